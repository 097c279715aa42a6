/*
 * Holds typed references to fifteen views of activity_main_home: five RelativeLayouts, five
 * ImageViews and five TextViews. bind validates the root's layout tag before construction. The
 * constructor fills an array through mapBindings, casts each slot to its field and invalidates the
 * binding so that a rebind is scheduled. The layout has no variables or observed fields, so
 * executeBindings only resets mDirtyFlags, the value hasPendingBindings tests.
 */
package org.obvaren.stcy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.obvaren.stcy.R;

/** Binding for activity_main_home: the views its screen uses. */
public class ActivityMainHomeBinding extends ViewDataBinding {
    /**
     * Ids are numbered in groups of three, a RelativeLayout id followed by an ImageView id and a
     * TextView id, running from 1 to 15. Slot 0 stays free for the root view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags;
    public final ImageView mFour;
    public final ImageView mMy;
    public final ImageView mOne;
    public final RelativeLayout mRelFour;
    public final RelativeLayout mRelMy;
    public final RelativeLayout mRelOne;
    public final RelativeLayout mRelThree;
    public final RelativeLayout mRelTwo;
    public final ImageView mThree;
    public final ImageView mTwo;
    private final LinearLayout mboundView0;
    public final TextView tvFour;
    public final TextView tvMy;
    public final TextView tvOne;
    public final TextView tvThree;
    public final TextView tvTwo;

    static {
        sViewsWithIds.put(R.id.mRelOne, 1);
        sViewsWithIds.put(R.id.mOne, 2);
        sViewsWithIds.put(R.id.tvOne, 3);
        sViewsWithIds.put(R.id.mRelTwo, 4);
        sViewsWithIds.put(R.id.mTwo, 5);
        sViewsWithIds.put(R.id.tvTwo, 6);
        sViewsWithIds.put(R.id.mRelThree, 7);
        sViewsWithIds.put(R.id.mThree, 8);
        sViewsWithIds.put(R.id.tvThree, 9);
        sViewsWithIds.put(R.id.mRelFour, 10);
        sViewsWithIds.put(R.id.mFour, 11);
        sViewsWithIds.put(R.id.tvFour, 12);
        sViewsWithIds.put(R.id.mRelMy, 13);
        sViewsWithIds.put(R.id.mMy, 14);
        sViewsWithIds.put(R.id.tvMy, 15);
    }

    public ActivityMainHomeBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // Sixteen slots hold the root plus the fifteen mapped ids. For example, R.id.mRelFour is
        // put at 10, so bindings[10] is cast to the RelativeLayout mRelFour. If a slot held a view
        // of another type, its cast would throw ClassCastException here.
        Object[] bindings = mapBindings(component, root, 16, null, sViewsWithIds);
        mFour = (ImageView) bindings[11];
        mMy = (ImageView) bindings[14];
        mOne = (ImageView) bindings[2];
        mRelFour = (RelativeLayout) bindings[10];
        mRelMy = (RelativeLayout) bindings[13];
        mRelOne = (RelativeLayout) bindings[1];
        mRelThree = (RelativeLayout) bindings[7];
        mRelTwo = (RelativeLayout) bindings[4];
        mThree = (ImageView) bindings[8];
        mTwo = (ImageView) bindings[5];
        mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag after mapping has used it. setRootTag then stores this binding on
        // the root.
        mboundView0.setTag(null);
        tvFour = (TextView) bindings[12];
        tvMy = (TextView) bindings[15];
        tvOne = (TextView) bindings[3];
        tvThree = (TextView) bindings[9];
        tvTwo = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock, then asks the base class to schedule a rebind,
     * which ends in executeBindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public synchronized boolean hasPendingBindings() {
        return mDirtyFlags != 0;
    }

    /**
     * Returns false for every id because this layout declares no variables to set.
     */
    public boolean setVariable(int id, Object value) {
        return false;
    }

    protected boolean onFieldChange(int id, Object object, int fieldId) {
        return false;
    }

    protected synchronized void executeBindings() {
        mDirtyFlags = 0;
    }

    public static ActivityMainHomeBinding bind(View view, DataBindingComponent component) {
        // A null or different tag skips construction and throws, with the found tag in the
        // message.
        if ("layout/activity_main_home_0".equals(view.getTag())) {
            return new ActivityMainHomeBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
