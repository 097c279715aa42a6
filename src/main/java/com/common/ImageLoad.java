package com.common;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import io.rong.imageloader.core.ImageLoader;

/**
 * Loads a picture URL into an ImageView through Rong's image loader.
 */
public class ImageLoad {

    public ImageLoad(Context context) {
    }

    public void displayImage(ImageView imageView, String url) {
        ImageLoader.getInstance().displayImage(url, imageView);
    }

    /** Sizes the view to w x h pixels first. */
    public void displayImage(ImageView imageView, String url, int w, int h) {
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.width = w;
        params.height = h;
        imageView.setLayoutParams(params);
        displayImage(imageView, url);
    }
}
