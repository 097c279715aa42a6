/*
 * Gives an activity screen typed handles to its toolbar, refresh layout and RecyclerView by
 * walking the root view once in the constructor and storing each found view in a final field. The
 * layout has no variables, so the dirty flag only records whether invalidateAll has asked for a
 * rebind that executeBindings has not yet cleared. bind is the entry point, and it checks the
 * root's layout tag before building anything.
 */
package org.obvaren.stcy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cjj.MaterialRefreshLayout;

import org.obvaren.stcy.R;

/** Binding for activity_focus_person: the views its screen uses. */
public class ActivityFocusPersonBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so
     * the three ids take slots 1 to 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    public final RecyclerView recyclerview;
    public final MaterialRefreshLayout refresh;
    public final Toolbar toolbar;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.recyclerview, 3);
    }

    public ActivityFocusPersonBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // Size 4 covers slot 0 for the root plus slots 1 to 3 from sViewsWithIds.
        Object[] bindings = mapBindings(component, root, 4, null, sViewsWithIds);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        recyclerview = (RecyclerView) bindings[3];
        refresh = (MaterialRefreshLayout) bindings[2];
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
        return false;
    }

    protected boolean onFieldChange(int id, Object object, int fieldId) {
        return false;
    }

    protected synchronized void executeBindings() {
        mDirtyFlags = 0;
    }

    public static ActivityFocusPersonBinding bind(View view, DataBindingComponent component) {
        if ("layout/activity_focus_person_0".equals(view.getTag())) {
            return new ActivityFocusPersonBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
