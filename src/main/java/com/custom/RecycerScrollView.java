package com.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * Scroll view around the home lists (fragment_home1).
 */
public class RecycerScrollView extends ScrollView {

    public RecycerScrollView(Context context, AttributeSet attrs) {
        // Two-argument constructor, which XML inflation calls.
        super(context, attrs);
    }
}
