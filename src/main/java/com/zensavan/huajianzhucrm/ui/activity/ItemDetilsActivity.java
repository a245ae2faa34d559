/*
 * Shows the detail screen for one project stage, identified by the "projectStageId" intent extra,
 * and lets the user act on it. onCreate wires the views and listeners and then calls getData.
 * getData fetches and decrypts the detail on an IO thread and handles it on the main thread: it
 * stores the result in the bean field, hands the step list and the drawing list to their two
 * adapters, and calls initView to fill the header and the north side of the plan panel. The four
 * direction radio buttons redraw the same twelve plan views from bean. Tapping a drawing queues a
 * download, and tapping the sales line fetches a number to call through getDistributionPhone.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.DistributionPhoneBean;
import com.zensavan.huajianzhucrm.javabean.ItemDetailBean;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.listener.OnDeviceItemClickListener;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.adapter.DesginPicAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.StepAdapter1;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.DialogUtils;
import com.zensavan.huajianzhucrm.utils.LogUtils;
import com.zensavan.huajianzhucrm.utils.SPUitl;
import com.zensavan.huajianzhucrm.utils.StringUtils;
import com.zensavan.huajianzhucrm.utils.ToastUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ItemDetilsActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.finish_back_img)
    ImageView backImg;
    /**
     * owner_name, location_tv, tiem_tv, project_name_tv and type_tv form the header. They are
     * written only by initView, after a successful detail response.
     */
    @Bind(R.id.owner_name)
    TextView owner_name;
    @Bind(R.id.location_tv)
    TextView location_tv;
    @Bind(R.id.tiem_tv)
    TextView tiem_tv;
    @Bind(R.id.project_name_tv)
    TextView project_name_tv;
    @Bind(R.id.type_tv)
    TextView type_tv;
    /**
     * Shows the sales person's name with a "销售：" prefix. Tapping it asks the server for a number
     * to call, using the sale id from the loaded detail.
     */
    @Bind(R.id.owner_phone2)
    TextView owner_phone2;
    /**
     * tv1 to tv12 make up the plan panel for the selected side. In order they show delivery
     * status, main structure, floor, floor height, roof form, wall thickness, eave size, parapet
     * height, gutter, the first house layout, the second house layout and the remarks.
     */
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.tv2)
    TextView tv2;
    @Bind(R.id.tv3)
    TextView tv3;
    @Bind(R.id.tv4)
    TextView tv4;
    @Bind(R.id.tv5)
    TextView tv5;
    @Bind(R.id.tv6)
    TextView tv6;
    @Bind(R.id.tv7)
    TextView tv7;
    @Bind(R.id.tv8)
    TextView tv8;
    @Bind(R.id.tv9)
    TextView tv9;
    @Bind(R.id.tv10)
    TextView tv10;
    @Bind(R.id.tv11)
    TextView tv11;
    @Bind(R.id.tv12)
    TextView tv12;
    /**
     * Step list, laid out in a five-column grid. It is fed from bean.detail.bhList.
     */
    @Bind(R.id.recyclerView1)
    RecyclerView recyclerView1;
    /**
     * Drawing list, fed from bean.detail.odlist. The click handler treats each item's result
     * string as a download URL.
     */
    @Bind(R.id.recyclerView2)
    RecyclerView recyclerView2;

    private AlertDialog dialog;
    /**
     * Created once in onCreate. Its data is replaced later through setData, not by creating a new
     * adapter.
     */
    private StepAdapter1 stepAdapter;
    /**
     * Handed to the adapter when it is created. On a 1001 response this field is re-pointed to
     * bean.detail.bhList and passed in again through setData, so it does not keep its first
     * identity.
     */
    private List<ItemDetailBean.DetailDTO.BhListDTO> listDTOS = new ArrayList<>();
    private DesginPicAdapter desginPicAdapter;
    /**
     * Plays the same role for desginPicAdapter. It is swapped for bean.detail.odlist on a
     * successful load.
     */
    private List<ItemDetailBean.DetailDTO.OdlistDTO> listData = new ArrayList<>();
    /**
     * Left as "" when no local user is stored. It is sent as callUserId in the phone request.
     */
    private String userId = "";
    /**
     * Read from the intent once and sent as the only parameter of the detail request. It is null
     * if the extra is absent.
     */
    private String projectStageId = "";
    private String roleCode = "";
    /**
     * initView checks this button whenever the detail has a plan list. That selects north by
     * default.
     */
    @Bind(R.id.radioBtn_bei)
    RadioButton radioBtn_bei;
    @Bind(R.id.radio_group)
    RadioGroup radio_group;
    /**
     * Null until getData receives a 1001 response. The phone click and the radio listener do
     * nothing while it is null; initView reads bean.detail and counts on that response having
     * arrived.
     */
    private ItemDetailBean bean;
    /**
     * Set from the first grant result of the storage permission request.
     */
    private boolean havePermission;
    /**
     * Kept so that onDestroy can cancel a detail request that is still pending. The phone request
     * is not tracked through this field.
     */
    private Subscription detailSubscription;
    /**
     * Request code passed to requestPermissions. onRequestPermissionsResult matches it to
     * recognise the storage prompt.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;

    /**
     * Both permissions are requested together. READ_EXTERNAL_STORAGE is first, so index 0 of the
     * grant results refers to it.
     */
    private static final String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Override
    public int providerLayoutId() {
        return R.layout.activity_item_detils;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first, because the statements below use the bound views and mContext.
        super.onCreate(savedInstanceState);
        // Without a stored user, userId and roleCode stay "", so the phone request then sends an
        // empty callUserId.
        if (SPUitl.getLocalUser() == null) {
            userId = "";
            roleCode = "";
        } else {
            // getLocalUser is called once per field rather than being cached. Both calls are
            // expected to return the same user.
            userId = SPUitl.getLocalUser().getUser().getZid();
            roleCode = SPUitl.getLocalUser().getUser().getRoleCode();
        }

        //项目id
        projectStageId = getIntent().getStringExtra("projectStageId");
        //返回事件
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //步骤部分
        stepAdapter = new StepAdapter1(this, listDTOS);
        recyclerView1.setAdapter(stepAdapter);
        // The grid uses five columns, so steps fill rows of five from left to right. For example,
        // seven steps take two rows, five in the first and two in the second.
        recyclerView1.setLayoutManager(new GridLayoutManager(this, 5));
        stepAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
            }
        });
        //交付图部分
        desginPicAdapter = new DesginPicAdapter(this, listData);
        recyclerView2.setLayoutManager(new LinearLayoutManager(this));
        recyclerView2.setAdapter(desginPicAdapter);
        desginPicAdapter.setOnItemClickListener(new OnDeviceItemClickListener() {
            // The result argument is parsed as the URL to download. Every item is saved under the
            // same fixed file name.
            @Override
            public void onClickItem(View v, int position, String result) {
                //权限处理
                if (ActivityCompat.checkSelfPermission(ItemDetilsActivity.this,
                        Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // This tap only shows the permission prompt and does not queue anything.
                    // onRequestPermissionsResult does not start the download, so the user has to
                    // tap the item again after granting.
                    ActivityCompat.requestPermissions(
                            ItemDetilsActivity. this,
                            PERMISSIONS_STORAGE,
                            REQUEST_EXTERNAL_STORAGE);
                } else {
                    // The name is the same for every item, whatever the URL points to.
                    String fileName = "cad.dwg";
                    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(result));//指定下载路径和下载文件名
                    // The file goes into the public "download" directory on external storage. That
                    // directory is why the storage permission is requested first.
                    request.setDestinationInExternalPublicDir("/download/", fileName);
                    // mContext, from the base activity, supplies the system DownloadManager.
                    DownloadManager downloadManager = (DownloadManager) mContext.getSystemService(DOWNLOAD_SERVICE);
                    // The returned id is not kept, so nothing here follows the download's progress
                    // or completion.
                    downloadManager.enqueue(request);//启动下载，返回一个唯一标识
                    // Shown as soon as the request is queued, before any data has been
                    // transferred.
                    Toast.makeText(ItemDetilsActivity.this, "下载成功！请到手机download文件夹查看", Toast.LENGTH_LONG).show();
                }
            }
        });
        //设置监听
        owner_phone2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until the first successful detail response, tapping does nothing. This prevents
                // a NullPointerException on bean.detail.
                if (bean == null) {
                    return;
                }
                // The sales person's id is sent as the answer party. The current user is the
                // caller.
                String answer = bean.detail.getSaleZid();

                //弹窗 电话
                getDistributionPhone(userId, answer, "2");
            }
        });
        // The request is started before the radio listener is attached. Because results are
        // delivered with observeOn(mainThread) while onCreate is itself running on the main
        // thread, the response can only be handled after onCreate returns, so the listener is
        // always in place by the time initView checks radioBtn_bei.
        getData();
        // All four cases run the same procedure over bean.detail's plan list and differ only in
        // the type string they look for ("north", "east", "west" or "south") and in a few reset
        // values. When changing one case, keep the others in step.
        radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Ignores checks made before the detail has loaded. The views then keep their
                // layout text.
                if (bean == null) {
                    return;
                }
                switch (checkedId) {
                    // North. initView also runs this logic, so the same fields appear whether
                    // north is selected by the user or by default.
                    case R.id.radioBtn_bei:
                        //北
                        if (bean.detail.getProjectPlanList() != null) {
                            // An empty list does the same: the loop never runs, so the previous
                            // side's text stays visible.
                            if (bean.detail.getProjectPlanList().size() > 0) {
                                // The loop visits entries in order. Each entry that does not match
                                // resets the panel, and the first match fills it and stops the
                                // loop. Example with north selected: for [east, north], index 0
                                // resets to 未完成 and index 1 fills and breaks. For [north, east],
                                // index 0 fills and breaks, and east is never looked at.
                                for (int i = 0; i < bean.detail.getProjectPlanList().size(); i++) {
                                    // The comparison is an exact, case-sensitive string match, so
                                    // "North" would count as a non-matching entry.
                                    if ("north".equals(bean.detail.getProjectPlanList().get(i).getType())) {
                                        // Only the exact string "false" shows the plan. A null or
                                        // any other value takes the 无 branch below.
                                        if ("false".equals(bean.detail.getProjectPlanList().get(i).getNoRoom())) {
                                            // The emptiness test uses the raw deliveryStatus
                                            // field, but the text shown comes from
                                            // deliveryStatusStr. If the raw field is set, the view
                                            // shows the Str value even when that is empty or null.
                                            if (TextUtils.isEmpty(bean.detail.getProjectPlanList().get(i).getDeliveryStatus())) {
                                                tv1.setText("未完成");
                                            } else {
                                                tv1.setText(bean.detail.getProjectPlanList().get(i).getDeliveryStatusStr());
                                            }
                                            // This uses the same raw-field test as tv1, here with
                                            // mainStructure and mainStructureStr.
                                            if (TextUtils.isEmpty(bean.detail.getProjectPlanList().get(i).getMainStructure())) {
                                                tv2.setText("未完成");
                                            } else {
                                                tv2.setText(bean.detail.getProjectPlanList().get(i).getMainStructureStr());
                                            }
                                            // This uses the same raw-field test as tv1, here with
                                            // floor and floorStr.
                                            if (TextUtils.isEmpty(bean.detail.getProjectPlanList().get(i).getFloor())) {
                                                tv3.setText("未完成");
                                            } else {
                                                tv3.setText(bean.detail.getProjectPlanList().get(i).getFloorStr());
                                            }
                                            // tv4 to tv7 and tv9 test only for null. An empty
                                            // string is therefore shown as blank instead of 未完成,
                                            // and the "" + prefix just turns the value into a
                                            // String.
                                            if (bean.detail.getProjectPlanList().get(i).getFloorHeightStr() == null) {
                                                tv4.setText("未完成");
                                            } else {
                                                tv4.setText("" + bean.detail.getProjectPlanList().get(i).getFloorHeightStr());
                                            }

                                            if (bean.detail.getProjectPlanList().get(i).getRoofFormStr() == null) {
                                                tv5.setText("未完成");
                                            } else {
                                                tv5.setText("" + bean.detail.getProjectPlanList().get(i).getRoofFormStr());
                                            }

                                            if (bean.detail.getProjectPlanList().get(i).getWallThicknessStr() == null) {
                                                tv6.setText("未完成");
                                            } else {
                                                tv6.setText("" + bean.detail.getProjectPlanList().get(i).getWallThicknessStr());
                                            }

                                            if (bean.detail.getProjectPlanList().get(i).getEaveSizeStr() == null) {
                                                tv7.setText("未完成");
                                            } else {
                                                tv7.setText("" + bean.detail.getProjectPlanList().get(i).getEaveSizeStr());
                                            }

                                            // Unlike its neighbours, tv8 uses isEmpty. Both null
                                            // and "" show 未完成 here.
                                            if (TextUtils.isEmpty(bean.detail.getProjectPlanList().get(i).getParapetHeightStr())) {
                                                tv8.setText("未完成");
                                            } else {
                                                tv8.setText(bean.detail.getProjectPlanList().get(i).getParapetHeightStr());
                                            }

                                            if (bean.detail.getProjectPlanList().get(i).getGutterStr() == null) {
                                                tv9.setText("未完成");
                                            } else {
                                                tv9.setText("" + bean.detail.getProjectPlanList().get(i).getGutterStr());
                                            }

                                            // The first house entry fills tv10. 未完成 is shown only
                                            // if room count, bathroom count and restaurant layout
                                            // are all empty. Otherwise they are joined, so "3",
                                            // "2" and a layout L give "3个卧室+2个卫生间+L", and a null
                                            // part appears as the text "null". An empty house list
                                            // leaves tv10 unchanged.
                                            if (bean.detail.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().size() > 0) {
                                                if (TextUtils.isEmpty(bean.detail.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRoomNum())
                                                        && TextUtils.isEmpty(bean.detail.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getBathroomNum()) &&
                                                        TextUtils.isEmpty(bean.detail.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr()

                                                        )) {
                                                    tv10.setText("未完成");
                                                } else {
                                                    tv10.setText(bean.detail.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRoomNum() + "个卧室+" +
                                                            bean.detail.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getBathroomNum() + "个卫生间+" +
                                                            bean.detail.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr());
                                                }

                                            }
                                            // The second house entry fills tv11 by the same rule.
                                            // With only one house entry, tv11 keeps its previous
                                            // text.
                                            if (bean.detail.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().size() > 1) {
                                                if (TextUtils.isEmpty(bean.detail.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRoomNum())
                                                        && TextUtils.isEmpty(bean.detail.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getBathroomNum()) &&
                                                        TextUtils.isEmpty(bean.detail.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr()

                                                        )) {
                                                    tv11.setText("未完成");
                                                } else {
                                                    tv11.setText(bean.detail.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRoomNum() + "个卧室+" +
                                                            bean.detail.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getBathroomNum() + "个卫生间+" +
                                                            bean.detail.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr());
                                                }

                                            }


                                            // Empty remarks show as blank rather than 未完成.
                                            if (TextUtils.isEmpty(bean.detail.getProjectPlanList().get(i).getRemarks())) {
                                                tv12.setText("");
                                            } else {
                                                tv12.setText(bean.detail.getProjectPlanList().get(i).getRemarks());
                                            }
                                            // Ends the search at the first matching entry, so any
                                            // later entry of the same type is never shown.
                                            break;
                                        } else {
                                            // A matching entry that is not marked "false" sets all
                                            // twelve views to 无 and also ends the search.
                                            tv1.setText("无");
                                            tv2.setText("无");
                                            tv3.setText("无");
                                            tv4.setText("无");
                                            tv5.setText("无");
                                            tv6.setText("无");
                                            tv7.setText("无");
                                            tv8.setText("无");
                                            tv9.setText("无");
                                            tv10.setText("无");
                                            tv11.setText("无");
                                            tv12.setText("无");
                                            break;
                                        }
                                    } else {
                                        // A non-matching entry resets the panel and lets the loop
                                        // continue. If no entry matches, the panel ends on these
                                        // values: ten 未完成 and blank remarks.
                                        tv1.setText("未完成");
                                        tv2.setText("未完成");
                                        tv3.setText("未完成");
                                        tv4.setText("未完成");
                                        tv5.setText("未完成");
                                        tv6.setText("未完成");
                                        tv7.setText("未完成");
                                        tv8.setText("未完成");
                                        tv9.setText("未完成");
                                        tv10.setText("未完成");
                                        tv11.setText("未完成");
                                        tv12.setText("");
                                    }
                                }
                            }
                        }

                        break;
                    // East. This uses the same procedure as north, with "east" as the type string.
                    case R.id.radioBtn_dong:
                        //东
                        if (bean.detail.getProjectPlanList() != null) {
                            if (bean.detail.getProjectPlanList().size() > 0) {
                                for (int i = 0; i < bean.detail.getProjectPlanList().size(); i++) {
                                    if ("east".equals(bean.detail.getProjectPlanList().get(i).getType())) {
                                        // The "false" test on noRoom works exactly as it does for
                                        // north.
                                        if ("false".equals(bean.detail.getProjectPlanList().get(i).getNoRoom())) {
                                            if (TextUtils.isEmpty(bean.detail.getProjectPlanList().get(i).getDeliveryStatus())) {
                                                tv1.setText("未完成");
                                            } else {
                                                tv1.setText(bean.detail.getProjectPlanList().get(i).getDeliveryStatusStr());
                                            }
                                            if (TextUtils.isEmpty(bean.detail.getProjectPlanList().get(i).getMainStructure())) {
                                                tv2.setText("未完成");
                                            } else {
                                                tv2.setText(bean.detail.getProjectPlanList().get(i).getMainStructureStr());
                                            }
                                            if (TextUtils.isEmpty(bean.detail.getProjectPlanList().get(i).getFloor())) {
                                                tv3.setText("未完成");
                                            } else {
                                                tv3.setText(bean.detail.getProjectPlanList().get(i).getFloorStr());
                                            }
                                            if (bean.detail.getProjectPlanList().get(i).getFloorHeightStr() == null) {
                                                tv4.setText("未完成");
                                            } else {
                                                tv4.setText("" + bean.detail.getProjectPlanList().get(i).getFloorHeightStr());
                                            }

                                            if (bean.detail.getProjectPlanList().get(i).getRoofFormStr() == null) {
                                                tv5.setText("未完成");
                                            } else {
                                                tv5.setText("" + bean.detail.getProjectPlanList().get(i).getRoofFormStr());
                                            }

                                            if (bean.detail.getProjectPlanList().get(i).getWallThicknessStr() == null) {
                                                tv6.setText("未完成");
                                            } else {
                                                tv6.setText("" + bean.detail.getProjectPlanList().get(i).getWallThicknessStr());
                                            }

                                            if (bean.detail.getProjectPlanList().get(i).getEaveSizeStr() == null) {
                                                tv7.setText("未完成");
                                            } else {
                                                tv7.setText("" + bean.detail.getProjectPlanList().get(i).getEaveSizeStr());
                                            }

                                            if (TextUtils.isEmpty(bean.detail.getProjectPlanList().get(i).getParapetHeightStr())) {
                                                tv8.setText("未完成");
                                            } else {
                                                tv8.setText(bean.detail.getProjectPlanList().get(i).getParapetHeightStr());
                                            }

                                            if (bean.detail.getProjectPlanList().get(i).getGutterStr() == null) {
                                                tv9.setText("未完成");
                                            } else {
                                                tv9.setText("" + bean.detail.getProjectPlanList().get(i).getGutterStr());
                                            }

                                            // This builds the house layout text for tv10 the same
                                            // way north does.
                                            if (bean.detail.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().size() > 0) {
                                                if (TextUtils.isEmpty(bean.detail.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRoomNum())
                                                        && TextUtils.isEmpty(bean.detail.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getBathroomNum()) &&
                                                        TextUtils.isEmpty(bean.detail.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr()

                                                        )) {
                                                    tv10.setText("未完成");
                                                } else {
                                                    tv10.setText(bean.detail.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRoomNum() + "个卧室+" +
                                                            bean.detail.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getBathroomNum() + "个卫生间+" +
                                                            bean.detail.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr());
                                                }

                                            }
                                            if (bean.detail.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().size() > 1) {
                                                if (TextUtils.isEmpty(bean.detail.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRoomNum())
                                                        && TextUtils.isEmpty(bean.detail.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getBathroomNum()) &&
                                                        TextUtils.isEmpty(bean.detail.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr()

                                                        )) {
                                                    tv11.setText("未完成");
                                                } else {
                                                    tv11.setText(bean.detail.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRoomNum() + "个卧室+" +
                                                            bean.detail.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getBathroomNum() + "个卫生间+" +
                                                            bean.detail.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr());
                                                }

                                            }


                                            if (TextUtils.isEmpty(bean.detail.getProjectPlanList().get(i).getRemarks())) {
                                                tv12.setText("");
                                            } else {
                                                tv12.setText(bean.detail.getProjectPlanList().get(i).getRemarks());
                                            }
                                            // Stops at the first "east" entry.
                                            break;
                                        } else {
                                            tv1.setText("无");
                                            tv2.setText("无");
                                            tv3.setText("无");
                                            tv4.setText("无");
                                            tv5.setText("无");
                                            tv6.setText("无");
                                            tv7.setText("无");
                                            tv8.setText("无");
                                            tv9.setText("无");
                                            tv10.setText("无");
                                            tv11.setText("无");
                                            tv12.setText("无");
                                            break;
                                        }
                                    } else {
                                        // On a non-matching entry, the reset values are the same
                                        // as north's.
                                        tv1.setText("未完成");
                                        tv2.setText("未完成");
                                        tv3.setText("未完成");
                                        tv4.setText("未完成");
                                        tv5.setText("未完成");
                                        tv6.setText("未完成");
                                        tv7.setText("未完成");
                                        tv8.setText("未完成");
                                        tv9.setText("未完成");
                                        tv10.setText("未完成");
                                        tv11.setText("未完成");
                                        tv12.setText("");
                                    }
                                }
                            }
                        }

                        break;
                    // West. This uses the same procedure, with "west" as the type string.
                    case R.id.radioBtn_xi:
                        //西
                        if (bean.detail.getProjectPlanList() != null) {
                            if (bean.detail.getProjectPlanList().size() > 0) {
                                for (int i = 0; i < bean.detail.getProjectPlanList().size(); i++) {
                                    if ("west".equals(bean.detail.getProjectPlanList().get(i).getType())) {

                                        // Any value other than "false" sends this entry to the 无
                                        // branch.
                                        if ("false".equals(bean.detail.getProjectPlanList().get(i).getNoRoom())) {
                                            if (TextUtils.isEmpty(bean.detail.getProjectPlanList().get(i).getDeliveryStatus())) {
                                                tv1.setText("未完成");
                                            } else {
                                                tv1.setText(bean.detail.getProjectPlanList().get(i).getDeliveryStatusStr());
                                            }
                                            if (TextUtils.isEmpty(bean.detail.getProjectPlanList().get(i).getMainStructure())) {
                                                tv2.setText("未完成");
                                            } else {
                                                tv2.setText(bean.detail.getProjectPlanList().get(i).getMainStructureStr());
                                            }
                                            if (TextUtils.isEmpty(bean.detail.getProjectPlanList().get(i).getFloor())) {
                                                tv3.setText("未完成");
                                            } else {
                                                tv3.setText(bean.detail.getProjectPlanList().get(i).getFloorStr());
                                            }
                                            if (bean.detail.getProjectPlanList().get(i).getFloorHeightStr() == null) {
                                                tv4.setText("未完成");
                                            } else {
                                                tv4.setText("" + bean.detail.getProjectPlanList().get(i).getFloorHeightStr());
                                            }

                                            if (bean.detail.getProjectPlanList().get(i).getRoofFormStr() == null) {
                                                tv5.setText("未完成");
                                            } else {
                                                tv5.setText("" + bean.detail.getProjectPlanList().get(i).getRoofFormStr());
                                            }

                                            if (bean.detail.getProjectPlanList().get(i).getWallThicknessStr() == null) {
                                                tv6.setText("未完成");
                                            } else {
                                                tv6.setText("" + bean.detail.getProjectPlanList().get(i).getWallThicknessStr());
                                            }

                                            if (bean.detail.getProjectPlanList().get(i).getEaveSizeStr() == null) {
                                                tv7.setText("未完成");
                                            } else {
                                                tv7.setText("" + bean.detail.getProjectPlanList().get(i).getEaveSizeStr());
                                            }

                                            if (TextUtils.isEmpty(bean.detail.getProjectPlanList().get(i).getParapetHeightStr())) {
                                                tv8.setText("未完成");
                                            } else {
                                                tv8.setText(bean.detail.getProjectPlanList().get(i).getParapetHeightStr());
                                            }

                                            if (bean.detail.getProjectPlanList().get(i).getGutterStr() == null) {
                                                tv9.setText("未完成");
                                            } else {
                                                tv9.setText("" + bean.detail.getProjectPlanList().get(i).getGutterStr());
                                            }

                                            // This builds the tv10 layout text the same way as the
                                            // other sides.
                                            if (bean.detail.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().size() > 0) {
                                                if (TextUtils.isEmpty(bean.detail.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRoomNum())
                                                        && TextUtils.isEmpty(bean.detail.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getBathroomNum()) &&
                                                        TextUtils.isEmpty(bean.detail.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr()

                                                        )) {
                                                    tv10.setText("未完成");
                                                } else {
                                                    tv10.setText(bean.detail.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRoomNum() + "个卧室+" +
                                                            bean.detail.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getBathroomNum() + "个卫生间+" +
                                                            bean.detail.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr());
                                                }

                                            }
                                            if (bean.detail.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().size() > 1) {
                                                if (TextUtils.isEmpty(bean.detail.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRoomNum())
                                                        && TextUtils.isEmpty(bean.detail.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getBathroomNum()) &&
                                                        TextUtils.isEmpty(bean.detail.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr()

                                                        )) {
                                                    tv11.setText("未完成");
                                                } else {
                                                    tv11.setText(bean.detail.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRoomNum() + "个卧室+" +
                                                            bean.detail.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getBathroomNum() + "个卫生间+" +
                                                            bean.detail.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr());
                                                }

                                            }


                                            if (TextUtils.isEmpty(bean.detail.getProjectPlanList().get(i).getRemarks())) {
                                                tv12.setText("");
                                            } else {
                                                tv12.setText(bean.detail.getProjectPlanList().get(i).getRemarks());
                                            }

                                            // Stops at the first "west" entry.
                                            break;
                                        } else {
                                            tv1.setText("无");
                                            tv2.setText("无");
                                            tv3.setText("无");
                                            tv4.setText("无");
                                            tv5.setText("无");
                                            tv6.setText("无");
                                            tv7.setText("无");
                                            tv8.setText("无");
                                            tv9.setText("无");
                                            tv10.setText("无");
                                            tv11.setText("无");
                                            tv12.setText("无");
                                            break;
                                        }
                                    } else {
                                        // Here a non-matching entry blanks both tv11 and tv12,
                                        // where north and east write 未完成 into tv11.
                                        tv1.setText("未完成");
                                        tv2.setText("未完成");
                                        tv3.setText("未完成");
                                        tv4.setText("未完成");
                                        tv5.setText("未完成");
                                        tv6.setText("未完成");
                                        tv7.setText("未完成");
                                        tv8.setText("未完成");
                                        tv9.setText("未完成");
                                        tv10.setText("未完成");
                                        tv11.setText("");
                                        tv12.setText("");
                                    }
                                }
                            }
                        }
                        break;
                    // South. This uses the same procedure, with "south" as the type string.
                    case R.id.radioBtn_nan:
                        //南
                        if (bean.detail.getProjectPlanList() != null) {
                            if (bean.detail.getProjectPlanList().size() > 0) {
                                for (int i = 0; i < bean.detail.getProjectPlanList().size(); i++) {
                                    if ("south".equals(bean.detail.getProjectPlanList().get(i).getType())) {


                                        // The "false" test on noRoom is the same as on the other
                                        // sides.
                                        if ("false".equals(bean.detail.getProjectPlanList().get(i).getNoRoom())) {
                                            if (TextUtils.isEmpty(bean.detail.getProjectPlanList().get(i).getDeliveryStatus())) {
                                                tv1.setText("未完成");
                                            } else {
                                                tv1.setText(bean.detail.getProjectPlanList().get(i).getDeliveryStatusStr());
                                            }
                                            if (TextUtils.isEmpty(bean.detail.getProjectPlanList().get(i).getMainStructure())) {
                                                tv2.setText("未完成");
                                            } else {
                                                tv2.setText(bean.detail.getProjectPlanList().get(i).getMainStructureStr());
                                            }
                                            if (TextUtils.isEmpty(bean.detail.getProjectPlanList().get(i).getFloor())) {
                                                tv3.setText("未完成");
                                            } else {
                                                tv3.setText(bean.detail.getProjectPlanList().get(i).getFloorStr());
                                            }
                                            if (bean.detail.getProjectPlanList().get(i).getFloorHeightStr() == null) {
                                                tv4.setText("未完成");
                                            } else {
                                                tv4.setText("" + bean.detail.getProjectPlanList().get(i).getFloorHeightStr());
                                            }

                                            if (bean.detail.getProjectPlanList().get(i).getRoofFormStr() == null) {
                                                tv5.setText("未完成");
                                            } else {
                                                tv5.setText("" + bean.detail.getProjectPlanList().get(i).getRoofFormStr());
                                            }

                                            if (bean.detail.getProjectPlanList().get(i).getWallThicknessStr() == null) {
                                                tv6.setText("未完成");
                                            } else {
                                                tv6.setText("" + bean.detail.getProjectPlanList().get(i).getWallThicknessStr());
                                            }

                                            if (bean.detail.getProjectPlanList().get(i).getEaveSizeStr() == null) {
                                                tv7.setText("未完成");
                                            } else {
                                                tv7.setText("" + bean.detail.getProjectPlanList().get(i).getEaveSizeStr());
                                            }

                                            if (TextUtils.isEmpty(bean.detail.getProjectPlanList().get(i).getParapetHeightStr())) {
                                                tv8.setText("未完成");
                                            } else {
                                                tv8.setText(bean.detail.getProjectPlanList().get(i).getParapetHeightStr());
                                            }

                                            if (bean.detail.getProjectPlanList().get(i).getGutterStr() == null) {
                                                tv9.setText("未完成");
                                            } else {
                                                tv9.setText("" + bean.detail.getProjectPlanList().get(i).getGutterStr());
                                            }

                                            if (bean.detail.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().size() > 0) {
                                                if (TextUtils.isEmpty(bean.detail.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRoomNum())
                                                        && TextUtils.isEmpty(bean.detail.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getBathroomNum()) &&
                                                        TextUtils.isEmpty(bean.detail.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr()

                                                        )) {
                                                    tv10.setText("未完成");
                                                } else {
                                                    tv10.setText(bean.detail.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRoomNum() + "个卧室+" +
                                                            bean.detail.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getBathroomNum() + "个卫生间+" +
                                                            bean.detail.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr());
                                                }

                                            }
                                            if (bean.detail.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().size() > 1) {
                                                if (TextUtils.isEmpty(bean.detail.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRoomNum())
                                                        && TextUtils.isEmpty(bean.detail.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getBathroomNum()) &&
                                                        TextUtils.isEmpty(bean.detail.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr()

                                                        )) {
                                                    tv11.setText("未完成");
                                                } else {
                                                    tv11.setText(bean.detail.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRoomNum() + "个卧室+" +
                                                            bean.detail.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getBathroomNum() + "个卫生间+" +
                                                            bean.detail.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr());
                                                }

                                            }


                                            if (TextUtils.isEmpty(bean.detail.getProjectPlanList().get(i).getRemarks())) {
                                                tv12.setText("");
                                            } else {
                                                tv12.setText(bean.detail.getProjectPlanList().get(i).getRemarks());
                                            }
                                            // Stops at the first "south" entry.
                                            break;
                                        } else {
                                            tv1.setText("无");
                                            tv2.setText("无");
                                            tv3.setText("无");
                                            tv4.setText("无");
                                            tv5.setText("无");
                                            tv6.setText("无");
                                            tv7.setText("无");
                                            tv8.setText("无");
                                            tv9.setText("无");
                                            tv10.setText("无");
                                            tv11.setText("无");
                                            tv12.setText("无");
                                            break;
                                        }
                                    } else {
                                        // Like west, a non-matching entry blanks tv11 and tv12.
                                        tv1.setText("未完成");
                                        tv2.setText("未完成");
                                        tv3.setText("未完成");
                                        tv4.setText("未完成");
                                        tv5.setText("未完成");
                                        tv6.setText("未完成");
                                        tv7.setText("未完成");
                                        tv8.setText("未完成");
                                        tv9.setText("未完成");
                                        tv10.setText("未完成");
                                        tv12.setText("");
                                        tv11.setText("");
                                    }
                                }
                            }
                        }
                        break;
                }
            }
        });
    }

    /**
     * Cancels the pending detail request so that its handler cannot write to views after the
     * activity is destroyed.
     */
    @Override
    public void onDestroy() {
        // The subscription is assigned in getData, which onCreate calls. The null check covers the
        // case where that assignment never happened.
        if (detailSubscription != null) {
            detailSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * Only records the outcome and shows a toast. No download is started from here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_EXTERNAL_STORAGE:
                // Only the first result is checked, and that is READ_EXTERNAL_STORAGE. An empty
                // grant array, which Android returns when the prompt is cancelled, counts as
                // denied.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    havePermission = true;
                    Toast.makeText(this, "授权成功！", Toast.LENGTH_SHORT).show();
                } else {
                    havePermission = false;
                    Toast.makeText(this, "授权被拒绝！", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }



    /**
     * Asks the server to set up a call between userCode and desginZid. On success it shows a
     * dialog with the returned middle number and dials that number when the user confirms. The
     * request is not stored in a field, so onDestroy does not cancel it.
     */
    private void getDistributionPhone(String userCode, String desginZid, String type) {
        //创建一个构造工厂
        APIFactory factory = new APIFactory();
        //传入接口类
        APIService api = factory.create(APIService.class);
        //创建参数
        HashMap<String, String> param = new HashMap<>();
        // These three keys make up the whole request. enCodeParamForRetrofit encodes them together
        // before sending.
        param.put("callUserId", userCode);
        param.put("answer", desginZid);
        param.put("type", type);
        //发网络请求
        api.distributionPhone(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                App.requestType,
                App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The data is decrypted before the code is checked, so decryption runs
                        // even for responses that are then ignored.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        // Codes other than 1001 are dropped with no message to the user.
                        if (rbResponse.code == 1001) {
                            // This local bean is a different bean from the activity's
                            // ItemDetailBean field and hides it inside this callback.
                            DistributionPhoneBean bean = new Gson().fromJson(s, DistributionPhoneBean.class);
                            // Success is the string "true". Any other value, including null, takes
                            // the message branch.
                            if ("true".equals(bean.result.success)) {
                                String middleNumber = bean.result.middleNumber;
                                // mContext is cast to Activity for the dialog. middleNumber is
                                // captured by the listener and dialled only when the user
                                // confirms.
                                DialogUtils.showCallDialogView((Activity) mContext, middleNumber, new DialogUtils.OnDialogListener() {
                                    @Override
                                    public void onListener(View v) {
                                        AppHelper.callPhone(middleNumber);
                                    }
                                });
                                LogUtils.iFull("添加浏览数据 = " + s);
                            } else {
                                // Shows the server's message when it declines to give a number.
                                ToastUtil.show(bean.result.msg);
                            }

                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Any network or parsing failure ends up here.
                        ToastUtil.show("获取号码失败");
                    }
                });
    }

    /**
     * Loads the stage detail with projectStageId and fills both adapters and the header. The
     * progress shown here is cleared in the response and error handlers.
     */
    private void getData() {
        // The progress indicator is shown before the request starts.
        showProgress();
        //创建参数
        HashMap<String, String> param = new HashMap<>();
        // projectStageId is the only parameter.
        param.put("projectStageId", projectStageId);
        //创建一个构造工厂
        APIFactory factory = new APIFactory();
        //传入接口类
        APIService api = factory.create(APIService.class);
        //发网络请求
        detailSubscription = api.projectDetail2(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                App.requestType,
                App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The progress and refresh state are cleared before the code is checked,
                        // so both success and server errors clear them.
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            // Data is decrypted only for 1001 responses, then logged and parsed.
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("projectDetail--",s);
                            // From here on, the phone tap and the radio listener are active. A
                            // later call to getData replaces this object.
                            bean = new Gson().fromJson(s, ItemDetailBean.class);
                            // When bhList is null, the adapter keeps its previous list and
                            // listDTOS still points at it.
                            if (bean.detail.bhList != null) {
                                listDTOS = bean.detail.bhList;
                                stepAdapter.setData(listDTOS, "");
                            }
                            // The same rule applies to odlist and the drawing adapter.
                            if (bean.detail.odlist != null) {
                                listData = bean.detail.odlist;
                                desginPicAdapter.setData(listData);
                            }
                            // Runs after both adapters are updated. It needs bean.detail and its
                            // customer to be non-null.
                            initView();
                        } else {
                            // On a server error, bean keeps its earlier value, which is null on
                            // the first load, so the tap handlers stay inactive.
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A network or parsing failure only clears the progress and shows no
                        // message.
                        dismiss();
                        setCancleState();
                    }
                });
    }

    /**
     * Fills the header from bean.detail and shows the north plan, so it must only be called after
     * bean has been set from a 1001 response.
     */
    private void initView() {
        project_name_tv.setText(bean.detail.getProjectNumber());
        type_tv.setText(bean.detail.getStageType());
        owner_name.setText("业主姓名：" + bean.detail.getCustomer().getCustomerName());
        // The address parts are joined with no separators, and a null part is shown as "null". For
        // example, city "A", district "B", town "C", country "D" and address "E" give
        // "项目位置：ABCDE".
        location_tv.setText("项目位置：" + bean.detail.getCustomer().getCityName() + bean.detail.getCustomer().getDistrictName() + bean.detail.getCustomer().getTownName() + bean.detail.getCustomer().getCountryName() + bean.detail.getCustomer().getDetailAddress());
        owner_phone2.setText("销售："+bean.detail.getSale());
        tiem_tv.setText("订单时间：" + StringUtils.timedate3(bean.detail.getCreateDate()));
        // Without a plan list, no radio button is checked here and the plan views keep their
        // layout text.
        if (bean.detail.getProjectPlanList() != null) {
            // Checked before filling. If this changes the selection, the listener's north case
            // runs first, and the loop below then writes the panel again.
            radioBtn_bei.setChecked(true);
            if (bean.detail.getProjectPlanList().size() > 0) {
                // This follows the listener's north case, with two differences: the 无 branch
                // blanks tv11 and leaves tv12 unchanged, and a non-matching entry blanks tv11 and
                // leaves tv12 unchanged.
                for (int i = 0; i < bean.detail.getProjectPlanList().size(); i++) {
                    if ("north".equals(bean.detail.getProjectPlanList().get(i).getType())) {
                        if ("false".equals(bean.detail.getProjectPlanList().get(i).getNoRoom())) {
                            if (TextUtils.isEmpty(bean.detail.getProjectPlanList().get(i).getDeliveryStatus())) {
                                tv1.setText("未完成");
                            } else {
                                tv1.setText(bean.detail.getProjectPlanList().get(i).getDeliveryStatusStr());
                            }
                            if (TextUtils.isEmpty(bean.detail.getProjectPlanList().get(i).getMainStructure())) {
                                tv2.setText("未完成");
                            } else {
                                tv2.setText(bean.detail.getProjectPlanList().get(i).getMainStructureStr());
                            }
                            if (TextUtils.isEmpty(bean.detail.getProjectPlanList().get(i).getFloor())) {
                                tv3.setText("未完成");
                            } else {
                                tv3.setText(bean.detail.getProjectPlanList().get(i).getFloorStr());
                            }
                            if (bean.detail.getProjectPlanList().get(i).getFloorHeightStr() == null) {
                                tv4.setText("未完成");
                            } else {
                                tv4.setText("" + bean.detail.getProjectPlanList().get(i).getFloorHeightStr());
                            }

                            if (bean.detail.getProjectPlanList().get(i).getRoofFormStr() == null) {
                                tv5.setText("未完成");
                            } else {
                                tv5.setText("" + bean.detail.getProjectPlanList().get(i).getRoofFormStr());
                            }

                            if (bean.detail.getProjectPlanList().get(i).getWallThicknessStr() == null) {
                                tv6.setText("未完成");
                            } else {
                                tv6.setText("" + bean.detail.getProjectPlanList().get(i).getWallThicknessStr());
                            }

                            if (bean.detail.getProjectPlanList().get(i).getEaveSizeStr() == null) {
                                tv7.setText("未完成");
                            } else {
                                tv7.setText("" + bean.detail.getProjectPlanList().get(i).getEaveSizeStr());
                            }

                            if (TextUtils.isEmpty(bean.detail.getProjectPlanList().get(i).getParapetHeightStr())) {
                                tv8.setText("未完成");
                            } else {
                                tv8.setText(bean.detail.getProjectPlanList().get(i).getParapetHeightStr());
                            }

                            if (bean.detail.getProjectPlanList().get(i).getGutterStr() == null) {
                                tv9.setText("未完成");
                            } else {
                                tv9.setText("" + bean.detail.getProjectPlanList().get(i).getGutterStr());
                            }

                            if (bean.detail.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().size() > 0) {
                                if (TextUtils.isEmpty(bean.detail.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRoomNum())
                                        && TextUtils.isEmpty(bean.detail.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getBathroomNum()) &&
                                        TextUtils.isEmpty(bean.detail.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr()

                                        )) {
                                    tv10.setText("未完成");
                                } else {
                                    tv10.setText(bean.detail.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRoomNum() + "个卧室+" +
                                            bean.detail.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getBathroomNum() + "个卫生间+" +
                                            bean.detail.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr());
                                }

                            }
                            if (bean.detail.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().size() > 1) {
                                if (TextUtils.isEmpty(bean.detail.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRoomNum())
                                        && TextUtils.isEmpty(bean.detail.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getBathroomNum()) &&
                                        TextUtils.isEmpty(bean.detail.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr()

                                        )) {
                                    tv11.setText("未完成");
                                } else {
                                    tv11.setText(bean.detail.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRoomNum() + "个卧室+" +
                                            bean.detail.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getBathroomNum() + "个卫生间+" +
                                            bean.detail.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr());
                                }

                            }


                            if (TextUtils.isEmpty(bean.detail.getProjectPlanList().get(i).getRemarks())) {
                                tv12.setText("");
                            } else {
                                tv12.setText(bean.detail.getProjectPlanList().get(i).getRemarks());
                            }
                            // Stops at the first "north" entry, as the listener does.
                            break;
                        } else {
                            // For a north entry not marked "false", tv1 to tv10 show 无, tv11 is
                            // blanked and tv12 is left unchanged.
                            tv1.setText("无");
                            tv2.setText("无");
                            tv3.setText("无");
                            tv4.setText("无");
                            tv5.setText("无");
                            tv6.setText("无");
                            tv7.setText("无");
                            tv8.setText("无");
                            tv9.setText("无");
                            tv10.setText("无");
                            tv11.setText("");
                            break;
                        }
                    } else {
                        // Resets the panel for each non-north entry. If a later entry is north, it
                        // overwrites these values.
                        tv1.setText("未完成");
                        tv2.setText("未完成");
                        tv3.setText("未完成");
                        tv4.setText("未完成");
                        tv5.setText("未完成");
                        tv6.setText("未完成");
                        tv7.setText("未完成");
                        tv8.setText("未完成");
                        tv9.setText("未完成");
                        tv10.setText("未完成");
                        tv11.setText("");
                    }
                }
            }
        }

    }


}
