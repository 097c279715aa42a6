/*
 * Exposes the views of activity_search_in_map as typed fields: a toolbar, a
 * DrawableCenterEditText, a TextView used as btnSearch, a MaterialRefreshLayout, a RecyclerView
 * and a RelativeLayout. bind checks the root's layout tag first. The constructor fills an array
 * with mapBindings and the id table, casts each slot and invalidates. No variables are declared,
 * so executeBindings only clears mDirtyFlags.
 */
package org.obvaren.stcy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;
import com.custom.DrawableCenterEditText;

import org.obvaren.stcy.R;

/** Binding for activity_search_in_map: the views its screen uses. */
public class ActivitySearchInMapBinding extends ViewDataBinding {
    /**
     * The six ids take slots 1 to 6, and slot 0 is kept for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final TextView btnSearch;
    public final DrawableCenterEditText edittext;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    public final MaterialRefreshLayout refresh;
    public final RelativeLayout rlNodata;
    public final RecyclerView rvSearch;
    public final Toolbar toolbar;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.edittext, 2);
        sViewsWithIds.put(R.id.btn_search, 3);
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.rv_search, 5);
        sViewsWithIds.put(R.id.rl_nodata, 6);
    }

    public ActivitySearchInMapBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // Seven slots hold the root plus six ids. R.id.refresh is put at 4, so bindings[4] is cast
        // to the MaterialRefreshLayout refresh, and R.id.rl_nodata at 6 becomes rlNodata.
        Object[] bindings = mapBindings(component, root, 7, null, sViewsWithIds);
        btnSearch = (TextView) bindings[3];
        edittext = (DrawableCenterEditText) bindings[2];
        mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag once mapping has used it. setRootTag then attaches this binding to
        // the root.
        mboundView0.setTag(null);
        refresh = (MaterialRefreshLayout) bindings[4];
        rlNodata = (RelativeLayout) bindings[6];
        rvSearch = (RecyclerView) bindings[5];
        toolbar = (Toolbar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the dirty bit under the lock, then schedules a rebind through the base class.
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

    public boolean setVariable(int id, Object value) {
        return false;
    }

    /**
     * No observable fields are tracked, so no change ever triggers a rebind.
     */
    protected boolean onFieldChange(int id, Object object, int fieldId) {
        return false;
    }

    protected synchronized void executeBindings() {
        mDirtyFlags = 0;
    }

    public static ActivitySearchInMapBinding bind(View view, DataBindingComponent component) {
        // A null or mismatched tag fails the check and throws, with the found tag in the message.
        if ("layout/activity_search_in_map_0".equals(view.getTag())) {
            return new ActivitySearchInMapBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
