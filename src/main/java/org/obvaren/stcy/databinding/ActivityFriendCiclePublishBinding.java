/*
 * Binds the friend circle publish layout: mapBindings locates the toolbar, content EditText,
 * pictures LinearLayout and publish button once, and each is stored in a final field. After the
 * root is tagged with this binding, invalidateAll marks it dirty and asks for a rebind. The layout
 * declares no variables, so executeBindings has nothing to apply and just clears the flag, and
 * setVariable rejects every id.
 */
package org.obvaren.stcy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import org.obvaren.stcy.R;

/**
 * Binding for the activity_friend_cicle_publish layout (Circle post publish screen); view references only.
 */
public class ActivityFriendCiclePublishBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings gets null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    public final Button btnPublish;
    public final EditText etContent;
    public final LinearLayout llPictures;
    public final Toolbar toolbar;
    private final LinearLayout mboundView0;
    /**
     * The constructor's invalidateAll replaces this -1 with 1 before returning.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.et_content, 2);
        sViewsWithIds.put(R.id.ll_pictures, 3);
        sViewsWithIds.put(R.id.btn_publish, 4);
    }

    public ActivityFriendCiclePublishBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root at 0 and the four mapped ids at 1 to 4, for example
        // R.id.btn_publish at 4.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.toolbar = (Toolbar) bindings[1];
        this.etContent = (EditText) bindings[2];
        this.llPictures = (LinearLayout) bindings[3];
        this.btnPublish = (Button) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag on the root, which bind had matched against this layout's name.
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

    protected void executeBindings() {
        // Shares the lock with invalidateAll and hasPendingBindings, so readers see either the old
        // flag or 0.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityFriendCiclePublishBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_friend_cicle_publish_0".equals(view.getTag())) {
            return new ActivityFriendCiclePublishBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
