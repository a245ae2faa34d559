package com.zensavan.huajianzhucrm.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import com.amap.api.location.AMapLocationListener;
import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.DistributionPhoneBean;
import com.zensavan.huajianzhucrm.javabean.ItemDetailBean2;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.adapter.ChangePicAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.ChangeTitilAdapter1;
import com.zensavan.huajianzhucrm.ui.adapter.CheckAcceptAdapter4;
import com.zensavan.huajianzhucrm.ui.adapter.DesginPicAdapter2;
import com.zensavan.huajianzhucrm.ui.adapter.DesignItem1Adapter;
import com.zensavan.huajianzhucrm.ui.adapter.DesignItemAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.LockoutLogAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.StepAdapter2;
import com.zensavan.huajianzhucrm.ui.adapter.TitleAndDataAdapter1;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.DialogUtils;
import com.zensavan.huajianzhucrm.utils.LogUtils;
import com.zensavan.huajianzhucrm.utils.StringUtils;
import com.zensavan.huajianzhucrm.utils.ToastUtil;
import com.google.gson.Gson;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ItemDetilsActivity1 extends SwipeRefreshBaseActivity implements AMapLocationListener {


    @Bind(R.id.change_type)
    TextView change_type;
    @Bind(R.id.img_qrbg)
    ImageView img_qrbg;
    @Bind(R.id.lockout_log_ly)
    LinearLayout lockout_log_ly;
    @Bind(R.id.motify_ly)
    LinearLayout motify_ly;
    @Bind(R.id.change_name)
    TextView change_name;
    @Bind(R.id.change_number)
    TextView change_number;
    @Bind(R.id.change_cause)
    TextView change_cause;
    @Bind(R.id.change_process)
    TextView change_process;
    @Bind(R.id.change_initiator)
    TextView change_initiator;
    @Bind(R.id.change_is_owner)
    TextView change_is_owner;
    @Bind(R.id.explain_tv)
    TextView explain_tv;

    private StepAdapter2 stepAdapter;

    private TitleAndDataAdapter1 titleAndDataAdapter1;
    private CheckAcceptAdapter4 checkAcceptAdapter;

    private DesignItem1Adapter designItem1Adapter;
    private DesignItemAdapter designItemAdapter;
    private DesginPicAdapter2 desginPicAdapter;
    private ChangeTitilAdapter1 changeTitilAdapter1;

    private ChangePicAdapter changePicAdapter;
    private LockoutLogAdapter lockoutLogAdapter;

    private List<ItemDetailBean2.GProjectDowntimeListDTO> lockoutLogListData = new ArrayList<>();

    private List<ItemDetailBean2.MainBodyOrderProjectDTO.ListDTO> mainbodyList = new ArrayList<>();

    private List<ItemDetailBean2.BuiltInOrderProjectDTO.ListDTO> builtinorderList = new ArrayList<>();

    private List<ItemDetailBean2.BhListDTO> listDTOS = new ArrayList<>();

    private List<ItemDetailBean2.OdlistDTO> listData = new ArrayList<>();

    private String projectStageId = "";

    private ItemDetailBean2 bean;
    private String projectCode = "";
    private String urlresult = "";

    private List<ItemDetailBean2.ActivityListDTO> activityListDTOS = new ArrayList<>();
    private List<ItemDetailBean2.ModifyListDTO> titlelistData = new ArrayList<>();

    private void performOperation() {
        Log.d("ddd", urlresult);
        String urlAddress = urlresult;
        String replaceAggrementFile = urlAddress.replaceAll("\\|", ",");
        String[] sourcePicsAry = replaceAggrementFile.split("\\,");

        for (int j = 0; j < sourcePicsAry.length; j++) {
            String picUrl = sourcePicsAry[j];
            int commaIndex = picUrl.lastIndexOf('/');
            String fileName = picUrl.substring(commaIndex + 1);
            // 创建okHttpClient对象
            OkHttpClient client = new OkHttpClient();
            // 创建一个Request
            Request builder = new Request.Builder()
                    .get()
                    .url(picUrl)
                    .build();
            // new call
            Call call = client.newCall(builder);
            // 请求加入调度
            call.enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(@NonNull okhttp3.Call call, @NonNull IOException e) {
                    runOnUiThread(() -> Toast.makeText(ItemDetilsActivity1.this, "下载失败", Toast.LENGTH_SHORT).show());
                }

                @Override
                public void onResponse(@NonNull okhttp3.Call call, @NonNull Response response) throws IOException {
                    InputStream inputStream = response.body().byteStream();
                    byte[] bytes = new byte[1024];
                    FileOutputStream fileOutputStream = new FileOutputStream("/sdcard/download/" + fileName);
                    int len;
                    while ((len = inputStream.read(bytes)) != -1) {
                        fileOutputStream.write(bytes, 0, len);
                    }

                    inputStream.close();
                    fileOutputStream.close();
                }

            });

            Toast.makeText(this, "下载成功！请到手机download文件夹查看", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                performOperation();
            } else {
                Toast.makeText(this, "Permission denied to read external storage", Toast.LENGTH_SHORT).show();

                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.addCategory("android.intent.category.DEFAULT");
                intent.setData(Uri.parse("package:" + getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                startActivity(intent);
            }
        }
    }

    private void getDistributionPhone(String userCode, String desginZid, String type) {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("callUserId",userCode);
        params.put("answer",desginZid);
        params.put("type",type);

        api.distributionPhone(AppHelper.enCodeParamForRetrofit(params), App.deviceId, AppHelper.getVersionName(), App.phoneType,
                App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String s = AESUtils.desAESCode(rbResponse.data);

                        if (rbResponse.code == 1001) {
                            DistributionPhoneBean distributionPhoneBean = new Gson().fromJson(s, DistributionPhoneBean.class);
                            if("true".equals(distributionPhoneBean.result.success)){

                                String phone = distributionPhoneBean.result.middleNumber;

                                DialogUtils.showCallDialogView((Activity) mContext, phone,
                                        new DialogUtils.OnDialogListener() {

                                            @Override
                                            public void onListener(View view) {


                                                AppHelper.callPhone(phone);
                                            }
                                        });


                                LogUtils.iFull("添加浏览数据 = " + s);
                            }else {
                                ToastUtil.show(distributionPhoneBean.result.msg);
                            }
                        }
                    }
                }, throwable -> {

                });
    }


    private void getData() {
        showProgress();
        HashMap<String, String> params = new HashMap<>();
        params.put("projectStageId", projectStageId);
        APIService api = new APIFactory().create(APIService.class);
        api.projectDetail2(AppHelper.enCodeParamForRetrofit(params), App.deviceId, AppHelper.getVersionName(), App.phoneType,
                App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);

                            Log.d("projectDetail--", s);

                            bean = new Gson().fromJson(s, ItemDetailBean2.class);
                            projectCode = bean.projectStage.getProjectCode();

                            if ("true".equals(bean.getIsConfirm())) {
                                img_qrbg.setVisibility(View.VISIBLE);
                            } else {
                                img_qrbg.setVisibility(View.GONE);
                            }


                            if (bean.bhList != null) {
                                listDTOS = bean.bhList;
                                stepAdapter.setData(listDTOS, "");
                            }
                            if (bean.odlist != null) {
                                listData = bean.odlist;
                                desginPicAdapter.setData(listData);
                            }

                            if(bean.gProjectDowntimeList != null){
                                if(bean.gProjectDowntimeList.size() > 0){
                                    lockoutLogListData = bean.gProjectDowntimeList;
                                    lockoutLogAdapter.setData(lockoutLogListData);
                                    lockout_log_ly.setVisibility(View.VISIBLE);
                                }else {
                                    lockout_log_ly.setVisibility(View.GONE);
                                }
                            }else {
                                lockout_log_ly.setVisibility(View.GONE);
                            }


                            if(bean.modifyList != null){
                                if(bean.modifyList.size() > 0){
                                    motify_ly.setVisibility(View.VISIBLE);
                                    titlelistData = bean.modifyList;
                                    titleAndDataAdapter1.setData(titlelistData, titlelistData.get(0).getTitle());
                                    change_name.setText(bean.modifyList.get(0).getName());
                                    change_number.setText("变更单编号：" + bean.modifyList.get(0).getModifyCode());
                                    change_cause.setText("变更原因：" + bean.modifyList.get(0).getReason());
                                    change_process.setText("变更工序：" + bean.modifyList.get(0).getPosition());
                                    explain_tv.setText(bean.modifyList.get(0).getExplain());
                                    String mTime = StringUtils.timedate3(bean.modifyList.get(0).getCreateDate());
                                    change_initiator.setText(bean.modifyList.get(0).getCreateBy() + mTime);
                                    changeTitilAdapter1.setData(titlelistData.get(0).modifyDetailList);
                                    changePicAdapter.setData(titlelistData.get(0).getDesginList());

                                    change_initiator.setText(bean.modifyList.get(0).getCreateBy() + "提交变更：" + mTime);

                                    if (TextUtils.isEmpty(bean.modifyList.get(0).getgProjectModifyAudit().getAuditSource())) {
                                        change_is_owner.setText("");
                                    } else if ("hjzcrm".equals(bean.modifyList.get(0).getgProjectModifyAudit().getAuditSource())) {
                                        change_is_owner.setText("业主同意变更方案：" + StringUtils.timedate3(bean.modifyList.get(0).getgProjectModifyAudit().getAuditDate()) + "代业主审核");
                                    } else {
                                        change_is_owner.setText("业主同意变更方案：" + StringUtils.timedate3(bean.modifyList.get(0).getgProjectModifyAudit().getAuditDate()) + "花间住APP确认");
                                    }
                                    change_type.setText(bean.modifyList.get(0).getgProjectModifyAudit().getAuditStatusStr());


                                    if ("449900300001".equals(bean.modifyList.get(0).getgProjectModifyAudit().getAuditStatus())) {
                                        change_type.setTextColor(getResources().getColor(R.color.color_FF8B5A));
                                    } else if ("449900300002".equals(bean.modifyList.get(0).getgProjectModifyAudit().getAuditStatus())) {
                                        change_type.setTextColor(getResources().getColor(R.color.color_FF2B1B));
                                    } else if ("449900300003".equals(bean.modifyList.get(0).getgProjectModifyAudit().getAuditStatus())) {
                                        change_type.setTextColor(getResources().getColor(R.color.color_FF8B5A));
                                    } else if ("449900300004".equals(bean.modifyList.get(0).getgProjectModifyAudit().getAuditStatus())) {
                                        change_type.setTextColor(getResources().getColor(R.color.color_006CFF));
                                    } else if ("449900300005".equals(bean.modifyList.get(0).getgProjectModifyAudit().getAuditStatus())) {
                                        change_type.setTextColor(getResources().getColor(R.color.color_FF8B5A));
                                    } else if ("449900300006".equals(bean.modifyList.get(0).getgProjectModifyAudit().getAuditStatus())) {
                                        change_type.setTextColor(getResources().getColor(R.color.color_FF2B1B));
                                    }

                                }else {
                                    motify_ly.setVisibility(View.GONE);
                                }

                            }else {
                                motify_ly.setVisibility(View.GONE);
                            }

                            initView();


                            if (bean.mainBodyOrderProject != null) {
                                mainbodyList = bean.getMainBodyOrderProject().getList();
                                designItemAdapter.setData(mainbodyList);
                            }

                            if (bean.builtInOrderProject != null) {
                                builtinorderList = bean.getBuiltInOrderProject().getList();
                                designItem1Adapter.setData(builtinorderList);
                            }

                            if (bean.activityList != null) {
                                activityListDTOS.clear();
                                activityListDTOS = bean.getActivityList();
                                checkAcceptAdapter.setData(activityListDTOS);
                            }


                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                });
    }
}
