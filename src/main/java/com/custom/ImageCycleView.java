/*
 * Holds a ViewPager whose pages are ImageViews built in setImageResources. The caller's listener
 * fills each view with its picture and receives taps with the page index. Auto-advance is a
 * Runnable on a main-looper Handler that moves to the next page and reposts itself every 3000 ms.
 * startImageCycle starts it and detaching from the window stops it. startImageCycle should follow
 * setImageResources, because the Runnable reads the adapter's count.
 */
package com.custom;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Carousel of pictures that advances every 3 s and reports taps; the listener loads the pictures.
 */
public class ImageCycleView extends FrameLayout {
    private final ViewPager viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // The modulo wraps from the last page back to page 0: with 4 pages, page 3 becomes (3
            // + 1) % 4 = 0. With no pages the modulo throws ArithmeticException.
            viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % viewPager.getAdapter().getCount());
            handler.postDelayed(this, 3000);
        }
    };

    public ImageCycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * One page is made per entry of urlList. Each click listener captures its own copy of the
     * index, so a tap reports the page it was made for.
     */
    public void setImageResources(ArrayList<String> imageDescList, ArrayList<String> urlList, final ImageCycleViewListener listener) {
        final List<ImageView> views = new ArrayList<>();
        for (int i = 0; i < urlList.size(); i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            listener.displayImage(urlList.get(i), imageView);
            final int position = i;
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onImageClick(position, v);
                }
            });
            views.add(imageView);
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return views.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(views.get(position));
                return views.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    public void startImageCycle() {
        // Removing any pending post first stops repeated calls from running two timers, which
        // would advance the pager twice per period.
        handler.removeCallbacks(next);
        handler.postDelayed(next, 3000);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the self-reposting Runnable, which would otherwise keep running and keep this view
        // referenced through the Handler after it leaves the window.
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    public interface ImageCycleViewListener {
        void onImageClick(int position, View imageView);

        void displayImage(String imageURL, ImageView imageView);
    }
}
