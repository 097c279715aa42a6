/*
 * Finds a toolbar, a position TextView and a ViewPager by id, plus the root LinearLayout, in one
 * mapBindings pass and exposes them as typed final fields. The static table assigns each id its
 * slot, the constructor casts the slots in that order, and bind checks the layout tag first. There
 * are no variables or observed fields, so a rebind only clears the dirty flag.
 */
package org.obvaren.stcy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.obvaren.stcy.R;

/** Binding for activity_company_photo_perview: the views its screen uses. */
public class ActivityCompanyPhotoPerviewBinding extends ViewDataBinding {
    /**
     * Filled once in the static block below, before any constructor can pass it to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ViewPager imagePreview;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    public final Toolbar toolbar;
    public final TextView tvImgPostion;

    static {
        // Slot 0 is kept for the root, so the three ids take slots 1 to 3 and the mapped array
        // needs 4 entries.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_img_postion, 2);
        sViewsWithIds.put(R.id.image_preview, 3);
    }

    public ActivityCompanyPhotoPerviewBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // Null include table because nothing is included; the count of 4 covers the root plus the
        // three ids.
        Object[] bindings = mapBindings(component, root, 4, null, sViewsWithIds);
        // Slot numbers here must match the table above: 3 is the pager, 2 the position text, 1 the
        // toolbar.
        imagePreview = (ViewPager) bindings[3];
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        toolbar = (Toolbar) bindings[1];
        tvImgPostion = (TextView) bindings[2];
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
        // True from construction or invalidateAll until executeBindings sets the flag to 0.
        return mDirtyFlags != 0;
    }

    public boolean setVariable(int id, Object value) {
        return false;
    }

    protected boolean onFieldChange(int id, Object object, int fieldId) {
        return false;
    }

    protected synchronized void executeBindings() {
        mDirtyFlags = 0;
    }

    public static ActivityCompanyPhotoPerviewBinding bind(View view, DataBindingComponent component) {
        if ("layout/activity_company_photo_perview_0".equals(view.getTag())) {
            return new ActivityCompanyPhotoPerviewBinding(component, view);
        }
        // A null or foreign tag throws, naming the tag found.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
