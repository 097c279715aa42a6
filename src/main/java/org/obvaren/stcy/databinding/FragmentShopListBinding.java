/*
 * Holds typed references to the views of the fragment_shop_list layout, whose root is a
 * RelativeLayout holding a toolbar row, a scroll view, an indicator and a ViewPager. The id table
 * assigns slots, mapBindings fills an array of 12 slots, and the constructor casts each slot into
 * its field. Callers obtain an instance through the inflate overloads or through bind on a root
 * that still carries the layout tag. Nothing is bound, so invalidateAll and executeBindings only
 * set and clear a dirty flag.
 */
package org.obvaren.stcy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.custom.DrawableCenterEditText;
import com.custom.MyScrollView;
import com.custom.ViewPagerIndicator;

import org.obvaren.stcy.R;

public class FragmentShopListBinding extends ViewDataBinding {
    /**
     * No included layouts, so null is passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bound array. Slot 0 is kept for the root.
     */
    private static final SparseIntArray sViewsWithIds;

    public final ImageView back;
    /**
     * Typed as a plain View, so only View members are available without a cast.
     */
    public final View bottom;
    public final DrawableCenterEditText edittext;
    public final LinearLayout groupTop1;
    public final LinearLayout groupTop2;
    public final ViewPagerIndicator indicator;
    public final RelativeLayout lineTop;
    public final MyScrollView mScrollView;
    private final RelativeLayout mboundView0;
    /**
     * All bits set at first, so hasPendingBindings is true before the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    public final ViewPager pager;
    public final TextView search;
    public final Toolbar toolbar;

    static {
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.line_top maps to slot 1, and bindings[1] is cast to the RelativeLayout
        // field lineTop.
        sViewsWithIds.put(R.id.line_top, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.edittext, 4);
        sViewsWithIds.put(R.id.search, 5);
        sViewsWithIds.put(R.id.mScrollView, 6);
        sViewsWithIds.put(R.id.group_top2, 7);
        sViewsWithIds.put(R.id.indicator, 8);
        sViewsWithIds.put(R.id.bottom, 9);
        sViewsWithIds.put(R.id.pager, 10);
        // Slot order follows this table rather than field names: group_top1 takes slot 11 while
        // group_top2 takes slot 7.
        sViewsWithIds.put(R.id.group_top1, 11);
    }

    public FragmentShopListBinding(DataBindingComponent bindingComponent, View root) {
        // No local observable fields are registered.
        super(bindingComponent, root, 0);
        // The size 12 covers the root in slot 0 plus the eleven ids above.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[3];
        this.bottom = (View) bindings[9];
        this.edittext = (DrawableCenterEditText) bindings[4];
        this.groupTop1 = (LinearLayout) bindings[11];
        this.groupTop2 = (LinearLayout) bindings[7];
        this.indicator = (ViewPagerIndicator) bindings[8];
        this.lineTop = (RelativeLayout) bindings[1];
        this.mScrollView = (MyScrollView) bindings[6];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's layout tag is cleared after matching, so bind cannot wrap this root again.
        this.mboundView0.setTag(null);
        this.pager = (ViewPager) bindings[10];
        this.search = (TextView) bindings[5];
        this.toolbar = (Toolbar) bindings[2];
        // Links this binding to the root view for later lookup.
        setRootTag(root);
        // Sets the flag and schedules the first executeBindings.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // A nonzero value marks pending work.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, since the layout declares none.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, since nothing is observed.
        return false;
    }

    /**
     * Only zeroes the flag, because no expressions are bound.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public static FragmentShopListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentShopListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The binding is found from the layout id. With a non-null root and attachToRoot true, the
        // tree is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_shop_list, root, attachToRoot, bindingComponent);
    }

    public static FragmentShopListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentShopListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then relies on bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_shop_list, null, false), bindingComponent);
    }

    public static FragmentShopListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentShopListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root whose tag equals this exact layout string is accepted.
        if ("layout/fragment_shop_list_0".equals(view.getTag())) {
            return new FragmentShopListBinding(bindingComponent, view);
        }
        // The message includes the tag that was found, for example null on a root that has already
        // been bound.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
