/*
 * Shows the signed-in user's profile, wallet balance and menu rows, and opens the matching screen
 * when a row is tapped. createView reads the stored user (SPUitl.getLocalUser) into userId and
 * roleCode, requests the balance, and shows rows by role. onResume redraws the profile from the
 * stored user and asks for the balance again. Pull-to-refresh redraws only the profile. Both
 * server calls follow one pattern: encoded params go out on the io scheduler and the reply is
 * handled on the main thread. Code 1001 means the AES-encrypted data is decrypted and parsed with
 * Gson, 2016 opens the login prompt, and anything else shows the server message.
 */
package com.zensavan.huajianzhucrm.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.DesginTypeDTO;
import com.zensavan.huajianzhucrm.javabean.DiscoveryEntity;
import com.zensavan.huajianzhucrm.javabean.PriceDTO;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.javabean.UserEntity;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.activity.CapitalRecordActivity;
import com.zensavan.huajianzhucrm.ui.activity.FeedbackActivity;
import com.zensavan.huajianzhucrm.ui.activity.IncomeAndExpensesActivity;
import com.zensavan.huajianzhucrm.ui.activity.ItemCapitalFlowActivity;
import com.zensavan.huajianzhucrm.ui.activity.SettingActivity;
import com.zensavan.huajianzhucrm.ui.activity.TicketRecordActivity;
import com.zensavan.huajianzhucrm.ui.activity.URLDetailActivity;
import com.zensavan.huajianzhucrm.ui.activity.WithdrawDepositActivity;
import com.zensavan.huajianzhucrm.ui.activity.start.LoginActivity;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseFragment;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.SPUitl;
import com.zensavan.huajianzhucrm.utils.ToastUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Function:我的
 */

public class MyFragment extends SwipeRefreshBaseFragment {

    /**
     * These fields are set by MyFragment$$ViewBinder and hold views only between bind and unbind.
     * Each id also appears in the binder, which fails if the layout lacks it.
     */
    @Bind(R.id.head_img)
    ImageView mHead;
    @Bind(R.id.log_type)
    TextView mNickName;
    @Bind(R.id.duty_tv)
    TextView duty_tv;
    @Bind(R.id.price_tv1)
    TextView price_tv1;
    @Bind(R.id.tx_img)
    ImageView tx_img;
    @Bind(R.id.rl_capital)
    LinearLayout rl_capital;
    @Bind(R.id.rl_1)
    LinearLayout rl_1;
    @Bind(R.id.rl_3)
    LinearLayout rl_3;

    /**
     * A single Intent field is reused by every branch of OnClick and holds only the last screen
     * started.
     */
    private Intent intent;
    /**
     * userId and roleCode start empty and are set once in createView. Later code reads these
     * copies, not the stored user.
     */
    private String userId = "";
    private String roleCode = "";
    // 用户code
    private String userCode;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_me;
    }

    /**
     * roleCode is taken here only, so if the user signs in after this runs, loadData and the role
     * rows still see the old role until the view is created again.
     */
    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        // getLocalUser is queried again for each field. When it returns null all three values
        // become empty strings, so every role check below fails.
        if (SPUitl.getLocalUser()==null){
            userCode="";
            userId="";
            roleCode="";
        }else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
            userId = SPUitl.getLocalUser().getUser().getZid();
            roleCode = SPUitl.getLocalUser().getUser().getRoleCode();
        }
        // The balance request is sent even when userId is empty, and its reply arrives later than
        // the visibility changes below.
        getPrce();
        // admin, finance and financeAndLoan show both rl_capital and rl_1, and sale shows only
        // rl_capital. Any other role hides rl_capital and leaves rl_1 as the layout defines it.
        if ("admin".equals(roleCode)) {
            rl_capital.setVisibility(View.VISIBLE);
            rl_1.setVisibility(View.VISIBLE);
        } else if ("sale".equals(roleCode)) {
            rl_capital.setVisibility(View.VISIBLE);
        } else if ("finance".equals(roleCode)) {
            rl_capital.setVisibility(View.VISIBLE);
            rl_1.setVisibility(View.VISIBLE);
        } else if ("financeAndLoan".equals(roleCode)) {
            rl_capital.setVisibility(View.VISIBLE);
            rl_1.setVisibility(View.VISIBLE);
        } else {
            rl_capital.setVisibility(View.GONE);
        }
    }

    /**
     * loadData blanks price_tv1, and getPrce runs after it so the balance reply refills that field
     * each time the screen comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.d("登陆状态刷新了","onResume");
        loadData();
        getPrce();
    }

    /**
     * Only the profile is redrawn here. The balance stays blank after loadData clears it until the
     * next onResume.
     */
    @Override
    public void requestDataRefresh() {
        Log.d("登陆状态刷新了","requestDataRefresh");
        loadData();
    }

    /**
     * Fills the header from the stored user with no network call, except for the design-type
     * lookup at the end. Signed-out users get the login icon, a login prompt and a masked balance.
     */
    private void loadData() {
        showLoading();
        // The Glide cache is cleared before each load, so a changed head picture is fetched again.
        AppHelper.clearGlideCache(getActivity());
        if (SPUitl.getLocalUser()!=null){
            UserEntity.UserBean user = SPUitl.getLocalUser().getUser();
            // A non-null picture URL loads through Glide with pic_mt as placeholder and error
            // image. A null URL shows ic_login directly.
            if (user.getHeadPic() != null) {
                Glide.with(this).load(user.getHeadPic()).apply(new RequestOptions().placeholder(R.drawable.pic_mt).error(R.drawable.pic_mt)).into(mHead);
            } else {
                mHead.setImageDrawable(getResources().getDrawable(R.drawable.ic_login));
            }
            String username = SPUitl.getLocalUser().getUser().getRealName();
            // An empty real name falls back to the phone number, passed through
            // AppHelper.hidePhoneNum.
            if (TextUtils.isEmpty(username))
                username = AppHelper.hidePhoneNum(SPUitl.getLocalUser().getUser().getPhone());
            // 岗位
            if (TextUtils.isEmpty(SPUitl.getLocalUser().getUser().getDutiesName())) {
                // An empty post name hides duty_tv. getDesginType may later show it again with
                // other text.
                duty_tv.setVisibility(View.GONE);
            } else {
                duty_tv.setVisibility(View.VISIBLE);
                duty_tv.setText(SPUitl.getLocalUser().getUser().getDutiesName());
            }
            // Clears the balance text until the getPrce reply sets it.
            price_tv1.setText("");
            mNickName.setText(username);
            // ButterKnife's listener makes the name view clickable, so it is switched off here for
            // a signed-in user and back on in the signed-out branch. Tapping the name then leads
            // to LoginActivity only when nobody is signed in.
            mNickName.setClickable(false);
            // For commissioner and design roles the post line is replaced by the user's design
            // type once that reply arrives.
            if ("commissioner".equals(roleCode)) {//专员
                getDesginType();
            }else if ("design".equals(roleCode)) { //设计
                getDesginType();
            }
        } else {
            // Signed-out state: the name row becomes a tappable login prompt and the balance is
            // masked with asterisks.
            mHead.setImageDrawable(getResources().getDrawable(R.drawable.ic_login));
            mNickName.setText("请登录 / 注册");
            price_tv1.setText("*******");
            mNickName.setClickable(true);
        }
        // Runs right after the calls above are started, not after their replies arrive.
        setRefresh(false);
    }

    /**
     * All nine ids are sent here by MyFragment$$ViewBinder through a debouncing listener.
     */
    @OnClick({R.id.log_type, R.id.rl_1, R.id.rl_3, R.id.rl_0, R.id.rl_2, R.id.rl_4, R.id.rl_capital,R.id.rl_5,R.id.tx_img})
    public void OnClick(View view) {
        // Most rows check for a stored user and open LoginActivity when there is none. rl_3,
        // log_type and rl_4 act without that check.
        switch (view.getId()) {
            case R.id.rl_capital:
                if (SPUitl.getLocalUser() != null) {
                    intent = new Intent(getActivity(), CapitalRecordActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case  R.id.tx_img:
                if (SPUitl.getLocalUser() != null) {
                    intent = new Intent(getActivity(), WithdrawDepositActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.rl_1:
                if (SPUitl.getLocalUser() != null) {
                    intent = new Intent(getActivity(), ItemCapitalFlowActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            // Starts the phone call without any login check.
            case R.id.rl_3:
                AppHelper.callPhone();
                break;
            case R.id.log_type:
                intent = new Intent(getActivity(), LoginActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_0:
                if (SPUitl.getLocalUser() != null) {
                    intent = new Intent(getActivity(), IncomeAndExpensesActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.rl_2:
                if (SPUitl.getLocalUser() != null) {
                    intent = new Intent(getActivity(), FeedbackActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            // Settings opens whether or not a user is stored.
            case R.id.rl_4:
                intent = new Intent(getActivity(), SettingActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_5:
                if (SPUitl.getLocalUser() != null) {
                    intent = new Intent(getActivity(), TicketRecordActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;

        }
    }

    // 获取用户擅长的设计类型
    private void getDesginType() {
        // Sends only the userId set in createView, so an empty userId is sent as is.
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        APIService api = new APIFactory().create(APIService.class);
        // The device, version, phone type, request type and user code values from App and
        // AppHelper go with every call in this class.
        api.getUserDesginType(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        // Only code 1001 replies carry encrypted data. The data is decrypted
                        // before Gson parses it into DesginTypeDTO.
                        if (rbResponse.code == 1001) {
                            String json = AESUtils.desAESCode(rbResponse.data);
                            Log.d("selecDutiesCalendar--", json);
                            DesginTypeDTO bean = new Gson().fromJson(json, DesginTypeDTO.class);
                            duty_tv.setVisibility(View.VISIBLE);
                            // duty_tv is made visible even when no type comes back, in which case
                            // it shows empty text.
                            if (TextUtils.isEmpty(bean.getDesginType())) {
                                duty_tv.setText("");
                            } else {
                                duty_tv.setText("擅长：" + bean.getDesginType());
                            }

                        } else if (rbResponse.code == 2016) {
                            // Code 2016 opens the login prompt instead of showing the message.
                            AppHelper.showLogin(getActivity());
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    // On a network or parsing failure the loading state is dismissed and the error
                    // goes to loadError with the fragment's root view.
                    dismiss();
                    loadError(getView(), throwable);
                });

    }

    /**
     * Shares the request and reply handling of getDesginType but asks for the wallet detail.
     */
    private void getPrce() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        APIService api = new APIFactory().create(APIService.class);
        // The reply is delivered on the main thread, so price_tv1 can be set from the callback.
        api.userWalleDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String json = AESUtils.desAESCode(rbResponse.data);
                            Log.d("priceData--", json);
                            PriceDTO bean = new Gson().fromJson(json, PriceDTO.class);
                            // The available balance is turned into text by string concatenation.
                            // For example, a balance of 12.5 shows as "12.5", with no currency
                            // formatting.
                            price_tv1.setText("" + bean.userWallet.getAvailableBalance());
                        } else if (rbResponse.code == 2016) {
                            AppHelper.showLogin(getActivity());
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    loadError(getView(), throwable);
                });
    }

    private void getUrl() {
        HashMap<String, String> param = new HashMap<>();
        param.put("type", "security");
        APIService api = new APIFactory().create(APIService.class);
        api.getH5Link(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String json = AESUtils.desAESCode(rbResponse.data);
                        Log.d("queryBrowseSources====", json);
                        if (rbResponse.code == 1001) {
                            try {
                                JSONObject jsonObject = new JSONObject(json);
                                String link = jsonObject.getString("link");
                                Intent intent = new Intent(getActivity(), URLDetailActivity.class);
                                DiscoveryEntity.ListBean listBean = new DiscoveryEntity.ListBean();
                                listBean.setTopicName("安全中心保障");
                                listBean.setTopicSubtitle("安全中心保障");
                                listBean.setShareUrl(link);
                                intent.putExtra("value", listBean);
                                startActivity(intent);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else if (rbResponse.code == 2016) {
                            AppHelper.showLogin(getActivity());
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    loadError(getView(), throwable);
                });
    }
}
