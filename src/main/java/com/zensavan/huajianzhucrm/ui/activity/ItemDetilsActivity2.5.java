package com.zensavan.huajianzhucrm.ui.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import com.amap.api.location.AMapLocationListener;
import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.ItemDetailBean2;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.javabean.SourceRoomListBean;
import com.zensavan.huajianzhucrm.javabean.StylistOrderEntity;
import com.zensavan.huajianzhucrm.javabean.UpFileBean;
import com.zensavan.huajianzhucrm.listener.OnItemClickListener;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.adapter.PublishOptionalAdapter1;
import com.zensavan.huajianzhucrm.ui.adapter.PublishOptionalAdapter20;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.SPUitl;
import com.zensavan.huajianzhucrm.utils.ToastUtil;
import com.zensavan.huajianzhucrm.widget.CardDialog;
import com.zensavan.huajianzhucrm.widget.MyGridLayoutManager;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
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
 * Project detail screen with bottom dialogs for changing the address and photos, the actual start
 * date, the technician and the dispatcher. Requests encode their parameters with
 * enCodeParamForRetrofit and send the device, version and user headers.
 */
public class ItemDetilsActivity2 extends SwipeRefreshBaseActivity implements AMapLocationListener {
    private IWXAPI api;
    private ItemDetailBean2 bean;
    private Double latitude;
    private Double longitude;
    private RecyclerView picLv;
    private TextView start_time_tv;

    @Bind(R.id.location_tv)
    TextView location_tv;

    private String address = "";
    private String userId = "";
    private String projectStageId = "";
    private String projectCode = "";
    private String realityStartDate = "";
    private int showType;
    private TextView adress_tv;
    //打款凭证
    private String paymentVoucherImg = "";
    //客户→宅
    private ArrayList<TImage> mOnePic = new ArrayList<>();
    private ArrayList<TImage> twoPic = new ArrayList<>();
    private ArrayList<TImage> threePic = new ArrayList<>();

    PublishOptionalAdapter1 oneAdapter;
    PublishOptionalAdapter20 twoAdapter;
    PublishOptionalAdapter20 threeAdapter;
    private String confirmImg = "";
    private String customerToHousingPic;
    private String dispatch = "";
    private String technician = "";


    /**
     * 客户→宅位置
     */
    private void showDialog1() {
        // The location is requested before the dialog is built, so a result can arrive while
        // photos are being picked.
        requestLocation();
        Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View inflate = View.inflate(this, R.layout.dialog_update_location, null);
        adress_tv = (TextView) inflate.findViewById(R.id.adress_tv);
        picLv = (RecyclerView) inflate.findViewById(R.id.pic_lv);
        ImageView closeImg = (ImageView) inflate.findViewById(R.id.close_img);
        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.show();
        // The list is reset to a single placeholder each time the dialog opens, so photos from an
        // earlier opening are not shown. The size check is always true right after the clear.
        mOnePic.clear();
        // The placeholder has an empty path, so uploadFile never sends it or keeps it as a URL.
        TImage of = TImage.of("", TImage.FromType.OTHER);
        of.setCompressPath("");
        if (mOnePic.size() != 6) {
            mOnePic.add(of);
        }

        picLv.setLayoutManager(new MyGridLayoutManager(this, 2));
        oneAdapter = new PublishOptionalAdapter1(mOnePic);
        // This grid replaces the manager set above. It has two columns and vertical scrolling
        // turned off, so the dialog controls the layout.
        picLv.setLayoutManager(new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        picLv.setAdapter(oneAdapter);
        oneAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {
                showType = 1;
                // This is the count passed to the album picker. With only the add tile in the
                // list, the size is 1 and the count is 6. With one photo plus the tile, the size
                // is 2 and the count is 5.
                showCardDialog(6 - mOnePic.size() + 1);
            }
        });
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // The address is submitted using the photo URLs already collected by uploadFile, and the
        // dialog closes without waiting for the response.
        dialog.findViewById(R.id.submit_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateAddress();
                dialog.dismiss();
            }
        });
        // Tapping this asks for a fresh location again while the dialog is open.
        dialog.findViewById(R.id.location_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestLocation();
            }
        });
    }

    /**
     * 修改实际开工日期
     */

    private void showDialog2() {
        Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View inflate = View.inflate(this, R.layout.dialog_update_project, null);
        start_time_tv = (TextView) inflate.findViewById(R.id.start_time_tv);
        TextView submitTv = (TextView) inflate.findViewById(R.id.submit_tv);
        TextView locationTv = (TextView) inflate.findViewById(R.id.location_tv);
        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.show();
        start_time_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                DatePickerDialog datePickerDialog = new DatePickerDialog(ItemDetilsActivity2.this, DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // The month from the picker is zero-based, hence the +1. There is no zero
                        // padding: month index 2 and day 5 give "YEAR-3-5".
                        String s = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                        realityStartDate = s;
                        start_time_tv.setText(realityStartDate);
                        // Picking a date already reloads the details, before the start date is
                        // submitted.
                        getData();
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
            }
        });
        //完成
        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // This view, despite its id, sends the start date. submit_tv only closes the dialog.
        locationTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateStart();
                dialog.dismiss();
            }
        });
    }


    //技术员修改

    private void editTechnician() {
        HashMap<String, String> param = new HashMap<>();
        param.put("projectCode", projectCode);
        param.put("userId", userId);
        param.put("technician", technician);
        APIService apiService = new APIFactory().create(APIService.class);
        // This uses the same endpoint as the dispatcher change. Only the technician field is sent
        // here.
        apiService.editTechnician(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse s) {
                        // Progress and the refresh state are cleared before branching, so every
                        // response code ends them.
                        dismiss();
                        setCancleState();
                        // Code 1001 means success: the data is decrypted and the details reloaded.
                        // Code 2016 opens the login screen. Any other code shows the server
                        // message.
                        if (s.code == 1001) {
                            String str = AESUtils.desAESCode(s.data);
                            Log.d("addSave--", str);
                            StylistOrderEntity demandEntity = new Gson().fromJson(str, StylistOrderEntity.class);
                            getData();

                        } else if (s.code == 2016) {
                            AppHelper.showLogin(mActivity);
                        } else {
                            ToastUtil.show(s.msg);
                        }
                    }
                });
    }

    //调度员修改
    private void editTechnician2() {
        HashMap<String, String> param = new HashMap<>();
        param.put("projectCode", projectCode);
        param.put("userId", userId);
        param.put("dispatch", dispatch);

        APIService apiService = new APIFactory().create(APIService.class);
        // This uses the technician endpoint, with only the dispatch field set.
        apiService.editTechnician(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse s) {
                        dismiss();
                        setCancleState();
                        if (s.code == 1001) {
                            String str = AESUtils.desAESCode(s.data);
                            Log.d("addSave--", str);
                            StylistOrderEntity demandEntity = new Gson().fromJson(str, StylistOrderEntity.class);
                            getData();

                        } else if (s.code == 2016) {
                            AppHelper.showLogin(mActivity);
                        } else {
                            Toast.makeText(ItemDetilsActivity2.this, s.msg, Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }


    private CardDialog cardDialog;

    private void showCardDialog(Integer integer) {
        cardDialog = new CardDialog(this);
        cardDialog.show();
        // The positions are 0 for camera, 1 for album and 2 for cancel. A null count falls back to
        // the album picker with no limit argument.
        cardDialog.setOnBottomItemClickListener((v, position) -> {
            switch (position) {
                case 0:
                    takePhoto();
                    cardDialog.dismiss();
                    break;
                case 1:
                    if (integer != null) {
                        takeAlbum(integer, false);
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
        // showType picks which list and which upload type receive the taken images. Item clicks in
        // the location dialog set it to 1.
        switch (showType) {
            //客户
            case 1:
                // New images go in at index 0 so the add tile stays last. When the list reaches
                // exactly 3 entries, the last one is dropped: two photos plus the tile is 3,
                // leaving 2 photos. Any other size keeps the tile.
                mOnePic.addAll(0, result.getImages());
                if (mOnePic.size() == 3) {
                    mOnePic.remove(mOnePic.size() - 1);
                }
                oneAdapter.setData(mOnePic);
                uploadFile("customerToHousingPic");
                break;
            //确认图
            case 2:
                twoPic.addAll(0, result.getImages());
                if (twoPic.size() == 3) {
                    twoPic.remove(twoPic.size() - 1);
                }
                twoAdapter.setData(twoPic);
                uploadFile("confirmImg");
                break;
            //打款凭证
            case 3:
                threePic.addAll(0, result.getImages());
                // The same rule applies here, with 9 as the size that drops the last entry,
                // leaving 8.
                if (threePic.size() == 9) {
                    threePic.remove(threePic.size() - 1);
                }
                threeAdapter.setData(threePic);
                uploadFile("paymentVoucherImg");
                break;
        }


    }

    private UpFileBean upFileBean;

    private void uploadFile(String type) {
        showProgress();
        // If no local user is stored, the login screen is shown and nothing is uploaded.
        if (SPUitl.getLocalUser() == null) {
            AppHelper.showLogin(this);
        } else {
            APIService apiService = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("type", type);
            RequestBody deviceToke = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
            RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
            RequestBody dataJson = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(param));
            Map<String, RequestBody> filesMap = new HashMap<>();
            filesMap.put("deviceToken", deviceToke);
            filesMap.put("data", dataJson);
            filesMap.put("version", version);
            //本地图片作为文件上传，已上传的网络地址拼接保留
            if (mOnePic != null) {
                customerToHousingPic = "";
                for (int i = 0; i < mOnePic.size(); i++) {
                    if (!TextUtils.isEmpty(mOnePic.get(i).getOriginalPath())) {
                        if (!mOnePic.get(i).getOriginalPath().startsWith("http")) {
                            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), new File(mOnePic.get(i).getOriginalPath()));
                            // The part name carries its own filename, so the key "file\";
                            // filename=\"0.png" becomes a multipart header naming the field "file"
                            // with filename "0.png"; the number is the entry's position in its
                            // list.
                            filesMap.put("file\"; filename=\"" + i + ".png", requestBody);
                        } else {
                            customerToHousingPic = customerToHousingPic + mOnePic.get(i).getOriginalPath() + ",";
                        }
                    }
                }
            }
            if (twoPic != null) {
                confirmImg = "";
                for (int i = 0; i < twoPic.size(); i++) {
                    if (!TextUtils.isEmpty(twoPic.get(i).getOriginalPath())) {
                        if (!twoPic.get(i).getOriginalPath().startsWith("http")) {
                            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), new File(twoPic.get(i).getOriginalPath()));
                            filesMap.put("file\"; filename=\"" + i + ".png", requestBody);
                        } else {
                            confirmImg = confirmImg + twoPic.get(i).getOriginalPath() + ",";
                        }
                    }
                }
            }
            if (threePic != null) {
                paymentVoucherImg = "";
                for (int i = 0; i < threePic.size(); i++) {
                    if (!TextUtils.isEmpty(threePic.get(i).getOriginalPath())) {
                        if (!threePic.get(i).getOriginalPath().startsWith("http")) {
                            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), new File(threePic.get(i).getOriginalPath()));
                            filesMap.put("file\"; filename=\"" + i + ".png", requestBody);
                        } else {
                            paymentVoucherImg = paymentVoucherImg + threePic.get(i).getOriginalPath() + ",";
                        }
                    }
                }
            }
            apiService.saveFile(filesMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rbResponse -> {
                        //关闭上传
                        dismiss();
                        // The payload is decrypted before the code is checked, and it is parsed
                        // only when the code is 1001.
                        String str = AESUtils.desAESCode(rbResponse.data);
                        Log.d("相册返回数据", "str-->" + str);
                        if (rbResponse.code == 1001) {
                            upFileBean = new Gson().fromJson(str, UpFileBean.class);
                            SourceRoomListBean.sourceRoomListDTO sourceRoomListDTO = new SourceRoomListBean.sourceRoomListDTO();
                            if ("customerToHousingPic".equals(upFileBean.type)) {
                                // The server echoes the requested type, and that decides which
                                // string gets the new URL. With kept URLs a and b, the string is
                                // "a,b," and the returned URL is appended after the trailing
                                // comma.
                                customerToHousingPic = customerToHousingPic + upFileBean.imgServerUrl;
                            } else if ("paymentVoucherImg".equals(upFileBean.type)) {
                                paymentVoucherImg = paymentVoucherImg + upFileBean.imgServerUrl;
                            } else {
                                confirmImg = confirmImg + upFileBean.imgServerUrl;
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
     * 开工 请求
     */
    private void updateStart() {
        // The start date is sent as picked, in unpadded form, and stays empty if no date was
        // chosen.
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("projectStageId", projectStageId);
        param.put("userId", userId);
        param.put("projectCode", projectCode);
        param.put("realityStartDate", realityStartDate);
        APIService apiService = new APIFactory().create(APIService.class);
        apiService.updateStart(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse s) {
                        dismiss();
                        setCancleState();
                        if (s.code == 1001) {
                            String str = AESUtils.desAESCode(s.data);
                            Log.d("updateStart--", str);
                            // The parsed detail is replaced by the reload that follows.
                            bean = new Gson().fromJson(str, ItemDetailBean2.class);
                            getData();

                        } else if (s.code == 2016) {
                            AppHelper.showLogin(mActivity);
                        } else {
                            ToastUtil.show(s.msg);
                        }
                    }
                });
    }

    //修改地址
    private void updateAddress() {
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("projectCode", projectCode);
        param.put("amendAdress", address);
        // The order is longitude first, then latitude. Both fields stay null until a location
        // value is stored in them, and in that case this sends "null,null".
        param.put("amendLocation", longitude + "," + latitude);
        // This field stays null until an upload has run, so it can be sent as null.
        param.put("aroundImg", customerToHousingPic);
        APIService apiService = new APIFactory().create(APIService.class);
        apiService.updateAddress(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse s) {
                        dismiss();
                        setCancleState();
                        if (s.code == 1001) {
                            String str = AESUtils.desAESCode(s.data);
                            Log.d("updateAddress--", str);
                            bean = new Gson().fromJson(str, ItemDetailBean2.class);
                            getData();

                        } else if (s.code == 2016) {
                            AppHelper.showLogin(mActivity);
                        } else {
                            ToastUtil.show(s.msg);
                        }
                    }
                });
    }
}
