/*
 * Screen that lists withdrawal records page by page, shows the bound WeChat nickname and starts
 * withdrawals. getData posts the user id and paging values, decrypts the reply, and fills the
 * header texts and the shared dtoList/adapter. Refresh, load-more and onResume all drive it
 * through pageNo. Binding WeChat runs in order: showPopup asks for an SMS code (getCode plus the
 * mHandler countdown), checkVerfiyCode checks it and sends a WeChat auth request, and the returned
 * code arrives at Event, which getWxName posts to the server before reloading. Withdrawals go
 * through getDistributionPhone, with a row's trade number or an empty one.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.MessageEvent;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.javabean.WithdrawDepositBean;
import com.zensavan.huajianzhucrm.javabean.WxEntity;
import com.zensavan.huajianzhucrm.listener.OnDeviceItemClickListener;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.adapter.WithdrawDepositAdapter;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.DialogUtils;
import com.zensavan.huajianzhucrm.utils.LogUtils;
import com.zensavan.huajianzhucrm.utils.SPUitl;
import com.zensavan.huajianzhucrm.utils.ToastUtil;
import com.zensavan.huajianzhucrm.widget.EmptyRecyclerView;
import com.zensavan.huajianzhucrm.widget.appupdate.utils.LogUtil;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class WithdrawDepositActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.finish_back_img)
    ImageView finish_back_img;
    @Bind(R.id.wx_tv)
    TextView wxNametv;
    @Bind(R.id.zfb_tv)
    TextView zfb_tv;
    @Bind(R.id.all_tv)
    TextView all_tv;
    @Bind(R.id.wx_bd)
    TextView wx_bd;
    @Bind(R.id.zfb_bd)
    TextView zfb_bd;
    @Bind(R.id.recyclerView)
    EmptyRecyclerView recyclerView;
    private String wxName = "";
    private WithdrawDepositAdapter adapter;
    /**
     * Rows the adapter shows. Row taps read a trade number from it by position, so it must be the
     * same list the adapter renders.
     */
    private List<WithdrawDepositBean.ListDTOX.ListDTO> dtoList = new ArrayList<>();
    /**
     * Last successful list reply. It stays null until a page loads, which is why the all-withdraw
     * button checks it.
     */
    private WithdrawDepositBean bean;
    /**
     * Static, so every instance shares it and each onCreate overwrites it. It is empty when no
     * local user is stored.
     */
    private static String zid;
    /**
     * Seconds left in the resend countdown that mHandler runs. Reaching 0 ends the countdown.
     */
    private int count = 0;
    private String phone = "";
    /**
     * Set by each showPopup call to that dialog's resend text. getCode and mHandler update this
     * view, so they rely on showPopup having run first.
     */
    private TextView mTvGetCode;
    private IWXAPI api;
    /**
     * Filled by getWxName from the save-account reply, and read by initVeiw.
     */
    private WxEntity entity;
    public WithdrawDepositActivity activity;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_withdraw_deposit;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no stored user, zid becomes empty and phone keeps its empty default, so later
        // requests carry empty values.
        if (SPUitl.getLocalUser() == null) {
            zid = "";
        } else {
            zid = SPUitl.getLocalUser().getUser().getZid();
            phone = SPUitl.getLocalUser().getUser().getPhone();
        }
        // Registered here and unregistered in onDestroy, so Event can receive the WeChat auth code
        // while the screen exists.
        EventBus.getDefault().register(this);
        activity = new WithdrawDepositActivity();
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.registerApp("YOUR_WX_APP_ID");
        finish_back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The adapter starts with dtoList. getData later replaces both on page 1.
        adapter = new WithdrawDepositAdapter(this, dtoList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                // A row tap withdraws only that record, identified by its trade number.
                String tradeNoStr = dtoList.get(position).getTradeNo();
                showProgress();
                getDistributionPhone(tradeNoStr);
            }
        });
        getData();
        wx_bd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.i("weibo denglu");
                showPopup();
            }
        });
        all_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty nickname means no WeChat account is bound. In that case, and before any
                // list reply, the whole withdrawal is refused with a prompt.
                if (bean == null || TextUtils.isEmpty(bean.list.getWxNickName())) {
                    ToastUtil.show("请先绑定微信");
                } else {
                    showProgress();
                    // An empty trade number is sent in place of a row's, for the withdraw-all
                    // button.
                    getDistributionPhone("");
                }
            }
        });
    }

    /**
     * Runs on the main thread for each posted MessageEvent. Its message is taken as the WeChat
     * auth code and handed to getWxName.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(@NotNull MessageEvent messageEvent) {
        String code = messageEvent.getMessage();
        getWxName(code);
        Log.e("----->", "code received");
    }


    /**
     * Builds a new verification dialog on each call. It shows the stored phone number, lets the
     * user request an SMS code, and on confirm checks the typed code.
     */
    private void showPopup() {
        View layout = getLayoutInflater().inflate(R.layout.dialog_verify, null);
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
        dialog.getWindow().setContentView(layout);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView phone_tv = layout.findViewById(R.id.phone_tv);
        mTvGetCode = layout.findViewById(R.id.tv_get_code);
        EditText code_et = layout.findViewById(R.id.et_code);
        Button my_no = layout.findViewById(R.id.my_no);
        Button my_yes = layout.findViewById(R.id.my_yes);
        phone_tv.setText(phone);
        mTvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCode(phone);
            }
        });
        my_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        my_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The typed code. An empty entry keeps the dialog open and shows a prompt instead.
                String password = code_et.getText().toString();
                if (TextUtils.isEmpty(password)) {
                    ToastUtil.show("请输入验证码");
                } else {
                    // The dialog closes at once. The check's outcome is reported later, through
                    // toasts or the WeChat auth flow.
                    checkVerfiyCode(password);
                    dialog.dismiss();
                }
            }
        });
        // Touches outside the dialog do not close it; only the two buttons do.
        dialog.setCanceledOnTouchOutside(false);
    }


    /**
     * 获取验证码
     *
     * @param phone
     */
    private void getCode(String phone) {
        // Shows progress. Both the reply path and the error path dismiss it.
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("type", "1");
        param.put("phone", phone);
        api.getCheckCode(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    // 1001 is the success code across this class. Only then does the 60-second
                    // countdown start and the resend text become disabled.
                    if (rbResponse.code == 1001) {
                        count = 60;
                        mHandler.sendEmptyMessage(0);
                        mTvGetCode.setEnabled(false);
                        String str = AESUtils.desAESCode(rbResponse.data);
                        LogUtil.i("获得验证码 data-->", str);
                        Gson gson = new Gson();
                        // The decrypted data is parsed into a map. A success flag equal to the
                        // string "false" shows an error toast, but the countdown has already
                        // started by then.
                        Map<String, Object> map = gson.fromJson(str, HashMap.class);
                        if ("false".equals(map.get("success"))) {
                            ToastUtil.show("未知错误");
                        }
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> dismiss());
    }


    /**
     * Each message shows the remaining seconds and posts itself again one second later. When count
     * reaches 0, it restores the label, re-enables the view and resets count to 60. Trace: count
     * 60 shows "60s" and leaves 59, and so on down to "1s" leaving 0. The next message finds 0 and
     * restores.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (count != 0) {
                int time = count--;
                mTvGetCode.setText(time + "s重发验证码");
                mHandler.sendEmptyMessageDelayed(0, 1000);
            } else {
                mTvGetCode.setText(R.string.register_getcode);
                mTvGetCode.setEnabled(true);
                count = 60;
            }
        }
    };


    /**
     * Asks the server to check the SMS code for phone. If the decrypted success flag is exactly
     * "true", it sends a WeChat SendAuth request, and that request's code later comes back through
     * Event. Any other reply is shown as a toast.
     */
    public void checkVerfiyCode(String verfiyCode) {
        HashMap<String, String> param = new HashMap<>();
        param.put("phone", phone);
        param.put("verfiyCode", verfiyCode);
        APIService apiService = new APIFactory().create(APIService.class);
        apiService.checkVerfiyCode(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("pcodeData--", s);
                            // getSuccess turns a missing flag into an empty string, so only an
                            // exact "true" passes.
                            Entity entity = new Gson().fromJson(s, Entity.class);
                            // send oauth request
                            if ("true".equals(entity.getSuccess())) {
                                final SendAuth.Req req = new SendAuth.Req();
                                req.scope = "snsapi_userinfo";
                                req.state = "wechat_sdk_demo_test";
                                api.sendReq(req);
                            } else {
                                Toast.makeText(mActivity, "校验失败", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(mActivity, rbResponse.msg, Toast.LENGTH_LONG).show();
                        }
                    }
                }, throwable -> {
                    dismiss();
                    loadError(recyclerView, throwable);
                });
    }


    /**
     * Gson target for the decrypted verification and withdrawal replies. Its getters return an
     * empty string in place of a missing value.
     */
    class Entity implements Serializable {
        @SerializedName("result")
        public ResultDTO result;
        @SerializedName("success")
        public String success;

        public String getSuccess() {
            return success == null ? "" : success;
        }

        public class ResultDTO implements Serializable {

            @SerializedName("msg")
            public String msg;
            @SerializedName("success")
            public String success;

            public String getMsg() {
                return msg == null ? "" : msg;
            }

            public String getSuccess() {
                return success == null ? "" : success;
            }
        }
    }


    /**
     * Posts the WeChat auth code with the stored user id to save the account. On 1001 it keeps the
     * reply in entity and refreshes through initVeiw, on 2016 it opens the login screen, and
     * otherwise it toasts the server message.
     */
    public void getWxName(String code) {
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", SPUitl.getLocalUser().getUser().getZid());
        param.put("code", code);
        APIService api = new APIFactory().create(APIService.class);
        api.saveWXAccount(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("pcodeData--", s);
                            entity = new Gson().fromJson(s, WxEntity.class);
                            initVeiw();
                        } else if (rbResponse.code == 2016) {
                            AppHelper.showLogin(mActivity);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    loadError(recyclerView, throwable);
                });
    }


    /**
     * Shows the nickname from the saved reply at once. It then reloads the list, which rewrites
     * the header texts from the server.
     */
    private void initVeiw() {
        String wxName = entity.userWallet.getWxNickName();
        wxNametv.setText(wxName);
        getData();
    }




    /**
     * Requests a withdrawal for the given trade number, which is empty for the withdraw-all
     * button. On 1001 it shows the reply's result message in a dialog and reloads the list so the
     * records reflect the change. On 2016 it opens login, and any other code shows the server
     * message.
     */
    private void getDistributionPhone(String tradeNo) {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", zid);
        param.put("tradeNo", tradeNo);
        api.withdrawal(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The progress indicator closes for any reply code; a failed request
                        // closes it too and shows the network error.
                        dismiss();
                        AESUtils.desAESCode(rbResponse.data);
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("tixian--->", s);
                            Entity entity = new Gson().fromJson(s, Entity.class);
                            DialogUtils.showDialogView(WithdrawDepositActivity.this, new DialogUtils.OnDialogListener() {
                                @Override
                                public void onListener(View v) {
                                }
                            }, entity.result.getMsg());
                            getData();
                        } else if (rbResponse.code == 2016) {
                            AppHelper.showLogin(mActivity);
                        } else {
                            Toast.makeText(WithdrawDepositActivity.this, rbResponse.msg, Toast.LENGTH_LONG).show();
                        }
                    }
                }, throwable -> {
                    dismiss();
                    loadError(recyclerView, throwable);
                });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 on every return to the screen, including coming back from WeChat.
        pageNo = 1;
        getData();
    }

    /**
     * Fetches page pageNo, pageSize records long, for zid. On success it sets the bind button
     * text, the header texts and the list. Load-more stays on only when a full page came back:
     * with pageSize 10, a 10-row page keeps it on and a 7-row page turns it off.
     */
    private void getData() {
        showProgress();
        HashMap<String, Object> param = new HashMap<>();
        param.put("userId", zid);
        param.put("pageSize", "" + pageSize);
        param.put("pageNo", "" + pageNo);
        APIService api = new APIFactory().create(APIService.class);
        api.withdrawalList(AppHelper.enCodeParamForRetrofitObject(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        // A non-success reply undoes loadMore's increment, so the next load-more
                        // asks for the same page again. Page 1 is never lowered.
                        if (rbResponse.code != 1001 && pageNo > 1) {
                            pageNo--;
                        }
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            bean = new Gson().fromJson(s, WithdrawDepositBean.class);
                            // An empty nickname means unbound, so the button reads 绑定 (bind);
                            // otherwise it reads 换绑 (rebind).
                            if (TextUtils.isEmpty(bean.list.getWxNickName())) {
                                wx_bd.setText("绑定");
                            } else {
                                wx_bd.setText("换绑");
                            }
                            wxNametv.setText(bean.list.getWxNickName());
                            zfb_tv.setText(bean.list.getZdbAccount());
                            Log.d("datta--", s);
                            List<WithdrawDepositBean.ListDTOX.ListDTO> page = bean.list.list;
                            // Page 1 replaces the adapter data, and later pages append to it;
                            // dtoList is the adapter's list, so it holds every row shown, for the
                            // row taps.
                            if (pageNo == 1) {
                                dtoList = page;
                                adapter.setData(dtoList);
                            } else {
                                adapter.addData(page);
                            }
                            if (bean.list.list.size() < pageSize) {
                                setLoadEnable(false);
                            } else {
                                setLoadEnable(true);
                            }
                        } else if (rbResponse.code == 2016) {
                            AppHelper.showLogin(mActivity);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    // A failed request also undoes loadMore's increment before showing the error.
                    if (pageNo > 1) {
                        pageNo--;
                    }
                    loadError(recyclerView, throwable);
                });
    }


    /**
     * Pull-to-refresh restarts at page 1, which replaces the list rather than appending to it.
     */
    @Override
    public void requestDataRefresh() {
        pageNo = 1;
        getData();
    }

    @Override
    public void loadMore() {
        pageNo++;
        getData();
    }

    @Override
    protected void onDestroy() {
        // Unregisters from EventBus, matching the register call in onCreate, so no further auth
        // codes are delivered to this screen.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
