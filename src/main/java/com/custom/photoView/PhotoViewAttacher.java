package com.custom.photoView;

import android.view.View;

/**
 * Holds the tap listener interface of PhotoView.
 */
public class PhotoViewAttacher {

    public interface OnPhotoTapListener {
        /**
         * x and y are fractions of the view's width and height, as PhotoView passes them.
         */
        void onPhotoTap(View view, float x, float y);
    }
}
