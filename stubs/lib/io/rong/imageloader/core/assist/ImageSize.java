package io.rong.imageloader.core.assist;

/**
 * Stand-in for the picture size of Rong's copy of Universal-Image-Loader: the served one under its name.
 */
public class ImageSize extends com.nostra13.universalimageloader.core.assist.ImageSize {

    public ImageSize(int width, int height) {
        super(width, height);
    }
}
