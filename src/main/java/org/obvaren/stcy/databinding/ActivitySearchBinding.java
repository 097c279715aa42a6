/*
 * Gives the search screen typed fields for the views of activity_search: a toolbar, an EditText, a
 * search Button and a RecyclerView. bind accepts only a root carrying this layout's tag. The
 * constructor fills an array through mapBindings and the id table, casts each slot, clears the
 * root tag and invalidates. With no variables, executeBindings just resets the dirty flag that
 * hasPendingBindings reads.
 */
package org.obvaren.stcy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import org.obvaren.stcy.R;

/**
 * Binding for the activity_search layout (Search screen); view references only.
 */
public class ActivitySearchBinding extends ViewDataBinding {
    /**
     * Null means mapBindings has no included layouts to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    public final Button btnSearch;
    public final EditText edittext;
    public final RecyclerView recyclerview;
    public final Toolbar toolbar;
    private final LinearLayout mboundView0;
    /**
     * Every bit is set at first, but the constructor's invalidateAll overwrites it with 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.edittext, 2);
        sViewsWithIds.put(R.id.btn_search, 3);
        sViewsWithIds.put(R.id.recyclerview, 4);
    }

    public ActivitySearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots hold the root plus four ids. R.id.btn_search is put at 3, so bindings[3]
        // becomes btnSearch.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.toolbar = (Toolbar) bindings[1];
        this.edittext = (EditText) bindings[2];
        this.btnSearch = (Button) bindings[3];
        this.recyclerview = (RecyclerView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the dirty bit under the lock, then requests a rebind. The executeBindings call that
     * follows clears it.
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

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound to the views, so a pass only clears the flag under the same lock that
     * hasPendingBindings uses.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public static ActivitySearchBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or other tag fails this equals check and throws.
        if ("layout/activity_search_0".equals(view.getTag())) {
            return new ActivitySearchBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
