package com.zensavan.huajianzhucrm.ui.activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.DialogUtils;
import com.zensavan.huajianzhucrm.utils.MapUtil;
import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Customer detail screen whose popup menu changes the customer's status and refreshes the details
 * through getData() once the server accepts the change.
 */
public class PassengerSourceDetailsActivity3 extends SwipeRefreshBaseActivity {



    private boolean isSalesDirector;
    private Double latitude;
    private Double longitude;
    private String locationName = "";

    private String owner = "";
    private String designer = "";
    private String userCode = "";

    /**
     * Builds the action menu each time it is shown, anchored under vParent and shifted 50px to the
     * right.
     */
    private void initPopWindow(View vParent) {
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.popupwindow1, null, false);
        ImageView huanren_img = (ImageView) view.findViewById(R.id.huanren_img);
        ImageView wuxiao_img = view.findViewById(R.id.wuxiao_img);
        ImageView shudan_img = view.findViewById(R.id.shudan_img);
        ImageView shuimian_img = view.findViewById(R.id.shuimian_img);

        // Full-screen and focusable, so the popup takes key and touch input until it is dismissed.
        final PopupWindow popWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popWindow.setAnimationStyle(R.anim.anim_pop);
        popWindow.setTouchable(true);
        popWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets every touch reach the popup's normal handling, including
                // dismissal on an outside touch.
                return false;
            }
        });
        // A transparent background drawable is needed for outside touches to dismiss the popup on
        // older Android versions.
        popWindow.setBackgroundDrawable(new ColorDrawable(0));
        popWindow.showAsDropDown(vParent, 50, 0);



        // Sales directors may reassign or suspend; others may invalidate or mark as lost
        if (true == isSalesDirector) {
            huanren_img.setVisibility(View.VISIBLE);
            shuimian_img.setVisibility(View.VISIBLE);
            wuxiao_img.setVisibility(View.GONE);
            shudan_img.setVisibility(View.GONE);
        } else {
            huanren_img.setVisibility(View.GONE);
            shuimian_img.setVisibility(View.GONE);
            wuxiao_img.setVisibility(View.VISIBLE);
            shudan_img.setVisibility(View.VISIBLE);
        }

        huanren_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PassengerSourceDetailsActivity3.this, MarketListActivity.class);
                // The picker is expected to answer with result code 1103 or 1104. onActivityResult
                // handles only those.
                startActivityForResult(intent, 1103);
                popWindow.dismiss();
            }
        });

        wuxiao_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.showWuxiaoDialogView(PassengerSourceDetailsActivity3.this, new DialogUtils.OnDialogListener() {
                    @Override
                    public void onListener(View view) {
                        invalid("2");
                    }
                });
                // The popup closes at once. The status change is sent only if the dialog's
                // listener fires.
                popWindow.dismiss();
            }
        });

        shudan_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PassengerSourceDetailsActivity3.this, LoseOrderClientActivity.class);
                // LoseOrderClientActivity gets only the customer id, and this screen sends no
                // status change for that action.
                intent.putExtra("customerId", customerId);
                startActivity(intent);
                popWindow.dismiss();
            }
        });

        shuimian_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.showShuimianDialogView(PassengerSourceDetailsActivity3.this, new DialogUtils.OnDialogListener() {
                    @Override
                    public void onListener(View view) {
                        invalid("4");
                    }
                });
                popWindow.dismiss();
            }
        });
    }

    private String userId = "";
    private String customerId = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // This branches on resultCode, not requestCode, so the picked screen decides which field
        // is filled: 1103 sets owner and sends type "1", 1104 sets designer and sends type "5".
        // Both branches read from data, so a result with either code must carry an Intent.
        if (1103 == resultCode) {
            owner = data.getStringExtra("owner");
            data.getStringExtra("ownerName");

            invalid("1");
        } else if (1104 == resultCode) {
            designer = data.getStringExtra("owner");
            data.getStringExtra("ownerName");

            invalid("5");
        }
    }

    /**
     * The origin arguments 0, 0, null are passed as they stand, and the destination comes from
     * latitude, longitude and locationName. If the app is not installed, the user gets a toast
     * instead.
     */
    private void openGaoDeMap() {
        if (MapUtil.isGdMapInstalled()) {
            MapUtil.openGaoDeNavi(PassengerSourceDetailsActivity3.this, 0, 0, null, latitude, longitude, locationName);
        } else {
            Toast.makeText(mActivity, "尚未安装高德地图", Toast.LENGTH_LONG).show();
        }
    }


    private void openBaiDuMap() {
        if (MapUtil.isBaiduMapInstalled()) {
            MapUtil.openBaiDuNavi(PassengerSourceDetailsActivity3.this, 0, 0, null, latitude, longitude, locationName);
        } else {
            Toast.makeText(mActivity, "尚未安装百度地图", Toast.LENGTH_LONG).show();
        }
    }

    private void openTencentMap() {
        if (MapUtil.isTencentMapInstalled()) {
            MapUtil.openTencentMap(PassengerSourceDetailsActivity3.this, 0, 0, null, latitude, longitude, locationName);
        } else {
            Toast.makeText(mActivity, "尚未安装腾讯图", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Type codes sent from this screen: "1" after an owner is picked, "2" from the wuxiao dialog,
     * "4" from the shuimian dialog, "5" after a designer is picked.
     */
    private void invalid(String type) {
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("customerId", customerId);
        param.put("type", type);
        // owner and designer go out on every call and stay "" until a picked result fills them. A
        // value set once is sent again with any later type.
        param.put("owner", owner);
        param.put("designer", designer);

        APIFactory creatorFactory = new APIFactory();
        APIService service = creatorFactory.create(APIService.class);

        service.updateCustomerStatus(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Runs before the code check, so the progress indicator and refresh state
                        // are cleared on both success and failure.
                        dismiss();
                        setCancleState();
                        // Only 1001 counts as success. The data is decrypted and logged, then the
                        // screen is reloaded. Any other code shows the server's msg and leaves the
                        // screen as it was.
                        if (1001 == rbResponse.code) {
                            String result = AESUtils.desAESCode(rbResponse.data);
                            Log.d("selecDutiesCalendar--", result);

                            getData();
                        } else {
                            Toast.makeText(PassengerSourceDetailsActivity3.this.mActivity, rbResponse.msg, Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

    /**
     * The customerId parameter shadows the field, so the caller chooses which customer is sent.
     */
    private void freeDesign(String customerId) {
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("customerId", customerId);

        APIFactory creatorFactory = new APIFactory();
        APIService service = creatorFactory.create(APIService.class);

        service.freeDesign(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (1001 == rbResponse.code) {
                            String result = AESUtils.desAESCode(rbResponse.data);
                            Log.d("freeDesign--", result);

                            getData();
                        } else {
                            Toast.makeText(PassengerSourceDetailsActivity3.this.mActivity, rbResponse.msg, Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

    /**
     * The user id is sent under "createBy", not "userId", and type goes out as "activityType".
     */
    private void saveData(String type) {
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("createBy", userId);
        param.put("customerId", customerId);
        param.put("activityType", type);

        APIFactory creatorFactory = new APIFactory();
        APIService service = creatorFactory.create(APIService.class);

        service.addActivity(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (1001 == rbResponse.code) {
                            String result = AESUtils.desAESCode(rbResponse.data);
                            Log.d("selecDutiesCalendar--", result);

                            getData();
                        } else {
                            Toast.makeText(PassengerSourceDetailsActivity3.this.mActivity, rbResponse.msg, Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }
}
