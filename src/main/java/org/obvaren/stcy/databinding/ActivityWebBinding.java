/*
 * Exposes the toolbar and web view of a LinearLayout-rooted screen as fields. The constructor maps
 * the three views through the id map, moves the root's tag to this binding and requests a rebind.
 * Rebinds only reset the dirty flag, because the layout has no variables.
 */
package org.obvaren.stcy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import org.obvaren.stcy.R;

/**
 * Binding for the activity_web layout (Web page screen); view references only.
 */
public class ActivityWebBinding extends ViewDataBinding {
    /**
     * Null, because the layout pulls in no other layouts, so mapBindings gets no include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    public final Toolbar toolbar;
    public final WebView webview;
    private final LinearLayout mboundView0;
    /**
     * The starting value of -1 is replaced by 1 when invalidateAll runs at the end of the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.webview, 2);
    }

    public ActivityWebBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root at 0, the toolbar at 1 and the web view at 2, as set in the id
        // map.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.toolbar = (Toolbar) bindings[1];
        this.webview = (WebView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag makes a later bind on this root throw.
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
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityWebBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_web_0".equals(view.getTag())) {
            return new ActivityWebBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
