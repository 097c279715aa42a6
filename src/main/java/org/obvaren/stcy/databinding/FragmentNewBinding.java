/*
 * Holds typed references to the views of the fragment_new layout: a toolbar, a search row, tabs
 * paired with a ViewPager, and several image views. An id-to-slot table drives mapBindings, and
 * the constructor casts the resulting slots into the public fields. The inflate overloads either
 * resolve the binding from the layout id or inflate detached and pass through bind, which checks
 * the root tag. With no variables, the dirty flag only says whether the scheduled executeBindings
 * has run.
 */
package org.obvaren.stcy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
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

import org.obvaren.stcy.R;

public class FragmentNewBinding extends ViewDataBinding {
    /**
     * No included layouts, so null is handed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keyed by view id, valued by the slot index in the mapped array. The root takes slot 0 and
     * has no key here.
     */
    private static final SparseIntArray sViewsWithIds;

    public final TextView all;
    public final ImageView btnPublish;
    public final ImageView imgRight;
    public final LinearLayout linRight;
    public final LinearLayout linSearch;
    public final RelativeLayout lineTop;
    private final LinearLayout mboundView0;
    /**
     * Begins as all bits set, so pending bindings are reported until executeBindings zeroes the
     * flag.
     */
    private long mDirtyFlags = -1L;
    public final ImageView publish;
    public final RelativeLayout rel;
    public final TabLayout tabs;
    public final Toolbar toolbar;
    public final ViewPager viewpager;

    static {
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.toolbar goes to slot 1, which the constructor casts to Toolbar.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.line_top, 2);
        sViewsWithIds.put(R.id.lin_search, 3);
        sViewsWithIds.put(R.id.btn_publish, 4);
        sViewsWithIds.put(R.id.rel, 5);
        sViewsWithIds.put(R.id.tabs, 6);
        sViewsWithIds.put(R.id.all, 7);
        sViewsWithIds.put(R.id.lin_right, 8);
        sViewsWithIds.put(R.id.img_right, 9);
        sViewsWithIds.put(R.id.viewpager, 10);
        sViewsWithIds.put(R.id.publish, 11);
    }

    public FragmentNewBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, matching onFieldChange, which never reports a change.
        super(bindingComponent, root, 0);
        // The array size 12 is the root slot plus the eleven ids in the table.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.all = (TextView) bindings[7];
        this.btnPublish = (ImageView) bindings[4];
        this.imgRight = (ImageView) bindings[9];
        this.linRight = (LinearLayout) bindings[8];
        this.linSearch = (LinearLayout) bindings[3];
        this.lineTop = (RelativeLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag once it has been matched, so a second bind on this root
        // fails.
        this.mboundView0.setTag(null);
        this.publish = (ImageView) bindings[11];
        this.rel = (RelativeLayout) bindings[5];
        this.tabs = (TabLayout) bindings[6];
        this.toolbar = (Toolbar) bindings[1];
        this.viewpager = (ViewPager) bindings[10];
        // Records this binding on the root view so it can be fetched from that view later.
        setRootTag(root);
        // Sets the dirty flag and schedules executeBindings.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means a rebind is pending.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checked under the lock so a concurrent invalidateAll or executeBindings is seen.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so every id is rejected.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so this never asks for a rebind.
        return false;
    }

    /**
     * Only clears the flag, because there are no expressions to evaluate.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public static FragmentNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Supplies the default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The returned class is this one only while fragment_new resolves to this binding class.
     */
    public static FragmentNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_new, root, attachToRoot, bindingComponent);
    }

    public static FragmentNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then verifies the root tag through bind.
        return bind(inflater.inflate(R.layout.fragment_new, null, false), bindingComponent);
    }

    public static FragmentNewBinding bind(View view) {
        // Uses the default component from DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with exactly this layout string is wrapped.
        if ("layout/fragment_new_0".equals(view.getTag())) {
            return new FragmentNewBinding(bindingComponent, view);
        }
        // Thrown for any other tag, including null on a root whose tag an earlier binding cleared.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
