/*
 * Lists the shops of one category, whose id arrives in the id argument, as one page inside
 * FragmentShopList's pager, with pull-to-refresh and paged load-more. Each time the page becomes
 * visible, setUserVisibleHint copies the search text from FragmentShopList.instance's edit box and
 * reloads page 1. Refresh and load-more reset or advance page and call requestData. The OkHttp
 * callback posts 1 (replace the rows), 2 (append a page) or 3 (stop spinners, give back a failed
 * page) to handler. After 1 and 2 the handler posts 4, which sets the outer pager's height to the
 * list's height.
 */
package com.quarevex;

import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.activity.ActivityCompany;
import com.adapter.ShopClassifyAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseFragment;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.common.CommonUntil;
import com.entity.ShopClassifyEntity;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.stcy.R;
import org.obvaren.stcy.databinding.FragmentShopclassifyBinding;

/**
 * A simple {@link android.support.v4.app.Fragment} subclass.
 * 店铺分类
 */
public class FragmentShopClassify extends BaseFragment {
    private FragmentShopclassifyBinding binding;
    private ShopClassifyAdapter adapter;//adapter
    private ShopClassifyEntity entity; //整体entity
    /**
     * Category id sent as cid; stays empty when the fragment has no arguments.
     */
    private String id="";//分类id
    /**
     * Replaced wholesale by a first-page load and appended to by load-more. The adapter holds this
     * object, which is why message 1 builds a new adapter after a replacement.
     */
    private List<ShopClassifyEntity.ListBean.CompanyListBean> list = new ArrayList<>();//商店列表
    /**
     * True while the running request is a load-more; message 3 reads it to undo page++.
     */
    private boolean isLoadMore=false;//是否加载更多
    /**
     * Page number sent to the server, starting at 1.
     */
    private int page = 1;//页码
    /**
     * Search text copied from FragmentShopList's edit box each time this page becomes visible.
     */
    private String title="";

    public FragmentShopClassify() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shopclassify, container, false);
        // Read before any request, since requestData sends it as cid.
        if(getArguments()!=null){
            id = getArguments().getString("id");
        }
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();//初始化view
        initClick();//初始化点击事件
        // A page shown before its view existed loads now.
        if (getUserVisibleHint()) {
            setUserVisibleHint(true);
        }
    }

    private void initView() {
        //刷新，并且禁止加载更多，当页面全部数据加载完毕之后显示
        binding.refresh.setLoadMore(false);
        // Pull-down clears the shown rows at once and reloads page 1. Load-more advances page, and
        // message 3 takes that step back if the load fails or comes back empty.
        binding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                if (list != null) {
                    list.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                isLoadMore=false;
                page=1;
                requestData();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                isLoadMore=true;
                page++;
                requestData();
            }
        });
    }

    //初始化点击事件
    private void initClick() {
        binding.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // position indexes list directly, so list must be the same object the current
                // adapter shows.
                bundle.putString("id", list.get(position).getCompany_id());
                StartActivity(ActivityCompany.class, bundle);
            }
        });
    }

    //获取分类列表数据
    private void requestData() {
        // The query starts with ?&; for example, an empty title with cid 7 and page 2 gives
        // apps/company/index?&title=&cid=7&page=2.
        String url = "apps/company/index?";
        // The search text is URL-encoded (a space as %20); title is empty unless the search box had
        // text when this page became visible.
        url=url+"&title="+Uri.encode(title)+"&cid="+id+"&page="+page;
        Log(""+url);
        Call call = getHttpCall(url);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                stopLoad();
                Toast("网络错误");
                handler.sendEmptyMessage(3);
            }

            @Override
            public void onResponse(Response response) throws IOException {
                stopLoad();
                String result = response.body().string();
                Log(result);
                try {
                    JSONObject object = new JSONObject(result);
                    if (object.optInt("code") == 40000) {
                        // fastjson maps the same body into the entity tree; the org.json object
                        // above only supplies the code.
                        entity = JSON.parseObject(result, ShopClassifyEntity.class);
                        // An empty page disables load-more. A search whose first page is empty
                        // also gets the empty list drawn; otherwise only the spinners are
                        // stopped.
                        if (entity.getList().getCompany_list().size() == 0) {
                            binding.refresh.setLoadMore(false);
                            if(!title.equals("") && !isLoadMore){
                                Toast("暂无搜索结果！");
                                list = entity.getList().getCompany_list();
                                handler.sendEmptyMessage(1);
                            }else{
                                handler.sendEmptyMessage(3);
                            }
                        } else {
                            binding.refresh.setLoadMore(true);
                            if (isLoadMore) {//判断是下拉刷新还是加载更多
                                // The new rows travel in msg.obj so the append to list happens on
                                // the handler's thread.
                                handler.obtainMessage(2, entity.getList().getCompany_list()).sendToTarget();
                            } else {
                                list = entity.getList().getCompany_list();
                                // Fewer than 10 rows on page 1 is taken as the last page; for
                                // example, 7 rows turns load-more off.
                                if(list.size()<10){
                                    binding.refresh.setLoadMore(false);
                                }
                                handler.sendEmptyMessage(1);
                            }
                        }
                    } else {
                        Toast(object.optString("hint"));
                        handler.sendEmptyMessage(3);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(3);
                }
            }
        });
    }

    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 1) {//刷新
                binding.refresh.finishRefresh();
                binding.refresh.finishRefreshLoadMore();
                // A new adapter every time, because list may now be a different object from the
                // one the old adapter holds.
                adapter = new ShopClassifyAdapter(context, list);
                binding.listview.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                // Queues the height update after the rows have been set.
                handler.sendEmptyMessage(4);
            } else if (msg.what == 2) {//加载更多
                binding.refresh.finishRefresh();
                binding.refresh.finishRefreshLoadMore();
                // msg.obj is always the company list posted with what 2, the only sender of that
                // code.
                list.addAll((List<ShopClassifyEntity.ListBean.CompanyListBean>) msg.obj);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                handler.sendEmptyMessage(4);
            } else if (msg.what == 3) {//null
                // An empty or failed load-more gives its page back.
                if (isLoadMore) {
                    page--;
                }
                binding.refresh.finishRefresh();
                binding.refresh.finishRefreshLoadMore();
            } else if (msg.what == 4) {
                // Uses the height CommonUntil computes for the list with its current rows.
                int height = CommonUntil.setListViewHeightBasedOnChildren(binding.listview);
                //外层pager的高度设为列表的高度
                ViewGroup.LayoutParams params = FragmentShopList.instance.binding.pager.getLayoutParams();
                params.height = height;
                FragmentShopList.instance.binding.pager.setLayoutParams(params);
            }
            super.handleMessage(msg);
        }

        ;
    };
    //刷新
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs on each switch to this page, so every visit reloads page 1. A null binding means
        // the view is not built yet, and onActivityCreated repeats the call once it is.
        if (isVisibleToUser && binding != null) {//标记为可见刷新
            startLoad(4);
            if(FragmentShopList.instance.binding.edittext.getText().toString()!=null){
                // The current edit-box text becomes title, so one search carries over to whichever
                // page is shown.
                title = FragmentShopList.instance.binding.edittext.getText().toString();
            }
            isLoadMore = false;
            page = 1;
            requestData();
        }
    }
}
