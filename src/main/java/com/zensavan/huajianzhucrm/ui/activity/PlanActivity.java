/*
 * Records an activity against a customer: the user types remarks, picks up to nine pictures by
 * camera or album, and submits. The list mOnePic drives the grid adapter and holds the picked
 * images ahead of one empty placeholder tile. Each pick is uploaded at once; on success the list
 * is rebuilt from joined remote paths, so uploaded entries carry paths starting with "http".
 * Submitting joins only those remote paths with "|" and posts them with the remarks, and a success
 * code closes the screen.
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

import butterknife.Bind;

import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.javabean.SourceRoomListBean;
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
import com.zensavan.huajianzhucrm.widget.MyGridLayoutManager;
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

public class PlanActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.finish_back_img)
    ImageView backImg;
    @Bind(R.id.et_input_content)
    EditText remarksEt;
    @Bind(R.id.pic_rlv)
    RecyclerView picLv;
    @Bind(R.id.submit_tv)
    TextView submit_tv;

    /**
     * Maximum number of grid tiles. The placeholder counts as one tile, so it is dropped once nine
     * pictures are held.
     */
    private static final int DEFAULT_NUM = 9;
    /**
     * Set to 1 before the dialog opens so takeSuccess routes the result into mOnePic; any other
     * value is ignored there.
     */
    private int showType;//1-->照片选择
    private PublishOptionalAdapter1 oneAdapter;
    private String zid = "";
    private String customerId = "";
    private String remark = "";
    private String address = "";//地址
    private String longitude;//经度
    private String latitude;//纬度
    /**
     * Rebuilt from scratch by both saveData and uploadFile. Inside uploadFile it collects remote
     * paths, each followed by "|", before the new server URL is appended.
     */
    private String customerToHousingPic;//图片
    private String path = "";
    private int PHOTO_CAMERA = 103;
    /**
     * Images in display order, followed by an empty-path placeholder while fewer than nine
     * pictures are held; the adapter receives this same list through setData.
     */
    private ArrayList<TImage> mOnePic = new ArrayList<>();
    private CardDialog cardDialog;//底部弹框
    private UpFileBean upFileBean;
    private String customerToHousingVideo;
    private String remarks;
    private String pic;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_plan;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a stored user, the creator id stays empty instead of failing on the null user.
        if (SPUitl.getLocalUser() == null) {
            zid = "";
        } else {
            zid = SPUitl.getLocalUser().getUser().getZid();
        }
        // Taken from the launching intent; it is null when the extra is absent.
        customerId = getIntent().getStringExtra("customerId");
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlanActivity.this.finish();
            }
        });
        // Seeds the placeholder tile. Its empty compress path makes saveData and uploadFile skip
        // it.
        TImage image = TImage.of("", TImage.FromType.OTHER);
        image.setCompressPath("");
        if (mOnePic.size() != DEFAULT_NUM) {
            mOnePic.add(image);
        }
        picLv.setLayoutManager(new MyGridLayoutManager(this, 3));
        oneAdapter = new PublishOptionalAdapter1(mOnePic);
        // Three columns, with vertical scrolling switched off for the picture grid.
        picLv.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        picLv.setAdapter(oneAdapter);
        oneAdapter.setOnItemClickListener(new OnItemClickListener() {
            // Any tile, picture or placeholder, opens the picker dialog.
            @Override
            public void onClickItem(View v, int position) {
                showType = 1;
                // The remaining count adds the placeholder back. With three pictures plus the
                // placeholder, size 4 gives 9 - 4 + 1 = 6; with only the placeholder, it gives 9.
                showCardDialog((DEFAULT_NUM - mOnePic.size() + 1));//剩余可选张数
            }
        });
        submit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveData();
            }
        });
    }

    /**
     * 请求保存数据
     */
    private void saveData() {
        // Reset so the string reflects only the current list, not an earlier upload pass.
        customerToHousingPic = "";//图片
        if (mOnePic != null) {//将list转为string
            for (int i = 0; i < mOnePic.size(); i++) {
                // Only remote paths count, so local files and the empty placeholder are left out.
                // For example, remote paths P1 and P2 plus the placeholder give "P1|P2|" before
                // trimming.
                if (!TextUtils.isEmpty(mOnePic.get(i).getCompressPath()) && mOnePic.get(i).getCompressPath().startsWith("http")) {
                    customerToHousingPic = customerToHousingPic + mOnePic.get(i).getCompressPath() + "|";
                }
            }
        }
        // Drops the single trailing separator; an empty string stays empty.
        if (!TextUtils.isEmpty(customerToHousingPic) && customerToHousingPic.endsWith("|"))
            customerToHousingPic = customerToHousingPic.substring(0, customerToHousingPic.length() - 1);
        String remarks = remarksEt.getText().toString();
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("createBy", zid);//操作人编码
        param.put("customerId", customerId);//客户编号
        // A fixed activity-type code is sent with every submission.
        param.put("activityType", "449900010013");//活动类型
        param.put("img", customerToHousingPic);//图片
        param.put("content", remarks);//内容
        APIService calendarService = new APIFactory().create(APIService.class);
        // Parameters are encoded by AppHelper and sent with device and user values from App. The
        // call runs on the IO scheduler and both callbacks run on the main thread, where views may
        // be touched.
        calendarService.addActivity(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        // Code 1001 is treated as success: the decrypted payload is only logged
                        // and the screen closes. Any other code shows the server message and keeps
                        // the screen open for another try.
                        if (rbResponse.code == 1001) {
                            String str = AESUtils.desAESCode(rbResponse.data);
                            Log.d("selecDutiesCalendar--", str);
                            PlanActivity.this.finish();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                },
                new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Failures hide the progress and pass the error and the grid view to
                        // loadError.
                        dismiss();
                        loadError(picLv, throwable);
                    }
                }
        );
    }

    //底部弹框用户选择 相机和相册
    private void showCardDialog(Integer maxNum) {
        // A new dialog is built on every tile click; only the latest one is kept in cardDialog.
        cardDialog = new CardDialog(PlanActivity.this);
        cardDialog.show();
        cardDialog.setOnBottomItemClickListener((v, position) -> {
            // Position 0 opens the camera, 1 opens the album limited to maxNum picks, and 2 only
            // closes the dialog; every branch closes it.
            switch (position) {
                case 0:
                    takePhoto();//相机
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

    //相册相机请求回调
    @Override
    public void takeSuccess(TResult result) {
        // Base handling runs first, then the result is routed by showType.
        super.takeSuccess(result);
        switch (showType) {
            case 1:
                // New images go to the front so the placeholder stays last. For example, eight
                // pictures plus the placeholder (9) plus one new photo gives 10; the placeholder
                // is then removed, leaving nine pictures.
                mOnePic.addAll(0, result.getImages());//照片
                if (mOnePic.size() == DEFAULT_NUM + 1) {
                    mOnePic.remove(mOnePic.size() - 1);
                }
                oneAdapter.setData(mOnePic);
                // The success handler rebuilds the list only when the response's type equals this
                // same string.
                uploadFile("customerToHousingPic");//上传方法
                break;
        }
    }

    /**
     * 上传照片
     */
    private void uploadFile(String type) {
        showProgress();
        // With no stored user, the upload is abandoned and the login screen is shown.
        if (SPUitl.getLocalUser() == null) {
            dismiss();
            AppHelper.showLogin(this);
        } else {
            APIService apiService = new APIFactory().create(APIService.class);
            HashMap<String, String> params = new HashMap<>();
            params.put("sourceCode", App.sourceCode);
            params.put("type", type);
            // Each form part is plain text; data carries the encoded sourceCode and type.
            RequestBody deviceToken = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
            RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
            RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(params));
            Map<String, RequestBody> fileParams = new HashMap<>();
            fileParams.put("deviceToken", deviceToken);
            fileParams.put("data", data);
            fileParams.put("version", version);
            if (mOnePic != null) {
                // Remote paths already uploaded are collected, each followed by "|", so the new
                // server URL can be appended right after them.
                customerToHousingPic = "";
                for (int i = 0; i < mOnePic.size(); i++) {
                    if (!TextUtils.isEmpty(mOnePic.get(i).getCompressPath())) {
                        if (!mOnePic.get(i).getCompressPath().startsWith("http")) {
                            RequestBody customerToHousingPicFile = RequestBody.create(MediaType.parse("image/*"), new File(mOnePic.get(i).getCompressPath()));
                            // Retrofit writes the map key into the part's Content-Disposition
                            // name, so the embedded quotes add a filename taken from the list
                            // index; index 0 becomes "0.png".
                            fileParams.put("file\"; filename=\"" + i + ".png", customerToHousingPicFile);
                        } else {
                            customerToHousingPic = customerToHousingPic + mOnePic.get(i).getCompressPath() + "|";
                        }
                    }
                }
            }
            apiService.saveFile(fileParams).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(rbResponse -> {
                dismiss();
                // The payload is decrypted and logged before the code is checked.
                String str = AESUtils.desAESCode(rbResponse.data);
                Log.d("相册返回数据", "str-->" + str);
                if (rbResponse.code == 1001) {
                    upFileBean = new Gson().fromJson(str, UpFileBean.class);
                    SourceRoomListBean.sourceRoomListDTO bean = new SourceRoomListBean.sourceRoomListDTO();
                    if ("customerToHousingPic".equals(upFileBean.type)) {
                        // The list is rebuilt from strings: the earlier remote paths plus the new
                        // server URL. "P1|P2|" plus "U" gives "P1|P2|U", which addPic re-adds as
                        // U, P2, P1, then the placeholder.
                        mOnePic.clear();
                        customerToHousingPic = customerToHousingPic + upFileBean.imgServerUrl;
                        addPic(customerToHousingPic, mOnePic);
                        oneAdapter.setData(mOnePic);
                    }
                } else {
                    ToastUtil.show(rbResponse.msg);
                }
            }, throwable -> {
                dismiss();
                loadError(picLv, throwable);
            });
        }
    }

    /**
     * Fills the list from a "|"-separated string, walking it from the end, so "a|b" adds b and
     * then a. The empty placeholder is appended last while fewer than nine pictures are held. An
     * empty string adds nothing, not even the placeholder.
     */
    public void addPic(String pic, ArrayList<TImage> mOnePic) {
        if (!pic.equals("")) {
            String[] sourcePicAry = pic.split("\\|");
            for (int i = sourcePicAry.length - 1; i > -1; i--) {
                TImage image = TImage.of("", TImage.FromType.OTHER);
                image.setCompressPath(sourcePicAry[i]);
                // Entries are appended after whatever the list already holds, so callers clear it
                // first, as uploadFile does.
                mOnePic.add(image);
            }
            if (mOnePic.size() < DEFAULT_NUM) {
                TImage image = TImage.of("", TImage.FromType.OTHER);
                image.setCompressPath("");
                mOnePic.add(image);
            }
        }
    }
}
