/*
 * Gives the register screen typed fields for the views of activity_register: a toolbar, three
 * EditTexts, a send-code TextView and a Button. bind confirms the root's layout tag before
 * construction. The constructor resolves each view through mapBindings and the id table, casts it,
 * clears the root tag and invalidates so a rebind is scheduled. No variables exist, so
 * executeBindings only clears the dirty flag that hasPendingBindings reads.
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

/**
 * Binding for the activity_register layout (Register screen); view references only.
 */
public class ActivityRegisterBinding extends ViewDataBinding {
    /**
     * Null tells mapBindings there are no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    public final Button btn;
    public final EditText registerCode;
    public final EditText registerPhone;
    public final EditText registerPwd;
    public final TextView registerSendcode;
    public final Toolbar toolbar;
    private final LinearLayout mboundView0;
    /**
     * Starts with all bits set, and the constructor's invalidateAll then replaces it with 1.
     */
    private long mDirtyFlags = -1L;

    static {
        // The six ids take slots 1 to 6, and slot 0 belongs to the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.register_phone, 2);
        sViewsWithIds.put(R.id.register_code, 3);
        sViewsWithIds.put(R.id.register_sendcode, 4);
        sViewsWithIds.put(R.id.register_pwd, 5);
        sViewsWithIds.put(R.id.btn, 6);
    }

    public ActivityRegisterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots hold the root plus six ids. R.id.register_sendcode is put at 4, so
        // bindings[4] becomes the TextView registerSendcode, and R.id.btn at 6 becomes btn.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.toolbar = (Toolbar) bindings[1];
        this.registerPhone = (EditText) bindings[2];
        this.registerCode = (EditText) bindings[3];
        this.registerSendcode = (TextView) bindings[4];
        this.registerPwd = (EditText) bindings[5];
        this.btn = (Button) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag after mapping has read it. setRootTag then stores this binding on
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityRegisterBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or different tag fails the check and throws, with the found tag in the message.
        if ("layout/activity_register_0".equals(view.getTag())) {
            return new ActivityRegisterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
