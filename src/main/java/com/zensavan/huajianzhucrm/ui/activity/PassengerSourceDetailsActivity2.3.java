package com.zensavan.huajianzhucrm.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.CustomerDetailBean;
import com.zensavan.huajianzhucrm.javabean.IsOperateBean;
import com.zensavan.huajianzhucrm.javabean.PushListEntity;
import com.zensavan.huajianzhucrm.javabean.QuotationBean;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.adapter.ImaViewCommendAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.VideoCommendAdapter;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.DialogUtils;
import com.zensavan.huajianzhucrm.utils.ToastUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Customer detail screen. It reloads the customer detail, the design data and the pushed drawing
 * and video lists on every resume, so edits made in the screens it opens show up when the user
 * returns.
 */
public class PassengerSourceDetailsActivity2 extends SwipeRefreshBaseActivity {

    //客户报价
    @Bind(R.id.roughcastHouse_tv)
    TextView roughcastHouseTv;
    //清扫费
    @Bind(R.id.cleaning_tv)
    TextView cleaningTv;
    //看包费
    @Bind(R.id.bagCheck_tv)
    TextView bagCheckTv;
    @Bind(R.id.verbal_quote_remarks)
    TextView verbal_quote_remarks;

    @Bind(R.id.tjtz_tv)
    TextView tjtz_tv;
    @Bind(R.id.tjtz_tv2)
    TextView tjtz_tv2;

    @Bind(R.id.navigation_tv)
    TextView navigation_tv;

    /**
     * Chooses the screen that compile_type opens: "101" opens the engineering plan, "102" the
     * current situation and "103" the verbal quote. Any other value makes the click do nothing.
     */
    private String compileType = "101";
    
    private String locationName = "";
    /**
     * These are set only by the navigation click, just before the map dialog opens, and are left
     * unchanged otherwise.
     */
    private Double latitude, longitude;
    
    /**
     * The call, copy, use-car and navigation handlers read customer fields from this bean, so it
     * must be populated before those views are tapped.
     */
    private CustomerDetailBean bean;

    private ImaViewCommendAdapter imaViewCommendAdapter;
    private VideoCommendAdapter videoCommendAdapter;
    private List<PushListEntity.ModelMapDTO.List1DTO> list1Data = new ArrayList<>();
    private List<PushListEntity.VideoMapDTO.List2DTO> list2Data = new ArrayList<>();

    private QuotationBean.CustomerQuotationDTO customerQuotationDTO;


    // 是否为销售总监
    private boolean isSalesDirector;

    /**
     * Sent unchanged in every customer request. An empty value goes out as an empty string.
     */
    private String customerId = "";
    // 用户编号
    private String userCode = "";

    /**
     * 更改图纸，视频用户选中状态
     */
    private void updateUserPush(String pushId,String interestedStatus) {
        HashMap<String, String> employee = new HashMap<>();
        employee.put("pushId", pushId);
        employee.put("interestedStatus", interestedStatus);
        // A new service instance is created for each request, and no subscription is kept, so
        // requests cannot be cancelled from here.
        APIService service = (APIService) new APIFactory().create(APIService.class);
        service.updateUserPush(AppHelper.enCodeParamForRetrofit(employee), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse resopnse) {
                        // The progress and refresh indicators are cleared before the result code
                        // is checked, so they stop on error codes as well as on success.
                        dismiss();
                        setCancleState();
                        // 1001 is the success code. Only then is data decrypted and parsed, and
                        // any other code just shows the server message.
                        if (resopnse.code==1001){
                            String decrypt = AESUtils.desAESCode(resopnse.data);

                            Log.d("pushList--",decrypt);

                            // After a status change, the drawing list and customer detail are
                            // reloaded so the counts in the header reflect the new status. The
                            // decrypted reply itself is only logged.
                            pushListData("model");
                            getData();
                        } else {
                            ToastUtil.show(resopnse.msg);
                        }
                    }
                });
    }

    /**
     * 查看图纸集合
     */
    private void pushListData(String type) {
        HashMap<String, String> employee = new HashMap<>();
        employee.put("customerId", customerId);
        employee.put("type", type);
        APIService service = (APIService) new APIFactory().create(APIService.class);
        service.pushList(AppHelper.enCodeParamForRetrofit(employee), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse resopnse) {
                        dismiss();
                        setCancleState();

                        if (resopnse.code==1001){
                            String decrypt = AESUtils.desAESCode(resopnse.data);
                            PushListEntity bean = new Gson().fromJson(decrypt, PushListEntity.class);

                            Log.d("pushList--",decrypt);
                            // Counts map as D = selected, E = alternate, B = intended, C = not
                            // intended and A = awaiting feedback. For example:
                            // 推荐图纸记录(10:选定2/备选1/意向3/无意向1/待反馈3).
                            tjtz_tv.setText("推荐图纸记录("+bean.getModelMap().getCount()+":选定"+bean.getModelMap().getD()+"/备选"+bean.getModelMap().getE()+"/意向"+bean.getModelMap().getB()+"/无意向"+bean.getModelMap().getC()+"/待反馈"+bean.getModelMap().getA()+")");;
                            // Each response replaces the lists outright rather than appending to
                            // them, so repeated refreshes never duplicate entries.
                            list1Data = bean.getModelMap().getList1();
                            imaViewCommendAdapter.setData(list1Data);
                            tjtz_tv2.setText("推荐视频记录("+bean.getVideoMap().getCount()+")");
                            list2Data = bean.getVideoMap().getList2();
                            videoCommendAdapter.setData(list2Data);
                        } else {
                            ToastUtil.show(resopnse.msg);
                        }
                    }
                });
    }

    /**
     * 查询客户报价
     */
    private void selectQuotation() {
        HashMap<String, String> employee = new HashMap<>();
        employee.put("customerId", customerId);
        APIService service = (APIService) new APIFactory().create(APIService.class);
        service.selectQuotation(AppHelper.enCodeParamForRetrofit(employee), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse resopnse) {
                        dismiss();
                        setCancleState();
                        if (resopnse.code == 1001) {
                            //解密
                            String decrypt = AESUtils.desAESCode(resopnse.data);
                            QuotationBean bean = new Gson().fromJson(decrypt, QuotationBean.class);
                            Log.d("selecDutiesCalendar--", decrypt);
                            customerQuotationDTO = bean.customerQuotation;
                            // A missing amount shows 未报价 instead of the text "null". Appending ""
                            // turns the value into display text.
                            if (customerQuotationDTO.getRoughcastHouse() != null) {
                                roughcastHouseTv.setText(customerQuotationDTO.getRoughcastHouse()+"");
                            } else {
                                roughcastHouseTv.setText("未报价");
                            }
                            if (customerQuotationDTO.getCleaning() != null) {
                                cleaningTv.setText(customerQuotationDTO.getCleaning()+"");
                            } else {
                                cleaningTv.setText("未报价");
                            }
                            if (customerQuotationDTO.getBagCheck() != null) {
                                bagCheckTv.setText(customerQuotationDTO.getBagCheck()+"");
                            } else {
                                bagCheckTv.setText("未报价");
                            }
                            //口头价格备注
                            verbal_quote_remarks.setText(customerQuotationDTO.getRemarks());

                        } else {
                            ToastUtil.show(resopnse.msg);
                        }
                    }
                });
    }

    /**
     * The three requests run concurrently, and their responses may arrive in any order. Each one
     * updates only its own views.
     */
    @Override
    protected void onResume() {
        super.onResume();

        getData();
        getDesignData();
        pushListData("model");
    }


    /**
     * 查询是否为销售总监
     */
    private void getIsOperate() {
        HashMap<String, String> employee = new HashMap<>();
        employee.put("userCode", userCode);
        APIService service = (APIService) new APIFactory().create(APIService.class);
        service.isOperate(AppHelper.enCodeParamForRetrofit(employee), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse resopnse) {
                        dismiss();
                        setCancleState();
                        if (resopnse.code == 1001) {
                            //解密
                            String decrypt = AESUtils.desAESCode(resopnse.data);
                            IsOperateBean bean = new Gson().fromJson(decrypt, IsOperateBean.class);
                            Log.d("selecDutiesCalendar--", decrypt);
                            // Stays false until this response succeeds.
                            isSalesDirector = bean.getOperate();
                        } else {
                            ToastUtil.show(resopnse.msg);
                        }
                    }
                });
    }

    @OnClick({R.id.finish_back_img, R.id.more_img, R.id.write_followup_ly, R.id.maintenance_record_tv
            , R.id.come_to_visit, R.id.navigation_tv, R.id.copy_tv, R.id.compile_tv, R.id.compile_type
            , R.id.lu_pay_visiting, R.id.call_ly, R.id.visit_tv, R.id.user_car_tv, R.id.img_ttz, R.id.img_tsp
            , R.id.use_car_ly})
    public void onClick(View view) {
        switch (view.getId()) {
            //返回
            case R.id.finish_back_img:
                finish();
                break;
            //拨打电话
            case R.id.call_ly:
                AppHelper.callPhone(bean.customer.getMobilePhone());
                saveData("449900010001");
                break;
            //更多
            case R.id.more_img:
                initPopWindow(view);
                break;
            //预约到访
            case R.id.come_to_visit:
                // Booking a visit and entering a visit (lu_pay_visiting) open the same screen.
                // Only the activityType extra tells them apart.
                Intent intent = new Intent(PassengerSourceDetailsActivity2.this, EnteringVisitActivity.class);
                intent.putExtra("customerId", customerId);
                intent.putExtra("activityType", "449900010008");
                startActivity(intent);
                break;
            //将电话复制到剪贴板
            case R.id.copy_tv:
                ClipboardManager cm = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
                // "label" is only the clip's description. The copied text is the mobile number.
                ClipData mClipData = ClipData.newPlainText("label", bean.customer.getMobilePhone());
                cm.setPrimaryClip(mClipData);
                ToastUtil.show("复制成功");
                break;
            //录入客户
            case R.id.compile_tv:
                Intent inteadScreening = new Intent(PassengerSourceDetailsActivity2.this, EnteringClientActivity.class);
                inteadScreening.putExtra("customerId", customerId);
                startActivity(inteadScreening);
                break;
            //拓店情况，工场规划，口头报价
            case R.id.compile_type:
                if ("101".equals(compileType)) {
                    Intent intent1 = new Intent(PassengerSourceDetailsActivity2.this, EngineeringPlanActivity.class);
                    intent1.putExtra("customerId", customerId);
                    startActivity(intent1);
                } else if ("102".equals(compileType)) {
                    Intent intent2 = new Intent(PassengerSourceDetailsActivity2.this, CurrentSituationActivity.class);
                    intent2.putExtra("customerId", customerId);
                    startActivity(intent2);
                } else if ("103".equals(compileType)) {
                    Intent intent3 = new Intent(PassengerSourceDetailsActivity2.this, AddVerbalQuoteActivity.class);
                    intent3.putExtra("customerId", customerId);
                    startActivity(intent3);
                }
                break;
            //写跟进
            case R.id.write_followup_ly:
                Intent intent3 = new Intent(PassengerSourceDetailsActivity2.this, WriteFollowUpActivity.class);
                intent3.putExtra("customerId", customerId);
                startActivity(intent3);
                break;
            //跟进记录
            case R.id.maintenance_record_tv:
                // The follow-up, visit and car-use record clicks share MaintenanceRecordActivity.
                // They differ only in the activityType and the title passed in.
                Intent intent4 = new Intent(PassengerSourceDetailsActivity2.this, MaintenanceRecordActivity.class);
                intent4.putExtra("customerId", customerId);
                intent4.putExtra("activityType", "449900010003");
                intent4.putExtra("resultName", "跟进记录");
                startActivity(intent4);
                break;
            //拜访记录
            case R.id.visit_tv:
                Intent intent5 = new Intent(PassengerSourceDetailsActivity2.this, MaintenanceRecordActivity.class);
                intent5.putExtra("customerId", customerId);
                // Uses the same activity type as lu_pay_visiting, so this list shows the visits
                // entered there.
                intent5.putExtra("activityType", "449900010006");
                intent5.putExtra("resultName", "拜访记录");
                startActivity(intent5);
                break;
            //用车记录
            case R.id.user_car_tv:
                Intent intent6 = new Intent(PassengerSourceDetailsActivity2.this, MaintenanceRecordActivity.class);
                intent6.putExtra("customerId", customerId);
                intent6.putExtra("activityType", "449900010010");
                intent6.putExtra("resultName", "用车记录");
                startActivity(intent6);
                break;
            //用车列表
            case R.id.use_car_ly:
                Intent intent7 = new Intent(PassengerSourceDetailsActivity2.this, UseCarListActivity.class);
                intent7.putExtra("customerId", customerId);
                // The customer name is passed along with the id, so it is read from bean at click
                // time.
                intent7.putExtra("customerName", bean.customer.getCustomerName());
                startActivity(intent7);
                break;
            //录入拜访
            case R.id.lu_pay_visiting:
                Intent intent8 = new Intent(PassengerSourceDetailsActivity2.this, EnteringVisitActivity.class);
                intent8.putExtra("customerId", customerId);
                intent8.putExtra("activityType", "449900010006");
                startActivity(intent8);
                break;
            //推送图纸
            case R.id.img_ttz:
                Intent intent9 = new Intent(PassengerSourceDetailsActivity2.this, PushiImagViewActivity.class);
                intent9.putExtra("customerId", customerId);
                startActivity(intent9);
                break;
            //推送视频
            case R.id.img_tsp:
                Intent intent10 = new Intent(PassengerSourceDetailsActivity2.this, PushiVideoActivity.class);
                intent10.putExtra("customerId", customerId);
                startActivity(intent10);
                break;
            //点击导航
            case R.id.navigation_tv:
                locationName = bean.customer.getDetailAddress();
                // With no coordinates, only a toast is shown and no map dialog opens. locationName
                // has still been updated by then.
                if (TextUtils.isEmpty(bean.customer.getLatitudeAndLongitude())){
                    ToastUtil.show("暂无经纬度信息，无法导航！");
                }else {
                    // The stored value is read as "longitude,latitude". For example,
                    // "120.15,30.28" gives longitude 120.15 and latitude 30.28. Swapping the
                    // indexes would send the map apps to the wrong place.
                    String[] sourcePicsAry = bean.customer.getLatitudeAndLongitude().split("\\,");
                    longitude = Double.valueOf(sourcePicsAry[0]);
                    latitude = Double.valueOf(sourcePicsAry[1]);
                    // The three listeners must stay in the order DialogUtils.showMapDialog expects
                    // them: Gaode first, then Baidu, then Tencent.
                    DialogUtils.showMapDialog(PassengerSourceDetailsActivity2.this, new DialogUtils.OnDialogListener() {
                        @Override
                        public void onListener(View view) {
                            openGaoDeMap();
                        }
                    }, new DialogUtils.OnDialogListener() {
                        @Override
                        public void onListener(View view) {
                            openBaiDuMap();
                        }
                    }, new DialogUtils.OnDialogListener() {
                        @Override
                        public void onListener(View view) {
                            openTencentMap();
                        }
                    });
                }
                break;
        }
    }
}
