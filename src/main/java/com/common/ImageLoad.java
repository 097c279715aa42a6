package com.common;

import android.content.Context;
import android.widget.ImageView;

import io.rong.imageloader.core.ImageLoader;
import io.rong.imageloader.core.assist.ImageSize;

/**
 * Loads a picture URL into an ImageView through Rong's image loader.
 */
public class ImageLoad {

    public ImageLoad(Context context) {
    }

    public void displayImage(ImageView imageView, String url) {
        // Every instance uses the one shared loader from getInstance; this class holds no state.
        ImageLoader.getInstance().displayImage(url, imageView);
    }

    /** Loads the picture at w x h pixels; the view keeps the size its layout gives. */
    public void displayImage(ImageView imageView, String url, int w, int h) {
        ImageLoader.getInstance().displayImage(url, imageView, new ImageSize(w, h));
    }
}
