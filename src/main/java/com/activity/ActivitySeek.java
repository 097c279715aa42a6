/*
 * Inserts, updates and deletes rows through SeekSQL using the two input boxes, then lists the
 * names in the table. Each button click makes one SeekSQL call, then reloads every row with query
 * and sets a new SeekAdapter over the fresh mList. initView creates mSeekSQL, so it has to run
 * before initData.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.base.BaseActivity;
import com.base.BaseAdapter;
import com.common.StatusBarCompat2;
import com.db.SeekSQL;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.obvaren.stcy.R;
import org.obvaren.stcy.databinding.ActivityActivitySeekBinding;

public class ActivitySeek extends BaseActivity implements View.OnClickListener {

    private ActivityActivitySeekBinding mBinding = null;

    private SeekSQL mSeekSQL = null;
    /**
     * Rows returned by SeekSQL.query, one map per row; SeekAdapter shows the SeekSQL.NAME value of
     * each.
     */
    private List<Map<String, Object>> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_activity_seek);
        initView();
        initData();
    }

    private void initData() {
        // 获取表中数据
        mList = mSeekSQL.query();
        // A new adapter is set after every query because mList is replaced, not updated in place.
        mBinding.lvSeek.setAdapter(new SeekAdapter());
    }

    private void initView() {
        StatusBarCompat2.setStatusBarColor(context);
        // 获取数据库操作类
        mSeekSQL = new SeekSQL(context);
        // 添加点击事件
        mBinding.btnInsert.setOnClickListener(this);
        mBinding.btnDelete.setOnClickListener(this);
        mBinding.btnUpdate.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // 获取输入框里的参数
        String name = mBinding.etSeek.getText().toString().trim();
        // Both boxes are read on every click, though only insert and update use them; delete takes
        // no arguments.
        String id = mBinding.etSeeks.getText().toString().trim();
        // Any click, even one that matches no case, ends by reloading the list from the table.
        switch (v.getId()) {
            case R.id.btnInsert:
                // 插入
                mSeekSQL.insert(name);
                break;
            case R.id.btnDelete:
                // 删除
                mSeekSQL.delete();
                break;
            case R.id.btnUpdate:
                // 修改
                mSeekSQL.update(id, name);
                break;

        }
        // 刷新界面
        initData();
    }

    class SeekAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as the item id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHodler viewHodler;
            // always inflates a fresh row; recycled views are not reused
            if (true) {
                viewHodler = new ViewHodler();
                convertView = View.inflate(ActivitySeek.this, R.layout.listview_seek_item, null);
                viewHodler.mTextView = (TextView) convertView.findViewById(R.id.tv_seek);
                convertView.setTag(viewHodler);
            } else {
                viewHodler = (ViewHodler) convertView.getTag();
            }

            Map<String, Object> map = mList.get(position);
            // Each row map must hold a non-null value under SeekSQL.NAME, or toString throws.
            viewHodler.mTextView.setText(map.get(SeekSQL.NAME).toString());
            return convertView;
        }
    }

    class ViewHodler {
        TextView mTextView;
    }
}
