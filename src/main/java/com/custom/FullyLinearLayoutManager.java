package com.custom;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

/**
 * Vertical list for use inside a scroll view. From Android 6 a scroll view passes its own height as
 * the hint of its UNSPECIFIED measure, and the list would lay out only that much; a height of 0
 * there makes it lay out all rows, so a wrap_content list takes its full height.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public int getHeight() {
        // Only UNSPECIFIED is changed; a fixed or at-most height is kept, and the list scrolls as
        // usual.
        return getHeightMode() == View.MeasureSpec.UNSPECIFIED ? 0 : super.getHeight();
    }
}
