/*
 * Exposes the toolbar, toggle button, checkbox, refresh layout, RecyclerView and other views of
 * the activity_news_message layout as typed fields. The static table assigns slots, the
 * constructor casts each slot of the mapBindings array into a field, and the dirty flag tracks a
 * pending rebind that executeBindings only clears. Instances come from the inflate overloads or
 * from bind, which checks the root tag first.
 */
package org.obvaren.stcy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.cjj.MaterialRefreshLayout;

import org.obvaren.stcy.R;

public class ActivityNewsMessageBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final ToggleButton btnEdit;
    public final CheckBox cbxCollectAll;
    public final LinearLayout llLayout;
    private final RelativeLayout mboundView0;
    /**
     * Set to 1 by invalidateAll and to 0 by executeBindings. hasPendingBindings reports true while
     * it is nonzero, and the lock guards every access.
     */
    private long mDirtyFlags;
    public final MaterialRefreshLayout refresh;
    public final RelativeLayout rlNodata;
    public final RecyclerView rvMsg;
    public final Toolbar toolbar;
    public final TextView tvDelete;

    static {
        // The eight ids fill slots 1 through 8, and slot 0 belongs to the root RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.btn_edit, 2);
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.rv_msg, 4);
        sViewsWithIds.put(R.id.rl_nodata, 5);
        sViewsWithIds.put(R.id.ll_layout, 6);
        sViewsWithIds.put(R.id.cbx_collect_all, 7);
        sViewsWithIds.put(R.id.tvDelete, 8);
    }

    public ActivityNewsMessageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Nine slots: the root plus the eight ids above. Any slot numbered 9 or higher would not
        // fit in the array.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnEdit = (ToggleButton) bindings[2];
        this.cbxCollectAll = (CheckBox) bindings[7];
        this.llLayout = (LinearLayout) bindings[6];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removing the layout tag means a second bind call on this root view fails the tag check.
        this.mboundView0.setTag(null);
        // If the view under R.id.refresh is not a MaterialRefreshLayout, this cast throws
        // ClassCastException.
        this.refresh = (MaterialRefreshLayout) bindings[3];
        this.rlNodata = (RelativeLayout) bindings[5];
        this.rvMsg = (RecyclerView) bindings[4];
        this.toolbar = (Toolbar) bindings[1];
        this.tvDelete = (TextView) bindings[8];
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind. Since there are no expressions, that
        // rebind only resets the flag.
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
        // No variables exist in this layout, so false is returned for any id.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever triggers a rebind.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityNewsMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNewsMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id, so it returns this class for
        // this layout.
        return DataBindingUtil.inflate(inflater, R.layout.activity_news_message, root, attachToRoot, bindingComponent);
    }

    public static ActivityNewsMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNewsMessageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The view is inflated without a parent, so it is not attached anywhere until the caller
        // adds it.
        return bind(inflater.inflate(R.layout.activity_news_message, null, false), bindingComponent);
    }

    public static ActivityNewsMessageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNewsMessageBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag or a tag from another layout skips the constructor and throws below.
        if ("layout/activity_news_message_0".equals(view.getTag())) {
            return new ActivityNewsMessageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
