/*
 * Shows the user's "my" page inside a swipe-refresh fragment: head picture, display name, VIP
 * badge, account amount and a row of entries that open other screens. The logged-in user is read
 * from SPUitl's stored user, and "no stored user" is the logged-out state throughout. loadData
 * fills the views from that stored user alone. getPrice sends the user id to the userDetail
 * service and, on success, overwrites the name, amount and badge with the server's values. Both
 * run again on each resume and on each hide or show. OnClick sends most entries to LoginActivity
 * when no user is stored.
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
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.javabean.UserDetailBean;
import com.zensavan.huajianzhucrm.javabean.UserEntity;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.activity.FeedbackActivity;
import com.zensavan.huajianzhucrm.ui.activity.GoUpgradeVipActivity;
import com.zensavan.huajianzhucrm.ui.activity.PurchaseRecordActivity;
import com.zensavan.huajianzhucrm.ui.activity.SettingActivity;
import com.zensavan.huajianzhucrm.ui.activity.VipUpgradeRecordActivity;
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

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PartnerMyFragment extends SwipeRefreshBaseFragment {


    @Bind(R.id.head_img)
    ImageView mHead;

    @Bind(R.id.vip_live)
    ImageView vip_live;
    @Bind(R.id.log_type)
    TextView mNickName;
    /**
     * Reused by every click branch; it holds only the last intent started.
     */
    private Intent intent;
    /**
     * Starts as "" so a request built before a user is read still has a value; "" is also what
     * gets sent when no user is stored.
     */
    private String userId = "";
    private String userCode;

    private String roleCode = "";
    @Bind(R.id.duty_tv)
    TextView duty_tv;
    @Bind(R.id.price_tv1)
    TextView price_tv1;

    @Bind(R.id.sjvip_img)
    ImageView sjvip_img;
    @Bind(R.id.rl_3)
    LinearLayout rl_3;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_partner_my;
    }

    /**
     * The user identity is read here. Only userId is read again in onResume; the other ids keep
     * their values until createView runs again.
     */
    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        if (SPUitl.getLocalUser()==null){
            userCode="";
            userId="";
            roleCode="";
        }else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
            userId = SPUitl.getLocalUser().getUser().getZid();
            roleCode = SPUitl.getLocalUser().getUser().getRoleCode();
        }

        // onResume and onHiddenChanged call getPrice again, so the amount is requested more than
        // once during the fragment's life.
        getPrice();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("登陆状态刷新了","onResume");
        // userId is read again here, so after a login or logout done in another screen, the
        // request below uses the new id.
        userId = SPUitl.getLocalUser() == null ? "" : SPUitl.getLocalUser().getUser().getZid();
        loadData();
        getPrice();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The visible hint follows the hidden flag. The reload below runs both when hiding and
        // when showing, because hidden is not checked.
        super.setUserVisibleHint(!hidden);
        Log.d("登陆状态刷新了","setUserVisibleHint");
        loadData();
        getPrice();


    }

    @Override
    public void requestDataRefresh() {
        // A swipe refresh only re-reads the stored user; the amount and VIP badge change only
        // through getPrice, which is not called here.
        Log.d("登陆状态刷新了","requestDataRefresh");
        loadData();

    }

    /**
     * Works synchronously on local data apart from Glide's image load, so setRefresh(false) at the
     * end ends the refresh without waiting for any request.
     */
    private void loadData() {
        showLoading();
        AppHelper.clearGlideCache(getActivity());
        if (SPUitl.getLocalUser() != null) {
            UserEntity.UserBean u = SPUitl.getLocalUser().getUser();
            // No head picture URL shows ic_login; a URL that fails to load shows pic_mt instead.
            if (u.getHeadPic() != null) {
                Glide.with(this)
                        .load(u.getHeadPic())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.pic_mt)
                                .error(R.drawable.pic_mt))
                        .into(mHead);
            } else {
                mHead.setImageDrawable(getResources().getDrawable(R.drawable.ic_login));
            }
            String username = SPUitl.getLocalUser().getUser().getRealName();
            // An empty or null real name falls back to the phone number as returned by
            // AppHelper.hidePhoneNum.
            if (TextUtils.isEmpty(username)) {
                username = AppHelper.hidePhoneNum(SPUitl.getLocalUser().getUser().getPhone());
            }
            mNickName.setText(username);
            // The name stays tappable only when logged out, where its log_type click opens
            // LoginActivity.
            mNickName.setClickable(false);
        } else {
            mHead.setImageDrawable(getResources().getDrawable(R.drawable.ic_login));
            mNickName.setText("请登录 / 注册");
            // Logged out, the badge is hidden and the amount is masked. getPrice still sends its
            // request with userId "", and a 1001 reply would fill these views again.
            vip_live.setVisibility(View.GONE);
            price_tv1.setText("*******");
            mNickName.setClickable(true);
        }
        setRefresh(false);
    }

    @OnClick({R.id.sjvip_img, R.id.rl_pay_client, R.id.rl_vip, R.id.rl_2, R.id.rl_3, R.id.rl_4, R.id.log_type})
    public void OnClick(View view) {
        // rl_4 and log_type open their screens with no login check, and rl_3 does not check
        // either. rl_2, rl_pay_client, rl_vip and sjvip_img open LoginActivity instead of their
        // target when no user is stored.
        switch (view.getId()) {
            case R.id.rl_3:
                AppHelper.callPhone();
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
            case R.id.rl_4:
                intent = new Intent(getActivity(), SettingActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_pay_client:
                if (SPUitl.getLocalUser() != null) {
                    intent = new Intent(getActivity(), PurchaseRecordActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.rl_vip://Vip升级记录
                if (SPUitl.getLocalUser() != null) {
                    intent = new Intent(getActivity(), VipUpgradeRecordActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.log_type://登录
                intent = new Intent(getActivity(), LoginActivity.class);
                startActivity(intent);
                break;
            case R.id.sjvip_img://升级Vip
                if (SPUitl.getLocalUser() != null) {
                    intent = new Intent(getActivity(), GoUpgradeVipActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }


                break;
        }
    }

    //获取专业相关
    private void getDesginType() {
        // Sends userId to getUserDesginType. On a 1001 reply, the data is decrypted and parsed as
        // DesginTypeDTO, and duty_tv shows the design type.
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        APIService api = new APIFactory().create(APIService.class);
        // The encoded parameter map goes with the device, version, phone type, request type and
        // user code taken from App and AppHelper.
        api.getUserDesginType(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();

                        setCancleState();
                        // Only the 1001 branch decrypts data; any code other than 1001 or 2016
                        // shows the server's msg as a toast.
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("selecDutiesCalendar--", s);
                            Gson gson = new Gson();
                            DesginTypeDTO bean = gson.fromJson(s, DesginTypeDTO.class);
                            duty_tv.setVisibility(View.VISIBLE);
                            // An empty type still leaves duty_tv visible with empty text; a type
                            // such as "A" becomes the prefix followed by "A".
                            if (TextUtils.isEmpty(bean.getDesginType())) {
                                duty_tv.setText("");
                            } else {
                                duty_tv.setText("擅长：" + bean.getDesginType());
                            }

                        } else if (rbResponse.code == 2016) {//需要重新登陆
                            AppHelper.showLogin(getActivity());
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    // On a network or parsing failure, the loading state is closed and loadError
                    // gets the fragment's root view.
                    dismiss();
                    loadError(getView(), throwable);
                });

    }

    //获取账户金额
    private void getPrice() {
        // Builds the request the same way as getDesginType; only the endpoint and the handling of
        // a 1001 reply differ.
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        APIService api = new APIFactory().create(APIService.class);
        api.userDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();

                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("userDetail--", s);
                            Gson gson = new Gson();
                            UserDetailBean bean = gson.fromJson(s, UserDetailBean.class);
                            // This reply arrives after the synchronous loadData in onResume, so
                            // the server's name replaces the real name or masked phone set there.
                            mNickName.setText(bean.result.getName());
                            // Concatenating with "" turns the amount into its text form.
                            price_tv1.setText(""+bean.result.getAvailableAmount());
                            // An empty or null VIP level image hides the badge; otherwise its URL
                            // is loaded into vip_live.
                            if (TextUtils.isEmpty(bean.result.getVipLevelImp())){
                                vip_live.setVisibility(View.GONE);
                            }else {
                                vip_live.setVisibility(View.VISIBLE);
                                //设置vip等级
                                Glide.with(getContext()).load(bean.result.getVipLevelImp()).into(vip_live);
                            }
                        } else if (rbResponse.code == 2016) {//需要重新登陆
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
