/*
 * Supplies reply rows to a ListView through BaseAdapter, one row per reply entry, each with
 * avatar, user name, time and text. getView inflates list_informationreply_item, stores the
 * looked-up views in a ViewHolder set as the row's tag, and fills them from the entry at that
 * position. The user name is blue when the reply carries a company name and dark otherwise. The
 * last row hides its divider and shows a bottom view instead.
 */
package com.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.base.BaseAdapter;
import com.entity.InformationReplyEntity;
import com.friendcicle.widget.SuperImageView;

import java.util.List;

import org.obvaren.stcy.R;

public class InformationCommentAdapter extends BaseAdapter
{
    private Context context;
    private List<InformationReplyEntity.ListBean.CommentBean.ReplyBean> list;

    public InformationCommentAdapter(Context context, List<InformationReplyEntity.ListBean.CommentBean.ReplyBean> list)
    {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount()
    {
        // The row count equals the number of replies in the constructor's list.
        return list.size();
    }

    @Override
    public Object getItem(int position)
    {
        // Returns the position number itself rather than the reply entry.
        return position;
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ViewHolder viewHolder = null;
        if (viewHolder == null)
        {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.list_informationreply_item, null);

            viewHolder.imageView = (SuperImageView) convertView.findViewById(R.id.avatar);
            viewHolder.userA = (TextView) convertView.findViewById(R.id.userA);
            // The time view's id comes from com.cjj.R, another package's resource class, while the
            // other ids come from the app's R.
            viewHolder.time = (TextView) convertView.findViewById(com.cjj.R.id.time);
            viewHolder.content = (TextView) convertView.findViewById(R.id.content);

            viewHolder.linebottom = convertView.findViewById(R.id.linebottom);
            viewHolder.viewbottom = convertView.findViewById(R.id.viewbottom);

            convertView.setTag(viewHolder);
        } else
        {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        InformationReplyEntity.ListBean.CommentBean.ReplyBean bean = list.get(position);


        // On the last row, e.g. position 4 of 5 replies, the divider is hidden and viewbottom is
        // shown.
        if (position == getCount() - 1)
        {
            viewHolder.linebottom.setVisibility(View.GONE);
            viewHolder.viewbottom.setVisibility(View.VISIBLE);
        }

        viewHolder.userA.setText(bean.getUsername());

        // An empty company name gives the dark text colour, and any non-empty name gives blue.
        if (bean.getCompany_name().equals(""))
        {
            viewHolder.userA.setTextColor(context.getResources().getColor(R.color.app_text_dark));

        } else
        {
            viewHolder.userA.setTextColor(context.getResources().getColor(R.color.app_text_blue));

        }

        viewHolder.imageView.loadImageDefault(bean.getHead_pic());

        viewHolder.time.setText(bean.getCtime());
        viewHolder.content.setText(bean.getContent());


        return convertView;
    }

    class ViewHolder
    {
        private SuperImageView imageView;
        private TextView content, time, userA;
        private View linebottom, viewbottom;

    }
}
