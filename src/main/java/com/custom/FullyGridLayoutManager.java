package com.custom;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

/**
 * Grid for a list inside a scroll view; as in {@link FullyLinearLayoutManager}, an UNSPECIFIED
 * height counts as 0, so a wrap_content list lays out all rows and takes its full height.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public int getHeight() {
        // EXACTLY and AT_MOST keep the real height, so a list with a bounded height still scrolls.
        return getHeightMode() == View.MeasureSpec.UNSPECIFIED ? 0 : super.getHeight();
    }
}
