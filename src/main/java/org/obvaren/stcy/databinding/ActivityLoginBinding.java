/*
 * Maps the views of the activity_login layout into typed public fields and runs a binding cycle
 * that carries no data. bind checks the root's layout tag before it constructs anything. The
 * constructor has mapBindings sort the view tree into an array by the id table, casts each slot to
 * its field, then marks the binding dirty. With no variables or observed fields, executeBindings
 * only clears mDirtyFlags, which hasPendingBindings reads.
 */
package org.obvaren.stcy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.obvaren.stcy.R;

/** Binding for activity_login: the views its screen uses. */
public class ActivityLoginBinding extends ViewDataBinding {
    /**
     * Gives each view id its slot in the array from mapBindings. Slot 0 is kept for the root, so
     * the six ids take slots 1 to 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final Button loginBtn;
    public final TextView loginForgetpwd;
    public final EditText loginPhone;
    public final EditText loginPwd;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    public final TextView registerActivity;
    public final Toolbar toolbar;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.login_phone, 2);
        sViewsWithIds.put(R.id.login_pwd, 3);
        sViewsWithIds.put(R.id.login_btn, 4);
        sViewsWithIds.put(R.id.login_forgetpwd, 5);
        sViewsWithIds.put(R.id.register_activity, 6);
    }

    public ActivityLoginBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // Seven slots hold the root plus the six ids. For example, R.id.login_btn is put at 4, so
        // bindings[4] becomes loginBtn.
        Object[] bindings = mapBindings(component, root, 7, null, sViewsWithIds);
        loginBtn = (Button) bindings[4];
        loginForgetpwd = (TextView) bindings[5];
        loginPhone = (EditText) bindings[2];
        loginPwd = (EditText) bindings[3];
        mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind matched, once mapping has used it. setRootTag then
        // attaches this binding to the root.
        mboundView0.setTag(null);
        registerActivity = (TextView) bindings[6];
        toolbar = (Toolbar) bindings[1];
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

    public static ActivityLoginBinding bind(View view, DataBindingComponent component) {
        // A tag that is null or names another layout fails this equals check, and the exception
        // message shows the tag that was found.
        if ("layout/activity_login_0".equals(view.getTag())) {
            return new ActivityLoginBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
