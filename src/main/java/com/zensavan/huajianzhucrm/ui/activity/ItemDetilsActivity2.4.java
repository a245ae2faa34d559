package com.zensavan.huajianzhucrm.ui.activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import com.amap.api.location.AMapLocationListener;
import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.ItemDetailBean2;
import com.zensavan.huajianzhucrm.javabean.ProjectDowntimeDetailBean;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.javabean.SelectNameBean;
import com.zensavan.huajianzhucrm.javabean.StylistOrderEntity;
import com.zensavan.huajianzhucrm.listener.OnItemClickListener;
import com.zensavan.huajianzhucrm.listener.OnTagClickListener;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.adapter.LocationAdapter2;
import com.zensavan.huajianzhucrm.ui.adapter.PicListAdapter64;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.StringUtils;
import com.zensavan.huajianzhucrm.utils.ToastUtil;
import com.zensavan.huajianzhucrm.widget.FlowTagLayout;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ItemDetilsActivity2 extends SwipeRefreshBaseActivity implements AMapLocationListener {


    private TextView start_time_tv;
    @Bind(R.id.location_tv)
    TextView location_tv;
    private ArrayList<String> picList;
    private String picString = "";
    private ItemDetailBean2 bean;
    private List<ItemDetailBean2.OdlistDTO> listData = new ArrayList<>();
    private String userId = "";
    private String projectCode = "";
    private String realityStartDate = "";
    private String downDate = "";
    private String downReason = "";
    private List<SelectNameBean.DefineListDTO> listData1 = new ArrayList<>();

    /**
     * Sends the edit and reloads the page on 1001. Any other code and any error pass silently.
     */
    private void editSave(String sceneNum, String confirmImg) {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("projectDowntimeId", confirmImg);
        param.put("createBy", userId);
        param.put("confirmImg", confirmImg);
        param.put("remarks", sceneNum);
        // Every request encodes its map with AppHelper.enCodeParamForRetrofit and sends the same
        // device and user headers. The reply is handled on the main thread.
        api.projectDowntimeeditSave(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                // Decryption runs before the code check; the result is parsed only when the code
                // is 1001.
                String s = AESUtils.desAESCode(rbResponse.data);
                if (rbResponse.code == 1001) {
                    ProjectDowntimeDetailBean bean = new Gson().fromJson(s, ProjectDowntimeDetailBean.class);
                    Log.d("projectDowntimeDetail--", s);
                    // The parsed bean is not used further; success only triggers a reload.
                    getData();
                }
            }

        }, throwable -> {
        });
    }
    /**
     * Fetches one downtime record and shows it in the log popup. Errors are ignored and nothing is
     * shown.
     */
    private void getDetail(String id) {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("projectDowntimeId", id);
        api.projectDowntimeDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                String s = AESUtils.desAESCode(rbResponse.data);
                if (rbResponse.code == 1001) {
                    ProjectDowntimeDetailBean bean = new Gson().fromJson(s, ProjectDowntimeDetailBean.class);
                    Log.d("projectDowntimeDetail--", s);
                   showPopupwindow(bean);
                }
            }

        }, throwable -> {
        });
    }
    /**
     * Completion dialog: one date, one remark, sent through overWork.
     */
    private void showZwgDialog() {
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View inflate = View.inflate(this, R.layout.dialog_zwg, null);
        // These locals shadow the fields of the same names, so the dialog never touches the fields
        // start_time_tv and location_tv.
        TextView start_time_tv = inflate.findViewById(R.id.start_time_tv);
        EditText et_input_remarks = inflate.findViewById(R.id.et_input_remarks);
        TextView submit_tv = inflate.findViewById(R.id.submit_tv);
        TextView location_tv = inflate.findViewById(R.id.location_tv);
        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        // -1 is MATCH_PARENT, so the dialog fills the window in both directions.
        window.setLayout(-1, -1);
        dialog.show();
        start_time_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Calendar calendar = Calendar.getInstance();
                    DatePickerDialog datePickerDialog = new DatePickerDialog(ItemDetilsActivity2.this, 3, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                            // Month is zero-based and nothing is padded, so month index 2 and day
                            // 5 give "<year>-3-5", unlike the zero-padded form in showStopDialog.
                            String str = year + "-" + (month + 1) + "-" + dayOfMonth;
                            realityStartDate = str;
                            start_time_tv.setText(realityStartDate);
                            // Picking a date reloads the page through getData before the dialog is
                            // submitted.
                            getData();
                        }
                    }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

                datePickerDialog.show();

            }
        });
        submit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view bound as submit_tv only closes the dialog; sending happens from
                // location_tv below.
                dialog.dismiss();
            }
        });
        location_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String input_remarks = et_input_remarks.getText().toString();
                    // Nothing is checked before sending; an empty remark or a date never picked
                    // goes out as it is.
                    overWork(input_remarks);
                    dialog.dismiss();
            }
        });
    }

    private void overWork(String input_remarks) {
        HashMap<String, String> param = new HashMap<>();
        param.put("projectCode", projectCode);
        param.put("userId", userId);
        // The date picked in the completion dialog is sent as realityEndDate even though it is
        // stored in realityStartDate.
        param.put("realityEndDate", realityStartDate);

        param.put("content", input_remarks);

        APIService api = new APIFactory().create(APIService.class);
        api.updateEnd(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                // These run before the code check, so they happen for every response that arrives,
                // whatever its code.
                dismiss();
                setCancleState();
                if (rbResponse.code == 1001) {
                    String s = AESUtils.desAESCode(rbResponse.data);
                    Log.d("addSave--", s);
                    StylistOrderEntity entity = new Gson().fromJson(s, StylistOrderEntity.class);
                    getData();

                } else if (rbResponse.code == 2016) {
                    // Code 2016 sends the user to login through AppHelper.showLogin instead of
                    // showing the message.
                    AppHelper.showLogin(mActivity);
                } else {
                    ToastUtil.show(rbResponse.msg);
                }
            }
        });
    }

    /**
     * Loads the stop-reason list and opens the stop dialog only when the load returns 1001. On any
     * other code, only the message is shown.
     */
    private void setType() {
        HashMap<String, String> param = new HashMap<>();
        param.put("type", "gc");
        param.put("parentCode", "44970052");
        APIService api = new APIFactory().create(APIService.class);
        api.selectDefine(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                dismiss();
                setCancleState();
                if (rbResponse.code == 1001) {
                    String s = AESUtils.desAESCode(rbResponse.data);
                    SelectNameBean bean = new Gson().fromJson(s, SelectNameBean.class);
                    // Replaces the whole list with the server's, and the dialog is built from this
                    // list.
                    listData1 = bean.defineList;
                    Log.d("selectDefine--", s);
                    // Cleared before each stop dialog so a reason tapped in an earlier dialog
                    // cannot pass the check below.
                    downReason = "";
                    showStopDialog(listData1);

                } else {
                    ToastUtil.show(rbResponse.msg);
                }
            }
        });
    }

    /**
     * The tags are built from listData, and the position passed to the tag listener indexes the
     * same list.
     */
    private void showStopDialog(List<SelectNameBean.DefineListDTO> listData) {
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View inflate = View.inflate(this, R.layout.dialog_stop_work, null);
        TextView start_time_tv = inflate.findViewById(R.id.start_time_tv);
        EditText input_day = inflate.findViewById(R.id.input_day);
        FlowTagLayout ftl_change = inflate.findViewById(R.id.ftl_change);
        EditText et_input_remarks = inflate.findViewById(R.id.et_input_remarks);
        TextView submit_tv = inflate.findViewById(R.id.submit_tv);
        TextView location_tv = inflate.findViewById(R.id.location_tv);
        LocationAdapter2 selectNameAdapter = new LocationAdapter2(this, listData);
        ftl_change.setTagCheckedMode(0);
        ftl_change.setAdapter(selectNameAdapter);
        ftl_change.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                // The last tapped tag wins; its define code is what stopWork sends as downReason.
                downReason = listData.get(position).getDefineCode();
                selectNameAdapter.setClickPos(position);
            }
        });
        selectNameAdapter.setData(listData);

        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(-1, -1);
        dialog.show();
        start_time_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Calendar calendar = Calendar.getInstance();
                    DatePickerDialog datePickerDialog = new DatePickerDialog(ItemDetilsActivity2.this, 3, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                            // Zero-padding keeps a fixed width: month index 2 and day 5 give
                            // "<year>-03-05".
                            String str_month = String.format("%02d", (month + 1));
                            String str_dayOfMonth = String.format("%02d", (dayOfMonth));
                            String str=year + "-" + str_month + "-" + str_dayOfMonth;
                            downDate = str;
                            start_time_tv.setText(downDate);

                            // As in showZwgDialog, picking a date reloads the page at once.
                            getData();
                        }
                    }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

                datePickerDialog.show();

            }
        });
        submit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        location_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String input_day1 = input_day.getText().toString();
                String input_remarks = et_input_remarks.getText().toString();
                // downDate and downReason are fields, so these checks see values left from earlier
                // dialogs. setType clears only downReason. Only the first missing item is
                // reported, and remarks are optional.
                if (TextUtils.isEmpty(downDate)) {
                    Toast.makeText(ItemDetilsActivity2.this, "请填写停工日期", Toast.LENGTH_LONG).show();
                } else if (TextUtils.isEmpty(input_day1)) {
                    Toast.makeText(ItemDetilsActivity2.this, "请填写停工时长", Toast.LENGTH_LONG).show();
                } else if (TextUtils.isEmpty(downReason)) {
                    Toast.makeText(ItemDetilsActivity2.this, "请填写停工原因", Toast.LENGTH_LONG).show();
                } else {
                    stopWork(input_day1, input_remarks);
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * The duration is sent as typed, without any numeric parsing.
     */
    private void stopWork(String input_day1, String input_remarks) {
        HashMap<String, String> param = new HashMap<>();
        param.put("projectCode", projectCode);
        param.put("createBy", userId);
        param.put("downDate", downDate);
        param.put("downtime", input_day1);
        param.put("downReason", downReason);
        param.put("remarks", input_remarks);

        APIService api = new APIFactory().create(APIService.class);
        api.addSave(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                dismiss();
                setCancleState();
                if (rbResponse.code == 1001) {
                    String s = AESUtils.desAESCode(rbResponse.data);
                    Log.d("addSave--", s);
                    StylistOrderEntity entity = new Gson().fromJson(s, StylistOrderEntity.class);
                    getData();

                } else {
                    ToastUtil.show(rbResponse.msg);
                }
            }
        });
    }

    /**
     * Read-only popup for one downtime record; the close icon is its only way out besides back.
     */
    private void showPopupwindow(ProjectDowntimeDetailBean bean) {

        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View inflate = View.inflate(this, R.layout.dialog_stop_log, null);
        TextView initiator_tv = inflate.findViewById(R.id.initiator_tv);
        TextView stop_work_cause_tv = inflate.findViewById(R.id.stop_work_cause_tv);
        TextView detail_cause_tv = inflate.findViewById(R.id.detail_cause_tv);
        TextView change_process_tv = inflate.findViewById(R.id.change_process_tv);
        TextView lockout_date = inflate.findViewById(R.id.lockout_date);//停工日期
        TextView lockout_time = inflate.findViewById(R.id.lockout_time);
        TextView client_is_ok = inflate.findViewById(R.id.client_is_ok);
        ImageView close_img = inflate.findViewById(R.id.close_img);
        RecyclerView pic_recle = inflate.findViewById(R.id.pic_recle);
        // bean.detail is used without a null check, so a response without detail throws here.
        initiator_tv.setText("发起人：" + bean.detail.getCreateBy());
        stop_work_cause_tv.setText("停工原因：" + bean.detail.getDownReasonStr());
        detail_cause_tv.setText("详细原因：" + bean.detail.getRemarks());
        change_process_tv.setText("变更工序：");
        lockout_date.setText("停工日期：" + StringUtils.timedate2(bean.detail.getDownDate()));
        lockout_time.setText("停工时长预计：" + bean.detail.getDowntime() + "天");
        // Formatted up front but shown only for the confirmed states "1" and "2".
        String s = StringUtils.timedate2(bean.detail.getConfirmDate());
        // Only "0", "1" and "2" set the text. Any other value, including null, leaves the text as
        // the layout has it. equals on the literal is null-safe.
        if ("0".equals(bean.detail.getIsConfirm())) {
            client_is_ok.setText("业主是否已确认：未确认");

        } else if ("1".equals(bean.detail.getIsConfirm())) {
            client_is_ok.setText("业主是否已确认：" + "花间住APP已确认" + s);
        } else if ("2".equals(bean.detail.getIsConfirm())) {
            client_is_ok.setText("业主是否已确认：" + "销售代替确认" + s);
        }
        // With no confirmImg, the picture grid gets no adapter and stays empty.
        if (!TextUtils.isEmpty(bean.detail.getConfirmImg())) {
            picList = new ArrayList<>();
            // Both "|" and "," separate image entries, so "a|b,c" gives three entries. split drops
            // trailing empty strings, so "a|" gives one, but "a||b" keeps an empty middle entry.
            String pdfString1 = bean.detail.getConfirmImg().replaceAll("\\|", ",");
            String[] sourcePdfsAry = pdfString1.split("\\,");
            for (int j = 0; j < sourcePdfsAry.length; j++) {
                String pdfUrl = sourcePdfsAry[j];
                picList.add(pdfUrl);
            }
            PicListAdapter64 picListAdapter = new PicListAdapter64(mContext, picList);
            picListAdapter.setData(picList);
            // Three pictures per row.
            pic_recle.setLayoutManager(new GridLayoutManager(mContext, 3));
            pic_recle.setAdapter(picListAdapter);
            picListAdapter.setOnItemClickListener(new PicListAdapter64.OnItemClickListener() {
                @Override
                public void onClickItem(View v, int i) {
                    // The viewer receives the comma-joined string rather than picList, and
                    // clickPosition indexes into that string once it is split.
                    String pdfString = bean.detail.getConfirmImg().replaceAll("\\|", ",");
                    Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                    intent.putExtra("picList", pdfString);
                    intent.putExtra("clickPosition", i);
                    mContext.startActivity(intent);
                }
            });
        }
        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(-1, -1);
        dialog.show();
        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

}
