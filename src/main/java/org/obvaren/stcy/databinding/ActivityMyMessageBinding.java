/*
 * Holds typed references to the views of the activity_my_message layout and tracks whether a
 * rebind is pending. The static id table gives each view id a slot number. The constructor has
 * mapBindings fill an array of that many slots, casts each slot into a public field, then marks
 * the binding dirty. Callers get instances through the inflate overloads or bind, and bind reaches
 * the constructor only for a root view that carries this layout's tag.
 */
package org.obvaren.stcy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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

public class ActivityMyMessageBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array returned by mapBindings. Slot 0 is kept for the
     * root view, so the ids use slots 1 through 13.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView RongYunNum;
    public final RelativeLayout chatOnline;
    public final RelativeLayout industryCircle;
    public final ImageView ivChatOnline;
    public final ImageView ivIndustryCircle;
    public final ImageView ivMailMessage;
    public final ImageView ivNewsMessage;
    public final RelativeLayout mailMessage;
    private final LinearLayout mboundView0;
    /**
     * A nonzero value means a rebind is pending. invalidateAll sets it to 1, executeBindings
     * clears it to 0, and every read and write happens under the instance lock.
     */
    private long mDirtyFlags;
    public final RelativeLayout newsMessage;
    public final Toolbar toolbar;
    public final TextView tvindustryCircle;
    public final TextView tvmailMessage;
    public final TextView tvnewsMessage;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.chat_online, 2);
        sViewsWithIds.put(R.id.iv_chat_online, 3);
        sViewsWithIds.put(R.id.RongYunNum, 4);
        sViewsWithIds.put(R.id.industry_circle, 5);
        sViewsWithIds.put(R.id.iv_industry_circle, 6);
        sViewsWithIds.put(R.id.tvindustry_circle, 7);
        sViewsWithIds.put(R.id.news_message, 8);
        sViewsWithIds.put(R.id.iv_news_message, 9);
        sViewsWithIds.put(R.id.tvnews_message, 10);
        sViewsWithIds.put(R.id.mail_message, 11);
        sViewsWithIds.put(R.id.iv_mail_message, 12);
        sViewsWithIds.put(R.id.tvmail_message, 13);
    }

    public ActivityMyMessageBinding(DataBindingComponent bindingComponent, View root) {
        // The trailing 0 is the number of observable fields this binding watches, which fits with
        // onFieldChange never reporting a change.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The length 14 must exceed the largest slot in sViewsWithIds, which is 13. For example,
        // R.id.tvmail_message is mapped to slot 13, so bindings[13] becomes tvmailMessage.
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.RongYunNum = (TextView) bindings[4];
        this.chatOnline = (RelativeLayout) bindings[2];
        this.industryCircle = (RelativeLayout) bindings[5];
        this.ivChatOnline = (ImageView) bindings[3];
        this.ivIndustryCircle = (ImageView) bindings[6];
        this.ivMailMessage = (ImageView) bindings[12];
        this.ivNewsMessage = (ImageView) bindings[9];
        this.mailMessage = (RelativeLayout) bindings[11];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag from the root once mapping is done, so a later bind on this same
        // view sees a null tag and throws.
        this.mboundView0.setTag(null);
        this.newsMessage = (RelativeLayout) bindings[8];
        this.toolbar = (Toolbar) bindings[1];
        this.tvindustryCircle = (TextView) bindings[7];
        this.tvmailMessage = (TextView) bindings[13];
        this.tvnewsMessage = (TextView) bindings[10];
        // Attaches this binding to the root view so that it can be looked up from the view later.
        setRootTag(root);
        // The flag starts at -1 and is reset to 1 here. The executeBindings that follows only
        // clears it, because this layout has no expressions to evaluate.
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
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * The layout declares no variables, so every variable id is rejected with false.
     */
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

    public static ActivityMyMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_my_message, root, attachToRoot, bindingComponent);
    }

    public static ActivityMyMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyMessageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent, the view is inflated detached and then checked through bind, which needs
        // the layout tag on the root.
        return bind(inflater.inflate(R.layout.activity_my_message, null, false), bindingComponent);
    }

    public static ActivityMyMessageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyMessageBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged "layout/activity_my_message_0" is accepted. Any other tag, including
        // null, ends in the RuntimeException below.
        if ("layout/activity_my_message_0".equals(view.getTag())) {
            return new ActivityMyMessageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
