/*
 * Collects the views of activity_news into typed fields for the screen code: a toolbar, two
 * ImageViews, a PagerSlidingTabStrip and a ViewPager. bind accepts only a root tagged for this
 * layout. The constructor fills an array with mapBindings, casts each slot and invalidates, which
 * schedules a rebind. The binding has no variables, so executeBindings only clears the dirty flag
 * that hasPendingBindings reads.
 */
package org.obvaren.stcy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.custom.PagerSlidingTabStrip;

import org.obvaren.stcy.R;

/** Binding for activity_news: the views its screen uses. */
public class ActivityNewsBinding extends ViewDataBinding {
    /**
     * Slots 1 to 5 hold the five ids. Slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ImageView back;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    public final ImageView search;
    public final PagerSlidingTabStrip tabstrip;
    public final Toolbar toolbar;
    public final ViewPager viewpager;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.tabstrip, 3);
        sViewsWithIds.put(R.id.search, 4);
        sViewsWithIds.put(R.id.viewpager, 5);
    }

    public ActivityNewsBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // Six slots hold the root plus five ids. R.id.tabstrip maps to 3, so bindings[3] becomes
        // tabstrip.
        Object[] bindings = mapBindings(component, root, 6, null, sViewsWithIds);
        back = (ImageView) bindings[2];
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        search = (ImageView) bindings[4];
        tabstrip = (PagerSlidingTabStrip) bindings[3];
        toolbar = (Toolbar) bindings[1];
        viewpager = (ViewPager) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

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
     * No variables exist here, so every id is refused with false.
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

    public static ActivityNewsBinding bind(View view, DataBindingComponent component) {
        if ("layout/activity_news_0".equals(view.getTag())) {
            return new ActivityNewsBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
