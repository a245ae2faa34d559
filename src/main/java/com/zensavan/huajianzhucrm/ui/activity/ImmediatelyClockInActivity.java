/*
 * Records a check-in for one visit. The user can add up to nine pictures and one video, and each
 * is uploaded as soon as it is picked; the place comes from a single AMap location fix started in
 * onCreate. Only server-side results are kept: pic gathers image URLs joined by |, video holds the
 * html string of the uploaded video, and latitudeAndLongitude holds the fix. Tapping sign_img
 * calls addVisitRecords, which sends these with the remarks and the shown address text, then
 * closes the screen on success. onDestroy stops the location client.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.javabean.UpFileBean;
import com.zensavan.huajianzhucrm.listener.OnItemClickListener;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.adapter.PublishOptionalAdapter1;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.SPUitl;
import com.zensavan.huajianzhucrm.utils.ToastUtil;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.json.JSONObject;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 拜访打卡 / 来访打卡 of one planned visit ("id", "type" visit or comeVisit): remarks, pictures, a
 * video, the time and the place, sent to activity/addVisitRecords, which records the visit as
 * done.
 */
public class ImmediatelyClockInActivity extends SwipeRefreshBaseActivity implements AMapLocationListener {

    @Bind(R.id.finish_back_img)
    ImageView backImg;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.et_input_content)
    EditText et_input_content;
    @Bind(R.id.iv_video_pic)
    RelativeLayout vidoRl;
    @Bind(R.id.main_video_gone)
    ImageView iv_video_add;
    @Bind(R.id.video_pic)
    ImageView iv_video;
    @Bind(R.id.iv_delete)
    ImageView deleteImg;
    @Bind(R.id.pic_rlv)
    RecyclerView picLv;
    @Bind(R.id.video_img)
    ImageView videoImg;
    @Bind(R.id.time_tv)
    TextView timeTv;
    @Bind(R.id.address_tv)
    TextView addressTv;
    @Bind(R.id.sign_img)
    ImageView sign_img;

    /**
     * Upper limit of pictures in the grid, and the basis for how many the album may still pick.
     */
    private static final int DEFAULT_NUM = 9;
    /**
     * Request code of the system video picker, matched in onActivityResult.
     */
    private static final int VIDEO_CODE = 104;
    private PublishOptionalAdapter1 oneAdapter;
    private ArrayList<TImage> mOnePic = new ArrayList<>();
    private String zid = "";
    private String id = "";
    private String type = "";
    /**
     * Joined by |, e.g. a|b after two uploads; it grows with each upload and is sent as img.
     */
    private String pic = "";//已上传图片
    private String video = "";//已上传视频
    /**
     * Longitude first, then latitude, joined by a comma; stays empty when no fix arrives.
     */
    private String latitudeAndLongitude = "";
    private AMapLocationClient mLocationClient;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_immediately_clock_in;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (SPUitl.getLocalUser() != null) {
            zid = SPUitl.getLocalUser().getUser().getZid();
        }
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        titleTv.setText("comeVisit".equals(type) ? "来访打卡" : "拜访打卡");
        // The time shown is the moment the screen opened; addVisitRecords does not read it.
        timeTv.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
        backImg.setOnClickListener(v -> finish());
        // The list starts with one entry whose compress path is empty. This is the placeholder
        // that takeSuccess also appends while fewer than DEFAULT_NUM pictures are uploaded.
        TImage image = TImage.of("", TImage.FromType.OTHER);
        image.setCompressPath("");
        mOnePic.add(image);
        oneAdapter = new PublishOptionalAdapter1(mOnePic);
        // Three columns, with vertical scrolling turned off on the grid itself.
        picLv.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        picLv.setAdapter(oneAdapter);
        oneAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // mOnePic counts the placeholder, so the album may pick DEFAULT_NUM minus the
                // uploaded pictures. With 3 uploaded the list holds 4, and 9 - 4 + 1 = 6 remain. A
                // click on any item leads here, not only a click on the placeholder.
                takeAlbum(DEFAULT_NUM - mOnePic.size() + 1, false);
            }
        });
        // Hidden until a video has been uploaded.
        deleteImg.setVisibility(View.GONE);
        iv_video_add.setOnClickListener(v -> startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI), VIDEO_CODE));
        // Deleting clears only the stored result and the preview; no request is sent.
        deleteImg.setOnClickListener(v -> {
            video = "";
            iv_video.setImageDrawable(null);
            deleteImg.setVisibility(View.GONE);
        });
        sign_img.setOnClickListener(v -> addVisitRecords());
        // Asks for a single fix with address text. If creating or starting the client throws, no
        // fix arrives: the address keeps its layout text and latitudeAndLongitude stays empty.
        try {
            mLocationClient = new AMapLocationClient(getApplicationContext());
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setNeedAddress(true);
            option.setOnceLocation(true);
            mLocationClient.setLocationOption(option);
            mLocationClient.setLocationListener(this);
            mLocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Error code 0 is a usable fix. On failure the address text becomes 定位失败, which
        // addVisitRecords then sends as realAddress.
        if (amapLocation.getErrorCode() == 0) {
            addressTv.setText(amapLocation.getAddress());
            latitudeAndLongitude = amapLocation.getLongitude() + "," + amapLocation.getLatitude();
        } else {
            addressTv.setText("定位失败");
        }
    }

    @Override
    protected void onDestroy() {
        // The null check also covers a client whose creation threw; the client is released before
        // super.onDestroy.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }

    private void addVisitRecords() {
        // No check of its own: empty remarks, no pictures or no video are all allowed, and
        // realAddress is whatever text addressTv shows at that moment.
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("createBy", zid);
        param.put("id", id);
        param.put("img", pic);
        param.put("video", video);
        param.put("saleRemarks", et_input_content.getText().toString());
        param.put("realAddress", addressTv.getText().toString());
        param.put("latitudeAndLongitude", latitudeAndLongitude);
        APIService api = new APIFactory().create(APIService.class);
        api.addVisitRecords(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        if (rbResponse.code == 1001) {
                            Log.d("addVisitRecords--", AESUtils.desAESCode(rbResponse.data));
                            ToastUtil.show("打卡成功");
                            finish();
                        } else if (rbResponse.code == 2016) {
                            AppHelper.showLogin(mActivity);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    loadError(picLv, throwable);
                });
    }

    @Override
    public void takeSuccess(TResult result) {
        // All picked images go in one multipart request. Each map key embeds a filename, so the
        // parts are named file with file names 0.png, 1.png and so on, each read from the
        // compressed copy.
        super.takeSuccess(result);
        Map<String, RequestBody> fileParams = uploadParams("visitPic");
        for (int i = 0; i < result.getImages().size(); i++) {
            fileParams.put("file\"; filename=\"" + i + ".png", RequestBody.create(MediaType.parse("image/*"), new File(result.getImages().get(i).getCompressPath())));
        }
        showProgress();
        new APIFactory().create(APIService.class).saveFile(fileParams).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(rbResponse -> {
            dismiss();
            if (rbResponse.code == 1001) {
                UpFileBean upFileBean = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), UpFileBean.class);
                // A reply adds one imgServerUrl to pic. The grid is then rebuilt from all of pic,
                // so earlier uploads stay listed beside the new ones.
                pic = TextUtils.isEmpty(pic) ? upFileBean.imgServerUrl : pic + "|" + upFileBean.imgServerUrl;
                mOnePic.clear();
                for (String url : pic.split("\\|")) {
                    TImage image = TImage.of("", TImage.FromType.OTHER);
                    image.setCompressPath(url);
                    mOnePic.add(image);
                }
                // The placeholder goes back at the end only while fewer than DEFAULT_NUM pictures
                // are listed; at nine the grid has no placeholder.
                if (mOnePic.size() < DEFAULT_NUM) {
                    TImage image = TImage.of("", TImage.FromType.OTHER);
                    image.setCompressPath("");
                    mOnePic.add(image);
                }
                oneAdapter.setData(mOnePic);
            } else {
                // On a failed code, pic and the grid stay as they were.
                ToastUtil.show(rbResponse.msg);
            }
        }, throwable -> {
            dismiss();
            loadError(picLv, throwable);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked; only a returned Uri starts an upload.
        if (requestCode == VIDEO_CODE && data != null && data.getData() != null) {
            uploadVideo(getVideoPath(data.getData()));
        }
    }

    private String getVideoPath(Uri uri) {
        // The MediaStore DATA column gives a file path, and try-with-resources closes the cursor.
        try (Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Video.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        }
        // Used when the query yields no cursor or no row: the Uri's own path.
        return uri.getPath();
    }

    private void uploadVideo(String path) {
        showProgress();
        Map<String, RequestBody> map = uploadParams("visitVideo");
        // A single part named vidoFile with file name video.mp4, whatever the picked file's type.
        map.put("vidoFile\"; filename=\"video.mp4", RequestBody.create(MediaType.parse("video/*"), new File(path)));
        new APIFactory().create(APIService.class).saveVideoFile(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(rbResponse -> {
            dismiss();
            if (rbResponse.code == 1001) {
                try {
                    // video is set only if the decrypted data is JSON with an html string.
                    // Otherwise the exception is printed, and neither the preview nor the delete
                    // button appears.
                    video = new JSONObject(AESUtils.desAESCode(rbResponse.data)).getString("html");
                    Glide.with(mActivity).load(path).into(iv_video);
                    deleteImg.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                ToastUtil.show(rbResponse.msg);
            }
        }, throwable -> {
            dismiss();
            loadError(picLv, throwable);
        });
    }

    /**
     * The type parameter shadows the field of the same name: it is the upload kind, visitPic or
     * visitVideo, not the visit type. The returned map holds deviceToken, version and the
     * encrypted data as plain-text parts, and callers add the file part to it.
     */
    private Map<String, RequestBody> uploadParams(String type) {
        HashMap<String, String> params = new HashMap<>();
        params.put("sourceCode", App.sourceCode);
        params.put("type", type);
        Map<String, RequestBody> map = new HashMap<>();
        map.put("deviceToken", RequestBody.create(MediaType.parse("text/plain"), App.deviceId));
        map.put("data", RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(params)));
        map.put("version", RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName()));
        return map;
    }
}
