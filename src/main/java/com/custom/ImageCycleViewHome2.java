/*
 * A plain FrameLayout with only the XML inflation constructor, so it can be declared in a layout
 * but adds no behaviour of its own.
 */
package com.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Home carousel container (fragment_home1).
 */
public class ImageCycleViewHome2 extends FrameLayout {

    public ImageCycleViewHome2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
