/*
 * Finds the toolbar, a feedback EditText, a TextView and a send Button by id, plus the root
 * LinearLayout, in one mapBindings pass and exposes them as typed final fields. The static table
 * assigns each id its array slot, and the constructor casts those slots into fields. bind checks
 * the layout tag first. With no variables or observed fields, a rebind only clears the dirty flag.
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

/** Binding for activity_feedback: the views its screen uses. */
public class ActivityFeedbackBinding extends ViewDataBinding {
    /**
     * Filled once in the static block below, before any constructor hands it to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final Button btnSendFeedback;
    public final EditText editFeedback;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    public final TextView number;
    public final Toolbar toolbar;

    static {
        // Slot 0 belongs to the root, so these four ids take slots 1 to 4 and the array is sized
        // 5.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.edit_feedback, 2);
        sViewsWithIds.put(R.id.number, 3);
        sViewsWithIds.put(R.id.btn_send_feedback, 4);
    }

    public ActivityFeedbackBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // Null include table because nothing is included; a count of 5 covers the root plus the
        // four ids.
        Object[] bindings = mapBindings(component, root, 5, null, sViewsWithIds);
        // Each cast uses the slot the table gave that id: 4 is the button, 2 the edit field, 3 the
        // number text, 1 the toolbar.
        btnSendFeedback = (Button) bindings[4];
        editFeedback = (EditText) bindings[2];
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        number = (TextView) bindings[3];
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
        // Nonzero means a rebind is still pending; executeBindings resets it to 0.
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

    public static ActivityFeedbackBinding bind(View view, DataBindingComponent component) {
        if ("layout/activity_feedback_0".equals(view.getTag())) {
            return new ActivityFeedbackBinding(component, view);
        }
        // A null or mismatched tag throws, and the tag found appears in the message.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
