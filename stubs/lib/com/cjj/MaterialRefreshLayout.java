package com.cjj;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Stand-in for the com.cjj refresh-layout library: a pull down while the child is at its top calls
 * onRefresh, a pull up while it is at its end calls onRefreshLoadMore (only while load-more is on).
 * No animation. setLoadMore and finish* may be called from any thread.
 */
public class MaterialRefreshLayout extends FrameLayout {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final int threshold;
    private MaterialRefreshListener listener;
    private volatile boolean loadMore;
    private volatile boolean refreshing;
    private volatile boolean loading;
    private boolean pulling;
    private float downY;

    public MaterialRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        threshold = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMaterialRefreshListener(MaterialRefreshListener listener) {
        this.listener = listener;
    }

    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
    }

    public void finishRefresh() {
        MAIN.post(() -> refreshing = false);
    }

    public void finishRefreshLoadMore() {
        MAIN.post(() -> loading = false);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return pull(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        pull(ev);
        return true;
    }

    /** Follows one gesture; true once it has turned into a pull (the rest of it is then consumed). */
    private boolean pull(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            pulling = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !pulling && listener != null) {
            float dy = ev.getY() - downY;
            View child = getChildAt(0);
            if (dy > threshold && !refreshing && !child.canScrollVertically(-1)) {
                pulling = refreshing = true;
                listener.onRefresh(this);
            } else if (dy < -threshold && loadMore && !loading && !child.canScrollVertically(1)) {
                pulling = loading = true;
                listener.onRefreshLoadMore(this);
            }
        }
        return pulling;
    }
}
