/*
 * A ViewFlipper with only the XML constructor, so flipping, intervals and animations all come from
 * ViewFlipper and its layout attributes.
 */
package com.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

/**
 * Flipper of headline lines (fragment_home1).
 */
public class MarqueeView extends ViewFlipper {

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
