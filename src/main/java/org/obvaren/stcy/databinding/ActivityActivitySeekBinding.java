/*
 * Maps the two edit texts, three buttons and list view of activity_activity_seek into final fields
 * for its screen. The constructor resolves them once through mapBindings; the layout has no
 * variables, so setVariable refuses every id and executeBindings only clears the dirty flag.
 */
package org.obvaren.stcy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import org.obvaren.stcy.R;

/** Binding for activity_activity_seek: the views its screen uses. */
public class ActivityActivitySeekBinding extends ViewDataBinding {
    /**
     * View id to slot index, filled in the static block; slot 0 is left for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final Button btnDelete;
    public final Button btnInsert;
    public final Button btnUpdate;
    public final EditText etSeek;
    public final EditText etSeeks;
    public final ListView lvSeek;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.et_seek, 1);
        sViewsWithIds.put(R.id.et_seeks, 2);
        sViewsWithIds.put(R.id.btnInsert, 3);
        sViewsWithIds.put(R.id.btnDelete, 4);
        sViewsWithIds.put(R.id.btnUpdate, 5);
        sViewsWithIds.put(R.id.lv_seek, 6);
    }

    public ActivityActivitySeekBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // 7 slots: the root plus six ids, e.g. R.id.btnDelete is slot 4 and R.id.lv_seek slot 6.
        Object[] bindings = mapBindings(component, root, 7, null, sViewsWithIds);
        btnDelete = (Button) bindings[4];
        btnInsert = (Button) bindings[3];
        btnUpdate = (Button) bindings[5];
        etSeek = (EditText) bindings[1];
        etSeeks = (EditText) bindings[2];
        lvSeek = (ListView) bindings[6];
        mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag bind matched before setRootTag records this binding on the root.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 1 means a rebind is pending; requestRebind schedules it and executeBindings sets 0.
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

    public static ActivityActivitySeekBinding bind(View view, DataBindingComponent component) {
        // Any view not inflated from this layout carries another tag and throws.
        if ("layout/activity_activity_seek_0".equals(view.getTag())) {
            return new ActivityActivitySeekBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
