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

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Project stage detail page: nodes, design drawings, downtime records, the first change order and
 * acceptance records, plus calling through a middle number and downloading images.
 */
public class ItemDetilsActivity2 extends SwipeRefreshBaseActivity implements AMapLocationListener {
    @Bind(R.id.change_cause)
    TextView change_cause;
    @Bind(R.id.change_initiator)
    TextView change_initiator;
    @Bind(R.id.change_is_owner)
    TextView change_is_owner;
    @Bind(R.id.change_name)
    TextView change_name;
    @Bind(R.id.change_number)
    TextView change_number;
    @Bind(R.id.change_process)
    TextView change_process;
    @Bind(R.id.change_type)
    TextView change_type;
    @Bind(R.id.explain_tv)
    TextView explain_tv;
    @Bind(R.id.img_qrbg)
    ImageView img_qrbg;
    @Bind(R.id.lockout_log_ly)
    LinearLayout lockout_log_ly;
    @Bind(R.id.motify_ly)
    LinearLayout motify_ly;
    @Bind(R.id.owner_phone3)
    TextView owner_phone3;
    private StepAdapter2 stepAdapter;
    /**
     * Sent as the only parameter of the detail request.
     */
    private String projectStageId = "";//项目阶段id
    private DesginPicAdapter2 desginPicAdapter;//设计图纸
    private List<ItemDetailBean2.BhListDTO> listDTOS = new ArrayList<>();
    private List<ItemDetailBean2.OdlistDTO> listData=new ArrayList<>();
    private LockoutLogAdapter lockoutLogAdapter;
    private List<ItemDetailBean2.GProjectDowntimeListDTO> lockoutLogListData = new ArrayList<>();
    private String projectCode = "";//项目编号
    /**
     * Image URLs separated by '|' or ',', used as the download list.
     */
    private String urlresult = "";//拼接图片路径
    private CheckAcceptAdapter4 checkAcceptAdapter;
    private List<ItemDetailBean2.ActivityListDTO> activityListDTOS = new ArrayList<>();
    private ItemDetailBean2 bean;
    private TitleAndDataAdapter1 titleAndDataAdapter1;
    private List<ItemDetailBean2.ModifyListDTO> titlelistData = new ArrayList<>();
    private ChangeTitilAdapter1 changeTitilAdapter1;//单个变更列表
    private ChangePicAdapter changePicAdapter;//单个变更图片列表

    /**
     * Account chosen on the picker screen; sent to the server by editTechnician.
     */
    private String technician = "";//更换技术员
    private String dispatch = "";//更换项目调度员
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1103 is checked by resultCode alone, while the dispatcher branch is keyed on
        // requestCode 1104, so a technician pick is matched whatever request started it.
        if (1103 == resultCode) {
            technician = data.getStringExtra("owner");
            String ownerName = data.getStringExtra("ownerName");
            owner_phone3.setText("技术员："+ownerName);
            // Saves the new technician and then reloads the whole page; the dispatcher branch
            // below only saves and does not reload.
            editTechnician();
            getData();
        } else if (1104 == requestCode && data != null) {
            dispatch = data.getStringExtra("owner");
            String ownerName = data.getStringExtra("ownerName");
            owner_phone3.setText("项目调度："+ownerName);
            editTechnician2();
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Request code 1 is the storage permission request that gates the image download.
        if (requestCode == 1) {
            // Check if the requested permission was granted or not
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted, proceed with the download
                performOperation();
            } else {
                // Permission denied, cannot proceed with the download

                Toast.makeText(this, "Permission denied to read external storage", Toast.LENGTH_SHORT).show();
// 提示用户去设置页面打开权限
                Intent intent = new Intent();
                // Opens this app's own system settings page so the user can grant the permission
                // by hand.
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.addCategory("android.intent.category.DEFAULT");
                intent.setData(Uri.parse("package:" + getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // NO_HISTORY and EXCLUDE_FROM_RECENTS keep the settings screen out of the back
                // stack and recents, so returning lands back on this page.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                startActivity(intent);
            }
        }
    }
    /**
     * 图片下载部分
     */
    private void performOperation() {
        Log.d("ddd",urlresult);
        String sourcePics = urlresult;
        // Both '|' and ',' separate URLs in urlresult; for example "a|b,c" becomes "a,b,c" and
        // then splits into three downloads.
        sourcePics = sourcePics.replaceAll("\\|", ",");
        String[] sourcePicsAry = sourcePics.split("\\,");
        for (int j = 0; j < sourcePicsAry.length; j++) {
            String picUrl = sourcePicsAry[j];
            // The file name is everything after the last '/', so ".../img/p1.jpg" is saved as
            // "p1.jpg"; downloads with the same name overwrite each other in the download folder.
            final int end = picUrl.lastIndexOf('/');
            String fileName = picUrl.substring(end + 1);
            okhttp3.OkHttpClient client = new OkHttpClient();
            okhttp3.Request builder = new okhttp3.Request.Builder().get().url(picUrl).build();
            Call call = client.newCall(builder);
            // Each URL is fetched asynchronously with its own client, and the downloads finish in
            // any order.
            call.enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    // OkHttp calls back on a background thread, and a Toast must be shown on the
                    // main thread.
                    runOnUiThread(() -> Toast.makeText(ItemDetilsActivity2.this, "下载失败", Toast.LENGTH_SHORT).show());
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull okhttp3.Response response) throws IOException {
                    InputStream inputStream = response.body().byteStream();
                    byte[] bytes = new byte[1024];
                    // Writes straight to the shared download folder, which is why the storage
                    // permission above is required first.
                    FileOutputStream fileOutputStream = new FileOutputStream("/sdcard/download/" + fileName);
                    int len;
                    // Copies in 1 KB chunks until read returns -1 at the end of the body.
                    while ((len = inputStream.read(bytes)) != -1) {
                        fileOutputStream.write(bytes, 0, len);
                    }
                    inputStream.close();
                    fileOutputStream.close();
                }
            });
            Toast.makeText(ItemDetilsActivity2.this, "下载成功！请到手机download文件夹查看", Toast.LENGTH_LONG).show();
        }
    }
    /**
     * 通过呼叫平台获取中间号
     *
     * @param userCode  用户ID
     * @param designZid 接听方ID
     * @param type      类型
     */
    private void getDistributionPhone(String userCode, String designZid,String type) {
        final APIService api = new APIFactory().create(APIService.class);
        final HashMap<String, String> param = new HashMap<>();
        param.put("callUserId", userCode);
        param.put("answer", designZid);
        param.put("type", type);

        api.distributionPhone(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The payload is decrypted before the code is checked; only code 1001 is
                        // acted on, and other codes and errors end silently.
                        String s = AESUtils.desAESCode(rbResponse.data);

                        if(rbResponse.code == 1001){
                            DistributionPhoneBean bean = new Gson().fromJson(s, DistributionPhoneBean.class);
                            // success arrives as the string "true", not as a boolean.
                            if ("true".equals(bean.result.success)) {
                                String middleNumber = bean.result.middleNumber;
                                DialogUtils.showCallDialogView((Activity) mContext, middleNumber, new DialogUtils.OnDialogListener() {
                                    @Override
                                    public void onListener(View v) {
                                        // Dials the middle number returned by the platform, not
                                        // the callee's own number.
                                        AppHelper.callPhone(middleNumber);
                                    }
                                });
                                LogUtils.iFull("添加浏览数据 = " + s);
                            } else {
                                ToastUtil.show(bean.result.msg);
                            }
                        }
                    }
                }, throwable -> {
                });
    }

    /**
     * Loads the stage detail for projectStageId and fills every section of the page from one
     * encrypted response.
     */
    private void getData() {
        showProgress();
        final HashMap<String, String> param = new HashMap<>();
        param.put("projectStageId", projectStageId);
        final APIService api = new APIFactory().create(APIService.class);
        api.projectDetail2(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The progress dialog and refresh state are cleared for every response,
                        // including failed ones.
                        dismiss();
                        setCancleState();
                        if(rbResponse.code == 1001){
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("projectDetail--",s);
                            bean = (new Gson()).fromJson(s, ItemDetailBean2.class);
                            //保存项目编号
                            projectCode = bean.projectStage.getProjectCode();
                            // isConfirm is compared as the string "true"; any other value hides
                            // the confirmation image.
                            if("true".equals(bean.getIsConfirm())){
                                //显示确认图
                                img_qrbg.setVisibility(View.VISIBLE);
                            }else{
                                img_qrbg.setVisibility(View.GONE);
                            }
                            //节点列表
                            if(bean.bhList!=null){
                                listDTOS=bean.bhList;
                                stepAdapter.setData(listDTOS,"");
                            }
                            // 设计图纸
                            if(bean.odlist!=null){
                                listData=bean.odlist;
                                desginPicAdapter.setData(listData);
                            }
                            //停工记录
                            if(bean.gProjectDowntimeList!=null){
                                // The downtime section is shown only when at least one record
                                // exists.
                                if(bean.gProjectDowntimeList.size()>0){
                                    lockoutLogListData=bean.gProjectDowntimeList;
                                    lockoutLogAdapter.setData(lockoutLogListData);
                                    lockout_log_ly.setVisibility(View.VISIBLE);
                                }else{
                                    lockout_log_ly.setVisibility(View.GONE);
                                }
                            }else{
                                lockout_log_ly.setVisibility(View.GONE);
                            }
                            // 是否有变更单
                            if(bean.modifyList!=null){
                                // Only the first change order is shown in detail; the size check
                                // guarantees get(0) exists.
                                if(bean.modifyList.size()>0){

                                    motify_ly.setVisibility(View.VISIBLE);   //显示变更单
                                    //展示单个变更的列表汇总
                                    titlelistData=bean.modifyList;
                                    titleAndDataAdapter1.setData(titlelistData,titlelistData.get(0).getTitle());
                                    //展示单个变更的详细信息
                                    change_name.setText(bean.modifyList.get(0).getName());
                                    change_number.setText("变更单编号："+bean.modifyList.get(0).getModifyCode());
                                    change_cause.setText("变更原因："+bean.modifyList.get(0).getReason());
                                    change_process.setText("变更工序："+bean.modifyList.get(0).getPosition());
                                    explain_tv.setText(bean.modifyList.get(0).getExplain());
                                    String time=StringUtils.timedate3(bean.modifyList.get(0).getCreateDate());
                                    change_initiator.setText(bean.modifyList.get(0).getCreateBy()+time);
                                    changeTitilAdapter1.setData(titlelistData.get(0).modifyDetailList);
                                    changePicAdapter.setData(titlelistData.get(0).getDesginList());
                                    change_initiator.setText(bean.modifyList.get(0).getCreateBy()+"提交变更："+time);
                                    // An empty audit source leaves the owner line blank, "hjzcrm"
                                    // marks the review as done on the owner's behalf, and any
                                    // other source marks it as confirmed in the app.
                                    if(TextUtils.isEmpty(bean.modifyList.get(0).getgProjectModifyAudit().getAuditSource())){
                                        change_is_owner.setText("");
                                    }else if("hjzcrm".equals(bean.modifyList.get(0).getgProjectModifyAudit().getAuditSource())){
                                        change_is_owner.setText("业主同意变更方案："+StringUtils.timedate3(bean.modifyList.get(0).getgProjectModifyAudit().getAuditDate())+"代业主审核");
                                    }else{
                                        change_is_owner.setText("业主同意变更方案："+StringUtils.timedate3(bean.modifyList.get(0).getgProjectModifyAudit().getAuditDate())+"花间住APP确认");
                                    }

                                    // 变更状态
                                    change_type.setText(bean.modifyList.get(0).getgProjectModifyAudit().getAuditStatusStr());
                                    // Each audit status code maps to a text colour; an unlisted
                                    // code keeps whatever colour the view already had.
                                    if("449900300001".equals(bean.modifyList.get(0).getgProjectModifyAudit().getAuditStatus())){
                                        change_type.setTextColor(getResources().getColor(R.color.color_FF8B5A));
                                    }else if("449900300002".equals(bean.modifyList.get(0).getgProjectModifyAudit().getAuditStatus())){
                                        change_type.setTextColor(getResources().getColor(R.color.color_FF2B1B));
                                    }else if("449900300003".equals(bean.modifyList.get(0).getgProjectModifyAudit().getAuditStatus())){
                                        change_type.setTextColor(getResources().getColor(R.color.color_FF8B5A));
                                    }else if("449900300004".equals(bean.modifyList.get(0).getgProjectModifyAudit().getAuditStatus())){
                                        change_type.setTextColor(getResources().getColor(R.color.color_006CFF));
                                    }
                                    else if("449900300005".equals(bean.modifyList.get(0).getgProjectModifyAudit().getAuditStatus())){
                                        change_type.setTextColor(getResources().getColor(R.color.color_FF8B5A));
                                    }
                                    else if("449900300006".equals(bean.modifyList.get(0).getgProjectModifyAudit().getAuditStatus())){
                                        change_type.setTextColor(getResources().getColor(R.color.color_FF2B1B));
                                    }

                                }else{
                                    motify_ly.setVisibility(View.GONE);
                                }
                            }else{
                                motify_ly.setVisibility(View.GONE);
                            }
                            // Runs after the node, drawing, downtime and change data are assigned,
                            // but before the acceptance list is replaced.
                            initView();
                            // 验收信息
                            if(bean.activityList!=null){
                                // The old list is emptied before the reference is swapped for the
                                // one from the response.
                                activityListDTOS.clear();
                                activityListDTOS = bean.getActivityList();
                                checkAcceptAdapter.setData(activityListDTOS);
                            }
                        }else{
                            // Any code other than 1001 shows the server's message and leaves the
                            // page as it was.
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                });
    }
}
