/*
 * Binds the root LinearLayout of its layout with no variables and no observed fields. bind builds
 * the binding only after the view's tag matches the layout key. The constructor marks the binding
 * dirty, so the one rebind it schedules just resets the flag.
 */
package org.obvaren.stcy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;

/** Root-only binding for activity_category. */
public class ActivityCategoryBinding extends ViewDataBinding {
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    public ActivityCategoryBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // A view count of 1 and null tables mean mapBindings returns only the root, at slot 0.
        mboundView0 = (LinearLayout) mapBindings(component, root, 1, null, null)[0];
        mboundView0.setTag(null);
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
        // Nonzero means a rebind is still pending; executeBindings sets it back to 0.
        return mDirtyFlags != 0;
    }

    public boolean setVariable(int id, Object value) {
        return false;
    }

    protected boolean onFieldChange(int id, Object object, int fieldId) {
        // No observed fields exist, so this never asks for a rebind.
        return false;
    }

    protected synchronized void executeBindings() {
        mDirtyFlags = 0;
    }

    public static ActivityCategoryBinding bind(View view, DataBindingComponent component) {
        if ("layout/activity_category_0".equals(view.getTag())) {
            return new ActivityCategoryBinding(component, view);
        }
        // Fails for any other tag, including null.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
