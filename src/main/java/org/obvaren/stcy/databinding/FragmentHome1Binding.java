/*
 * Holds typed references to the views of the fragment_home1 layout: a refresh container, a
 * scrolling view, several RecyclerViews with their enclosing LinearLayouts, and a top bar. A
 * static table assigns each of the 21 view ids a slot. The constructor has mapBindings fill a
 * 22-slot array from the tree and casts each slot into a field. Instances come from the inflate
 * overloads or from bind on an already inflated root. No expressions are bound, so the only state
 * is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package org.obvaren.stcy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.FitWindowsLinearLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;
import com.custom.ImageCycleViewHome2;
import com.custom.MarqueeView;
import com.custom.RecycerScrollView;

import org.obvaren.stcy.R;

public class FragmentHome1Binding extends ViewDataBinding {
    /**
     * No included layouts are declared, so mapBindings gets null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to the index of its view in the array built by the constructor. Index 0 is
     * reserved for the root.
     */
    private static final SparseIntArray sViewsWithIds;

    public final ImageView IvLoc;
    public final RelativeLayout Ivmessage;
    public final ImageCycleViewHome2 ivCarousel;
    public final ImageView ivZxing;
    public final LinearLayout llCompany;
    public final LinearLayout llLoc;
    public final LinearLayout llNedd;
    public final LinearLayout llProduct;
    public final LinearLayout llTop;
    public final LinearLayout llnews;
    private final FitWindowsLinearLayout mboundView0;
    /**
     * Starts at all bits set, so a binding that has never run executeBindings reports pending
     * work.
     */
    private long mDirtyFlags = -1L;
    public final MaterialRefreshLayout refresh;
    public final RelativeLayout relTop;
    public final RecyclerView rvBrand;
    public final RecyclerView rvCategory;
    public final RecyclerView rvInformation;
    public final RecyclerView rvNedd;
    public final RecyclerView rvProduct;
    public final RecycerScrollView scrollView;
    public final TextView tvLoc;
    public final TextView tvSou;
    public final MarqueeView viewfli;

    static {
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.refresh maps to slot 1, and bindings[1] becomes the
        // MaterialRefreshLayout field refresh.
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.ivCarousel, 3);
        sViewsWithIds.put(R.id.rvCategory, 4);
        sViewsWithIds.put(R.id.llTop, 5);
        sViewsWithIds.put(R.id.viewfli, 6);
        sViewsWithIds.put(R.id.llnews, 7);
        sViewsWithIds.put(R.id.rvInformation, 8);
        sViewsWithIds.put(R.id.llCompany, 9);
        sViewsWithIds.put(R.id.rvBrand, 10);
        sViewsWithIds.put(R.id.llNedd, 11);
        sViewsWithIds.put(R.id.rvNedd, 12);
        sViewsWithIds.put(R.id.llProduct, 13);
        sViewsWithIds.put(R.id.rvProduct, 14);
        sViewsWithIds.put(R.id.rel_top, 15);
        sViewsWithIds.put(R.id.ll_loc, 16);
        sViewsWithIds.put(R.id.IvLoc, 17);
        sViewsWithIds.put(R.id.tv_loc, 18);
        sViewsWithIds.put(R.id.tv_sou, 19);
        sViewsWithIds.put(R.id.iv_zxing, 20);
        // Ivmessage takes slot 21, the highest index, which is why the array needs 22 entries.
        sViewsWithIds.put(R.id.Ivmessage, 21);
    }

    public FragmentHome1Binding(DataBindingComponent bindingComponent, View root) {
        // Zero is the number of observed local fields. None are needed because nothing is bound.
        super(bindingComponent, root, 0);
        // Fills slot 0 with the root and slots 1 to 21 with the views whose ids appear in
        // sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.IvLoc = (ImageView) bindings[17];
        // This slot holds a RelativeLayout, so the field is typed as a layout rather than an image
        // view.
        this.Ivmessage = (RelativeLayout) bindings[21];
        this.ivCarousel = (ImageCycleViewHome2) bindings[3];
        this.ivZxing = (ImageView) bindings[20];
        this.llCompany = (LinearLayout) bindings[9];
        this.llLoc = (LinearLayout) bindings[16];
        this.llNedd = (LinearLayout) bindings[11];
        this.llProduct = (LinearLayout) bindings[13];
        this.llTop = (LinearLayout) bindings[5];
        this.llnews = (LinearLayout) bindings[7];
        this.mboundView0 = (FitWindowsLinearLayout) bindings[0];
        // Removes the layout tag from the root after it has been matched, so bind rejects this
        // root if it is called again.
        this.mboundView0.setTag(null);
        this.refresh = (MaterialRefreshLayout) bindings[1];
        this.relTop = (RelativeLayout) bindings[15];
        this.rvBrand = (RecyclerView) bindings[10];
        this.rvCategory = (RecyclerView) bindings[4];
        this.rvInformation = (RecyclerView) bindings[8];
        this.rvNedd = (RecyclerView) bindings[12];
        this.rvProduct = (RecyclerView) bindings[14];
        this.scrollView = (RecycerScrollView) bindings[2];
        this.tvLoc = (TextView) bindings[18];
        this.tvSou = (TextView) bindings[19];
        this.viewfli = (MarqueeView) bindings[6];
        // Associates this binding with the root view for later lookup from the view.
        setRootTag(root);
        // Marks all state dirty and requests a rebind, so hasPendingBindings stays true until the
        // scheduled pass runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Writes 1, which is nonzero, so hasPendingBindings returns true until executeBindings
            // runs.
            this.mDirtyFlags = 1;
        }
        // Requests the rebind after the flag is set, so the pass that runs sees the dirty state.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock used by invalidateAll and executeBindings, so it
            // sees their latest write.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused and nothing is stored.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never reports a change.
        return false;
    }

    /**
     * Zeroes the flags under the lock; there are no expressions to evaluate.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public static FragmentHome1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil into the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null root with attachToRoot false returns an unattached hierarchy, and the returned class
     * relies on the layout mapping to this class.
     */
    public static FragmentHome1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_home1, root, attachToRoot, bindingComponent);
    }

    public static FragmentHome1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHome1Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then hands the root to bind, which verifies the layout tag.
        return bind(inflater.inflate(R.layout.fragment_home1, null, false), bindingComponent);
    }

    public static FragmentHome1Binding bind(View view) {
        // Delegates to the two-argument bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHome1Binding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged with this exact layout string. The constructor then clears
        // that tag.
        if ("layout/fragment_home1_0".equals(view.getTag())) {
            return new FragmentHome1Binding(bindingComponent, view);
        }
        // Reached for a view from a different layout or a root already bound. The message shows
        // the tag it found.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
