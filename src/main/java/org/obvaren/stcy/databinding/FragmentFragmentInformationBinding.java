/*
 * Binds a layout whose root is a MaterialRefreshLayout holding a RecyclerView, and exposes both as
 * fields. The constructor maps the views, replaces the root's tag with this binding and marks it
 * dirty. executeBindings only resets the flag, because the layout has no variables.
 */
package org.obvaren.stcy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.cjj.MaterialRefreshLayout;

import org.obvaren.stcy.R;

/**
 * Binding for fragment_fragment_information: the root refresh layout and its news list.
 */
public class FragmentFragmentInformationBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1, but invalidateAll sets it to 1 before the constructor returns.
     */
    private long mDirtyFlags = -1L;
    public final RecyclerView recyclerview;
    public final MaterialRefreshLayout refresh;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the list needs an id, because the refresh layout is the root and always lands in
        // slot 0.
        sViewsWithIds.put(R.id.recyclerview, 1);
    }

    public FragmentFragmentInformationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.recyclerview = (RecyclerView) bindings[1];
        // The root is kept in this public field, so its tag is cleared through it, and a later
        // bind on that view throws.
        this.refresh = (MaterialRefreshLayout) bindings[0];
        this.refresh.setTag(null);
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

    public static FragmentFragmentInformationBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/fragment_fragment_information_0".equals(view.getTag())) {
            return new FragmentFragmentInformationBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
