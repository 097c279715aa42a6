package io.rong.imageloader.core;

/**
 * Stand-in for the display options of Rong's copy of Universal-Image-Loader. The project only passes
 * null, so it carries nothing; {@link ImageLoader} uses the served loader's defaults.
 */
public class DisplayImageOptions {
}
