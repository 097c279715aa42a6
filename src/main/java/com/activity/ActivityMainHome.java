/*
 * Hosts five bottom tabs and switches between their fragments. initData builds parallel arrays of
 * fragments, icons and views indexed by tab position. switchFragment adds or shows the fragment
 * tagged with that position, hides the one shown before and records its tag in shownTag, which the
 * click listeners, onResume and onSaveInstanceState all read. onCreate also connects to RongYun
 * when an rtoken is stored, and starts ApkUpdate when the stored version name differs from the
 * installed one. The back key needs two presses within two seconds to close every activity.
 */
package com.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.MyApplication;
import com.base.BaseActivity;
import com.base.swipeback.SwipeBackLayout;
import com.blankj.utilcode.utils.AppUtils;
import com.common.CommonUntil;
import com.common.LSharePreference;
import com.common.UserUntil;
import com.custom.ApkUpdate;
import com.quarevex.Fragment1;
import com.quarevex.Fragment2;
import com.quarevex.Fragment3;
import com.quarevex.Fragment4;
import com.quarevex.FragmentHome1;
import com.quarevex.FragmentMy;
import com.quarevex.FragmentNew;
import com.quarevex.FragmentShopList;
import com.rongyun.RongYun;

import org.obvaren.stcy.R;
import org.obvaren.stcy.databinding.ActivityMainHomeBinding;

public class ActivityMainHome extends BaseActivity {

    /**
     * Static reference to the live instance, so other classes can reach the tab switcher. It is
     * cleared when that instance is destroyed.
     */
    public static ActivityMainHome mMainHomeActivity = null;
	public ActivityMainHomeBinding mBinding;
    private SwipeBackLayout mSwip;

	private FragmentManager mFragmentManager;
	private FragmentTransaction mFragmentTransaction;
	private Fragment[] mFragments;

	private TextView[] mTextViews;
	private int[] mTabIcons;
	private int[] mTabIconsSelected;
	private ImageView[] mImageViews;
	private String shownTag;
	/**
	 * isExit is static, so the pending-exit state is shared by all instances. The Runnable posted
	 * in onKeyDown resets it after 2000 ms.
	 */
	private  static Boolean isExit = false;
    private ApkUpdate mApkUpdate = null;



	private FragmentHome1 mHome1 = new FragmentHome1();
    private Fragment1 mFragment1 =new Fragment1();
	private Fragment2 mFragment2 = new Fragment2();
    private Fragment3 mFragment3 =new Fragment3();
	private Fragment4 mFragment4 = new Fragment4();
    private FragmentNew fragmentNew =new FragmentNew();
    private FragmentMy mFragmentMy =new FragmentMy();
	private FragmentShopList mFragmentShopList =new FragmentShopList();

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main_home);
        mSwip = getSwipeBackLayout();
        mSwip.setEnableGesture(false);
        mMainHomeActivity = this;

        if(!UserUntil.getRToken(context).equals("")){
			RongYun ry = new RongYun(context);
			//融云 连接 ----
			ry.connect(UserUntil.getRToken(context));  //连接融云 获得token
			//接收监听--
			ry.setReceive();
		}

        if (savedInstanceState != null) {
            // The restored tab fragment is still shown, so initData hides it when it shows tab 0.
            shownTag = savedInstanceState.getString("hiedTag");
        }
        initData();
		initClick();
        // 验证版本是否需更新
        if(!LSharePreference.getInstance(context).getString("android_code").equals(AppUtils.getAppVersionName(context))){
            mApkUpdate = new ApkUpdate(context);
            mApkUpdate.doNewVersionUpdate(); // 开始更新
        }
        Intent intent = getIntent();
        String action = intent.getAction();
        if (Intent.ACTION_VIEW.equals(action)) {
            Uri uri = intent.getData();
            if (uri != null) {
                String href_model = uri.getQueryParameter("href_model");
                String data_id = uri.getQueryParameter("data_id");

            }
        }
    }


	private void initClick() {
		mBinding.mRelOne.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// shownTag is first set by switchFragment(0) in initData, so clicks are only wired
				// after initData has run.
				if (!shownTag.equals("0")) {
					switchFragment(0);
				}
			}
		});
		mBinding.mRelTwo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!shownTag.equals("1")) {
					switchFragment(1);
				}
			}
		});
		mBinding.mRelThree.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!shownTag.equals("2")) {
					switchFragment(2);
				}
			}
		});
		mBinding.mRelFour.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!shownTag.equals("3")) {
					switchFragment(3);
				}
			}
		});
        mBinding.mRelMy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "my" tab opens only for a logged-in user. Otherwise isLogin opens ActivityLogin.
                if (UserUntil.isLogin(context)){
                    if (!shownTag.equals("4")){
                        switchFragment(4);
                    }
                }
            }
        });
	}

	private void initData() {

		// The arrays are parallel and indexed by tab position 0 to 4: tab 0 is mHome1, 1 the shop
		// list, 2 fragmentNew, 3 mFragment3 and 4 mFragmentMy. After a restore the FragmentManager
		// already holds the earlier fragments under tags "0" to "4", and switchFragment reuses
		// those rather than these new instances.
		mFragments = new Fragment[]{mHome1,mFragmentShopList,fragmentNew,mFragment3,mFragmentMy};
		mTabIcons = new int[]{R.mipmap.onen,R.mipmap.twon,R.mipmap.threen,R.mipmap.fourn,R.mipmap.myn};
		mTabIconsSelected = new int[]{R.mipmap.ones,R.mipmap.twos,R.mipmap.threes,R.mipmap.fours,R.mipmap.mys};
        mImageViews = new ImageView[]{mBinding.mOne,mBinding.mTwo,mBinding.mThree,mBinding.mFour,mBinding.mMy};
        mTextViews = new TextView[]{mBinding.tvOne,mBinding.tvTwo,mBinding.tvThree,mBinding.tvFour,mBinding.tvMy};

		// Tab 0 is shown first even after a restore, since the restored shownTag only tells
		// switchFragment which fragment to hide.
		switchFragment(0);
	}
	
	
	public void switchFragment(int position) 
	{
		setColor(position);
		mFragmentManager = getSupportFragmentManager();
		mFragmentTransaction = mFragmentManager.beginTransaction();
		// The tag is the position as a string, so the lookup finds a fragment added by an earlier
		// call or restored by the system. Only when none exists is the array instance added into
		// tabcontent.
		Fragment fragment = mFragmentManager.findFragmentByTag(""+position);
		if (fragment == null) {
			mFragmentTransaction.add(R.id.tabcontent, mFragments[position],""+position);
		} else {
			mFragmentTransaction.show(fragment);
		}

		// On the first call shownTag is null, or the tab shown before a restore, which is hidden
		// unless it is this one.
		fragment = mFragmentManager.findFragmentByTag(shownTag);
		// The null check comes first, so shownTag.equals is reached only once a fragment was found
		// under that tag.
		if(fragment != null && !shownTag.equals(""+position)){
			mFragmentTransaction.hide(fragment);
		}
		// Example: with tab 0 shown, clicking tab 2 finds no fragment tagged "2", so fragmentNew
		// is added under "2", mHome1 under "0" is hidden, and shownTag becomes "2". Clicking tab 0
		// again finds "0", shows it and hides "2".
		shownTag = ""+position;
		mFragmentTransaction.commit();
	}
	


	private void setColor(int postion) {
		// Every tab is first reset to its plain icon and dark text, then the chosen one gets its
		// selected icon and the theme color. The loop bound is mTabIcons.length, so the four
		// arrays need equal lengths, and a position outside 0 to 4 throws
		// ArrayIndexOutOfBoundsException.
		for (int i = 0; i < mTabIcons.length; i++) {
			mImageViews[i].setBackgroundResource(mTabIcons[i]);
			mTextViews[i].setTextColor(ContextCompat.getColor(this, R.color.app_text_dark));
		}
		mTextViews[postion].setTextColor(ContextCompat.getColor(this, R.color.app_theme));
		mImageViews[postion].setBackgroundResource(mTabIconsSelected[postion]);

	}


	@Override
    protected void onResume() {
        super.onResume();
        // Other screens ask to jump to a tab by setting one of these flags. The flag is cleared
        // before use, and the first match returns, so only one flag is handled per resume. isThree
        // goes to tab 1 and isFour to tab 2, not the tabs their names suggest; isMy goes to tab 4.
        if (LSharePreference.getInstance(this).getBoolean("isOne")){
            LSharePreference.getInstance(this).setBoolean("isOne", false);
            if (shownTag.equals("0")) {
                return;
            }
            switchFragment(0);
        }
        // A flag returns early only when its tab is already shown, and after a switch the method
        // goes on. With isOne and isMy both set and tab 2 shown, it switches to tab 0 and then to
        // tab 4, clearing both flags.
        if (LSharePreference.getInstance(this).getBoolean("isThree")){
            LSharePreference.getInstance(this).setBoolean("isThree", false);
            if (shownTag.equals("1")) {
                return;
            }
            switchFragment(1);
        }
        if (LSharePreference.getInstance(this).getBoolean("isFour")){
            LSharePreference.getInstance(this).setBoolean("isFour", false);
            if (shownTag.equals("2")) {
                return;
            }
            switchFragment(2);
        }
        if (LSharePreference.getInstance(this).getBoolean("isMy")){
            LSharePreference.getInstance(this).setBoolean("isMy", false);
            if (shownTag.equals("4")) {
                return;
            }
            switchFragment(4);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key "hiedTag" is the one onCreate reads back, so the spelling must match there.
        outState.putString("hiedTag", shownTag);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The reference is cleared only while it still points at this object, so destroying an
        // older instance does not wipe the reference a newer one set in onCreate.
        if (mMainHomeActivity == this) {
            mMainHomeActivity = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The first back press sets isExit and shows a toast. A second press before the 2000
            // ms Runnable resets it calls CommonUntil.copy with an empty string and closes all
            // activities through MyApplication.
            if (!isExit) {
                isExit = true;
                Toast("再按一次退出程序");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isExit = false;
                    }
                }, 2000);
            } else {
                CommonUntil.copy("",context);
                MyApplication.getInstance().finishAllActivity();
            }
        }
        return false;

    }

}
