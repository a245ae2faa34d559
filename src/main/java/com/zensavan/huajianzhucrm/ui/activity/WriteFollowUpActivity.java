/*
 * Collects text and pictures and saves them with one addActivity call. The picture grid is backed
 * by mOnePic, where an entry with an empty path acts as the add slot that opens the camera or
 * album dialog. Picked images reach takeSuccess and are uploaded through saveFile, and the
 * returned URLs rebuild mOnePic. saveData sends the user, customer, activity type, the grid's
 * paths from gridPics and the text, after putParams lets a subclass add fields. Submitting
 * requires non-blank text, and a 1001 answer closes the screen.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.zensavan.huajianzhucrm.widget.CardDialog;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 写跟进: text and up to nine pictures saved as an activity of the customer (addActivity). The
 * activity type comes from the caller ("activityType"); without one it is a follow-up
 * (449900010003), the type MaintenanceRecordActivity lists under 跟进记录.
 */
public class WriteFollowUpActivity extends SwipeRefreshBaseActivity {

    ImageView backImg;
    TextView titleTv;
    EditText remarksEt;
    RecyclerView picLv;
    TextView submit_tv;

    /**
     * Most pictures the grid holds; the add slot is left out once nine are in it.
     */
    private static final int DEFAULT_NUM = 9;
    private PublishOptionalAdapter1 oneAdapter;
    /**
     * The stored user's zid, sent as createBy; it stays "" when no user is stored.
     */
    protected String zid = "";
    protected String customerId = "";
    protected String activityType = "";
    /**
     * Last joined list built in uploadFile; saveData sends gridPics() instead.
     */
    protected String pic = "";//已上传图片
    /**
     * Grid contents shared with oneAdapter: uploaded URLs as compress paths plus, below nine, one
     * empty-path add slot.
     */
    private ArrayList<TImage> mOnePic = new ArrayList<>();
    /**
     * A new dialog is made on each showCardDialog call.
     */
    private CardDialog cardDialog;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_write_follow_up;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (SPUitl.getLocalUser() != null) {
            zid = SPUitl.getLocalUser().getUser().getZid();
        }
        customerId = getIntent().getStringExtra("customerId");
        activityType = getIntent().getStringExtra("activityType");
        if (TextUtils.isEmpty(activityType)) {
            activityType = "449900010003";
        }
        backImg = findViewById(R.id.finish_back_img);
        titleTv = findViewById(R.id.title_tv);
        remarksEt = findViewById(R.id.et_input_content);
        picLv = findViewById(R.id.pic_rlv);
        submit_tv = findViewById(R.id.submit_tv);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Starts the grid with only the add slot; its empty compress path keeps it out of
        // gridPics.
        TImage image = TImage.of("", TImage.FromType.OTHER);
        image.setCompressPath("");
        mOnePic.add(image);
        oneAdapter = new PublishOptionalAdapter1(mOnePic);
        // Three columns, so nine slots fill three rows; the grid's own vertical scrolling is
        // turned off.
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
                // With only the add slot (size 1) this allows 9; with three pictures plus the slot
                // (size 4) it allows 6.
                showCardDialog(DEFAULT_NUM - mOnePic.size() + 1);//剩余可选张数
            }
        });
        submit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank or whitespace-only text is refused; the trim applies only to this check,
                // and the text is sent as typed.
                if (TextUtils.isEmpty(remarksEt.getText().toString().trim())) {
                    ToastUtil.show("请输入内容");
                    return;
                }
                saveData();
            }
        });
    }

    /** Further fields a subclass sends with the activity. */
    protected void putParams(HashMap<String, String> param) {
    }

    protected void saveData() {
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("createBy", zid);//操作人编码
        param.put("customerId", customerId);//客户编号
        param.put("activityType", activityType);//活动类型
        param.put("img", gridPics());//图片
        param.put("content", remarksEt.getText().toString());//内容
        // Called after the base fields are put, so a subclass can add fields or replace any of
        // them.
        putParams(param);
        APIService api = new APIFactory().create(APIService.class);
        api.addActivity(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The progress dialog is dismissed on every server answer before the code
                        // is checked.
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            Log.d("addActivity--", AESUtils.desAESCode(rbResponse.data));
                            ToastUtil.show("保存成功");
                            // Only a 1001 answer closes the screen; other codes leave the input in
                            // place for another try.
                            finish();
                        } else if (rbResponse.code == 2016) {
                            AppHelper.showLogin(mActivity);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    // Network failures go to loadError with the picture grid as its view.
                    dismiss();
                    loadError(picLv, throwable);
                });
    }

    /** The pictures left in the grid (删除 takes them out of it), joined by "|". */
    protected String gridPics() {
        // Example: slots "a", "b" and the add slot give "a|b"; with no pictures the result is an
        // empty string.
        StringBuilder sb = new StringBuilder();
        for (TImage t : mOnePic) {
            if (!TextUtils.isEmpty(t.getCompressPath())) {
                sb.append(sb.length() > 0 ? "|" : "").append(t.getCompressPath());
            }
        }
        return sb.toString();
    }

    //底部弹框用户选择 相机和相册
    private void showCardDialog(int maxNum) {
        cardDialog = new CardDialog(mActivity);
        cardDialog.show();
        cardDialog.setOnBottomItemClickListener((v, position) -> {
            // Item 0 opens the camera, item 1 the album limited to maxNum; the dialog closes after
            // any item is tapped.
            if (position == 0) {
                takePhoto();//相机
            } else if (position == 1) {
                takeAlbum(maxNum, false);//相册
            }
            cardDialog.dismiss();
        });
    }

    @Override
    public void takeSuccess(TResult result) {
        // The base class handles the result first; then all the chosen images are uploaded in one
        // request.
        super.takeSuccess(result);
        uploadFile(result.getImages());
    }

    //上传照片，成功后加入已上传图片
    private void uploadFile(ArrayList<TImage> images) {
        showProgress();
        HashMap<String, String> params = new HashMap<>();
        // These values travel encoded inside the "data" part, next to the device token and version
        // parts.
        params.put("sourceCode", App.sourceCode);
        params.put("type", "activityPic");
        Map<String, RequestBody> fileParams = new HashMap<>();
        fileParams.put("deviceToken", RequestBody.create(MediaType.parse("text/plain"), App.deviceId));
        fileParams.put("data", RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(params)));
        fileParams.put("version", RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName()));
        for (int i = 0; i < images.size(); i++) {
            // The map key carries the filename into the part's Content-Disposition, so each part
            // goes out as field file named 0.png, 1.png and so on, read from the image's compress
            // path.
            fileParams.put("file\"; filename=\"" + i + ".png", RequestBody.create(MediaType.parse("image/*"), new File(images.get(i).getCompressPath())));
        }
        APIService apiService = new APIFactory().create(APIService.class);
        apiService.saveFile(fileParams).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(rbResponse -> {
            dismiss();
            if (rbResponse.code == 1001) {
                UpFileBean upFileBean = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), UpFileBean.class);
                // Pictures already in the grid come first, then the new URLs: kept "a|b" and a
                // returned "c,d" give pic "a|b|c,d".
                String kept = gridPics();
                pic = TextUtils.isEmpty(kept) ? upFileBean.imgServerUrl : kept + "|" + upFileBean.imgServerUrl;
                // The grid is rebuilt from pic, which also drops the old add slot; "a|b|c,d"
                // splits into four picture slots.
                mOnePic.clear();
                for (String url : pic.split("[|,]")) { // an answer naming several files (joined by ",") fills one slot each
                    TImage image = TImage.of("", TImage.FromType.OTHER);
                    image.setCompressPath(url);
                    mOnePic.add(image);
                }
                // The add slot comes back only while fewer than nine pictures are held, so four
                // pictures end as five entries.
                if (mOnePic.size() < DEFAULT_NUM) {
                    TImage image = TImage.of("", TImage.FromType.OTHER);
                    image.setCompressPath("");
                    mOnePic.add(image);
                }
                // Hands the rebuilt list to the adapter so the grid shows the new pictures.
                oneAdapter.setData(mOnePic);
            } else if (rbResponse.code == 2016) {
                AppHelper.showLogin(mActivity);
            } else {
                ToastUtil.show(rbResponse.msg);
            }
        }, throwable -> {
            dismiss();
            loadError(picLv, throwable);
        });
    }
}
