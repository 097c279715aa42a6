/*
 * Collects the views of the person detail layout into final fields set once in the constructor,
 * from the toolbar and user texts to three photo images and two buttons. A single mapBindings pass
 * keyed on sViewsWithIds finds the views, then the constructor clears the root's layout tag and
 * attaches the binding to it. The layout has no variables or observed fields, so the only state is
 * a dirty flag that invalidateAll raises and executeBindings clears. bind refuses any view whose
 * tag does not name this layout.
 */
package org.obvaren.stcy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.obvaren.stcy.R;

/** Binding for activity_focus_person_detail: the views its screen uses. */
public class ActivityFocusPersonDetailBinding extends ViewDataBinding {
    /**
     * Twelve ids map to slots 1 through 12, so the bindings array needs 13 entries, with the root
     * in slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final Button focausNo;
    public final ImageView img1;
    public final ImageView img2;
    public final ImageView img3;
    public final ImageView imgUser;
    public final LinearLayout linPhoto;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    public final Button send;
    public final TextView setting;
    public final Toolbar toolbar;
    public final TextView tvAccount;
    public final TextView tvCompany;
    public final TextView tvUser;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.setting, 2);
        sViewsWithIds.put(R.id.img_user, 3);
        sViewsWithIds.put(R.id.tv_user, 4);
        sViewsWithIds.put(R.id.tv_account, 5);
        sViewsWithIds.put(R.id.tv_company, 6);
        sViewsWithIds.put(R.id.lin_photo, 7);
        sViewsWithIds.put(R.id.img1, 8);
        sViewsWithIds.put(R.id.img2, 9);
        sViewsWithIds.put(R.id.img3, 10);
        sViewsWithIds.put(R.id.send, 11);
        sViewsWithIds.put(R.id.focaus_no, 12);
    }

    public ActivityFocusPersonDetailBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        Object[] bindings = mapBindings(component, root, 13, null, sViewsWithIds);
        focausNo = (Button) bindings[12];
        img1 = (ImageView) bindings[8];
        img2 = (ImageView) bindings[9];
        img3 = (ImageView) bindings[10];
        imgUser = (ImageView) bindings[3];
        linPhoto = (LinearLayout) bindings[7];
        mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker tag that bind checked, so the root no longer carries it after
        // binding.
        mboundView0.setTag(null);
        send = (Button) bindings[11];
        setting = (TextView) bindings[2];
        toolbar = (Toolbar) bindings[1];
        tvAccount = (TextView) bindings[5];
        tvCompany = (TextView) bindings[6];
        tvUser = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding as pending; hasPendingBindings reads the same
            // field under the same lock.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public synchronized boolean hasPendingBindings() {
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

    public static ActivityFocusPersonDetailBinding bind(View view, DataBindingComponent component) {
        // A null tag also fails this equals test, so an untagged view throws with "null" in the
        // message.
        if ("layout/activity_focus_person_detail_0".equals(view.getTag())) {
            return new ActivityFocusPersonDetailBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
