package io.rong.imageloader.core.listener;

/**
 * Stand-in for Rong's copy of Universal-Image-Loader's progress listener: the served one under its name.
 */
public interface ImageLoadingProgressListener
        extends com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener {
}
