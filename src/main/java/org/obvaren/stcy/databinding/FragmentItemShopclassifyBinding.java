/*
 * Holds typed references to a row's logo image and two text views under a LinearLayout root.
 * Construction maps the four views through the id map, replaces the root's tag with this binding
 * and requests a rebind. Rebinds only clear the dirty flag, because the row declares no variables.
 */
package org.obvaren.stcy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.obvaren.stcy.R;

/**
 * Binding for the fragment_item_shopclassify row: company logo, name and main products.
 */
public class FragmentItemShopclassifyBinding extends ViewDataBinding {
    /**
     * The layout includes no other layouts, so mapBindings receives null here.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    public final ImageView logo;
    public final TextView mainProduct;
    private final LinearLayout mboundView0;
    /**
     * The starting value of -1 is overwritten with 1 by invalidateAll at the end of the
     * constructor.
     */
    private long mDirtyFlags = -1L;
    public final TextView name;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.main_product, 3);
    }

    public FragmentItemShopclassifyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: root 0, logo 1, name 2 and main_product 3. For example, bindings[3] is cast
        // to TextView and kept as mainProduct.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.logo = (ImageView) bindings[1];
        this.mainProduct = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag means a later bind on this row view throws, since null fails the check.
        this.mboundView0.setTag(null);
        this.name = (TextView) bindings[2];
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

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public static FragmentItemShopclassifyBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/fragment_item_shopclassify_0".equals(view.getTag())) {
            return new FragmentItemShopclassifyBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
