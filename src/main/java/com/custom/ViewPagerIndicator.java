/*
 * Lays tabs out in equal-width columns, each a vertical LinearLayout with a 40dp logo at index 0
 * and a title at index 1; highlight and setImgVisible depend on that order. setTabItemTitles
 * builds the tabs, and setViewPager stores the pager that both tab taps and highlighting use, so
 * it must be called before a tab is tapped.
 */
package com.custom;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.ImageLoad;

import org.obvaren.stcy.R;

import java.util.List;

/**
 * Row of tabs (logo above title) for a ViewPager; a tap selects the page, the current tab's title
 * is highlighted.
 */
public class ViewPagerIndicator extends LinearLayout {
    private ViewPager viewPager;

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabItemTitles(List<String> titles, List<String> imgUrls) {
        removeAllViews();
        // 40dp converted to pixels, so at density 2 the logo is 80x80.
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < titles.size(); i++) {
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            ImageView imageView = new ImageView(getContext());
            // imgUrls is read at the same index as titles, so it needs at least as many entries.
            new ImageLoad(getContext()).displayImage(imageView, imgUrls.get(i));
            tab.addView(imageView, new LayoutParams(size, size));
            TextView textView = new TextView(getContext());
            textView.setText(titles.get(i));
            textView.setGravity(Gravity.CENTER);
            tab.addView(textView);
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position);
                }
            });
            // Width 0 with weight 1 splits the row equally, so four tabs each get a quarter.
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setViewPager(ViewPager viewPager, int pos) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                highlight(position);
            }
        });
        // Highlighting directly as well as through the listener covers the case where pos is
        // already the current page, because ViewPager fires no selection event then.
        viewPager.setCurrentItem(pos);
        highlight(pos);
    }

    public void setImgVisible(boolean show, List<String> titles, List<String> imgUrls) {
        // GONE rather than INVISIBLE, so a hidden logo gives up its space and the title moves up.
        for (int i = 0; i < getChildCount(); i++) {
            ((LinearLayout) getChildAt(i)).getChildAt(0).setVisibility(show ? VISIBLE : GONE);
        }
    }

    private void highlight(int pos) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView textView = (TextView) ((LinearLayout) getChildAt(i)).getChildAt(1);
            // app_theme marks the selected index and app_text_dark the others; the colours are
            // resolved from resources on each call.
            textView.setTextColor(ContextCompat.getColor(getContext(), i == pos ? R.color.app_theme : R.color.app_text_dark));
        }
    }
}
