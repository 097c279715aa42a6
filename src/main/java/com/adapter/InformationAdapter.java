/*
 * Binds news entries to RecyclerView rows that show a title, subtitle, comment and collect counts,
 * a time, a collect icon and up to three images. onCreateViewHolder inflates
 * recycler_information_item, and MyViewHolder looks up the row's views once. onBindViewHolder then
 * calls initData to fill those views and, when a listener is registered, attaches click and
 * long-click handlers. The handlers report the holder's layout position at the moment of the touch
 * to the OnItemClickLitener.
 */
package com.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.ImageLoad;
import com.entity.InformationEntity;

import java.util.List;

import org.obvaren.stcy.R;

public class InformationAdapter extends RecyclerView.Adapter<InformationAdapter.MyViewHolder>
{
    private LayoutInflater mInfater;
    private OnItemClickLitener mOnItemClickLitener;
    private List<InformationEntity.ListBean.NewslistBean> mData;
    protected Context context;

    /**
     * onBindViewHolder only attaches handlers while this is non-null, so rows bound before it is
     * set stay without handlers until they are rebound.
     */
    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener)
    {
        this.mOnItemClickLitener = onItemClickLitener;
    }

    // 暴露接口
    public interface OnItemClickLitener
    {
        /**
         * Both callbacks get the whole row view and its layout position at the time of the touch.
         */
        void OnItemClick(View view, int position);
        void OnItemLongClick(View view, int position);

    }
    
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // With attachToRoot false, RecyclerView attaches the row itself, and passing parent still
        // lets its layout params apply.
        return new MyViewHolder(mInfater.inflate(R.layout.recycler_information_item, parent, false));
    }


    public InformationAdapter(Context context, List<InformationEntity.ListBean.NewslistBean> mData)
    {
        this.context = context;
        // The inflater is created once from the constructor's context and reused for every row.
        mInfater = LayoutInflater.from(context);
        this.mData = mData;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position)
    {


        InformationEntity.ListBean.NewslistBean listsBean = mData.get(position);
        initData(holder,listsBean);


        if (mOnItemClickLitener != null)
        {
            holder.itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // The position is read when tapped rather than captured at bind time, so it
                    // stays correct after rows move.
                    int layoutPosition = holder.getLayoutPosition();
                    mOnItemClickLitener.OnItemClick(holder.itemView, layoutPosition);
                }
            });

            holder.itemView.setOnLongClickListener(new View.OnLongClickListener()
            {
                @Override
                public boolean onLongClick(View v)
                {
                    int layoutPosition = holder.getLayoutPosition();
                    mOnItemClickLitener.OnItemLongClick(holder.itemView, layoutPosition);
                    // Returning false leaves the long press unconsumed, so Android can still
                    // deliver the ordinary click when the finger lifts.
                    return false;
                }
            });
        }
    }


    private void initData(MyViewHolder holder,InformationEntity.ListBean.NewslistBean listsBean){

        // The counts and the time are set as strings straight from the entry.
        holder.mTvTitle.setText(listsBean.getTitle());
        holder.mTvTitleaSsistant.setText(listsBean.getShort_title());
        holder.mTvComment.setText(listsBean.getComment_count());
        holder.mTvCollectfalse.setText(listsBean.getCollect_count());
        holder.mTvTime.setText(listsBean.getAddtime());

        // Code "40005" gives the collectfalse background and "40006" gives collecttrue; any other
        // code leaves whatever background the recycled view already had.
        if (listsBean.getCollect_code().equals("40005")){
            holder.mIvCollec.setBackgroundResource(R.mipmap.collectfalse);
        }else if (listsBean.getCollect_code().equals("40006")){//取消收藏
            holder.mIvCollec.setBackgroundResource(R.mipmap.collecttrue);
        }


        // An empty short title hides the subtitle view so it takes no space.
        if (listsBean.getShort_title().equals(""))
        {
            holder.mTvTitleaSsistant.setVisibility(View.GONE);
        } else
        {
            holder.mTvTitleaSsistant.setVisibility(View.VISIBLE);

        }


        // Image counts of 0 to 3 each set both the single image and the three-image strip; counts
        // of 4 or more change nothing.
        if (listsBean.getImage().size()==0){
            holder.mImageView.setVisibility(View.GONE);
            holder.mLinearLayout.setVisibility(View.GONE);

        }else if (listsBean.getImage().size()==1){
            holder.mImageView.setVisibility(View.VISIBLE);
            holder.mLinearLayout.setVisibility(View.GONE);
            LoadImage(holder.mImageView,listsBean.getImage().get(0));

        }else if (listsBean.getImage().size()==2){
            holder.mImageView.setVisibility(View.VISIBLE);
            holder.mLinearLayout.setVisibility(View.GONE);
            LoadImage(holder.mImageView,listsBean.getImage().get(0));
        }else if (listsBean.getImage().size()==3){
            holder.mImageView.setVisibility(View.GONE);
            holder.mLinearLayout.setVisibility(View.VISIBLE);
            LoadImage(holder.mImageView1,listsBean.getImage().get(0));
            LoadImage(holder.mImageView2,listsBean.getImage().get(1));
            LoadImage(holder.mImageView3,listsBean.getImage().get(2));
        }


        // FIT_XY stretches each image to its view's bounds without keeping aspect ratio, and it is
        // set on all four views on every bind.
        holder.mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        holder.mImageView1.setScaleType(ImageView.ScaleType.FIT_XY);
        holder.mImageView2.setScaleType(ImageView.ScaleType.FIT_XY);
        holder.mImageView3.setScaleType(ImageView.ScaleType.FIT_XY);


    }

    @Override
    public int getItemCount()
    {
        return mData.size();
    }

    /**
     * Creates a new ImageLoad for each call, using the adapter's context.
     */
    protected void LoadImage(ImageView imageView, String url)
    {
        new ImageLoad(context).displayImage(imageView, url);

    }

    /**
     * Puts the bundle into the intent's extras and starts cls from the adapter's context.
     */
    protected void StartActivity(Class<?> cls, Bundle bundle)
    {
        Intent intent = new Intent(context, cls);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }



    /**
     * Holds direct references to the row's views so that binding skips findViewById.
     */
    class MyViewHolder extends RecyclerView.ViewHolder
    {

        private TextView mTvTitle, mTvTitleaSsistant, mTvComment, mTvCollectfalse, mTvTime;
        private ImageView mImageView;
        private ImageView mImageView1;
        private ImageView mImageView2;
        private ImageView mImageView3;
        private ImageView mIvCollec;

        private LinearLayout mLinearLayout;



        public MyViewHolder(View itemView)
        {
            super(itemView);
            mTvTitle = (TextView) itemView.findViewById(R.id.tvTitle);
            mTvTitleaSsistant = (TextView) itemView.findViewById(R.id.tvTitleaSsistant);
            mTvComment = (TextView) itemView.findViewById(R.id.tvComment);
            mTvCollectfalse = (TextView) itemView.findViewById(R.id.tvCollectfalse);
            mTvTime = (TextView) itemView.findViewById(R.id.tvTime);


            mImageView = (ImageView) itemView.findViewById(R.id.ivImage);
            mImageView1 = (ImageView) itemView.findViewById(R.id.ivImage1);
            mImageView2 = (ImageView) itemView.findViewById(R.id.ivImage2);
            mImageView3 = (ImageView) itemView.findViewById(R.id.ivImage3);

            mIvCollec= (ImageView) itemView.findViewById(R.id.ivCollec);

            // ll_layout is the three-image strip, which initData shows only when there are exactly
            // three images.
            mLinearLayout= (LinearLayout) itemView.findViewById(R.id.ll_layout);


        }
    }




}
