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
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import com.amap.api.location.AMapLocationListener;
import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.ItemDetailBean2;
import com.zensavan.huajianzhucrm.javabean.ProjectDowntimeDetailBean;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.javabean.SourceRoomListBean;
import com.zensavan.huajianzhucrm.javabean.StylistOrderEntity;
import com.zensavan.huajianzhucrm.javabean.UpFileBean;
import com.zensavan.huajianzhucrm.listener.OnItemClickListener;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.adapter.PicListAdapter64;
import com.zensavan.huajianzhucrm.ui.adapter.PublishOptionalAdapter1;
import com.zensavan.huajianzhucrm.ui.adapter.PublishOptionalAdapter20;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.SPUitl;
import com.zensavan.huajianzhucrm.utils.StringUtils;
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
 * Project detail screen with dialogs for a stop-work record, an address change with photos, a
 * start-date change and a technician change.
 */
public class ItemDetilsActivity1 extends SwipeRefreshBaseActivity implements AMapLocationListener{
    private CardDialog cardDialog;
    private RecyclerView picLv;
    private TextView start_time_tv;
    private String address = "";
    private String userId = "";
    private String projectStageId = "";
    private String projectCode = "";
    private String customerToHousingPic;
    private String realityStartDate = "";
    /**
     * Set before the picker opens. A value of 1 makes takeSuccess fill mOnePic and 2 makes it fill
     * twoPic; other values are ignored.
     */
    private int showType;
    /**
     * mOnePic holds photos uploaded as customerToHousingPic and twoPic holds those uploaded as
     * confirmImg. Each keeps a placeholder entry at its end.
     */
    private ArrayList<TImage> mOnePic = new ArrayList<>();
    private ArrayList<TImage> twoPic = new ArrayList<>();
    private UpFileBean upFileBean;
    private String confirmImg = "";
    private TextView adress_tv;
    private String technician = "";
    private ArrayList<String> picList;
    private String picString = "";
    private ItemDetailBean2 bean;
    PublishOptionalAdapter1 oneAdapter;
    PublishOptionalAdapter20 twoAdapter;
    @Bind(R.id.owner_phone3)
    TextView owner_phone3;
    private Double longitude;
    private Double latitude;
    private IWXAPI api;
    @Bind(R.id.location_tv)
    TextView location_tv;

    /**
     * Full-screen bottom dialog that shows one stop-work record read-only, with its confirmation
     * images in a three-column grid.
     */
    private void showPopupwindow(final ProjectDowntimeDetailBean bean) {
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);

        View conentView = View.inflate(this, R.layout.dialog_stop_log, null);

        TextView initiator_tv = (TextView) conentView.findViewById(R.id.initiator_tv);
        TextView stop_work_cause_tv = (TextView) conentView.findViewById(R.id.stop_work_cause_tv);
        TextView detail_cause_tv = (TextView) conentView.findViewById(R.id.detail_cause_tv);
        TextView change_process_tv = (TextView) conentView.findViewById(R.id.change_process_tv);
        TextView lockout_date = (TextView) conentView.findViewById(R.id.lockout_date);
        TextView lockout_time = (TextView) conentView.findViewById(R.id.lockout_time);
        TextView client_is_ok = (TextView) conentView.findViewById(R.id.client_is_ok);
        ImageView close_img = (ImageView) conentView.findViewById(R.id.close_img);
        RecyclerView pic_recle = (RecyclerView) conentView.findViewById(R.id.pic_recle);

        initiator_tv.setText("发起人："+bean.detail.getCreateBy());
        stop_work_cause_tv.setText("停工原因："+bean.detail.getDownReasonStr());
        detail_cause_tv.setText("详细原因："+bean.detail.getRemarks());
        change_process_tv.setText("变更工序：");
        lockout_date.setText("停工日期："+ StringUtils.timedate2(bean.detail.getDownDate()));
        lockout_time.setText("停工时长预计："+bean.detail.getDowntime()+"天");
        String time = StringUtils.timedate2(bean.detail.getConfirmDate());
        // "0" is unconfirmed, "1" confirmed in the app, "2" confirmed by sales on the owner's
        // behalf. Any other value leaves the layout's default text.
        if ("0".equals(bean.detail.getIsConfirm())){
            client_is_ok.setText("业主是否已确认：未确认");
        }else if ("1".equals(bean.detail.getIsConfirm())){
            client_is_ok.setText("业主是否已确认：花间住APP已确认"+time);
        }else if ("2".equals(bean.detail.getIsConfirm())){
            client_is_ok.setText("业主是否已确认：销售代替确认"+time);

        }

        if (!TextUtils.isEmpty(bean.detail.getConfirmImg())){
            picList = new ArrayList<>();
            String pdfString = bean.detail.getConfirmImg();
            // Stored image lists may use "|" or "," as separators; both become commas before
            // splitting, so "a|b,c" gives [a, b, c].
            pdfString= pdfString.replaceAll("\\|", ",");
            String[] sourcePdfsAry=pdfString.split("\\,");
            for (int j = 0; j < sourcePdfsAry.length; j++) {
                String pdfUrl = sourcePdfsAry[j];
                picList.add(pdfUrl);
            }
            PicListAdapter64 picListAdapter = new PicListAdapter64(mContext, picList);
            picListAdapter.setData(picList);
            pic_recle.setLayoutManager(new GridLayoutManager(mContext,3));
            pic_recle.setAdapter(picListAdapter);

            picListAdapter.setOnItemClickListener(new PicListAdapter64.OnItemClickListener() {
                @Override
                public void onClickItem(View v, int i) {
                    // The viewer receives the whole comma-joined string plus the tapped index, not
                    // picList.
                    String picString = bean.detail.getConfirmImg();
                    picString= picString.replaceAll("\\|", ",");
                    Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                    intent.putExtra("picList",picString);
                    intent.putExtra("clickPosition",i);
                    mContext.startActivity(intent);
                }
            });

        }

        dialog.setContentView(conentView);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.show();

        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Address-change dialog: a new location plus up to two photos, sent by updateAddress.
     */
    private void showDialog1() {
        // Location is requested before the dialog is built; the dialog's location_tv requests it
        // again.
        requestLocation();
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);

        View v = View.inflate(this, R.layout.dialog_update_location, null);
        // Kept in fields rather than locals so code outside this method can reach them; uploadFile
        // passes picLv to loadError.
        adress_tv = (TextView) v.findViewById(R.id.adress_tv);
        picLv = (RecyclerView) v.findViewById(R.id.pic_lv);
        ImageView closeImg = (ImageView) v.findViewById(R.id.close_img);

        dialog.setContentView(v);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.show();

        // Each opening starts from a list holding only the placeholder, dropping photos picked in
        // an earlier opening.
        mOnePic.clear();
        // Entry with empty paths that stands as the last item of the list until takeSuccess
        // removes it at three items.
        TImage image = TImage.of("", TImage.FromType.OTHER);
        image.setCompressPath("");
        if (mOnePic.size() != 6) {
            mOnePic.add(image);
        }
        picLv.setLayoutManager(new MyGridLayoutManager(this, 2));
        oneAdapter = new PublishOptionalAdapter1(mOnePic);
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
                // The album limit counts the placeholder as a free slot: with only the
                // placeholder, 6 - 1 + 1 = 6.
                showCardDialog(6 - mOnePic.size() + 1);
            }
        });

        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.submit_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the address, coordinates and picture URLs held at the moment of the tap.
                updateAddress();
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.location_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestLocation();
            }
        });
    }

    private void showDialog2() {
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);

        View v = View.inflate(this, R.layout.dialog_update_project, null);
        start_time_tv = (TextView) v.findViewById(R.id.start_time_tv);
        TextView submit_tv = (TextView) v.findViewById(R.id.submit_tv);
        TextView location_tv = (TextView) v.findViewById(R.id.location_tv);

        dialog.setContentView(v);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.show();

        start_time_tv.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // 日期选择
                Calendar ca = Calendar.getInstance();
                new DatePickerDialog(ItemDetilsActivity1.this,
                        DatePickerDialog.THEME_HOLO_LIGHT,
                        new DatePickerDialog.OnDateSetListener() {

                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                /** 年-月-日 */
                                String monthDateStr = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;


                                // Picking a date only stores and shows it; the request is sent by
                                // the button wired to updateStart below.
                                realityStartDate = monthDateStr;
                                start_time_tv.setText(realityStartDate);
                                getData();
                            }

                        }, ca.get(Calendar.YEAR), ca.get(Calendar.MONTH), ca.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        submit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // In this dialog the view with id location_tv sends the start date, while submit_tv only
        // closes the dialog. This local variable hides the field of the same name.
        location_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateStart();
                dialog.dismiss();
            }
        });
    }

    private void editTechnician() {
        HashMap<String, String> param = new HashMap<>();
        param.put("projectCode", projectCode);
        param.put("userId", userId);
        param.put("technician", technician);

        APIService api = new APIFactory().create(APIService.class);
        api.editTechnician(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Progress and refresh state are cleared before the code is checked, so
                        // they end for every response code.
                        dismiss();
                        setCancleState();
                        // 1001 is success with AES-encoded data, 2016 sends the user to log in,
                        // and any other code shows the server message.
                        if (rbResponse.code == 1001) {
                            String str = AESUtils.desAESCode(rbResponse.data);
                            Log.d("addSave--", str);
                            StylistOrderEntity stylistOrderEntity = new Gson().fromJson(str, StylistOrderEntity.class);
                            getData();
                        } else if (rbResponse.code == 2016) {
                            AppHelper.showLogin(mActivity);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                });
    }

    private void showCardDialog(Integer num) {
        cardDialog = new CardDialog(this);
        cardDialog.show();

        cardDialog.setOnBottomItemClickListener((v, position) -> {
            switch (position) {
                // 0 is camera, 1 album, 2 cancel. A null num falls back to takeAlbum() with no
                // limit argument.
                case 0:
                    takePhoto();
                    cardDialog.dismiss();
                    break;
                case 1:
                    if (num != null) {
                        takeAlbum(num, false);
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
                // New images go in at index 0 so the placeholder stays last. A size of exactly 3
                // means two real images plus the placeholder, and the placeholder is then removed.
                // Example: [add] plus two picks gives [a, b, add], which becomes [a, b].
                mOnePic.addAll(0, result.getImages());
                if (mOnePic.size() == 3) {
                    mOnePic.remove(mOnePic.size() - 1);
                }
                oneAdapter.setData(mOnePic);
                uploadFile("customerToHousingPic");
                break;
            case 2:
                twoPic.addAll(0, result.getImages());
                if (twoPic.size() == 3) {
                    twoPic.remove(twoPic.size() - 1);
                }
                twoAdapter.setData(twoPic);
                uploadFile("confirmImg");
                break;

        }
    }

    /**
     * Uploads the new local images of both lists in one multipart request tagged with type str,
     * then rebuilds both URL strings.
     */
    private void uploadFile(String str) {
        showProgress();
        if (SPUitl.getLocalUser() == null) {
            AppHelper.showLogin(this);
        } else {
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("type", str);
            RequestBody deviceToken = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
            RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
            RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(param));

            Map<String, RequestBody> map = new HashMap<>();
            map.put("deviceToken", deviceToken);
            map.put("data", data);
            map.put("version", version);
            if (mOnePic != null) {
                // Reset on every upload and rebuilt from the list, so it holds only the remote
                // entries of mOnePic plus the URL from the latest response.
                customerToHousingPic = "";
                for (int i = 0; i < mOnePic.size(); i++) {
                    if (!TextUtils.isEmpty(mOnePic.get(i).getOriginalPath())) {
                        if (!mOnePic.get(i).getOriginalPath().startsWith("http")) {
                            RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), new File(mOnePic.get(i).getOriginalPath()));
                            // Retrofit writes the map key into the part's name="..." header, so
                            // this key yields name="file"; filename="0.png", using the list index
                            // as the file name. Every new local image goes out as a part named
                            // file.
                            map.put("file\"; filename=\"" + i + ".png", fileBody);
                        } else {
                            // Images already on the server are not sent again. Their URLs are kept
                            // with a trailing comma so the URL returned for the new upload can be
                            // appended: "u1," plus "u2" gives "u1,u2".
                            customerToHousingPic += mOnePic.get(i).getOriginalPath() + ",";
                        }
                    }
                }
            }
            if (twoPic != null) {
                confirmImg = "";
                for (int i = 0; i < twoPic.size(); i++) {
                    if (!TextUtils.isEmpty(twoPic.get(i).getOriginalPath())) {
                        if (!twoPic.get(i).getOriginalPath().startsWith("http")) {
                            RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), new File(twoPic.get(i).getOriginalPath()));
                            map.put("file\"; filename=\"" + i + ".png", fileBody);
                        } else {
                            confirmImg += twoPic.get(i).getOriginalPath() + ",";
                        }
                    }
                }
            }

            api.saveFile(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rbResponse -> {
                        dismiss();
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("相册返回数据", "str-->" + s);
                        if (rbResponse.code == 1001) {
                            upFileBean = new Gson().fromJson(s, UpFileBean.class);
                            SourceRoomListBean.sourceRoomListDTO sourceRoomListDTO = new SourceRoomListBean.sourceRoomListDTO();
                            // upFileBean.type decides which string gets the new URL; any type
                            // other than customerToHousingPic goes to confirmImg.
                            if ("customerToHousingPic".equals(upFileBean.type)) {
                                customerToHousingPic += upFileBean.imgServerUrl;
                            } else {
                                confirmImg += upFileBean.imgServerUrl;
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

    private void updateStart() {
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("projectStageId", projectStageId);
        param.put("userId", userId);
        param.put("projectCode", projectCode);
        param.put("realityStartDate", realityStartDate);

        APIService api = new APIFactory().create(APIService.class);
        api.updateStart(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String str = AESUtils.desAESCode(rbResponse.data);
                            Log.d("updateStart--", str);
                            bean = new Gson().fromJson(str, ItemDetailBean2.class);
                            getData();
                        } else if (rbResponse.code == 2016) {
                            AppHelper.showLogin(mActivity);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                });
    }

    /**
     * The location goes out under amendLocation and the photo URLs under aroundImg.
     */
    private void updateAddress() {
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("projectCode", projectCode);
        param.put("amendAdress", address);
        // Sent as "longitude,latitude". While both fields are still null, string concatenation
        // sends "null,null".
        param.put("amendLocation", longitude + "," + latitude);
        // Holds whatever uploadFile has built so far; a new image's server URL is only in it once
        // the upload response has arrived.
        param.put("aroundImg", customerToHousingPic);

        APIService api = new APIFactory().create(APIService.class);
        api.updateAddress(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String str = AESUtils.desAESCode(rbResponse.data);
                            Log.d("updateAddress--", str);
                            bean = new Gson().fromJson(str, ItemDetailBean2.class);
                            getData();
                        } else if (rbResponse.code == 2016) {
                            AppHelper.showLogin(mActivity);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matched on resultCode, not requestCode. The returning screen must set 1103 and supply
        // "owner" and "ownerName", and data must then be non-null.
        if (1103 == resultCode) {
            technician = data.getStringExtra("owner");
            String ownerName = data.getStringExtra("ownerName");
            owner_phone3.setText("技术员：" + ownerName);
            // getData runs right away and runs again when editTechnician succeeds.
            editTechnician();
            getData();
        }
    }
}
