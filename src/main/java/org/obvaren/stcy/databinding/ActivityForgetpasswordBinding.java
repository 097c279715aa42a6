/*
 * Holds typed references to the views of the password reset layout, including three EditText
 * inputs, the send-code text, the see image, the btn button and the phone and email rows. The
 * constructor finds all the views in one mapBindings pass, copies them into final fields, tags the
 * root with this binding and marks it dirty. No variables are bound, so setVariable and
 * onFieldChange always return false and executeBindings only resets the dirty flag.
 */
package org.obvaren.stcy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.obvaren.stcy.R;

/** Binding for activity_forgetpassword: the views its screen uses. */
public class ActivityForgetpasswordBinding extends ViewDataBinding {
    /**
     * Ids map to slots 1 to 13 in the order listed, for example R.id.btn to slot 8, which the
     * constructor casts to Button.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final Button btn;
    public final TextView email;
    public final LinearLayout emailView;
    public final EditText forgetpwdCode;
    public final LinearLayout forgetpwdHavecodeview;
    public final LinearLayout forgetpwdNocodeview;
    public final EditText forgetpwdPhone;
    public final EditText forgetpwdPwd;
    public final TextView forgetpwdSendcode;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    public final TextView phone;
    public final LinearLayout phoneView;
    public final ImageView see;
    public final Toolbar toolbar;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.forgetpwd_havecodeview, 2);
        sViewsWithIds.put(R.id.forgetpwd_phone, 3);
        sViewsWithIds.put(R.id.forgetpwd_code, 4);
        sViewsWithIds.put(R.id.forgetpwd_sendcode, 5);
        sViewsWithIds.put(R.id.forgetpwd_pwd, 6);
        sViewsWithIds.put(R.id.see, 7);
        sViewsWithIds.put(R.id.btn, 8);
        sViewsWithIds.put(R.id.forgetpwd_nocodeview, 9);
        sViewsWithIds.put(R.id.phone_view, 10);
        sViewsWithIds.put(R.id.phone, 11);
        sViewsWithIds.put(R.id.email_view, 12);
        sViewsWithIds.put(R.id.email, 13);
    }

    public ActivityForgetpasswordBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // The 14 covers the root at slot 0 plus the 13 ids mapped above.
        Object[] bindings = mapBindings(component, root, 14, null, sViewsWithIds);
        btn = (Button) bindings[8];
        email = (TextView) bindings[13];
        emailView = (LinearLayout) bindings[12];
        forgetpwdCode = (EditText) bindings[4];
        forgetpwdHavecodeview = (LinearLayout) bindings[2];
        forgetpwdNocodeview = (LinearLayout) bindings[9];
        forgetpwdPhone = (EditText) bindings[3];
        forgetpwdPwd = (EditText) bindings[6];
        forgetpwdSendcode = (TextView) bindings[5];
        mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout tag that bind matched before setRootTag attaches this binding to the
        // root.
        mboundView0.setTag(null);
        phone = (TextView) bindings[11];
        phoneView = (LinearLayout) bindings[10];
        see = (ImageView) bindings[7];
        toolbar = (Toolbar) bindings[1];
        setRootTag(root);
        // Raises the dirty flag and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Synchronized on this, the same lock invalidateAll and executeBindings use for the flag.
     */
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

    public static ActivityForgetpasswordBinding bind(View view, DataBindingComponent component) {
        // Only a root tagged for this layout is accepted; any other tag, including none, raises a
        // RuntimeException naming the tag.
        if ("layout/activity_forgetpassword_0".equals(view.getTag())) {
            return new ActivityForgetpasswordBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
