package com.base.swipeback;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Sits between the window's decor view and its content. A drag that starts in the left 20dp moves
 * the content along; let go past a third of the width, the activity finishes.
 */
public class SwipeBackLayout extends FrameLayout {

    private final Activity mActivity;
    private final int mEdge;
    private final int mSlop;
    private boolean mEnable = true;
    private boolean mTracking = false;
    private float mDownX;

    public SwipeBackLayout(Activity activity) {
        super(activity);
        mActivity = activity;
        // 20dp in pixels, rounded down; at density 3.0 the edge zone is the first 60px.
        mEdge = (int) (20 * getResources().getDisplayMetrics().density);
        mSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
    }

    public void setEnableGesture(boolean enable) {
        mEnable = enable;
    }

    /** Moves the decor view's first child into this layout and puts this layout in its place. */
    public void attachToActivity() {
        ViewGroup decor = (ViewGroup) mActivity.getWindow().getDecorView();
        // Detaches the decor's first child before adding it here, because a view can have only one
        // parent and addView throws otherwise.
        View content = decor.getChildAt(0);
        decor.removeView(content);
        addView(content);
        // Added last, so this layout only enters the decor once it already holds the content.
        decor.addView(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            // Decided once per gesture on ACTION_DOWN and kept until UP or CANCEL clears it.
            mTracking = mEnable && mDownX < mEdge;
        }
        // Steals the gesture only after a rightward move beyond the touch slop, so taps and small
        // moves still reach the content.
        return mTracking && ev.getX() - mDownX > mSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mTracking) {
            return super.onTouchEvent(ev);
        }
        View content = getChildAt(0);
        // Clamped at 0 so dragging back past the start point never moves the content left.
        float dx = Math.max(0, ev.getX() - mDownX);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                content.setTranslationX(dx);
                break;
            case MotionEvent.ACTION_UP:
                mTracking = false;
                // On a 1080px-wide layout, a release beyond 360px finishes the activity.
                if (dx > getWidth() / 3f) {
                    mActivity.finish();
                } else {
                    content.setTranslationX(0);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                mTracking = false;
                content.setTranslationX(0);
                break;
        }
        return true;
    }
}
