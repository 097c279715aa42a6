/*
 * Builds one TextView per adapter page inside a horizontal LinearLayout and draws the dividers and
 * the indicator itself in onDraw. current holds the selected page: setViewPager reads it from the
 * pager, and a page-change listener keeps it updated. updateTabs then recolours the titles and
 * redraws. setViewPager needs the pager to already have its adapter. The colour and height setters
 * only store values and redraw, so they work before or after setViewPager.
 */
package com.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Scrollable row of page titles for a ViewPager (activity_news): a tap selects the page, the
 * current title gets the selected colour and an indicator line, dividers separate the titles.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {
    private final LinearLayout tabs;
    private final Paint paint = new Paint();
    private int current;
    private int textColor;
    private int selectedTextColor;
    private int dividerColor;
    private int indicatorColor;
    private int indicatorHeight;
    private boolean fadeEnabled;

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setFillViewport stretches the tab row across the strip when the titles are narrower than
        // it, and setWillNotDraw(false) makes sure onDraw runs for the dividers and indicator.
        setFillViewport(true);
        setWillNotDraw(false);
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(final ViewPager pager) {
        // Clearing the old tabs first lets the strip be rebuilt for another adapter without
        // keeping stale titles.
        tabs.removeAllViews();
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(pager.getAdapter().getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(position);
                }
            });
            tabs.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                current = position;
                updateTabs();
                View tab = tabs.getChildAt(position);
                // Scrolls so the selected tab is centred. For example, a tab at left 300 and width
                // 100 in a 400-wide strip scrolls to 300 - (400 - 100) / 2 = 150.
                // HorizontalScrollView clamps targets below 0 or past the end.
                smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
            }
        });
        // The listener fires only on later changes, so the starting page is read directly so that
        // it is highlighted now.
        current = pager.getCurrentItem();
        updateTabs();
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
        updateTabs();
    }

    public void setTextColor(int color) {
        textColor = color;
        updateTabs();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    public void setIndicatorColor(int color) {
        indicatorColor = color;
        invalidate();
    }

    public void setIndicatorHeight(int height) {
        indicatorHeight = height;
        invalidate();
    }

    public void setFadeEnabled(boolean fadeEnabled) {
        this.fadeEnabled = fadeEnabled;
    }

    private void updateTabs() {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            ((TextView) tabs.getChildAt(i)).setTextColor(i == current ? selectedTextColor : textColor);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (tabs.getChildCount() == 0) {
            return;
        }
        int height = getHeight();
        paint.setColor(dividerColor);
        // Dividers go at the right edge of every tab except the last and span the middle half of
        // the height; in a 48px strip they run from y 12 to y 36.
        for (int i = 0; i < tabs.getChildCount() - 1; i++) {
            View tab = tabs.getChildAt(i);
            canvas.drawLine(tab.getRight(), height / 4, tab.getRight(), height * 3 / 4, paint);
        }
        View tab = tabs.getChildAt(current);
        paint.setColor(indicatorColor);
        // The indicator is a bar indicatorHeight pixels tall along the bottom, under the current
        // tab. With the default height 0, or the default colour 0, it does not show until the
        // setters are called.
        canvas.drawRect(tab.getLeft(), height - indicatorHeight, tab.getRight(), height, paint);
    }
}
