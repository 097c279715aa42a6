package com.huisou.alertview;

/**
 * Stand-in for the com.huisou alert-view library's listener: reports the tapped choice of an {@link AlertView}.
 */
public interface OnItemClickListener {

    void onItemClick(Object o, int position);
}
