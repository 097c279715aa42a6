/*
 * Reports a confirmed single tap as x and y fractions of the view's current size to one optional
 * listener, while ImageView's own touch handling still runs, so click and long-press listeners
 * keep working.
 */
package com.custom.photoView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * ImageView that reports a single tap as fractions (0..1) of its width and height; long presses
 * still reach the View.OnLongClickListener.
 */
public class PhotoView extends ImageView {
    private PhotoViewAttacher.OnPhotoTapListener onPhotoTapListener;
    private final GestureDetector gestureDetector;

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            // Returning true on the down event makes the detector report the touch as handled, so
            // the rest of the same touch keeps arriving.
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            // Fires only after the double-tap timeout passes with no second tap. A tap at x=150 on
            // a 300-pixel-wide view reports 0.5. With zero width or height, the float division
            // gives infinity or NaN rather than throwing.
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (onPhotoTapListener != null) {
                    onPhotoTapListener.onPhotoTap(PhotoView.this, e.getX() / getWidth(), e.getY() / getHeight());
                }
                return true;
            }
        });
    }

    public void setOnPhotoTapListener(PhotoViewAttacher.OnPhotoTapListener listener) {
        this.onPhotoTapListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        // The detector call runs before the OR, so both handlers see every event.
        return super.onTouchEvent(event) || handled;
    }
}
