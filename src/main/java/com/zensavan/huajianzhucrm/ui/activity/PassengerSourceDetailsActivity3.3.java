package com.zensavan.huajianzhucrm.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.CustomerDetailBean;
import com.zensavan.huajianzhucrm.javabean.PushListEntity;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.javabean.SourceRoomListBean;
import com.zensavan.huajianzhucrm.javabean.UpFileBean;
import com.zensavan.huajianzhucrm.javabean.VideoTypeTitle;
import com.zensavan.huajianzhucrm.listener.OnItemClickListener;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.adapter.LocationLyAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.PublishOptionalAdapter20;
import com.zensavan.huajianzhucrm.ui.adapter.PushiImaDataAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.PushiImgTitleAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.PushiVideoDataAdapter;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.SPUitl;
import com.zensavan.huajianzhucrm.utils.ToastUtil;
import com.zensavan.huajianzhucrm.widget.CardDialog;
import com.zensavan.huajianzhucrm.widget.MyGridLayoutManager;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PassengerSourceDetailsActivity3 extends SwipeRefreshBaseActivity {

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    performOperation(); // 具体的操作
                } else {
                    Toast.makeText(this, "Permission denied to read external storage", Toast.LENGTH_SHORT).show();
                    // 跳转到系统设置权限页面
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    startActivity(intent);
                }
                break;
            default:
        }
    }

    private void performOperation() {
        Log.d("ddd",urlresult);
        //将urlresult转换为数组
        String[] sourcePicsAry =  urlresult.replaceAll("\\|", ",").split("\\,");
        for (int j = 0; j < sourcePicsAry.length; j++) {
            String url = sourcePicsAry[j];
            int startIndex = url.lastIndexOf('/');
            final String fileName = url.substring(startIndex + 1);
            OkHttpClient client = new OkHttpClient();
            Request request =new Request.Builder()
                    .get()
                    .url(url)
                    .build();
            Call call = client.newCall(request);
            call.enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    runOnUiThread(() -> Toast.makeText(PassengerSourceDetailsActivity3.this, "下载失败", Toast.LENGTH_SHORT).show());
                }
                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    InputStream is = response.body().byteStream();
                    byte [] buf = new byte[1024];
                    int len = 0;
                    FileOutputStream fos =new FileOutputStream("/sdcard/download/"+fileName);
                    while ((len = is.read(buf)) != -1){
                        fos.write(buf, 0, len);
                    }
                    is.close();
                    fos.close();
                }
            });
            Toast.makeText(PassengerSourceDetailsActivity3.this, "下载成功！请到手机download文件夹查看", Toast.LENGTH_LONG).show();
        }
    }

    private void shareMessage(String url, int position) {
        api = WXAPIFactory.createWXAPI(mContext, "WX_APP_ID_PLACEHOLDER");

            String projectCode = listStr2.get(position).getCode();
            WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
// 兼容低版本的网页链接
            miniProgramObj.webpageUrl ="http://activity.shop.example/h5/sourceDetail.html?sourceCode=W49654";
            miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
            miniProgramObj.userName = "MINI_PROGRAM_ID_PLACEHOLDER";
            miniProgramObj.path = "/pages/paymentOrderDetail/paymentOrderDetail?type=" + projectCode+"&customerId="+customerId;// 小程序页面路径
            WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
            msg.title = listStr2.get(position).getName();                    // 小程序消息title
            msg.description = "自建房就上花间住";
        imgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.hujz_launcher);
            msg.thumbData =  bmpToByteArray(imgBitmap,true);               // 小程序消息封面图片

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "";
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneSession;
            api.sendReq(req);
            addPush(pushTpetStr,projectCode);

            dismiss();
    }

    private Bitmap imgBitmap;

    private static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        int quality = 100;
        byte[] bitmapBytes = bmpToByteArray(bmp, quality);
        Log.d(">>>", "zipBitmap: quality=" + quality + "   size=" + bitmapBytes.length);

        while (bitmapBytes.length > 32*1024) {              // 微信分享的图片大小不能超过32K
            if (quality > 10) {
                quality -= 10;
            } else {
                quality -= 1;
            }
            if (quality <= 0) {
                Log.e(">>>", "zipBitmap: 失败，很无奈清晰度已经降为0，但压缩的图像依然不符合微信的要求，最后size=" + bitmapBytes.length);
                break;
            }
            bitmapBytes = bmpToByteArray(bmp, quality);
            Log.d(">>>", "zipBitmap: quality=" + quality + "   size=" + bitmapBytes.length);
        }

        if (needRecycle) {
            bmp.recycle();
        }
        return bitmapBytes;
    }
    public static byte[] bmpToByteArray(final Bitmap bmp, final int quality) {
        int bitmapSize0, bitmapSize1;
        if (bmp.getHeight() > bmp.getWidth()) {
            bitmapSize0 =bmp.getWidth();
            bitmapSize1 =bmp.getWidth();
        } else {
            bitmapSize0 = bmp.getHeight();
            bitmapSize1 = bmp.getHeight();
        }
        Bitmap output = Bitmap.createBitmap(bitmapSize0,
                bitmapSize1, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(output);
        while (true) {
            Rect rect = new Rect(0, 0, bitmapSize0,bitmapSize1);
            canvas.drawBitmap(bmp, rect, rect, null);
            ByteArrayOutputStream output1 = new ByteArrayOutputStream();
            //　控制bitmap的大小
            output.compress(Bitmap.CompressFormat.JPEG, quality, output1);
            //　记住，必须回收bitmap
            output.recycle();
            byte[] result = output1.toByteArray();
            try {
                output1.close();
                return result;
            } catch (Exception e0) {
                bitmapSize0 = bmp.getHeight();
                bitmapSize1 = bmp.getHeight();
            }
        }
    }
    private void addPush(String type, String relationshipId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("createBy", userId);
        params.put("type", type);//地址，平面图，电子签子，视频
        params.put("relationshipId", relationshipId);
        params.put("customerId", customerId);
        APIService apiService = new APIFactory().create(APIService.class);
        apiService.addPush(AppHelper.enCodeParamForRetrofit(params), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse result) {
                        if (result.code == 1001) {
                            String str= AESUtils.desAESCode(result.data);
                            VideoTypeTitle pushList = new Gson().fromJson(str, VideoTypeTitle.class);
                            Log.d("addPush--",str);
                            getData();
                        } else {
                            ToastUtil.show(result.msg);
                        }
                    }
                });
    }
    private CardDialog cardDialog;
    private void updateUserPush(String pushId, String interestedStatus, String content) {
        HashMap<String, String> params = new HashMap<>();
        params.put("pushId", pushId);//推送id
        params.put("interestedStatus", interestedStatus);//是否感兴趣
        params.put("userId", userId);
        params.put("content", content);
        APIService apiService = new APIFactory().create(APIService.class);
        apiService.updateUserPush(AppHelper.enCodeParamForRetrofit(params), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse result) {
                        dismiss();
                        setCancleState();
                        if (result.code == 1001) {
                            String str= AESUtils.desAESCode(result.data);
                            Log.d("pushList--",str);
                            pushListData("modelDrawing");
                            getData();

                        } else {
                            ToastUtil.show(result.msg);
                        }
                    }
                });
    }
    private void showDialog1() {
        Dialog mCameraDialog = new Dialog(this,
                R.style.DialogTheme);
        View mDialogView = View.inflate(this, R.layout.dialog_upload_img_all,
                null);
        mCameraDialog.setContentView(mDialogView);
        Window dialogWindow = mCameraDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        dialogWindow.setLayout(LinearLayout.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        mCameraDialog.show();
        TextView picNumber = mDialogView.findViewById(R.id.pic_number);
        EditText input_number_et = mDialogView.findViewById(R.id.et_input_remarks);
        LinearLayout pic_ly = mDialogView.findViewById(R.id.pic_ly);
        picLv = mDialogView.findViewById(R.id.pic_lv);
        mOnePic.clear();
        TImage tImage = TImage.of("", TImage.FromType.OTHER);
        tImage.setCompressPath("");
        if (mOnePic.size()!=20){
            mOnePic.add(tImage);
        }
        picLv.setLayoutManager(new MyGridLayoutManager(this, 2));
        oneAdapter = new PublishOptionalAdapter20(mOnePic);
        picLv.setLayoutManager(new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        });
        picLv.setAdapter(oneAdapter);
        oneAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                showType = 1;
                showCardDialog(20 - mOnePic.size() + 1);
            }
        });
        mCameraDialog.findViewById(R.id.no_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCameraDialog.dismiss();
            }
        });
        mCameraDialog.findViewById(R.id.ok_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = input_number_et.getText().toString();
                if (TextUtils.isEmpty(customerToHousingPic)) {
                    ToastUtil.show("图片必须上传");
                    return;
                }
                upLoadImg(s,customerToHousingPic);
                mCameraDialog.dismiss();
            }
        });
    }

    private void upLoadImg(String content, String img) {
        HashMap<String, String> params = new HashMap<>();
        params.put("createBy", userId);//活动创建人
        params.put("customerId", customerId);//客户Id
        params.put("activityType", "449900010026");//活动类型
        params.put("content", content);//活动内容
        params.put("img", img);//路径
        APIService api = new APIFactory().create(APIService.class);
        api.addActivity(AppHelper.enCodeParamForRetrofit(params),App.deviceId,AppHelper.getVersionName(),App.phoneType,App.requestType,App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse result) {
                        dismiss();
                        setCancleState();
                        if (result.code==1001){
                            String str= AESUtils.desAESCode(result.data);
                            PushListEntity pushList = new Gson().fromJson(str, PushListEntity.class);
                            Log.d("pushList--",str);
                            Toast.makeText(mContext,"上传完成",Toast.LENGTH_LONG).show();
                        }else {
                            ToastUtil.show(result.msg);
                        }
                    }
                });
    }

    private void showCardDialog(Integer maxNum) {
        cardDialog = new CardDialog(this);
        cardDialog.show();
        cardDialog.setOnBottomItemClickListener((view, postion) -> {
                switch (postion) {
                    case 0:
                        takePhoto();
                        cardDialog.dismiss();
                        break;
                    case 1:
                        if (maxNum != null) {
                            takeAlbum(maxNum, false);
                        } else {
                            takeAlbum();
                        }
                        cardDialog.dismiss();
                        break;
                    case 2:
                        cardDialog.dismiss();
                        break;
                }
        });
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        switch (showType) {
            case 1:
                mOnePic.addAll(0, result.getImages());
                if (mOnePic.size() == 3) {
                    mOnePic.remove(mOnePic.size() - 1);
                }
                oneAdapter.setData(mOnePic);
                uploadFile("customerToHousingPic");
                break;
        }
    }
    private void uploadFile(String type) {
        showProgress();
        if (SPUitl.getLocalUser() == null) {
            AppHelper.showLogin(this);
        } else {
            APIService apiService = new APIFactory().create(APIService.class);
            HashMap<String, String> params = new HashMap<>();
            params.put("type", type);
            RequestBody deviceTokenBody = RequestBody
                    .create(MediaType.parse("text/plain"), App.deviceId);
            RequestBody version = RequestBody
                    .create(MediaType.parse("text/plain"),
                            AppHelper.getVersionName());
            RequestBody data = RequestBody
                    .create(MediaType.parse("text/plain"),
                            AppHelper.enCodeParamForRetrofit(params));
            Map<String,RequestBody> map = new HashMap<>();
            map.put("deviceToken",deviceTokenBody);
            map.put("data", data);
            map.put("version", version);
            if (mOnePic != null) {
                customerToHousingPic = "";
                for (int i = 0; i < mOnePic.size(); i++) {
                    if (TextUtils.isEmpty(mOnePic.get(i).getOriginalPath())) {
                        continue;
                    }
                    if (!mOnePic.get(i).getOriginalPath().startsWith("http")) {
                        RequestBody file = RequestBody
                                .create(MediaType.parse("image/*"),
                                        new File(mOnePic.get(i).getOriginalPath()));
                        map.put("file\"; filename=\"" + i + ".png", file);
                    } else {
                        customerToHousingPic = customerToHousingPic + mOnePic.get(i).getOriginalPath() + ",";
                    }
                }
            }
            apiService.saveFile(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((rbResponse) -> {
                        dismiss();
                        String str = AESUtils.desAESCode(rbResponse.data);
                        Log.d("相册返回数据", "str-->" + str);
                        if (rbResponse.code == 1001) {
                            upFileBean = new Gson().fromJson(str, UpFileBean.class);
                            SourceRoomListBean.sourceRoomListDTO info = new SourceRoomListBean.sourceRoomListDTO();
                            if ("customerToHousingPic".equals(upFileBean.type)) {
                                customerToHousingPic = customerToHousingPic + upFileBean.imgServerUrl;
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }, (Throwable throwable) -> {
                        dismiss();
                        loadError(picLv, throwable);
                    });
        }
    }

    PublishOptionalAdapter20 oneAdapter;
    private int showType;
    private UpFileBean upFileBean;

    private IWXAPI api;
    private List<PushListEntity.ListDTO> locationData = new ArrayList<>();

    private LocationLyAdapter locationAdapter;
    private PushiImgTitleAdapter pushiImgTitleAdapter;
    private List<PushListEntity.ListDTO> mImgTitleList = new ArrayList<>();
    private List<PushListEntity.ListDTO.ListDTO2> list1Data = new ArrayList<>();
    private PushiImaDataAdapter imaViewCommendAdapter;
    private String pushTpetStr="";//地址type
    private String customerId = "";
    private String userId = "";
    private String userCode = "";
    private CustomerDetailBean bean;
    @Bind(R.id.pic_number)
    TextView pic_number;
    @Bind(R.id.pic_lv)
    RecyclerView pic_lv;
    @Bind(R.id.pic_ly)
    LinearLayout pic_ly;
    private PushiVideoDataAdapter pushiVideoDataAdapter;

    private List<PushListEntity.ListDTO> mVeoTitleList = new ArrayList<>();
    private List<PushListEntity.ListDTO.ListDTO2> mVeoDataList = new ArrayList<>();
    private PushiImgTitleAdapter pushiImgTitleAdapter1;
    private String urlresult="";
    private List<CustomerDetailBean.quotationListDTO.SubDeviceDTOX.SubDeviceDTO> listStr2 = new ArrayList<>();
    private String customerToHousingPic;
    private ArrayList<TImage> mOnePic = new ArrayList<>();
    private RecyclerView picLv;
    private void pushListData(String type) {
        HashMap<String, String> params = new HashMap<>();
        params.put("customerId", customerId);//客户id
        params.put("type", type);//地址，平面图，电子签子，视频
        APIService apiService = new APIFactory().create(APIService.class);
        apiService.pushList2(AppHelper.enCodeParamForRetrofit(params), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse result) {
                        dismiss();
                        setCancleState();
                        locationData.clear();
                        if (result.code == 1001) {
                            String str= AESUtils.desAESCode(result.data);
                            PushListEntity pushList = new Gson().fromJson(str, PushListEntity.class);
                            Log.d("pushList--",str);
                            if ("address".equals(type)){
                                locationData = pushList.list;
                                locationAdapter.setData(locationData);
                            }else if ("modelDrawing".equals(type)){//平面图
                                mImgTitleList = pushList.list;
                                pushiImgTitleAdapter.setData(mImgTitleList);

                                // 默认展示第一个分类的数据
                                if (mImgTitleList != null && !mImgTitleList.isEmpty()) {
                                    list1Data = mImgTitleList.get(0).getList();
                                    imaViewCommendAdapter.setData(list1Data);
                                }
                            }else if ("video".equals(type)){//视频
                                mVeoTitleList = pushList.list;
                                pushiImgTitleAdapter1.setData(mVeoTitleList);

                                if (mVeoTitleList != null && !mVeoTitleList.isEmpty()) {
                                    mVeoDataList = mVeoTitleList.get(0).getList();
                                    pushiVideoDataAdapter.setData(mVeoDataList);
                                }
                            }
                        } else {
                            ToastUtil.show(result.msg);
                        }
                    }
                });
    }

}
