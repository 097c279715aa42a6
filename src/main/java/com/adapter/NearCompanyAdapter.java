/*
 * BaseQuickAdapter subclass that fills each row in convert. It sets the logo through the base
 * LoadImage, the name and address as text, and then a straight-line distance from the position
 * given at construction.
 */
package com.adapter;

import android.content.Context;
import android.location.Location;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps2d.model.LatLng;
import com.custom.baserecycleviewadapter.BaseQuickAdapter;
import com.custom.baserecycleviewadapter.BaseViewHolder;
import com.entity.NearEntity;

import java.util.List;

import org.obvaren.stcy.R;

/**
 * Nearby companies: logo, name, address and the distance from the user's position.
 */
public class NearCompanyAdapter extends BaseQuickAdapter<NearEntity.ListBean> {
    /**
     * Set only in the constructor, so every row measures from this point for the adapter's
     * lifetime.
     */
    private LatLng userPos;

    public NearCompanyAdapter(Context context, LatLng userPos, int layoutResId, List<NearEntity.ListBean> data) {
        super(context, layoutResId, data);
        this.userPos = userPos;
    }

    @Override
    protected void convert(BaseViewHolder helper, NearEntity.ListBean item, int position) {
        ImageView ivLogo = helper.getView(R.id.iv_logo);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvAddress = helper.getView(R.id.tv_address);
        TextView tvDistance = helper.getView(R.id.tv_distance);
        LoadImage(ivLogo, item.getLogo());
        tvName.setText(item.getName());
        tvAddress.setText(item.getAddress());
        float[] meters = new float[1];
        // distanceBetween writes the metres into meters[0]. The item's coordinates arrive as
        // strings and are parsed to doubles, so a non-numeric value throws NumberFormatException.
        Location.distanceBetween(userPos.latitude, userPos.longitude,
                Double.parseDouble(item.getLatitude()), Double.parseDouble(item.getLongitude()), meters);
        // 1234 m shows "距您 1.2km", 850 m shows "距您 850m".
        tvDistance.setText(meters[0] >= 1000 ? String.format("距您 %.1fkm", meters[0] / 1000) : "距您 " + Math.round(meters[0]) + "m");
    }
}
