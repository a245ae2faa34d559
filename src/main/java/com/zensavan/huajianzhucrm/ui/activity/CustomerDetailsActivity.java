/*
 * Shows one customer and handles the actions on it. onResume calls getData each time the screen
 * comes back, so changes made in the screens opened from here show on return. getData fills the
 * header, the four appointed names and the visit list from glDetail. onClick handles every tap:
 * some taps open other screens with the customerId, and others call the server (a call log through
 * saveData, status through updateCustomerStatus, the pool through putInPool). Choosing a person
 * goes through appoint, which remembers the role in typeCode, and then onActivityResult, which
 * sends the picked person to appointOrUpdateRole.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;

import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.GlDetailBean;
import com.zensavan.huajianzhucrm.javabean.GlDetailBean2;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.javabean.VisitListDTO;
import com.zensavan.huajianzhucrm.listener.OnDeviceItemClickListener;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.adapter.InterviewAdapter;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.DialogUtils;
import com.zensavan.huajianzhucrm.utils.SPUitl;
import com.zensavan.huajianzhucrm.utils.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Customer detail opened from the customer lists ("customerId"): name, phone, address, the people
 * appointed to the customer (前期销售, 设计师, 商务, 外观), the visits to clock in, and the actions
 * call, 录拜访, 来访, 无效, 放入合作池, 业主图纸, 推图纸, 推视频. The role lists open it through their
 * own subclasses, whose binders bind the same views.
 */
public class CustomerDetailsActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.nestedscrollview)
    NestedScrollView nestedscrollview;
    @Bind(R.id.client_name)
    TextView client_name;
    @Bind(R.id.number_tv)
    TextView number_tv;
    @Bind(R.id.site_ly)
    LinearLayout site_ly;
    @Bind(R.id.compile_tv)
    TextView compile_tv;
    @Bind(R.id.client_phong)
    TextView client_phong;
    @Bind(R.id.copy_tv)
    TextView copy_tv;
    @Bind(R.id.client_cite)
    TextView client_cite;
    @Bind(R.id.navigation_tv)
    TextView navigation_tv;
    @Bind(R.id.wuxiao_tv)
    TextView wuxiao_tv;
    @Bind(R.id.prophaseSale_ly)
    LinearLayout prophaseSale_ly;
    @Bind(R.id.prophaseSale_name_tv)
    TextView prophaseSale_name_tv;
    @Bind(R.id.designer_ly)
    LinearLayout designer_ly;
    @Bind(R.id.designer_name_tv)
    TextView designer_name_tv;
    @Bind(R.id.commerce_ly)
    LinearLayout commerce_ly;
    @Bind(R.id.commerce_name_tv)
    TextView commerce_name_tv;
    @Bind(R.id.appearance_ly)
    LinearLayout appearance_ly;
    @Bind(R.id.appearance_name_tv)
    TextView appearance_name_tv;
    @Bind(R.id.data_lv)
    RecyclerView data_lv;
    @Bind(R.id.call_ly)
    LinearLayout call_ly;
    @Bind(R.id.lu_pay_visiting)
    LinearLayout lu_pay_visiting;
    @Bind(R.id.come_to_visit)
    LinearLayout come_to_visit;
    @Bind(R.id.wuxiao_ly)
    LinearLayout wuxiao_ly;
    @Bind(R.id.frhzc_ly)
    LinearLayout frhzc_ly;
    @Bind(R.id.frhzc_img)
    ImageView frhzc_img;

    /**
     * These are protected so that subclasses share them. userId and userCode stay "" when no local
     * user is stored. userId goes to the write calls and userCode goes to glDetail.
     */
    protected String customerId = "";
    protected String userId = "";
    protected String userCode = "";
    /**
     * This is null until the first successful glDetail reply, and onClick skips the actions that
     * read it until then.
     */
    private GlDetailBean.CustomerDTO customer;
    /**
     * Replaced with the server's list on every load. The item click looks up positions in this
     * field, so it must be the same list the adapter shows.
     */
    private List<VisitListDTO> visitList = new ArrayList<>();
    private InterviewAdapter interviewAdapter;
    /**
     * Set by appoint before the picker opens, and read by appointOrUpdateRole when the result
     * comes back. It holds prophaseSale, designer, commerce or appearance.
     */
    private String typeCode = "";//指定的角色

    @Override
    public int providerLayoutId() {
        return R.layout.activity_customer_details;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (SPUitl.getLocalUser() != null) {
            userId = SPUitl.getLocalUser().getUser().getZid();
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
        customerId = getIntent().getStringExtra("customerId");
        interviewAdapter = new InterviewAdapter(mActivity, visitList);
        // data_lv is used right after super.onCreate, so the @Bind views must already be bound by
        // then.
        data_lv.setLayoutManager(new LinearLayoutManager(mActivity));
        data_lv.setAdapter(interviewAdapter);
        interviewAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                //打卡
                Intent intent = new Intent(mActivity, ImmediatelyClockInActivity.class);
                // Passes the tapped visit's type and id to the clock-in screen. The position looks
                // up visitList, which getData keeps equal to the adapter's data.
                intent.putExtra("type", visitList.get(position).getType());
                intent.putExtra("id", visitList.get(position).getId());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume also does the first load, since onResume runs after onCreate.
        // It also refreshes the screen after returning from the edit, visit, clock-in and
        // follow-up screens.
        getData();
    }

    public void onClick(View view) {
        // Copy, navigation and call read customer fields, so they do nothing until a load has
        // succeeded. The other actions need only customerId.
        if (customer == null && (view.getId() == R.id.copy_tv || view.getId() == R.id.navigation_tv || view.getId() == R.id.call_ly)) {
            return;
        }
        switch (view.getId()) {
            case R.id.finish_back_img:
                finish();
                break;
            case R.id.compile_tv:
                Intent intent = new Intent(mActivity, EnteringClientActivity.class);
                intent.putExtra("customerId", customerId);
                startActivity(intent);
                break;
            case R.id.copy_tv:
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("label", customer.getMobilePhone()));
                ToastUtil.show("复制成功");
                break;
            case R.id.navigation_tv:
                // A geo URI with 0,0 and a query asks a maps app to search for the address.
                // Uri.encode escapes spaces and other characters, so a space becomes %20.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(customer.getDetailAddress()))));
                break;
            case R.id.call_ly:
                // Dials and also logs the call. The log is sent whether or not the call goes
                // through.
                AppHelper.callPhone(customer.getMobilePhone());
                saveData("449900010001");//电话记录
                break;
            case R.id.lu_pay_visiting:
                // The 录拜访 and 来访 buttons open the same screen and differ only in the activityType
                // code they pass: 449900010006 or 449900010008.
                Intent intent1 = new Intent(mActivity, EnteringVisitActivity.class);
                intent1.putExtra("customerId", customerId);
                intent1.putExtra("activityType", "449900010006");
                startActivity(intent1);
                break;
            case R.id.come_to_visit:
                Intent intent2 = new Intent(mActivity, EnteringVisitActivity.class);
                intent2.putExtra("customerId", customerId);
                intent2.putExtra("activityType", "449900010008");
                startActivity(intent2);
                break;
            case R.id.wuxiao_ly:
                DialogUtils.showWuxiaoDialogView(mActivity, new DialogUtils.OnDialogListener() {
                    @Override
                    public void onListener(View v) {
                        // Runs only when the dialog's listener fires. "2" is sent as the type, and
                        // the reload that follows updates the 无效 label.
                        updateCustomerStatus("2");
                    }
                });
                break;
            case R.id.frhzc_ly:
                putInPool();
                break;
            case R.id.prophaseSale_ly:
                appoint("prophaseSale", new Intent(mActivity, MarketListActivity.class));//销售
                break;
            case R.id.designer_ly:
                appoint("designer", new Intent(mActivity, MarketListActivity4.class));//设计师
                break;
            case R.id.commerce_ly:
                // 商务 and 外观 share one picker screen, told apart by the roleCode and title extras.
                appoint("commerce", new Intent(mActivity, MarketListActivity5.class).putExtra("roleCode", "4677031800030034").putExtra("title", "商务"));
                break;
            case R.id.appearance_ly:
                appoint("appearance", new Intent(mActivity, MarketListActivity5.class).putExtra("roleCode", "exteriorSale").putExtra("title", "外观"));
                break;
            case R.id.more_img:
                initPopWindow(view);
                break;
            case R.id.img_yztz:
                Intent intent4 = new Intent(mActivity, WriteFollowUpActivity.class);
                intent4.putExtra("customerId", customerId);
                intent4.putExtra("activityType", "449900010026");//业主提供图纸
                startActivity(intent4);
                break;
            case R.id.img_ttz:
                Intent intent5 = new Intent(mActivity, PushiImagViewActivity.class);
                intent5.putExtra("customerId", customerId);
                startActivity(intent5);
                break;
            case R.id.img_tsp:
                Intent intent6 = new Intent(mActivity, PushiVideoActivity.class);
                intent6.putExtra("customerId", customerId);
                startActivity(intent6);
                break;
        }
    }

    //更多：输单
    private void initPopWindow(View vParent) {
        // The popup is full-screen, focusable and has a transparent background. It is shown below
        // the anchor, shifted 50 px to the right.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.popupwindow1, null, false);
        final PopupWindow popWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popWindow.setBackgroundDrawable(new ColorDrawable(0));
        popWindow.showAsDropDown(vParent, 50, 0);
        // Three of the menu's entries are hidden, leaving only 输单 active.
        view.findViewById(R.id.huanren_img).setVisibility(View.GONE);
        view.findViewById(R.id.shuimian_img).setVisibility(View.GONE);
        view.findViewById(R.id.wuxiao_img).setVisibility(View.GONE);
        view.findViewById(R.id.shudan_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, LoseOrderClientActivity.class);
                intent.putExtra("customerId", customerId);
                startActivity(intent);
                // The popup is dismissed after the new screen starts, so it is gone on return.
                popWindow.dismiss();
            }
        });
    }

    //指定人员：选人页以 1103/1104 返回所选人员，由 onActivityResult 提交
    private void appoint(String type, Intent picker) {
        typeCode = type;
        // Every picker uses request code 1104, but onActivityResult checks only the result code.
        startActivityForResult(picker, 1104);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches on resultCode, not requestCode. A picker that finishes with 1103 or 1104 counts
        // as a choice, and its "owner" extra is the person's zid. Any other result, such as a
        // cancel, changes nothing.
        if (1103 == resultCode || 1104 == resultCode) {
            appointOrUpdateRole(data.getStringExtra("owner"));
        }
    }

    private void getData() {
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("customerId", customerId);
        APIService api = new APIFactory().create(APIService.class);
        api.glDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        // setCancleState runs for every reply, whether it succeeded or not.
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String str = AESUtils.desAESCode(rbResponse.data);
                            Log.d("glDetail--", str);
                            GlDetailBean bean = new Gson().fromJson(str, GlDetailBean.class);
                            customer = bean.getCustomer();
                            client_name.setText(customer.getCustomerName());
                            number_tv.setText(customer.getCustomerId());
                            client_phong.setText(customer.getMobilePhone());
                            client_cite.setText(customer.getDetailAddress());
                            // The address row is hidden when the address is empty or null, since
                            // TextUtils.isEmpty treats both the same.
                            site_ly.setVisibility(TextUtils.isEmpty(customer.getDetailAddress()) ? View.GONE : View.VISIBLE);
                            // The label reads 已无效 only for status 449900020009. Any other status,
                            // null included, shows 无效.
                            wuxiao_tv.setText("449900020009".equals(customer.getStatus()) ? "已无效" : "无效");
                            prophaseSale_name_tv.setText(customer.getOwnerUser());
                            designer_name_tv.setText(customer.getDesignerUser());
                            // The same customer read with the bean that carries the names of 商务 and 外观.
                            GlDetailBean2.ResultDTO.CustomerDTO names = new Gson().fromJson(str, GlDetailBean2.ResultDTO.class).customer;
                            commerce_name_tv.setText(names.getCommerceUser());
                            appearance_name_tv.setText(names.getAppearanceUser());
                            // The field is replaced, not filled, so the click handler set in
                            // onCreate sees the new list.
                            visitList = bean.getVisitList();
                            interviewAdapter.setData(visitList);
                        } else if (rbResponse.code == 2016) {
                            AppHelper.showLogin(mActivity);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    loadError(data_lv, throwable);
                });
    }

    //电话记录
    private void saveData(String type) {
        // Sent without a progress dialog or any message to the user. The reply code is only
        // logged, and errors still go to loadError.
        HashMap<String, String> param = new HashMap<>();
        param.put("createBy", userId);
        param.put("customerId", customerId);
        param.put("activityType", type);
        APIService api = new APIFactory().create(APIService.class);
        api.addActivity(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                rbResponse -> Log.d("addActivity--", rbResponse.code + ""), throwable -> loadError(data_lv, throwable));
    }

    private void updateCustomerStatus(String type) {
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("customerId", customerId);
        // type is passed through as given. onClick sends "2" from the 无效 dialog.
        param.put("type", type);
        APIService api = new APIFactory().create(APIService.class);
        api.updateCustomerStatus(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        if (rbResponse.code == 1001) {
                            ToastUtil.show("操作成功");
                            // Reloads so the 无效 label and the rest of the screen show the new
                            // status.
                            getData();
                        } else if (rbResponse.code == 2016) {
                            AppHelper.showLogin(mActivity);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    loadError(data_lv, throwable);
                });
    }

    //放入合作池：合作商可在合作池中购买该客户
    private void putInPool() {
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("customerId", customerId);
        APIService api = new APIFactory().create(APIService.class);
        api.putInPool(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        if (rbResponse.code == 1001) {
                            ToastUtil.show("已放入合作池");
                            // Only this success marks the pool button as selected. getData never
                            // changes that state.
                            frhzc_ly.setSelected(true);
                        } else if (rbResponse.code == 2016) {
                            AppHelper.showLogin(mActivity);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    loadError(data_lv, throwable);
                });
    }

    /**
     * zid is the picked person and typeCode is the role remembered by appoint. On 1001 the
     * decrypted reply is read as ResultDTO, and the screen reloads only when result is true. A
     * false result leaves the screen unchanged and shows no message.
     */
    private void appointOrUpdateRole(String zid) {
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("zid", zid);
        param.put("type", typeCode);
        param.put("customerId", customerId);
        APIService api = new APIFactory().create(APIService.class);
        api.appointOrUpdateRole(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        if (rbResponse.code == 1001) {
                            ResultDTO bean = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), ResultDTO.class);
                            if (bean.result) {
                                getData();
                            }
                        } else {
                            // Every code other than 1001 shows the server message here, 2016
                            // included.
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    loadError(data_lv, throwable);
                });
    }

    /**
     * This is the reply body of appointOrUpdateRole. Gson leaves result false when the key is
     * absent.
     */
    public static class ResultDTO implements Serializable {
        @SerializedName("result")
        public boolean result;
    }
}
