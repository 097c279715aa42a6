/*
 * Binds friend-circle feed entries to RecyclerView rows through the custom BaseQuickAdapter,
 * choosing a picture layout or a text-only layout for each entry. getItemViewType picks the type,
 * onCreateViewHolder inflates the matching layout, and convert fills the row with text, like
 * count, avatar and follow icon, and sets its click handlers. Follow-icon clicks go to a
 * registered OnItemFocusClickLitener with the entry id and an action string, while row and avatar
 * clicks open detail activities directly. The adapter keeps its own reference to the entry list,
 * and getItemCount and getItemViewType read it.
 */
package com.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.activity.ActivityAsToBuyDetail;
import com.activity.ActivityCompany;
import com.activity.ActivityFocusPersonDetail;
import com.activity.ActivityFriendCicleDetail;
import com.activity.ActivityProductDetail;
import com.common.CommonUntil;
import com.common.ImageLoad;
import com.custom.baserecycleviewadapter.BaseQuickAdapter;
import com.custom.baserecycleviewadapter.BaseViewHolder;
import com.entity.FriendCicleNewEntity;

import java.util.ArrayList;
import java.util.List;

import org.obvaren.stcy.R;

public class FriendCicleNewAdapter extends BaseQuickAdapter<FriendCicleNewEntity.ListBean>
{
    /**
     * Set once in the constructor and used for image loading, starting activities and screen
     * measurements.
     */
    private Context context;

    /**
     * Each call builds a new ImageLoad bound to the adapter's context and hands it the view and
     * URL.
     */
    @Override
    protected void LoadImage(ImageView imageView, String url)
    {
        new ImageLoad(context).displayImage(imageView, url);
    }

    /**
     * Same as the two-argument form, but also passes a target width and height in pixels.
     */
    @Override
    protected void LoadImage(ImageView imageView, String url, int w, int h)
    {
        new ImageLoad(context).displayImage(imageView, url, w, h);
    }

    /**
     * The constructor overwrites this with the caller's list, so item counts and view types come
     * from that list.
     */
    private List<FriendCicleNewEntity.ListBean> list = new ArrayList<>();
    /**
     * convert checks this on each bind, so it must be registered before rows are bound for follow
     * icons to get a click handler.
     */
    private OnItemFocusClickLitener mOnItemFocusClickLitener;

    /**
     * Copies the bundle into the intent's extras and launches cls from the adapter's context.
     */
    @Override
    protected void StartActivity(Class<?> cls, Bundle bundle)
    {
        Intent intent = new Intent(context, cls);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public void setOnItemFocusClickLitener(OnItemFocusClickLitener mOnItemFocusClickLitener)
    {
        this.mOnItemFocusClickLitener = mOnItemFocusClickLitener;
    }

    /**
     * Receives the clicked row's layout position, the entry id, and "cancle" when the entry is
     * already followed or "add" otherwise.
     */
    public interface OnItemFocusClickLitener
    {
        void onItemFocusClick(int position, String id, String type);
    }


    /**
     * The same list goes both to the base adapter and to this class's own field.
     */
    public FriendCicleNewAdapter(Context context, List<FriendCicleNewEntity.ListBean> list)
    {
        super(context, R.layout.recyclerview_friendciclenew_item, list);
        this.context = context;
        this.list = list;
    }


    @Override
    public int getItemCount()
    {
        return list.size();
    }

    @Override
    protected void convert(BaseViewHolder helper, final FriendCicleNewEntity.ListBean item, final int position)
    {
        ImageView mImageView = helper.getView(R.id.ivImage);
        ImageView img_user = helper.getView(R.id.img_user);
        ImageView img_focus = helper.getView(R.id.img_focus);
        TextView mTvTitle = helper.getView(R.id.tvTitle);
        TextView mTvContent = helper.getView(R.id.tvContent);
        TextView tv_username = helper.getView(R.id.name_user);
        TextView tv_focus = helper.getView(R.id.tv_focus);
        LinearLayout mLinearLayout = helper.getView(R.id.lin);


        // The title view is hidden on every row of this feed.
        mTvTitle.setVisibility(View.GONE);
        mTvContent.setText(item.getContent());
        tv_focus.setText(item.getPraise_count());
        tv_username.setText(item.getUsername());

        // A like count of "0" makes the counter INVISIBLE, which keeps its space in the layout
        // unlike GONE; any other string shows it.
        if (item.getPraise_count().equals("0"))
        {
            tv_focus.setVisibility(View.INVISIBLE);
        } else
        {
            tv_focus.setVisibility(View.VISIBLE);
        }

        // The avatar is requested as a square of half the screen width minus 6 dp in pixels; e.g.
        // on a 1080-pixel-wide screen where 6 dp converts to 18 pixels, both sides are 540 - 18 =
        // 522.
        LoadImage(img_user, item.getLogo(), CommonUntil.getScreenWidth(context) / 2 - CommonUntil.dip2px(context, 6), CommonUntil.getScreenWidth(context) / 2 - CommonUntil.dip2px(context, 6));

        // Praise code "40008" marks a followed entry and gets the focus_true icon; any other code
        // gets focus_false.
        if (item.getPraise_code().equals("40008"))//true
        {
            img_focus.setImageResource(R.mipmap.focus_true);//取消关注
        } else//false
        {
            img_focus.setImageResource(R.mipmap.focus_false);//添加关注
        }

        if (mOnItemFocusClickLitener != null)
        {
            img_focus.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // The position is read at click time, so a row that has moved since binding
                    // reports where it is now.
                    int pos = helper.getLayoutPosition();
                    // This is the same code test as the icon above, so the action sent matches the
                    // icon shown.
                    if (item.getPraise_code().equals("40008"))//true
                    {
                        mOnItemFocusClickLitener.onItemFocusClick(pos, item.getId(), "cancle");//点击了 取消关注
                    } else//false
                    {
                        mOnItemFocusClickLitener.onItemFocusClick(pos, item.getId(), "add");//点击了 添加关注
                    }
                }
            });
        }


        mLinearLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // share_model picks the target: product_detail, need_detail and company_album open
                // their screens with the entry's data_id under "id", and any other value opens the
                // friend-circle detail with the entry's own id.
                if (item.getShare_model().equals("product_detail"))
                {
                    Intent intent = new Intent(context, ActivityProductDetail.class);
                    intent.putExtra("id", item.getData_id());
                    context.startActivity(intent);

                } else if (item.getShare_model().equals("need_detail"))
                {
                    Intent intent = new Intent(context, ActivityAsToBuyDetail.class);
                    intent.putExtra("id", item.getData_id());
                    context.startActivity(intent);


                } else if (item.getShare_model().equals("company_album"))
                {

                    Intent intent = new Intent(context, ActivityCompany.class);
                    intent.putExtra("id", item.getData_id());
                    context.startActivity(intent);
                } else
                {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", item.getId());
                    StartActivity(ActivityFriendCicleDetail.class, bundle);
                }


            }
        });

        img_user.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The avatar opens the poster's profile with the uid and a "type" extra of
                // "false".
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getUid());
                bundle.putString("type", "false");
                StartActivity(ActivityFocusPersonDetail.class, bundle);
            }
        });

        // Only type 0 rows have an image view to fill; type 1 rows use the no-picture layout.
        switch (getItemViewType(position))
        {
            case 0:
                // The first uploaded image is used if there is one, otherwise the shared image
                // URL; with neither, the bundled ic_acquiescent picture is shown.
                if(item.getImage().size() > 0){

                    LoadImage(mImageView, item.getImage().get(0));
                }else if(!item.getShare_image().equals("")){
                    LoadImage(mImageView, item.getShare_image());
                }else{
                    mImageView.setImageResource(R.mipmap.ic_acquiescent);
                }

                break;

            default:
                break;
        }
    }

    /**
     * Type 0 inflates the picture layout and type 1 the no-picture layout, each holder getting the
     * adapter's context; any other type leaves holder null, and getItemViewType only returns 0 or
     * 1.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view;
        BaseViewHolder holder = null;
        switch (viewType)
        {
            case 0:
                view = LayoutInflater.from(mContext).inflate(R.layout.recyclerview_friendciclenew_item, parent, false);
                holder = new BaseViewHolder(context, view);
                break;

            case 1:
                view = LayoutInflater.from(mContext).inflate(R.layout.recyclerview_friendciclenew_item_nopic, parent, false);
                holder = new BaseViewHolder(context, view);
                break;

            default:
                break;
        }
        return holder;
    }

    /**
     * Type 1 means no images and an empty share image; e.g. an entry with no images but share
     * image "a.jpg" is type 0, while one with no images and share image "" is type 1.
     */
    @Override
    public int getItemViewType(int position)
    {
        return list.get(position).getImage().size() == 0 && list.get(position).getShare_image().equals("") ? 1 : 0;
    }

}
