package com.zensavan.huajianzhucrm.ui.activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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
import com.zensavan.huajianzhucrm.javabean.OrderDetailEntity;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.javabean.ScheduleListBean;
import com.zensavan.huajianzhucrm.listener.OnItemClickListener;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.activity.gridview.Model;
import com.zensavan.huajianzhucrm.ui.adapter.PublishOptionalAdapter20;
import com.zensavan.huajianzhucrm.ui.adapter.SelectNameAdapter4;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.PayHelper;
import com.zensavan.huajianzhucrm.utils.SPUitl;
import com.zensavan.huajianzhucrm.utils.ToastUtil;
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

public class ItemDetilsActivity2 extends SwipeRefreshBaseActivity implements AMapLocationListener {
    private String userId = "";
    private String projectCode = "";
    private TextView start_time_tv;
    private int showType;
    private String payDate = "";
    private String paymentVoucherImg = "";
    private SelectNameAdapter4 selectNameAdapter4;
    PublishOptionalAdapter20 threeAdapter;
    PublishOptionalAdapter20 twoAdapter;
    private ArrayList<TImage> twoPic = new ArrayList<>();
    private ArrayList<TImage> threePic = new ArrayList<>();
    private String confirmImg = "";
    private List<ScheduleListBean.ResultDTO.AlistDTO> alistDTOS = new ArrayList<>();
    private String moneyStr = "";
    private PayHelper payHelper;
    private List<Model> moneyList = new ArrayList<>();
    private BasicAdapter basicAdapter;
    private ItemDetailBean2 bean;
    private IWXAPI api;
    private Bitmap imgBitmap;
    @Bind(R.id.pic_ly)
    LinearLayout pic_ly;
    @Bind(R.id.location_tv)
    TextView location_tv;


    /**
     * 添加付款
     */
    private void addFukuan(final String uid) {
        //自定义Dialog布局
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_top_up, null);
        TextView start_time_tv = (TextView) view.findViewById(R.id.start_time_tv);
        RecyclerView add_pic_lv = (RecyclerView) view.findViewById(R.id.add_pic_lv);
        TextView submit_tv = (TextView) view.findViewById(R.id.submit_tv);
        TextView location_tv = (TextView) view.findViewById(R.id.location_tv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // The dialog is anchored to the bottom and fills the whole window. The other two dialogs
        // use the same setup.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.show();

        // The list is reset to a single placeholder TImage with empty paths. Right after clear()
        // the size is 0, so the check below always adds it.
        threePic.clear();
        TImage images = TImage.of("", TImage.FromType.OTHER);
        images.setCompressPath("");
        if (threePic.size() != 9) {
            threePic.add(images);
        }
        threeAdapter = new PublishOptionalAdapter20(threePic);
        // Turns off the grid's own vertical scrolling, so the picture grid does not scroll inside
        // the dialog.
        add_pic_lv.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        add_pic_lv.setAdapter(threeAdapter);
        threeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                showType = 3;
                // The argument shrinks by one for each entry in threePic. With only the
                // placeholder present it is 6 - 1 + 1 = 6.
                showCardDialog(6 - threePic.size() + 1);
            }
        });
        start_time_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取当前日期
                Calendar begin_calendar = Calendar.getInstance();

                DatePickerDialog dateDialog = new DatePickerDialog(ItemDetilsActivity2.this, DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // DatePicker months are 0-based, so 1 is added. Both parts are
                        // zero-padded, so month 0 and day 5 become "01" and "05".
                        String monthOfYears = String.format("%02d", monthOfYear + 1);
                        String dayOfMonths = String.format("%02d", dayOfMonth);
                        payDate = year + "-" + monthOfYears + "-" + dayOfMonths;
                        start_time_tv.setText(payDate);

                    }
                }, begin_calendar.get(Calendar.YEAR), begin_calendar.get(Calendar.MONTH), begin_calendar.get(Calendar.DAY_OF_MONTH));
                dateDialog.show();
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
                // payDate is a field that this dialog never resets, so a date picked in an earlier
                // dialog also passes this check.
                if (TextUtils.isEmpty(payDate)) {
                    Toast.makeText(mContext, "请选择时间", Toast.LENGTH_LONG).show();
                } else {
                    addPayment(uid);
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * 已收款
     */
    private void addPayment(String uid) {
        APIService apiService = new APIFactory().create(APIService.class);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userId", userId);
        hashMap.put("uid", uid);
        // The picker only yields a date, so a fixed noon time is appended and the server receives
        // "yyyy-MM-dd 12:00:00".
        hashMap.put("payDate", payDate + " 12:00:00");
        hashMap.put("paymentVoucherImg", paymentVoucherImg);
        apiService.addPayment(AppHelper.enCodeParamForRetrofit(hashMap), App.deviceId, AppHelper.getVersionName(),
                        App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The payload is decrypted before the code check, so it happens for every
                        // response.
                        String json = AESUtils.desAESCode(rbResponse.data);
                        // Only 1001 (refresh the schedule) and 2016 (show login) are handled.
                        // Other codes and network errors end with no feedback.
                        if (rbResponse.code == 1001) {
                            Log.d("addPayment--", json);
                            // Reloads the schedule so the new payment shows in basicAdapter.
                            getScheduleList();
                        } else if (rbResponse.code == 2016) {
                            AppHelper.showLogin(mActivity);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    /**
     * Loads the schedule for projectCode as userId and replaces basicAdapter's data on success.
     */
    private void getScheduleList() {
        APIService apiService = new APIFactory().create(APIService.class);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userId", userId);
        hashMap.put("projectCode", projectCode);
        apiService.scheduleList(AppHelper.enCodeParamForRetrofit(hashMap), App.deviceId, AppHelper.getVersionName(),
                        App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String json = AESUtils.desAESCode(rbResponse.data);
                        if (rbResponse.code == 1001) {
                            ScheduleListBean scheduleListBean = new Gson().fromJson(json, ScheduleListBean.class);
                            // After this the field references the response's list, which is the
                            // same object handed to basicAdapter below.
                            alistDTOS.clear();
                            alistDTOS = scheduleListBean.result.alist;
                            basicAdapter.setData(scheduleListBean.result.alist);
                            Log.d("scheduleList--", json);
                        } else if (rbResponse.code == 2016) {
                            AppHelper.showLogin(mActivity);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    /**
     * 充值钱
     */
    private void topUpDialog() {
        //自定义Dialog布局
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_add_fukuan, null);
        EditText input_et = (EditText) view.findViewById(R.id.input_et);
        RecyclerView money_lv = (RecyclerView) view.findViewById(R.id.money_lv);
        TextView ok_tv = (TextView) view.findViewById(R.id.ok_tv);
        TextView no_tv = (TextView) view.findViewById(R.id.no_tv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.show();
        moneyList.clear();
        // These are five preset amounts from 300 to 5000. In the 4-column grid they wrap to two
        // rows (4 + 1).
        moneyList.add(0, new Model("300", "", "0"));
        moneyList.add(1, new Model("1000", "", "0"));
        moneyList.add(2, new Model("2000", "", "0"));
        moneyList.add(3, new Model("3000", "", "0"));
        moneyList.add(4, new Model("5000", "", "0"));
        selectNameAdapter4 = new SelectNameAdapter4(this, moneyList);
        money_lv.setLayoutManager(new GridLayoutManager(ItemDetilsActivity2.this, 4));
        money_lv.setAdapter(selectNameAdapter4);
        selectNameAdapter4.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // Setting the text fires afterTextChanged, so choosing any preset also enables
                // ok_tv, since all presets are at least 300.
                moneyStr = moneyList.get(position).getName();
                input_et.setText(moneyStr);
            }
        });

        input_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();

                // 300 is the minimum top-up; anything lower disables ok_tv. Empty text leaves the
                // button in whatever state it was last in.
                if (!str.isEmpty()) {
                    Float money = Float.parseFloat(str);//充值金额
                    if (money < 300) {
                        ok_tv.setClickable(false);
                        ok_tv.setEnabled(false);
                        ok_tv.setBackgroundResource(R.drawable.bg_gray_16dp);
                    } else {
                        ok_tv.setClickable(true);
                        ok_tv.setEnabled(true);
                        ok_tv.setBackgroundResource(R.drawable.bg_124cc8_16dp);
                    }
                }

            }
        });

        no_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The amount comes from the typed or preset text. projectCode is sent as the order code,
        // together with the local user's name and phone.
        ok_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String input_money = input_et.getText().toString();
                OrderDetailEntity.OrderBean mOb = new OrderDetailEntity.OrderBean();
                mOb.setCheckUserName(SPUitl.getLocalUser().getUser().getUserName());
                mOb.setPayPrice(Double.parseDouble(input_money));
                mOb.setOrderCode(projectCode);//工单号
                mOb.setBusinessPhone(SPUitl.getLocalUser().getUser().getPhone());
                payHelper.wechatNewPay(mOb);
                dialog.dismiss();
            }
        });


    }

    /**
     * 分享小程序
     */
    private void shareMessage(String url, String videoUrl) {
        api = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID");

        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = url; // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
        // Both url and videoUrl are passed to the mini program page as the image and video query
        // parameters.
        miniProgramObj.path = "/pages/shareVideoAndImage/shareVideoAndImage?image=" + url + "&video=" + videoUrl;
        //小程序页面路径；
        //对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = "";
        msg.description = "自建房就上花间住";
        imgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.hujz_launcher);
        // Passing true recycles imgBitmap inside the call, so the field holds a recycled bitmap
        // afterwards.
        msg.thumbData = bmpToByteArray(imgBitmap, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "";
        req.message = msg;
        // WXSceneSession sends the card to a chat rather than to Moments.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
        dismiss();
    }

    /**
     * 图片压缩
     */
    private static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        int quality = 100;
        byte[] bytes = bmpToByteArray(bmp, quality);

        Log.d(">>>", "zipBitmap: quality=" + quality + "   size=" + bytes.length);
        // Quality steps down by 10 while above 10, then by 1: 100, 90, …, 10, 9, …, 1. The loop
        // ends once the JPEG is at most 32768 bytes or quality reaches 0. The last over-size
        // result is still returned, so callers can get more than 32 KB.
        while (bytes.length > 32 * 1024) {
            if (quality > 10) {
                quality -= 10;
            } else {
                quality--;
            }
            if (quality <= 0) {
                Log.e(">>>", "zipBitmap: 失败，很无奈清晰度已经降为0，但压缩的图像依然不符合微信的要求，最后size=" + bytes.length);
                break;
            }
            bytes = bmpToByteArray(bmp, quality);
            Log.d(">>>", "zipBitmap: quality=" + quality + "   size=" + bytes.length);
        }
        // Recycling happens only after every pass, because each pass draws from bmp again. With
        // needRecycle true the caller must not touch bmp after this returns.
        if (needRecycle) {
            bmp.recycle();
        }
        return bytes;
    }

    /**
     * Crops the top-left square whose side is the shorter edge, so a 1080x1920 bitmap becomes
     * 1080x1080. RGB_565 drops alpha, and JPEG output has none anyway.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final int quality) {
        // 从左上角截取一个以较短边为边长的正方形
        int h = bmp.getHeight();
        int w = bmp.getWidth();
        // After this branch both h and b hold the shorter edge, so the square's width and height
        // are always equal.
        int b = h;
        if (h > w) {
            h = w;
            b = w;
        } else {
            b = h;
        }

        Bitmap bitmap = Bitmap.createBitmap(h, b, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);

        // 关闭输出流失败时以图片高度重试
        while (true) {
            Rect srcRect = new Rect(0, 0, h, b);
            Rect dstRect = new Rect(0, 0, h, b);
            canvas.drawBitmap(bmp, srcRect, dstRect, null);


            ByteArrayOutputStream output = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality,
                    output);
            bitmap.recycle();
            byte[] results = output.toByteArray();
            try {
                output.close();
                return results;
            } catch (Exception e) {
                h = bmp.getHeight();
                b = bmp.getHeight();
            }
        }
    }

    /**
     * 上传确认完结的dialog
     */
    private void showIsConfirmDialog(String uid) {
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_ok_stop, null);
        TextView pic_number = view.findViewById(R.id.pic_number);
        EditText input_number_et = view.findViewById(R.id.et_input_remarks);
        LinearLayout pic_ly = view.findViewById(R.id.pic_ly);
        RecyclerView pic_lv = view.findViewById(R.id.pic_lv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.show();
        twoPic.clear();
        TImage timage = TImage.of("", TImage.FromType.OTHER);
        timage.setCompressPath("");
        // Same placeholder setup as the payment dialog, but the size check uses 20 here instead of
        // 9.
        if (twoPic.size() != 20) {
            twoPic.add(timage);
        }
        pic_lv.setLayoutManager(new MyGridLayoutManager(this, 2));
        twoAdapter = new PublishOptionalAdapter20(twoPic);
        pic_lv.setLayoutManager(new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        pic_lv.setAdapter(twoAdapter);
        twoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                showType = 2;
                // Same count as the payment dialog, but taken from twoPic: 6 with just the
                // placeholder.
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
                String sceneNum = input_number_et.getText().toString();
                // Confirming requires confirmImg to be non-empty; the remarks text may be empty.
                // confirmImg is a field that this dialog never clears.
                if (TextUtils.isEmpty(confirmImg)) {
                    ToastUtil.show("图片必须上传");
                } else {
                    editSave(sceneNum, uid);
                    dialog.dismiss();
                }

            }
        });
    }

}
