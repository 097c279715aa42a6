/*
 * Exposes the toolbar, head ImageView and two TextViews of activity_person_data as typed fields.
 * bind checks the root's layout tag. The constructor resolves the views through mapBindings and
 * the id table, casts each slot, then invalidates so a rebind is scheduled. There are no
 * variables, so executeBindings only clears the dirty flag that hasPendingBindings reports.
 */
package org.obvaren.stcy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.obvaren.stcy.R;

/**
 * Binding for the activity_person_data layout (Personal data screen); view references only.
 */
public class ActivityPersonDataBinding extends ViewDataBinding {
    /**
     * Null tells mapBindings that the layout has no included sub-layouts to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    public final ImageView imgHead;
    public final Toolbar toolbar;
    public final TextView tvCompany;
    public final TextView tvName;
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.img_head, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_company, 4);
    }

    public ActivityPersonDataBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots hold the root at 0 plus four ids. R.id.tv_name is put at 3, so bindings[3]
        // becomes tvName.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.toolbar = (Toolbar) bindings[1];
        this.imgHead = (ImageView) bindings[2];
        this.tvName = (TextView) bindings[3];
        this.tvCompany = (TextView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag once mapping is done. setRootTag then attaches this binding to the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The binding has no expressions to evaluate, so a pass only clears the flag under the same
     * lock that hasPendingBindings takes.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityPersonDataBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or different tag fails the equals check and throws.
        if ("layout/activity_person_data_0".equals(view.getTag())) {
            return new ActivityPersonDataBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
