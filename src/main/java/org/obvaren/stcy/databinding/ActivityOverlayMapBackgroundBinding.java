/*
 * Binds the activity_overlay_map_background layout, which keeps no child views, only its private
 * root LinearLayout. With no id table and no includes, mapBindings fills a single slot for the
 * root. The rest holds the pending-rebind flag and the same inflate and bind entry points as the
 * other bindings here.
 */
package org.obvaren.stcy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.obvaren.stcy.R;

public class ActivityOverlayMapBackgroundBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Null because no child view is kept. The root alone is found through its layout tag.
     */
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * A nonzero value marks a pending rebind. It goes to 1 in invalidateAll and back to 0 in
     * executeBindings, always under the lock.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    public ActivityOverlayMapBackgroundBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The length 1 holds only the root, at index 0.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout tag so the root is no longer recognised by bind.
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
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound, so running the bindings only clears the flag and makes hasPendingBindings
     * return false.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityOverlayMapBackgroundBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOverlayMapBackgroundBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_overlay_map_background, root, attachToRoot, bindingComponent);
    }

    public static ActivityOverlayMapBackgroundBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOverlayMapBackgroundBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attachment, then validates the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_overlay_map_background, null, false), bindingComponent);
    }

    public static ActivityOverlayMapBackgroundBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOverlayMapBackgroundBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag is not "layout/activity_overlay_map_background_0" is refused with a
        // RuntimeException.
        if ("layout/activity_overlay_map_background_0".equals(view.getTag())) {
            return new ActivityOverlayMapBackgroundBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
