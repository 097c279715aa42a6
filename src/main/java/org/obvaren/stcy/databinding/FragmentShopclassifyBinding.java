/*
 * Binds the fragment_shopclassify layout. The constructor pulls the root LinearLayout, the
 * MaterialRefreshLayout and the ListView out of the inflated tree through mapBindings, using the
 * static id table. It then tags the root and marks the binding dirty. The layout declares no
 * variables, so setVariable and onFieldChange refuse every id, and executeBindings only clears the
 * flag that invalidateAll set.
 */
package org.obvaren.stcy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.cjj.MaterialRefreshLayout;

import org.obvaren.stcy.R;

/** Binding for fragment_shopclassify: the views its screen uses. */
public class FragmentShopclassifyBinding extends ViewDataBinding {
    /**
     * Maps view ids to slots of the bindings array: refresh goes to slot 1 and listview to slot 2,
     * while slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ListView listview;
    /**
     * The value 1 means a rebind is pending and 0 means none. Every read and write shown happens
     * under this object's lock.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    public final MaterialRefreshLayout refresh;

    static {
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.listview, 2);
    }

    public FragmentShopclassifyBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // Three slots: slot 0 is the root, and slots 1 and 2 come from sViewsWithIds.
        Object[] bindings = mapBindings(component, root, 3, null, sViewsWithIds);
        listview = (ListView) bindings[2];
        mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag the root was inflated with; bind checks that tag before this
        // constructor runs.
        mboundView0.setTag(null);
        refresh = (MaterialRefreshLayout) bindings[1];
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so the first executeBindings pass clears it.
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
     * The layout has no variables, so no id is accepted; false tells the caller the id was not
     * taken.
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

    public static FragmentShopclassifyBinding bind(View view, DataBindingComponent component) {
        // Only a root tagged with this layout's "_0" variant is bound. Any other tag, including
        // null, falls through to the exception, whose message shows that tag.
        if ("layout/fragment_shopclassify_0".equals(view.getTag())) {
            return new FragmentShopclassifyBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
