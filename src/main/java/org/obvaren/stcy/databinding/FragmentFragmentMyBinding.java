/*
 * Holds typed references to the views of the fragment_fragment_my layout so callers reach each
 * view through a field instead of looking it up by id. The static table gives each view id a slot
 * number. The constructor has the binding library fill a slot array from the view tree and casts
 * each slot into a public field. The inflate and bind factories are the ways to get an instance.
 * No variables or expressions are bound, so the dirty flag only records whether a scheduled rebind
 * has run yet.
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
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.custom.MyScrollView;
import com.custom.RoundImageView;

import org.obvaren.stcy.R;

public class FragmentFragmentMyBinding extends ViewDataBinding {
    /**
     * There are no included layouts, so null is passed through to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view resource id to its slot in the array that mapBindings returns. Slot 0 has no
     * entry because it holds the root.
     */
    private static final SparseIntArray sViewsWithIds;

    public final TextView TvNum;
    public final ImageView message;
    public final TextView myCompanyName;
    public final RecyclerView myGridview;
    public final RoundImageView myHeadPic;
    public final ExpandableListView myListview;
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    public final MyScrollView myScroll;
    public final TextView myUsername;
    public final RelativeLayout rlPersonData;
    public final Toolbar toolbar;
    public final TextView viewsBackground;

    static {
        sViewsWithIds = new SparseIntArray();
        // For example, the view with id R.id.toolbar lands in bindings[1], which the constructor
        // casts to Toolbar.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.message, 2);
        sViewsWithIds.put(R.id.TvNum, 3);
        sViewsWithIds.put(R.id.myScroll, 4);
        sViewsWithIds.put(R.id.rl_person_data, 5);
        sViewsWithIds.put(R.id.my_head_pic, 6);
        sViewsWithIds.put(R.id.my_username, 7);
        sViewsWithIds.put(R.id.my_company_name, 8);
        sViewsWithIds.put(R.id.my_listview, 9);
        sViewsWithIds.put(R.id.my_gridview, 10);
        sViewsWithIds.put(R.id.views_background, 11);
    }

    public FragmentFragmentMyBinding(DataBindingComponent bindingComponent, View root) {
        // Registers zero local observable fields, which matches onFieldChange never reacting.
        super(bindingComponent, root, 0);
        // The size 12 covers slot 0 for the root plus the eleven ids in the table. A view whose id
        // is missing from the table gets no slot.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.TvNum = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, so a later bind call on this same root fails
        // the tag check.
        this.mboundView0.setTag(null);
        this.message = (ImageView) bindings[2];
        this.myCompanyName = (TextView) bindings[8];
        this.myGridview = (RecyclerView) bindings[10];
        this.myHeadPic = (RoundImageView) bindings[6];
        this.myListview = (ExpandableListView) bindings[9];
        this.myScroll = (MyScrollView) bindings[4];
        this.myUsername = (TextView) bindings[7];
        this.rlPersonData = (RelativeLayout) bindings[5];
        this.toolbar = (Toolbar) bindings[1];
        this.viewsBackground = (TextView) bindings[11];
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending. The value 1 replaces the initial all-bits-set
            // value.
            this.mDirtyFlags = 1;
        }
        // Schedules executeBindings, which sets the flag back to zero.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is reported as not handled.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever asks for a rebind.
        return false;
    }

    /**
     * Only clears the dirty flag, because no expressions are bound. The flag is reset under the
     * lock so it is not lost to a concurrent invalidateAll.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public static FragmentFragmentMyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFragmentMyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The binding is found from the layout id. With a non-null root and attachToRoot true, the
        // inflated tree is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_fragment_my, root, attachToRoot, bindingComponent);
    }

    public static FragmentFragmentMyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFragmentMyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then relies on bind to verify the root
        // tag before building the binding.
        return bind(inflater.inflate(R.layout.fragment_fragment_my, null, false), bindingComponent);
    }

    public static FragmentFragmentMyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFragmentMyBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this exact layout string is accepted. A null tag, or a view
        // from another layout, fails the equals check.
        if ("layout/fragment_fragment_my_0".equals(view.getTag())) {
            return new FragmentFragmentMyBinding(bindingComponent, view);
        }
        // The message includes the tag actually found, which is null for a root that an earlier
        // binding has already cleared.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
