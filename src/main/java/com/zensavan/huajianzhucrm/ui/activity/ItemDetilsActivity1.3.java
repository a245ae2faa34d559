package com.zensavan.huajianzhucrm.ui.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.zensavan.huajianzhucrm.ui.adapter.PublishOptionalAdapter20;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.ToastUtil;
import com.zensavan.huajianzhucrm.widget.FlowTagLayout;
import com.zensavan.huajianzhucrm.widget.MyGridLayoutManager;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.devio.takephoto.model.TImage;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Project detail screen that reports stop work, confirms downtime with photos, records completion
 * and shares to a WeChat mini program. Every request encodes its params through AppHelper,
 * decrypts the response data with AESUtils and treats code 1001 as success.
 */
public class ItemDetilsActivity1 extends SwipeRefreshBaseActivity implements AMapLocationListener {

    /**
     * These start empty and are sent as-is if they were never assigned.
     */
    private String userId = "", projectCode = "";
    private IWXAPI api;
    private ItemDetailBean2 bean;
    private Bitmap imgBitmap;
    private int showType;
    PublishOptionalAdapter20 twoAdapter;
    private ArrayList<TImage> twoPic = new ArrayList<>();
    private List<ItemDetailBean2.OdlistDTO> listData = new ArrayList<>();
    /**
     * Date picked in the completion dialog. It is kept across dialog openings until another date
     * is picked.
     */
    private String realityStartDate = "";
    /**
     * Stop-work date and reason code. They persist across dialog openings; setType only resets
     * downReason.
     */
    private String downDate = "";
    private String downReason = "";

    @Bind(R.id.location_tv)
    TextView location_tv;
    @Bind(R.id.pic_ly)
    LinearLayout pic_ly;

    /**
     * Must be non-empty before downtime confirmation can be submitted.
     */
    private String confirmImg = "";


    private void shareMessage(String imgUrl, String videoUrl) {

        api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");

        WXMiniProgramObject miniProgramObject = new WXMiniProgramObject();
        miniProgramObject.webpageUrl = imgUrl;
        // 0 selects the release build of the mini program. webpageUrl is what older clients open
        // instead.
        miniProgramObject.miniprogramType = 0;
        miniProgramObject.userName = "YOUR_MINIPROGRAM_ORIGINAL_ID";
        // The URLs are appended to the query string exactly as received.
        miniProgramObject.path = "/pages/shareVideoAndImage/shareVideoAndImage?image=" + imgUrl + "&video=" + videoUrl;

        WXMediaMessage msg = new WXMediaMessage(miniProgramObject);
        msg.title = "";
        msg.description = "自建房就上示例居";


        // This field ends up holding a recycled bitmap, because bmpToByteArray is called with
        // needRecycle true.
        imgBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.hujz_launcher);
        msg.thumbData = bmpToByteArray(imgBitmap, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "";
        req.message = msg;
        // 0-聊天，1-朋友圈，2-收藏
        req.scene = 0;

        api.sendReq(req);
        dismiss();
    }

    /**
     * 质量压缩
     */
    private static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {

        byte[] result = bmpToByteArray(bmp, 100);
        Log.d(">>>", "zipBitmap: quality=100   size=" + result.length);

        // Shrinks quality until the JPEG fits in 32 KiB (32 × 1024 = 32768 bytes), the size the
        // log message calls WeChat's requirement. Steps are 10 down to quality 10, then 1, so the
        // sequence is 100, 90 … 10, 9 … 1. Reaching 0 gives up and returns the last, still
        // oversized result.
        for (int i = 100; result.length > 32 * 1024; ) {
            if (i > 10)
                i = i - 10;
            else
                i = i - 1;
            if (i <= 0) {
                Log.e(">>>", "zipBitmap: 失败，很无奈清晰度已经降为0，但压缩的图像依然不符合微信的要求，最后size=" + result.length);
                break;
            }
            result = bmpToByteArray(bmp, i);
            Log.d(">>>", "zipBitmap: quality=" + i + "   size=" + result.length);
        }
        // The source is recycled only after the loop, because every pass above re-crops from it.
        // With needRecycle true, the caller must not draw the bitmap again.
        if (needRecycle) {
            bmp.recycle();
        }
        return result;
    }

    /**
     * 尺寸压缩：裁成以短边为边长的正方形后按给定质量压缩
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final int quality) {
        int bitmapWidth;
        int bitmapHeight;
        Bitmap resizeBitmap;
        if (bmp.getHeight() > bmp.getWidth()) {
            bitmapWidth = bmp.getWidth();
            bitmapHeight = bmp.getWidth();
        } else {
            bitmapWidth = bmp.getHeight();
            bitmapHeight = bmp.getHeight();
        }
        resizeBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(resizeBitmap);

        while (true) {
            // The source and destination rects are identical, so this copies pixels one to one
            // rather than resizing.
            canvas.drawBitmap(bmp, new Rect(0, 0, bitmapWidth, bitmapHeight), new Rect(0, 0, bitmapWidth, bitmapHeight), null);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            resizeBitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            // A fresh copy is created on every call, so recycling it here does not affect the
            // caller's bitmap.
            resizeBitmap.recycle();
            byte[] byteArray = baos.toByteArray();
            try {
                baos.close();
                return byteArray;
            } catch (Exception e) {
                bitmapWidth = bmp.getHeight();
                bitmapHeight = bmp.getHeight();
            }
        }
    }

    private void showIsConfirmDialog(String id) {
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_ok_stop, null);
        TextView num_tv = view.findViewById(R.id.pic_number);
        EditText input_number_et = view.findViewById(R.id.et_input_remarks);
        LinearLayout pic_ly = view.findViewById(R.id.pic_ly);
        RecyclerView pic_lv = view.findViewById(R.id.pic_lv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();

        // The list is reset each time the dialog opens and starts with a single empty-path TImage
        // that acts as the add tile.
        twoPic.clear();
        TImage tImage = TImage.of("", TImage.FromType.OTHER);
        tImage.setCompressPath("");
        if (twoPic.size() != 20) {
            twoPic.add(tImage);
        }
        pic_lv.setLayoutManager(new MyGridLayoutManager(this, 2));
        twoAdapter = new PublishOptionalAdapter20(twoPic);
        // This replaces the layout manager set two lines above. Vertical scrolling is disabled so
        // the grid lays out inside the dialog's own layout.
        pic_lv.setLayoutManager(new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        pic_lv.setAdapter(twoAdapter);

        twoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {
                showType = 2;
                // The placeholder "add" tile is counted in twoPic.size(), hence the +1. With only
                // the placeholder (size 1) the picker is offered 6 images; with 3 photos plus the
                // placeholder (size 4) it is offered 3.
                showCardDialog(6 - twoPic.size() + 1);
            }
        });
        dialog.findViewById(R.id.no_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.ok_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String num = input_number_et.getText().toString();
                // A confirmation image is mandatory; the remarks text may be empty.
                if (TextUtils.isEmpty(confirmImg)) {
                    ToastUtil.show("图片必须上传");
                    return;
                }
                // The EditText content is sent as "remarks".
                editSave(num, id);
                dialog.dismiss();
            }
        });
    }

    private void editSave(String num, String id) {
        APIService service = new APIFactory().create(APIService.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("projectDowntimeId", id);
        params.put("createBy", userId);
        params.put("confirmImg", confirmImg);
        params.put("remarks", num);
        service.projectDowntimeeditSave(AppHelper.enCodeParamForRetrofit(params), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                               @Override
                               public void call(RBResponse rbResponse) {
                                   String data = AESUtils.desAESCode(rbResponse.data);
                                   // Only 1001 is treated as success and triggers a refresh. Other
                                   // codes and request errors are dropped without feedback.
                                   if (rbResponse.code == 1001) {
                                       ProjectDowntimeDetailBean bean = new Gson().fromJson(data, ProjectDowntimeDetailBean.class);
                                       Log.d("projectDowntimeDetail--", data);
                                       getData();
                                   }
                               }
                           }
                        , throwable -> {
                        });
    }


    private void getDetail(String id) {
        APIService service = new APIFactory().create(APIService.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("projectDowntimeId", id);
        service.projectDowntimeDetail(AppHelper.enCodeParamForRetrofit(params), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                               @Override
                               public void call(RBResponse rbResponse) {
                                   String data = AESUtils.desAESCode(rbResponse.data);
                                   // The popup is shown only on code 1001; otherwise nothing
                                   // happens.
                                   if (rbResponse.code == 1001) {
                                       ProjectDowntimeDetailBean bean = new Gson().fromJson(data, ProjectDowntimeDetailBean.class);
                                       Log.d("projectDowntimeDetail--", data);
                                       showPopupwindow(bean);
                                   }
                               }
                           }
                        , throwable -> {
                        });
    }


    private void showZwgDialog() {
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_zwg, null);

        TextView start_time_tv = view.findViewById(R.id.start_time_tv);
        EditText input_et = view.findViewById(R.id.et_input_remarks);
        // The view with id submit_tv only dismisses the dialog, and the one with id location_tv
        // submits it, whatever the variable names suggest.
        TextView no_tv = view.findViewById(R.id.submit_tv);
        TextView ok_tv = view.findViewById(R.id.location_tv);

        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();

        start_time_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar cd = Calendar.getInstance();
                DatePickerDialog timeStartDlg = new DatePickerDialog(ItemDetilsActivity1.this, AlertDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        // DatePicker months are zero-based, hence +1. Month and day are not
                        // zero-padded here, so month index 2 becomes "3", unlike the stop-work
                        // dialog.
                        String month = monthOfYear + 1 + "";
                        String day = dayOfMonth + "";
                        StringBuffer selStartTime = new StringBuffer();
                        selStartTime.append(year);
                        selStartTime.append("-");
                        selStartTime.append(month);
                        selStartTime.append("-");
                        selStartTime.append(day);
                        realityStartDate = selStartTime.toString();
                        start_time_tv.setText(realityStartDate);
                        getData();
                    }
                }, cd.get(Calendar.YEAR), cd.get(Calendar.MONTH),
                        cd.get(Calendar.DAY_OF_MONTH));
                timeStartDlg.show();
            }
        });


        no_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        ok_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String remarks = input_et.getText().toString();

                // No check is made here, so the date is sent even if none was picked.
                overWork(remarks);
                dialog.dismiss();
            }
        });

    }


    private void overWork(String remarks) {
        HashMap<String, String> params = new HashMap<>();
        params.put("projectCode", projectCode);
        params.put("userId", userId);
        // The date picked in the completion dialog is sent under the key realityEndDate.
        params.put("realityEndDate", realityStartDate);
        params.put("content", remarks);
        APIService service = new APIFactory().create(APIService.class);
        service.updateEnd(AppHelper.enCodeParamForRetrofit(params), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The loading state is cleared before the code is inspected, so it ends on
                        // every response that reaches this callback.
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String data = AESUtils.desAESCode(rbResponse.data);
                            Log.d("addSave--", data);
                            StylistOrderEntity bean = new Gson().fromJson(data, StylistOrderEntity.class);
                            getData();
                        } else if (rbResponse.code == 2016) {
                            AppHelper.showLogin(mActivity);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }

                    }
                });
    }


    private List<SelectNameBean.DefineListDTO> listData1 = new ArrayList<>();

    /**
     * Loads the selectable stop-work reasons, then opens the stop-work dialog with them.
     */
    private void setType() {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "gc");
        params.put("parentCode", "44970052");
        APIService service = new APIFactory().create(APIService.class);
        service.selectDefine(AppHelper.enCodeParamForRetrofit(params), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String data = AESUtils.desAESCode(rbResponse.data);
                            SelectNameBean bean = new Gson().fromJson(data, SelectNameBean.class);
                            listData1 = bean.defineList;
                            Log.d("selectDefine--", data);
                            // The previous reason is cleared so a choice from an earlier dialog
                            // cannot be submitted with this one.
                            downReason = "";
                            showStopDialog(listData1);

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }

                    }
                });
    }

    private TextView start_time_tv;

    private void showStopDialog(List<SelectNameBean.DefineListDTO> list) {
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_stop_work, null);

        // This local shadows the field of the same name; only the local is wired up below.
        TextView start_time_tv = view.findViewById(R.id.start_time_tv);
        EditText input_day = view.findViewById(R.id.input_day);
        FlowTagLayout ftl = view.findViewById(R.id.ftl_change);
        EditText input_et = view.findViewById(R.id.et_input_remarks);

        TextView no_tv = view.findViewById(R.id.submit_tv);
        TextView ok_tv = view.findViewById(R.id.location_tv);

        LocationAdapter2 adapter = new LocationAdapter2(this, list);

        ftl.setTagCheckedMode(0);
        ftl.setAdapter(adapter);
        ftl.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                // The reason is stored as the entry's define code, not its position.
                downReason = list.get(position).getDefineCode();
                adapter.setClickPos(position);
            }
        });
        adapter.setData(list);

        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();

        start_time_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar cd = Calendar.getInstance();
                DatePickerDialog timeStartDlg = new DatePickerDialog(ItemDetilsActivity1.this, DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        // Month and day are zero-padded, so month index 2 becomes "03".
                        String month = String.format("%02d", monthOfYear + 1);
                        String day = String.format("%02d", dayOfMonth);
                        StringBuffer selStartTime = new StringBuffer();
                        selStartTime.append(year);
                        selStartTime.append("-");
                        selStartTime.append(month);
                        selStartTime.append("-");
                        selStartTime.append(day);
                        downDate = selStartTime.toString();
                        start_time_tv.setText(downDate);
                        getData();
                    }
                }, cd.get(Calendar.YEAR), cd.get(Calendar.MONTH),
                        cd.get(Calendar.DAY_OF_MONTH));
                timeStartDlg.show();
            }
        });


        no_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        ok_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String day = input_day.getText().toString();
                String remarks = input_et.getText().toString();
                // Checks run in order: date, then duration, then reason. Remarks are optional, and
                // the duration is not checked for being numeric.
                if (TextUtils.isEmpty(downDate)) {
                    Toast.makeText(ItemDetilsActivity1.this, "请填写停工日期", Toast.LENGTH_LONG).show();
                    return;
                }
                if (TextUtils.isEmpty(day)) {
                    Toast.makeText(ItemDetilsActivity1.this, "请填写停工时长", Toast.LENGTH_LONG).show();
                    return;
                }
                if (TextUtils.isEmpty(downReason)) {
                    Toast.makeText(ItemDetilsActivity1.this, "请填写停工原因", Toast.LENGTH_LONG).show();
                    return;
                }
                stopWork(day, remarks);
                dialog.dismiss();
            }
        });

    }

    /**
     * Submits a stop-work record using the date and reason held in the fields. A success (1001)
     * refreshes the screen; any other code shows the server message.
     */
    private void stopWork(String day, String remarks) {
        HashMap<String, String> params = new HashMap<>();
        params.put("projectCode", projectCode);
        params.put("createBy", userId);
        params.put("downDate", downDate);
        params.put("downtime", day);
        params.put("downReason", downReason);
        params.put("remarks", remarks);
        APIService service = new APIFactory().create(APIService.class);
        service.addSave(AppHelper.enCodeParamForRetrofit(params), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // As in overWork, loading is dismissed before the result code is checked.
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String data = AESUtils.desAESCode(rbResponse.data);
                            Log.d("addSave--", data);
                            StylistOrderEntity bean = new Gson().fromJson(data, StylistOrderEntity.class);
                            getData();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }

                    }
                });
    }
}
