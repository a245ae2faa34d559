package com.zensavan.huajianzhucrm.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.CustomerDetailBean;
import com.zensavan.huajianzhucrm.javabean.DesignLogBean;
import com.zensavan.huajianzhucrm.javabean.DesignLogImaBean;
import com.zensavan.huajianzhucrm.javabean.IsOperateBean;
import com.zensavan.huajianzhucrm.javabean.QuotationBean;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.adapter.PdfListAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.PicListAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.PicListAdapter64;
import com.zensavan.huajianzhucrm.ui.adapter.SiegnTitleAdapter;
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
 * Customer detail screen with swipe refresh. It shows contact, navigation, quotation and design
 * log data, and links to the record, visit and car screens for one customerId.
 */
public class PassengerSourceDetailsActivity3 extends SwipeRefreshBaseActivity {
    @Bind(R.id.navigation_tv)
    TextView navigation_tv;
    @Bind(R.id.img_zdsjs)
    ImageView img_zdsjs;
    @Bind(R.id.verbal_quote_remarks)
    TextView verbal_quote_remarks;
    @Bind(R.id.bagCheck_tv)
    TextView bagCheckTv;
    @Bind(R.id.cleaning_tv)
    TextView cleaningTv;
    @Bind(R.id.roughcastHouse_tv)
    TextView roughcastHouseTv;

    private CustomerDetailBean bean;
    private QuotationBean.CustomerQuotationDTO customerQuotationDTO;

    private PdfListAdapter pdfListAdapter;
    private SiegnTitleAdapter siegnTitleAdapter;
    @Bind(R.id.imag_lv)
    RecyclerView imag_lv;
    @Bind(R.id.pf_tv1)
    TextView pf_tv1;
    @Bind(R.id.imag_lv1)
    RecyclerView imag_lv1;

    @Bind(R.id.design_log_ly)
    LinearLayout design_log_ly;
    @Bind(R.id.item_name_tv)
    TextView item_name_tv;

    private DesignLogBean designLogBean;

    private List<DesignLogBean.ResultDTO.DegsinlistDTO> designData = new ArrayList<>();
    private ArrayList<String> listPic2 = new ArrayList<>();
    private String picString2 = "";

    private ArrayList<String> listPic3 = new ArrayList<>();
    private String picString3 = "";
    private List<String> pdfList = new ArrayList<>();
    private String pdfUrl = "";

    private String compileType = "101";//103导入预报价 102导入现状 101编制工程
    private String projectCode = "";

    private boolean isSalesDirector;
    private String customerId = "";
    private String userId = "";
    private String userCode = "";

    private Double latitude;
    private Double longitude;
    private String locationName = "";
    private String picString = "";

    /**
     * 报价信息
     */
    private void selectQuotation() {
        // Only customerId is sent. It must be set before this runs, or an empty id goes out.
        HashMap<String, String> map = new HashMap<>();
        map.put("customerId", customerId);

        APIService api = (APIService) new APIFactory().create(APIService.class);
        api.selectQuotation(
                AppHelper.enCodeParamForRetrofit(map),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse returnInfo) {
                        // Runs before the code check, so the loading dialog and refresh state are
                        // cleared on failure as well as on success.
                        dismiss();
                        setCancleState();
                        // 1001 marks success. The payload is AES-encoded and must be decoded
                        // before Gson parses it.
                        if (returnInfo.code == 1001) {
                            String selecDutiesCalendar = AESUtils.desAESCode(returnInfo.data);
                            QuotationBean quotationBean = new Gson().fromJson(selecDutiesCalendar, QuotationBean.class);
                            Log.d("selecDutiesCalendar--", selecDutiesCalendar);
                            customerQuotationDTO = quotationBean.customerQuotation;
                            // A null amount shows "未报价" instead of the text "null". The "" +
                            // converts the value to a string.
                            if (customerQuotationDTO.getRoughcastHouse() != null) {
                                roughcastHouseTv.setText("" + customerQuotationDTO.getRoughcastHouse());
                            } else {
                                roughcastHouseTv.setText("未报价");
                            }
                            if (customerQuotationDTO.getCleaning() != null) {
                                cleaningTv.setText("" + customerQuotationDTO.getCleaning());
                            } else {
                                cleaningTv.setText("未报价");
                            }
                            if (customerQuotationDTO.getBagCheck() != null) {
                                bagCheckTv.setText("" + customerQuotationDTO.getBagCheck());
                            } else {
                                bagCheckTv.setText("未报价");
                            }
                            verbal_quote_remarks.setText(customerQuotationDTO.getRemarks());
                        } else {
                            ToastUtil.show(returnInfo.msg);
                        }
                    }
                });
    }

    /**
     * Reloads the customer and design log every time the screen returns to the front, so edits
     * made in child screens show up. Quotation and role are not reloaded here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData();
        getDesignData();
    }

    /**
     * 是否为销售总监
     */
    private void getIsOperate() {
        HashMap<String, String> map = new HashMap<>();
        // Sends userCode to ask whether this user is a sales director.
        map.put("userCode", userCode);

        APIService api = (APIService) new APIFactory().create(APIService.class);
        api.isOperate(
                AppHelper.enCodeParamForRetrofit(map),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse returnInfo) {
                        dismiss();
                        setCancleState();
                        if (returnInfo.code == 1001) {
                            String selecDutiesCalendar = AESUtils.desAESCode(returnInfo.data);
                            IsOperateBean isOperateBean = new Gson().fromJson(selecDutiesCalendar, IsOperateBean.class);
                            Log.d("selecDutiesCalendar--", selecDutiesCalendar);
                            // Only stored here. The flag keeps its default false until this
                            // response arrives.
                            isSalesDirector = isOperateBean.getOperate();
                        } else {
                            ToastUtil.show(returnInfo.msg);
                        }
                    }
                });
    }

    @OnClick({R.id.finish_back_img, R.id.copy_tv, R.id.more_img, R.id.compile_tv,
            R.id.call_ly, R.id.navigation_tv, R.id.maintenance_record_tv, R.id.come_to_visit, R.id.visit_tv,
            R.id.use_car_ly, R.id.lu_pay_visiting, R.id.write_followup_ly, R.id.user_car_tv,
            R.id.img_yztz, R.id.img_zdsjs, R.id.img_tsp, R.id.img_ttz, R.id.compile_type})
    public void onClick(View view) {
        // Most targets get customerId. Several cases read bean.customer, so the customer detail
        // must be loaded before those views are tapped.
        switch (view.getId()) {
            case R.id.finish_back_img:
                finish();
                break;
            case R.id.compile_type:
                // Opens the screen that matches compileType. Any value other than "101", "102" or
                // "103" does nothing.
                if ("101".equals(compileType)) {
                    Intent intent = new Intent(this, EngineeringPlanActivity.class);
                    intent.putExtra("customerId", customerId);
                    startActivity(intent);
                } else if ("102".equals(compileType)) {
                    Intent intent = new Intent(this, CurrentSituationActivity.class);
                    intent.putExtra("customerId", customerId);
                    startActivity(intent);
                } else if ("103".equals(compileType)) {
                    Intent intent = new Intent(this, AddVerbalQuoteActivity.class);
                    intent.putExtra("customerId", customerId);
                    startActivity(intent);
                }

                break;

            case R.id.img_ttz:
                Intent intent = new Intent(this, PushiImagViewActivity.class);
                intent.putExtra("customerId", customerId);
                startActivity(intent);
                break;
            case R.id.img_tsp:
                Intent intent1 = new Intent(this, PushiVideoActivity.class);
                intent1.putExtra("customerId", customerId);
                startActivity(intent1);
                break;
            case R.id.img_zdsjs:
                Intent intent2 = new Intent(this, MarketListActivity4.class);
                // The result comes back under request code 1104, so the handler must check that
                // same number.
                startActivityForResult(intent2, 1104);
                break;
            case R.id.img_yztz:
                showDialog1();
                break;
            case R.id.user_car_tv:
                Intent intent3 = new Intent(this, MaintenanceRecordActivity.class);
                intent3.putExtra("customerId", customerId);
                // The same record screen is used for several record kinds. activityType picks the
                // kind and resultName sets the title.
                intent3.putExtra("activityType", "449900010010");
                intent3.putExtra("resultName", "用车记录");
                startActivity(intent3);
                break;
            case R.id.write_followup_ly:
                Intent intent4 = new Intent(this, WriteFollowUpActivity.class);
                intent4.putExtra("customerId", customerId);
                startActivity(intent4);
                break;
            case R.id.lu_pay_visiting:
                Intent intent5 = new Intent(this, EnteringVisitActivity.class);
                intent5.putExtra("customerId", customerId);
                intent5.putExtra("activityType", "449900010006");
                startActivity(intent5);
                break;
            case R.id.use_car_ly:
                Intent intent6 = new Intent(this, UseCarListActivity.class);
                intent6.putExtra("customerId", customerId);
                // Reads bean.customer, so this needs the detail response to have arrived.
                intent6.putExtra("customerName", bean.customer.getCustomerName());
                startActivity(intent6);
                break;
            case R.id.visit_tv:
                Intent intent7 = new Intent(this, MaintenanceRecordActivity.class);
                intent7.putExtra("customerId", customerId);
                intent7.putExtra("activityType", "449900010006");
                intent7.putExtra("resultName", "拜访记录");
                startActivity(intent7);
                break;
            case R.id.come_to_visit:
                Intent intent8 = new Intent(this, EnteringVisitActivity.class);
                intent8.putExtra("customerId", customerId);
                intent8.putExtra("activityType", "449900010008");
                startActivity(intent8);
                break;
            case R.id.maintenance_record_tv:
                Intent intent9 = new Intent(this, MaintenanceRecordActivity.class);
                intent9.putExtra("customerId", customerId);
                intent9.putExtra("activityType", "449900010003");
                intent9.putExtra("resultName", "跟进记录");
                startActivity(intent9);
                break;
            case R.id.compile_tv:
                Intent intent10 = new Intent(this, EnteringClientActivity.class);
                intent10.putExtra("customerId", customerId);
                startActivity(intent10);
                break;
            case R.id.more_img:
                initPopWindow(view);
                break;
            case R.id.navigation_tv:
                locationName = bean.customer.getDetailAddress();
                // Returns before the split, so an empty coordinate string never reaches
                // Double.valueOf and no map dialog opens.
                if (TextUtils.isEmpty(bean.customer.getLatitudeAndLongitude())) {
                    ToastUtil.show("暂无经纬度信息，无法导航！");
                    return;
                }
                // The stored coordinate string is read as "longitude,latitude". For example
                // "116.40,39.90" sets longitude 116.40 and latitude 39.90. It must hold two
                // numbers split by a comma.
                String[] sourcePicsAry = bean.customer.getLatitudeAndLongitude().split("\\,");
                longitude = Double.valueOf(sourcePicsAry[0]);
                latitude = Double.valueOf(sourcePicsAry[1]);

                // The three listeners map to the three map choices in the dialog. All of them read
                // the longitude, latitude and locationName set just above.
                DialogUtils.showMapDialog(this, new DialogUtils.OnDialogListener() {
                    @Override
                    public void onListener(View v) {
                        openGaoDeMap();
                    }
                }, new DialogUtils.OnDialogListener() {
                    @Override
                    public void onListener(View v) {
                        openBaiDuMap();
                    }
                }, new DialogUtils.OnDialogListener() {
                    @Override
                    public void onListener(View v) {
                        openTencentMap();
                    }
                });
                break;
            case R.id.copy_tv:
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the customer's mobile number as plain text.
                ClipData clip = ClipData.newPlainText("label", bean.customer.getMobilePhone());
                clipboard.setPrimaryClip(clip);
                ToastUtil.show("复制成功");
                break;
            case R.id.call_ly:
                AppHelper.callPhone(bean.customer.getMobilePhone());
                // The call is logged through saveData after the dialer is started.
                saveData("449900010001");
                break;
        }
    }

    /**
     * 设计日志
     */
    private void getDesignData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("customerId", customerId);

        APIService api = (APIService) new APIFactory().create(APIService.class);
        api.degsinLog(
                AppHelper.enCodeParamForRetrofit(map),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse returnInfo) {
                        dismiss();
                        setCancleState();
                        if (returnInfo.code == 1001) {
                            String selecDutiesCalendar = AESUtils.desAESCode(returnInfo.data);
                            Log.d("selecDutiesCalendar--", selecDutiesCalendar);
                            designLogBean = new Gson().fromJson(selecDutiesCalendar, DesignLogBean.class);
                            // A missing result hides the design log block instead of leaving old
                            // content visible.
                            if (designLogBean.result != null) {
                                // projectCode is only overwritten when the server sends one.
                                // Otherwise the earlier value stays and is used by
                                // getProjectDesginImg.
                                if (!TextUtils.isEmpty(designLogBean.result.getProjectCode())) {//有设计日志
                                    projectCode = designLogBean.result.getProjectCode();
                                    design_log_ly.setVisibility(View.VISIBLE);
                                } else {
                                    design_log_ly.setVisibility(View.GONE);
                                }
                                // When degsinlist is null, designData and the adapter keep
                                // whatever they held before.
                                if (designLogBean.result.degsinlist != null) {
                                    designData = designLogBean.result.degsinlist;
                                    siegnTitleAdapter.setData(designData);
                                    // Selects entry 0 to match initView1, which always shows the
                                    // first entry's content and pictures.
                                    siegnTitleAdapter.setClickPos(0);
                                }
                                // Called only when result is non-null, because initView1 reads
                                // designLogBean.result without checking it.
                                initView1();
                            } else {
                                design_log_ly.setVisibility(View.GONE);
                            }
                        } else {
                            Toast.makeText(mActivity, returnInfo.msg, Toast.LENGTH_LONG).show();
                        }
                    }
                });

    }

    private void initView1() {
        item_name_tv.setText("（项目编号：" + designLogBean.result.getProjectCode() + "）");
        // Only the first log entry's activity is shown below. The project code above is set even
        // when there are no entries.
        if (designLogBean.result.degsinlist == null || designLogBean.result.degsinlist.isEmpty()) return;
        if (designLogBean.result.degsinlist.get(0).getActivity() == null) return;
        pf_tv1.setText(designLogBean.result.degsinlist.get(0).getActivity().getContent());
        listPic2.clear();
        // Pipes are turned into commas before the split, so either separator works. For example
        // "a.jpg|b.jpg,c.jpg" gives three entries. An empty string still gives one empty entry.
        picString2 = designLogBean.result.degsinlist.get(0).getActivity().getImg().replaceAll("\\|", ",");
        String[] sourcePicsAry = picString2.split("\\,");
        for (int j = 0; j < sourcePicsAry.length; j++) {
            String picUrl = sourcePicsAry[j];
            listPic2.add(picUrl);
        }
        PicListAdapter64 picListAdapter = new PicListAdapter64(mContext, listPic2);
        picListAdapter.setData(listPic2);
        // Three pictures per row.
        imag_lv1.setLayoutManager(new GridLayoutManager(mContext, 3));
        imag_lv1.setAdapter(picListAdapter);
        picListAdapter.setOnItemClickListener(new PicListAdapter64.OnItemClickListener() {
            @Override
            public void onClickItem(View v, int i) {
                // The viewer gets the whole comma-separated list plus the tapped index, not a
                // single URL.
                String picString = picString2.replaceAll("\\|", ",");
                Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                intent.putExtra("picList", picString);
                intent.putExtra("clickPosition", i);
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * 获取设计日志图纸
     */
    private void getProjectDesginImg(String desginType) {
        HashMap<String, String> map = new HashMap<>();
        map.put("projectCode", projectCode);
        map.put("customerId", customerId);
        map.put("desginType", desginType);

        APIService api = (APIService) new APIFactory().create(APIService.class);
        api.projectDesginImg(
                AppHelper.enCodeParamForRetrofit(map),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse returnInfo) {
                        dismiss();
                        setCancleState();
                        if (returnInfo.code == 1001) {
                            String selecDutiesCalendar = AESUtils.desAESCode(returnInfo.data);
                            Log.d("imgData--", selecDutiesCalendar);
                            DesignLogImaBean designLogImaBean = new Gson().fromJson(selecDutiesCalendar, DesignLogImaBean.class);
                            // Only the first result is used. Its PDFs and images are both split on
                            // pipes and commas, like the design log pictures.
                            if (designLogImaBean.result != null && designLogImaBean.result.size() > 0) {
                                pdfList.clear();
                                pdfUrl = designLogImaBean.result.get(0).getPdf().replaceAll("\\|", ",");
                                String name = designLogImaBean.result.get(0).getName();
                                String[] sourcepdfAry = pdfUrl.split("\\,");
                                for (int j = 0; j < sourcepdfAry.length; j++) {
                                    String picUrl = sourcepdfAry[j];
                                    pdfList.add(picUrl);
                                }
                                pdfListAdapter.setData(pdfList, name);
                                listPic3.clear();
                                picString3 = designLogImaBean.result.get(0).getImgUrl().replaceAll("\\|", ",");
                                String[] sourcePicsAry = picString3.split("\\,");
                                for (int j = 0; j < sourcePicsAry.length; j++) {
                                    String picUrl = sourcePicsAry[j];
                                    listPic3.add(picUrl);
                                }
                                // A new adapter is built for every response, so the grid always
                                // matches the latest listPic3.
                                PicListAdapter64 picListAdapter = new PicListAdapter64(mContext, listPic3);
                                picListAdapter.setData(listPic3);
                                imag_lv.setLayoutManager(new GridLayoutManager(mContext, 3));
                                imag_lv.setAdapter(picListAdapter);
                                picListAdapter.setOnItemClickListener(new PicListAdapter64.OnItemClickListener() {
                                    @Override
                                    public void onClickItem(View v, int i) {
                                        String picString = picString3.replaceAll("\\|", ",");
                                        Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                                        intent.putExtra("picList", picString);
                                        intent.putExtra("clickPosition", i);
                                        mContext.startActivity(intent);
                                    }
                                });
                            } else {
                                // With no result, both lists are cleared. The grid gets a
                                // PicListAdapter with no click listener, so older drawings do not
                                // remain on screen.
                                pdfList.clear();
                                listPic3.clear();
                                PicListAdapter picListAdapter = new PicListAdapter(mContext, listPic3);
                                picListAdapter.setData(listPic3);
                                imag_lv.setLayoutManager(new GridLayoutManager(mContext, 3));
                                imag_lv.setAdapter(picListAdapter);
                            }
                        } else {
                            Toast.makeText(mActivity, returnInfo.msg, Toast.LENGTH_LONG).show();
                        }
                    }
                });

    }

}
