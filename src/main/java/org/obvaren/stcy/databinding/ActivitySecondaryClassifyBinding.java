/*
 * Collects the views of a screen with a toolbar, a back icon, a search edit text, a search button
 * and a refresh layout around a product list, so callers can reach them as typed fields. The
 * constructor maps them, moves the root's tag to this binding and marks it dirty. A rebind only
 * clears that flag, because no variables exist.
 */
package org.obvaren.stcy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;
import com.custom.DrawableCenterEditText;

import org.obvaren.stcy.R;

/** Binding for activity_secondary_classify: the views its screen uses. */
public class ActivitySecondaryClassifyBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ImageView back;
    public final TextView btnSearch;
    public final DrawableCenterEditText edittext;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    public final MaterialRefreshLayout refresh;
    public final RecyclerView rvProduct;
    public final Toolbar toolbar;

    static {
        // Slot numbers start at 1 because mapBindings puts the root in slot 0. Each id here must
        // get its own slot below the array size of 7.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.edittext, 3);
        sViewsWithIds.put(R.id.btn_search, 4);
        sViewsWithIds.put(R.id.refresh, 5);
        sViewsWithIds.put(R.id.rv_product, 6);
    }

    public ActivitySecondaryClassifyBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // Size 7 is the root plus the six ids above. For example, R.id.btn_search maps to 4, so
        // that view is read from bindings[4] and kept as btnSearch.
        Object[] bindings = mapBindings(component, root, 7, null, sViewsWithIds);
        back = (ImageView) bindings[2];
        btnSearch = (TextView) bindings[4];
        edittext = (DrawableCenterEditText) bindings[3];
        mboundView0 = (LinearLayout) bindings[0];
        // The root's tag becomes null here, so a second bind on the same view fails the tag check.
        mboundView0.setTag(null);
        refresh = (MaterialRefreshLayout) bindings[5];
        rvProduct = (RecyclerView) bindings[6];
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

    public static ActivitySecondaryClassifyBinding bind(View view, DataBindingComponent component) {
        if ("layout/activity_secondary_classify_0".equals(view.getTag())) {
            return new ActivitySecondaryClassifyBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
