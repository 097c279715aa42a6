/*
 * Shows another member's profile and lets the viewer follow, unfollow or chat with them. onResume
 * shows a loader and calls requestData, whose network callback parses the reply into entity and
 * posts message 1 to handler, which fills the name, account, company, up to three album images and
 * the action buttons. The text on the send button doubles as state: its click listener reads that
 * label to choose between opening a chat and following. requestFocusData posts a follow or
 * unfollow and, on success, calls requestData again so the buttons reflect the new state. The
 * member id comes from the intent's "id" extra and is shared by every request.
 */
package com.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.common.StatusBarCompat2;
import com.common.UserUntil;
import com.custom.CustomDialog;
import com.entity.FocusPersonDetailEntity;
import com.entity.MyInfo;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import io.rong.imkit.RongIM;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.stcy.R;
import org.obvaren.stcy.databinding.ActivityFocusPersonDetailBinding;

public class ActivityFocusPersonDetail extends BaseActivity {
    private ActivityFocusPersonDetailBinding binding = null;
    /**
     * Starts as a new MyInfo and is replaced only when the intent carries a "myInfo" extra; the
     * setting click forwards it to ActivityPersonData.
     */
    private MyInfo myInfo = new MyInfo();
    /**
     * Uid of the member shown, from the "id" extra; sent in the profile query and follow requests
     * and passed to the album history screen.
     */
    private String id = "";

    /**
     * Replaced as a whole on each successful profile reply; the send click reads uid, name and
     * company from it, so until the first reply it holds a freshly constructed entity.
     */
    private FocusPersonDetailEntity entity = new FocusPersonDetailEntity();
    private FocusPersonDetailEntity.ListBean.MemberInfoBean memberInfoBean = new FocusPersonDetailEntity.ListBean.MemberInfoBean();
    /**
     * Created with the activity on the main thread, so message 1 posted from the network callback
     * is handled there, where the views may be touched.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                memberInfoBean = entity.getList().getMemberInfo();
                // An empty head_pic skips loading, so the avatar view keeps whatever image it
                // already had.
                if (!memberInfoBean.getHead_pic().equals("")) {
                    LoadImage(binding.imgUser, memberInfoBean.getHead_pic());
                }
                binding.tvUser.setText(memberInfoBean.getName());
                binding.tvAccount.setText(memberInfoBean.getAccount());
                binding.tvCompany.setText(memberInfoBean.getCompany_name());
                // Album images fill img1 to img3 in order; for example, a two-item album loads
                // img1 and img2 and leaves img3 untouched, and an empty album loads none.
                if (memberInfoBean.getAlbum().size() >= 3) {
                    LoadImage(binding.img1, memberInfoBean.getAlbum().get(0));
                    LoadImage(binding.img2, memberInfoBean.getAlbum().get(1));
                    LoadImage(binding.img3, memberInfoBean.getAlbum().get(2));
                } else if (memberInfoBean.getAlbum().size() == 2) {
                    LoadImage(binding.img1, memberInfoBean.getAlbum().get(0));
                    LoadImage(binding.img2, memberInfoBean.getAlbum().get(1));

                } else if (memberInfoBean.getAlbum().size() == 1) {
                    LoadImage(binding.img1, memberInfoBean.getAlbum().get(0));
                }
                // Own profile hides both actions; otherwise is_focus "1" means already followed,
                // so send becomes the message button and unfollow shows, else send becomes the
                // follow button and unfollow hides.
                if (memberInfoBean.getIs_myself().equals("1")) {

                    binding.send.setVisibility(View.GONE);
                    binding.focausNo.setVisibility(View.GONE);
                } else {
                    if (memberInfoBean.getIs_focus().equals("1")) {
                        binding.send.setText("发消息");
                        binding.send.setVisibility(View.VISIBLE);
                        binding.focausNo.setVisibility(View.VISIBLE);
                    } else {
                        binding.send.setText("关注");
                        binding.send.setVisibility(View.VISIBLE);
                        binding.focausNo.setVisibility(View.GONE);
                    }
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_focus_person_detail);
        initToolBar();
        Intent intent = getIntent();
        // The "type" extra must be present because equals is called on it; both branches hide the
        // setting entry.
        if (intent.getStringExtra("type").equals("true")) {
            binding.setting.setVisibility(View.GONE);

        } else {
            binding.setting.setVisibility(View.GONE);

        }
        Bundle bundle = intent.getExtras();
        // getExtras is non-null here because the "type" extra was just read; a missing "myInfo"
        // keeps the default object.
        if (bundle.getSerializable("myInfo") != null) {
            myInfo = (MyInfo) bundle.getSerializable("myInfo");
        }
        id = intent.getStringExtra("id");
        // Only listeners are set here; the profile loads in onResume, which runs after onCreate.
        initClick();
    }

    private void initToolBar() {
        StatusBarCompat2.setStatusBarColor(context);
        binding.toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.app_bar));
        binding.toolbar.setNavigationIcon(R.mipmap.ic_back);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initClick() {
        binding.setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("myInfo", myInfo);
                StartActivity(ActivityPersonData.class, bundle);
            }
        });
        binding.linPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                StartActivity(ActivityFriendCicleHistory.class, bundle);
            }
        });
        binding.send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label set by handler decides the action: the message label opens a chat, the
                // follow label sends a follow request, and any other text does nothing.
                if (binding.send.getText().equals("发消息")) {
                    if (UserUntil.isLogin(context)) {
                        // A chat needs a non-empty uid from the last profile reply, and the viewer
                        // must be logged in.
                        if (UserUntil.isLogin(context) && !entity.getList().getMemberInfo().getUid().equals("")) {
                            // Members without a company chat as "m_", company accounts as "c_"
                            if (entity.getList().getMemberInfo().getCompany_name().equals("")) {
                                // If the target chat id equals the viewer's own Rid, the
                                // conversation list opens instead of a private chat with oneself.
                                if (UserUntil.getRid(context).equals("m_" + entity.getList().getMemberInfo().getUid())) {
                                    RongIM.getInstance().startConversationList(context);
                                } else {
                                    RongIM.getInstance().startPrivateChat(context, "m_" + entity.getList()
                                            .getMemberInfo().getUid(), entity.getList().getMemberInfo().getName());
                                }

                            } else {
                                if (UserUntil.getRid(context).equals("c_" + entity.getList().getMemberInfo().getUid())) {
                                    RongIM.getInstance().startConversationList(context);
                                } else {
                                    RongIM.getInstance().startPrivateChat(context, "c_" + entity.getList()
                                            .getMemberInfo().getUid(), entity.getList().getMemberInfo().getName());
                                }
                            }
                        }

                    }
                } else if (binding.send.getText().equals("关注")) {
                    if (UserUntil.isLogin(context)) {
                        // Follows the same id used for the profile query; a successful reply
                        // triggers a refetch that relabels the buttons.
                        requestFocusData(id, "add");
                    }

                }


            }
        });
        binding.focausNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unfollowing asks for confirmation first; only the positive button sends the
                // "cancle" request, the negative one just closes the dialog.
                final CustomDialog customDialog = new CustomDialog.Builder(context).setMessage("取消关注后,您的关注模块将收不到该用户的动态信息,请三思哦？").setNegativeButton("我再想想", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositiveButton("取消关注", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, int which) {
                        dialog.dismiss();
                        requestFocusData(id, "cancle");

                    }
                }).create();
                customDialog.show();
            }
        });

    }

    private void requestData() {
        // The query is built by hand: with uid 42 and token T the path becomes
        // apps/circle/memberInfo?&uid=42&token=T, passed to getHttpCall without a form body.
        String url = "apps/circle/memberInfo?";
        FormEncodingBuilder builder = new FormEncodingBuilder();
        url = url + "&uid=" + id + "&token=" + UserUntil.getToken(context);
        Call call = getHttpCall(url);
        Log(builder.toString());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                Toast("网络错误");
                stopLoad();
            }

            @Override
            public void onResponse(Response response) throws IOException {
                // stopLoad runs first on the success path as well as on failure, so the loader
                // started by the caller ends whatever the reply.
                stopLoad();
                String result = response.body().string();
                Log(result);
                try {
                    JSONObject object = new JSONObject(result);
                    // Only code 40000 replaces entity and posts message 1; any other code shows
                    // the server's hint and leaves the screen unchanged, and malformed JSON is
                    // only printed.
                    if (object.optInt("code") == 40000) {
                        entity = JSON.parseObject(result, FocusPersonDetailEntity.class);
                        handler.sendEmptyMessage(1);

                    } else {
                        Toast(object.getString("hint"));

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    private void requestFocusData(String id, String type) {
        startLoad(1);
        String url = "";
        // type picks the endpoint: "add" posts to focusAdd, "cancle" to focusDel, and any other
        // value leaves url empty.
        if (type.equals("add")) {
            url = "apps/circle/focusAdd";
        } else if (type.equals("cancle")) {
            url = "apps/circle/focusDel";
        }

        FormEncodingBuilder builder = new FormEncodingBuilder();
        builder.add("uid", id);
        builder.add("token", UserUntil.getToken(context));
        Call call = getHttpCall(url, builder);
        Log(builder.toString());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                Toast("网络错误");
                stopLoad();
            }

            @Override
            public void onResponse(Response response) throws IOException {
                stopLoad();
                String result = response.body().string();
                Log(result);
                try {
                    JSONObject object = new JSONObject(result);
                    // On code 40000 the hint is shown and the profile refetched so is_focus and
                    // the buttons update; other codes are not reported to the user.
                    if (object.optInt("code") == 40000) {
                        Toast(object.getString("hint"));
                        requestData();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume keeps the profile current after returning from the chat,
        // album or setting screens.
        startLoad(4);
        requestData();
    }
}
