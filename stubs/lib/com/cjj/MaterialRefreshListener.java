package com.cjj;

/**
 * Stand-in for the com.cjj refresh-layout library's listener: callbacks of {@link MaterialRefreshLayout}.
 */
public abstract class MaterialRefreshListener {

    public abstract void onRefresh(MaterialRefreshLayout materialRefreshLayout);

    public abstract void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout);
}
