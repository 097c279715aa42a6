/*
 * Gives the product detail screen typed access to the views of activity_product_detail: a toolbar,
 * an image, three TextViews and a RecyclerView. bind confirms the root's layout tag before
 * construction. The constructor fills an array with mapBindings using the id table, casts each
 * slot to its field, clears the root tag and invalidates. The layout has no variables, so each
 * executeBindings pass only resets mDirtyFlags.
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

import org.obvaren.stcy.R;

/**
 * Binding for the activity_product_detail layout (Product detail screen); view references only.
 */
public class ActivityProductDetailBinding extends ViewDataBinding {
    /**
     * Null means there are no included layouts for mapBindings to handle.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    public final ImageView img;
    public final RecyclerView rvRecommend;
    public final Toolbar toolbar;
    public final TextView tvContent;
    public final TextView tvPrice;
    public final TextView tvTitle;
    private final LinearLayout mboundView0;
    /**
     * Every bit is set at first, but invalidateAll in the constructor replaces the value with 1.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slots 1 to 6 go to the six ids, and 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.rv_recommend, 6);
    }

    public ActivityProductDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots hold the root plus six ids. R.id.rv_recommend maps to 6, so bindings[6] is
        // cast to the RecyclerView rvRecommend.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.toolbar = (Toolbar) bindings[1];
        this.img = (ImageView) bindings[2];
        this.tvTitle = (TextView) bindings[3];
        this.tvPrice = (TextView) bindings[4];
        this.tvContent = (TextView) bindings[5];
        this.rvRecommend = (RecyclerView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks the binding dirty under the lock, then requests a rebind. That rebind's
     * executeBindings call resets the flag.
     */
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

    /**
     * No observable fields are tracked, so no change ever calls for a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityProductDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or other tag skips construction and throws, with the found tag in the message.
        if ("layout/activity_product_detail_0".equals(view.getTag())) {
            return new ActivityProductDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
