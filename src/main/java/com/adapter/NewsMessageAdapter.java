/*
 * Binds message rows (sender name, content, time, avatar) and, while editing, a per-row CheckBox
 * whose state is kept in isCheckMap by adapter position rather than in the recycled views.
 * Checking a row adds its reply id to mDataId, a static list shared by every instance of this
 * adapter, and unchecking removes it. After each change the select-all CheckBox from the
 * constructor is ticked only when every recorded position is checked. setEditing only flips the
 * flag, so rows change on their next bind.
 */
package com.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.base.BaseCommonAdapter;
import com.entity.NewsMessageEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.obvaren.stcy.R;

public class NewsMessageAdapter extends BaseCommonAdapter<NewsMessageEntity.ListBean.NewsMessageBean> {

    private List<NewsMessageEntity.ListBean.NewsMessageBean> mDatas;
    /**
     * Maps position to checked state; a position gets an entry when it is first bound or when
     * configCheckMap runs.
     */
    private Map<Integer, Boolean> isCheckMap = new HashMap<>();

    //选中消息的回复id
    public static List<String> mDataId = new ArrayList<>();
    //是否处于编辑状态
    private boolean editing = false;
    //全选的CheckBox
    private CheckBox mCheckbox;

    /**
     * mDatas is the same list the base adapter gets, so configCheckMap sizes its map from the
     * current data.
     */
    public NewsMessageAdapter(Context mContext, List<NewsMessageEntity.ListBean.NewsMessageBean> mDatas, int mLayoutId, CheckBox checkbox) {
        super(mContext, mDatas, mLayoutId);
        this.mDatas = mDatas;

        mCheckbox = checkbox;
    }

    /**
     * Nothing is redrawn here; the caller must refresh the list for the CheckBox visibility to
     * change.
     */
    public void setEditing(boolean editing) {
        this.editing = editing;
    }

    /**
     * 设置所有条目的选中状态
     */
    public void configCheckMap(boolean checked) {
        // Rebuilt for positions 0 to size-1, so no removed position stays in the map.
        isCheckMap.clear();
        for (int i = 0; i < mDatas.size(); i++) {
            isCheckMap.put(i, checked);
        }
    }

    //得到CHICKBOX元素的集合
    public Map<Integer, Boolean> getIsCheckMap() {
        return isCheckMap;
    }

    @Override
    public void convert(CommonViewolder holder, final NewsMessageEntity.ListBean.NewsMessageBean newsMessageBean, final int position) {
        holder.setText(R.id.tv_title, newsMessageBean.getName());
        holder.setText(R.id.tv_content, newsMessageBean.getContent());
        holder.setText(R.id.tv_time, newsMessageBean.getCtime());
        holder.setLoadImage(R.id.iv_head, newsMessageBean.getHead_pic());
        // The listener is replaced before the stored state is restored below, so restoring fires
        // this row's listener with this position, not the previous row's.
        final CheckBox cbx = (CheckBox) holder.getView(R.id.cbx);
        if (editing) {

            //CheckBox状态
            cbx.setVisibility(View.VISIBLE);


        } else {

            cbx.setVisibility(View.GONE);

        }

        //设置CBX的FALG
        cbx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {

                    isCheckMap.put(position, true);

                    // Restoring a checked row on a recycled box fires this again; add the id once.
                    if (!mDataId.contains(newsMessageBean.getReply_id())) {
                        mDataId.add(newsMessageBean.getReply_id());
                    }

                } else {

                    isCheckMap.put(position, false);

                    mDataId.remove(newsMessageBean.getReply_id());
                }


                // Example: {0: true, 1: false} unticks select-all, {0: true, 1: true} ticks it,
                // and all false unticks it.
                if (isCheckMap.containsValue(true) && isCheckMap.containsValue(false)) {

                    mCheckbox.setChecked(false);

                } else if (isCheckMap.containsValue(true)) {

                    mCheckbox.setChecked(true);

                } else if (isCheckMap.containsValue(false)) {

                    mCheckbox.setChecked(false);

                }
            }
        });

        //防止滑动的时候爆出状态空指针
        if (isCheckMap.get(position) == null) {

            // Filling the gap with false lets the restore below unbox a real Boolean.
            isCheckMap.put(position, false);

        }

        //复用CBX的时候必须做这一步操作
        cbx.setChecked(isCheckMap.get(position));

    }
}
