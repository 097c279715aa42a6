/*
 * Wraps a LinearLayout root and its toolbar. The constructor finds both views through the id map,
 * moves the root's tag to this binding and marks it dirty. Rebinds only clear the dirty flag,
 * because the layout has no variables.
 */
package org.obvaren.stcy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import org.obvaren.stcy.R;

/** Binding for activity_search_map: the views its screen uses. */
public class ActivitySearchMapBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    public final Toolbar toolbar;

    static {
        // The toolbar id goes to slot 1, because slot 0 is kept for the root.
        sViewsWithIds.put(R.id.toolbar, 1);
    }

    public ActivitySearchMapBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // Two slots: the root at 0 and the toolbar at 1.
        Object[] bindings = mapBindings(component, root, 2, null, sViewsWithIds);
        mboundView0 = (LinearLayout) bindings[0];
        // After this the root's tag is null, so calling bind on the same view again throws.
        mboundView0.setTag(null);
        toolbar = (Toolbar) bindings[1];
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

    public boolean setVariable(int id, Object value) {
        // Returns false for every id, since this layout declares no variables.
        return false;
    }

    protected boolean onFieldChange(int id, Object object, int fieldId) {
        return false;
    }

    protected synchronized void executeBindings() {
        mDirtyFlags = 0;
    }

    public static ActivitySearchMapBinding bind(View view, DataBindingComponent component) {
        if ("layout/activity_search_map_0".equals(view.getTag())) {
            return new ActivitySearchMapBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
