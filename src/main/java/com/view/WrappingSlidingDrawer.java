package com.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SlidingDrawer;

/**
 * Sliding drawer of the overlay map screen (handle and content ids in its layout).
 */
public class WrappingSlidingDrawer extends SlidingDrawer {

    /**
     * The two-argument constructor lets the drawer be inflated from a layout.
     */
    public WrappingSlidingDrawer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
