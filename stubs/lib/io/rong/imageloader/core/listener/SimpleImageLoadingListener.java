package io.rong.imageloader.core.listener;

/**
 * Stand-in for Rong's copy of Universal-Image-Loader's empty loading listener: the served one under its name.
 */
public class SimpleImageLoadingListener
        extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
}
