/*
 * Gives the friend circle history screen typed handles to its toolbar, title, refresh layout,
 * scroll view, two images, user text and list, all found in one mapBindings pass when the binding
 * is built. sViewsWithIds decides which slot each id lands in, and the constructor casts each slot
 * to its field's type. The only binding state is the dirty flag, raised by invalidateAll and
 * cleared by executeBindings. bind checks the layout tag before constructing.
 */
package org.obvaren.stcy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;

import org.obvaren.stcy.R;

/** Binding for activity_friend_cicle_history: the views its screen uses. */
public class ActivityFriendCicleHistoryBinding extends ViewDataBinding {
    /**
     * Eight ids fill slots 1 to 8; for example, R.id.listview lands in slot 8 and becomes the
     * ListView field.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ImageView img;
    public final ImageView imgUser;
    public final ListView listview;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    public final MaterialRefreshLayout refresh;
    public final ScrollView scrollview;
    public final TextView title;
    public final Toolbar toolbar;
    public final TextView tvUser;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.scrollview, 4);
        sViewsWithIds.put(R.id.img, 5);
        sViewsWithIds.put(R.id.img_user, 6);
        sViewsWithIds.put(R.id.tv_user, 7);
        sViewsWithIds.put(R.id.listview, 8);
    }

    public ActivityFriendCicleHistoryBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // Size 9 is the root in slot 0 plus eight mapped slots; the null argument means no
        // included layouts.
        Object[] bindings = mapBindings(component, root, 9, null, sViewsWithIds);
        img = (ImageView) bindings[5];
        imgUser = (ImageView) bindings[6];
        listview = (ListView) bindings[8];
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        refresh = (MaterialRefreshLayout) bindings[3];
        scrollview = (ScrollView) bindings[4];
        title = (TextView) bindings[2];
        toolbar = (Toolbar) bindings[1];
        tvUser = (TextView) bindings[7];
        // Attaches this binding to the root view after every field is set; invalidateAll then
        // requests the first rebind.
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

    /**
     * No observable fields are tracked, so field changes never trigger a rebind.
     */
    protected boolean onFieldChange(int id, Object object, int fieldId) {
        return false;
    }

    protected synchronized void executeBindings() {
        mDirtyFlags = 0;
    }

    public static ActivityFriendCicleHistoryBinding bind(View view, DataBindingComponent component) {
        if ("layout/activity_friend_cicle_history_0".equals(view.getTag())) {
            return new ActivityFriendCicleHistoryBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
