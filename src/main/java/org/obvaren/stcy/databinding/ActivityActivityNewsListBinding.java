/*
 * Maps the toolbar, title, refresh layout, image cycle view and recycler view of
 * activity_activity_news_list into final fields for its screen. mapBindings resolves them once in
 * the constructor; with no variables, setVariable refuses every id and a rebind only clears
 * mDirtyFlags.
 */
package org.obvaren.stcy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;
import com.custom.ImageCycleView;

import org.obvaren.stcy.R;

/** Binding for activity_activity_news_list: the views its screen uses. */
public class ActivityActivityNewsListBinding extends ViewDataBinding {
    /**
     * Filled in the static block: each view id maps to its slot in the bindings array, with the
     * root taking slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ImageCycleView iamgeCycleView;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    public final RecyclerView recyclerview;
    public final MaterialRefreshLayout refresh;
    public final TextView title;
    public final Toolbar toolbar;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.iamge_cycle_view, 4);
        sViewsWithIds.put(R.id.recyclerview, 5);
    }

    public ActivityActivityNewsListBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // 6 slots: the root plus five ids; e.g. R.id.refresh is slot 3, cast to
        // MaterialRefreshLayout below.
        Object[] bindings = mapBindings(component, root, 6, null, sViewsWithIds);
        iamgeCycleView = (ImageCycleView) bindings[4];
        mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag bind checked; setRootTag then stores this binding on the root.
        mboundView0.setTag(null);
        recyclerview = (RecyclerView) bindings[5];
        refresh = (MaterialRefreshLayout) bindings[3];
        title = (TextView) bindings[2];
        toolbar = (Toolbar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 1 means a rebind is pending; executeBindings resets it to 0.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public synchronized boolean hasPendingBindings() {
        return mDirtyFlags != 0;
    }

    public boolean setVariable(int id, Object value) {
        return false;
    }

    protected boolean onFieldChange(int id, Object object, int fieldId) {
        return false;
    }

    protected synchronized void executeBindings() {
        mDirtyFlags = 0;
    }

    public static ActivityActivityNewsListBinding bind(View view, DataBindingComponent component) {
        // The _0 tag matches the layout this class maps; any other tag throws.
        if ("layout/activity_activity_news_list_0".equals(view.getTag())) {
            return new ActivityActivityNewsListBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
