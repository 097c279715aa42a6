/*
 * Holds typed references to the views of the activity_overlay_map layout: a bar with a toolbar and
 * title text, a TabLayout, a maps2d MapView, location images, and a WrappingSlidingDrawer whose
 * content holds a RecyclerView. The static table assigns 21 slots, and the constructor casts each
 * slot of the mapBindings array into its field before marking the binding dirty. The binding holds
 * no variables and observes nothing, so a rebind only clears the flag. Instances come from the
 * inflate overloads or from bind, which first checks the root tag.
 */
package org.obvaren.stcy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps2d.MapView;
import com.view.WrappingSlidingDrawer;

import org.obvaren.stcy.R;

public class ActivityOverlayMapBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 1 through 21 follow the id order in the static block, not the order in which the
     * fields are declared.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView IvSeeks;
    public final RelativeLayout bar;
    public final LinearLayout bom;
    public final LinearLayout content;
    public final MapView gMapView;
    public final RelativeLayout handle;
    public final ImageView ivCenter;
    public final ImageView ivLoc;
    public final ImageView ivLook;
    public final ImageView ivLook2;
    public final LinearLayout lookdetail;
    public final TabLayout mapTabs;
    private final RelativeLayout mboundView0;
    /**
     * A nonzero value means a rebind is pending. invalidateAll, hasPendingBindings and
     * executeBindings all touch it under the instance lock.
     */
    private long mDirtyFlags;
    public final RelativeLayout rlLoc;
    public final LinearLayout rltitle1;
    public final RelativeLayout rltitle2;
    public final RecyclerView rvNav;
    public final TextView toolCity;
    public final Toolbar toolbar;
    public final TextView tvLook;
    public final TextView tvLook2;
    public final WrappingSlidingDrawer wp;

    static {
        // The ids are listed in slot order 1 to 21, and slot 0 is reserved for the root
        // RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolCity, 3);
        sViewsWithIds.put(R.id.IvSeeks, 4);
        sViewsWithIds.put(R.id.mapTabs, 5);
        sViewsWithIds.put(R.id.gMapView, 6);
        sViewsWithIds.put(R.id.rl_loc, 7);
        sViewsWithIds.put(R.id.ivLoc, 8);
        sViewsWithIds.put(R.id.iv_center, 9);
        sViewsWithIds.put(R.id.wp, 10);
        sViewsWithIds.put(R.id.handle, 11);
        sViewsWithIds.put(R.id.rltitle1, 12);
        sViewsWithIds.put(R.id.iv_look, 13);
        sViewsWithIds.put(R.id.tv_look, 14);
        sViewsWithIds.put(R.id.content, 15);
        sViewsWithIds.put(R.id.bom, 16);
        sViewsWithIds.put(R.id.rltitle2, 17);
        sViewsWithIds.put(R.id.lookdetail, 18);
        sViewsWithIds.put(R.id.iv_look2, 19);
        sViewsWithIds.put(R.id.tv_look2, 20);
        sViewsWithIds.put(R.id.rvNav, 21);
    }

    public ActivityOverlayMapBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 22 is the root plus 21 ids. rvNav holds the highest slot, 21, so the array must have at
        // least 22 entries.
        Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.IvSeeks = (ImageView) bindings[4];
        this.bar = (RelativeLayout) bindings[1];
        this.bom = (LinearLayout) bindings[16];
        this.content = (LinearLayout) bindings[15];
        // The MapView is only stored here. No lifecycle method of the MapView is called in this
        // class.
        this.gMapView = (MapView) bindings[6];
        this.handle = (RelativeLayout) bindings[11];
        this.ivCenter = (ImageView) bindings[9];
        this.ivLoc = (ImageView) bindings[8];
        this.ivLook = (ImageView) bindings[13];
        this.ivLook2 = (ImageView) bindings[19];
        this.lookdetail = (LinearLayout) bindings[18];
        this.mapTabs = (TabLayout) bindings[5];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the root tag means bind rejects this view if it is called again.
        this.mboundView0.setTag(null);
        this.rlLoc = (RelativeLayout) bindings[7];
        this.rltitle1 = (LinearLayout) bindings[12];
        this.rltitle2 = (RelativeLayout) bindings[17];
        this.rvNav = (RecyclerView) bindings[21];
        this.toolCity = (TextView) bindings[3];
        this.toolbar = (Toolbar) bindings[2];
        this.tvLook = (TextView) bindings[14];
        this.tvLook2 = (TextView) bindings[20];
        // Slot 10 comes from R.id.wp. A view of another type under that id makes this cast throw
        // ClassCastException.
        this.wp = (WrappingSlidingDrawer) bindings[10];
        setRootTag(root);
        // Sets the flag from -1 to 1 and requests a rebind, which only clears it again.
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

    /**
     * With no variables in the layout, every id is refused with false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions are evaluated. Clearing the flag is the whole rebind.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityOverlayMapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOverlayMapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_overlay_map, root, attachToRoot, bindingComponent);
    }

    public static ActivityOverlayMapBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOverlayMapBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and validates the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_overlay_map, null, false), bindingComponent);
    }

    public static ActivityOverlayMapBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOverlayMapBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must equal "layout/activity_overlay_map_0". Otherwise, including when the tag is
        // null, the RuntimeException below is thrown.
        if ("layout/activity_overlay_map_0".equals(view.getTag())) {
            return new ActivityOverlayMapBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
