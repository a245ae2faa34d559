/*
 * Shows one customer's project details and lets the user choose an order type, an interior-design
 * option and custom drawings, then submit an order. Each time the screen resumes, getData fetches
 * the customer detail, decrypts and parses it into bean, and initView fills in the address, the
 * site state, the photos and the north-side plan. The direction radio group then redraws the plan
 * for north, east, south or west from that same bean. Tapping the order-type label calls getPirce,
 * and its response opens showOrderTypeDialog; for a custom type, taps on the drawing grid combine
 * with the plan-view item to set customDrawings and the shown price. submitData checks the inputs
 * and posts them, and all three requests run on the io scheduler, handle results on the main
 * thread and treat response code 1001 as success.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.CustomerDetailBean;
import com.zensavan.huajianzhucrm.javabean.PriceEntity;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.listener.OnItemClickListener;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.activity.gridview.Model;
import com.zensavan.huajianzhucrm.ui.adapter.GohotAdapter1;
import com.zensavan.huajianzhucrm.ui.adapter.PicListAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.SelectNameAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.SelectNameAdapter2;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.SPUitl;
import com.zensavan.huajianzhucrm.utils.ToastUtil;
import com.zensavan.huajianzhucrm.widget.MyGridLayoutManager;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Its state is a set of string and price fields that the dialogs write and submitData reads, plus
 * bean, the parsed customer detail that both initView and the direction radio group display. The
 * members used here but not declared here are providerLayoutId's caller, mContext, showProgress,
 * dismiss and setCancleState, all of which come from SwipeRefreshBaseActivity.
 */
public class CreateOrderActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.finish_back_img)
    ImageView finish_back_img;
    @Bind(R.id.location_tv)
    TextView location_tv;
    @Bind(R.id.owner_name)
    TextView owner_name;
    @Bind(R.id.owner_phone)
    TextView owner_phone;
    @Bind(R.id.owner_phone2)
    TextView owner_phone2;

    /**
     * The north option; initView checks it from code, so the group's listener can draw the north
     * plan whenever plan data arrives.
     */
    @Bind(R.id.radioBtn_bei)
    RadioButton radioBtn_bei;

    /**
     * initView adds units to these three labels: metres for both spans and square metres for the
     * total area, so a span of 12.5 reads 12.5m and an area of 90 reads 90m².
     */
    @Bind(R.id.eastWestSpan_tv)
    TextView eastWestSpan_tv;
    @Bind(R.id.northSouthSpan_tv)
    TextView northSouthSpan_tv;
    @Bind(R.id.totalArea_tv)
    TextView totalArea_tv;
    /**
     * tv1 to tv12 make up the per-direction plan panel and are filled in this order: delivery
     * status, main structure, floor, floor height, roof form, wall thickness, eave size, parapet
     * height, gutter, first house entry, second house entry and remarks.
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
     * houseState_tv and remarks_tv, like the four direction count labels below, take subjectState
     * strings as they are, with no suffix and no placeholder.
     */
    @Bind(R.id.houseState_tv)
    TextView houseState_tv;
    @Bind(R.id.remarks_tv)
    TextView remarks_tv;
    @Bind(R.id.northNum_tv)
    TextView northNum_tv;
    @Bind(R.id.southNum_tv)
    TextView southNum_tv;
    @Bind(R.id.westNum_tv)
    TextView westNum_tv;
    @Bind(R.id.eastNum_tv)
    TextView eastNum_tv;
    /**
     * Shows the chosen interior-design label; onCreate sets it to the still-empty initial text,
     * and only the interior-design dialog's OK button changes it afterwards.
     */
    @Bind(R.id.car_time_tv)
    TextView car_time_tv;

    /**
     * The project number the user types; submitData refuses to send the order while it is empty.
     */
    @Bind(R.id.et_order_number)
    EditText et_order_number;
    /**
     * Shows the chosen order type's name; tapping it starts the price request rather than opening
     * a picker directly.
     */
    @Bind(R.id.order_type_tv)
    TextView order_type_tv;
    /**
     * Direction selector; the listener set in onCreate redraws tv1 to tv12 from bean for whichever
     * direction is checked.
     */
    @Bind(R.id.radio_group)
    RadioGroup radio_group;
    /**
     * Container for the site photos; initView shows it only when subjectState has at least one
     * non-empty image string and hides it otherwise.
     */
    @Bind(R.id.current_situation_pic_ly)
    LinearLayout current_situation_pic_ly;
    /**
     * Three-column photo grid filled from listPic by initView.
     */
    @Bind(R.id.current_situation_pic_lv)
    RecyclerView current_situation_pic_lv;
    /**
     * Three-column grid of custom drawing items driven by adapter1; it matters only while more_ly
     * is visible for a custom order type.
     */
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Shows "+N" with the total photo count when there are more than three photos, so four photos
     * read "+4"; with three or fewer it is hidden.
     */
    @Bind(R.id.current_situation_pic_number)
    TextView current_situation_pic_number;

    /**
     * Grid adapter for the custom drawing items; it starts with the empty customList and gets the
     * chosen entry's items through setData.
     */
    private GohotAdapter1 adapter1;


    /**
     * The stored user's id, or empty when no local user is stored; getData and submitData both
     * send it as userId.
     */
    private String zid = "";
    private String stageType = "";
    /**
     * orderType holds the code of the chosen price entry and is what the server receives;
     * orderTypeStr holds its display name and is what submitData checks for emptiness.
     */
    private String orderType = "";
    private String orderTypeStr = "";

    /**
     * Read once from the launching intent, then passed to the three edit screens and to every
     * request.
     */
    private String customerId = "";
    /**
     * Starts as "0", so submitData's interior-design check passes even if the dialog is never
     * opened; the dialog overwrites it together with isInteriorDesignStr, the label text.
     */
    private String isInteriorDesign = "0";
    private String isInteriorDesignStr = "";
    /**
     * picStr keeps the joined raw image string built in initView; picString is the same text with
     * every "|" turned into ",".
     */
    private String picStr = "";
    private String picString = "";

    /**
     * Photo URLs for the grid; each initView clears and refills it, so repeated resumes do not
     * pile up duplicates.
     */
    private ArrayList<String> listPic = new ArrayList<>();

    /**
     * Options for the interior-design dialog; a fresh list is built on every tap of its label.
     */
    private List<Model> listData2 = new ArrayList<>();
    /**
     * Items of the custom price entry; replaced with the chosen entry's list when a custom type is
     * selected.
     */
    private List<PriceEntity.PriceDTO.CustomListDTO> customList = new ArrayList<>();
    /**
     * Comma-separated drawing codes sent on submit. Picking a non-custom type empties it; the grid
     * callback sets it, and the plan-view item sets it only while it is still empty.
     */
    private String customDrawings = "";
    /**
     * The last price list returned by getPirce, handed to showOrderTypeDialog.
     */
    private List<PriceEntity.PriceDTO> listPrice = new ArrayList<>();
    /**
     * Parsed customer detail; it stays null until the first getData succeeds, which is why the
     * radio listener returns early on null.
     */
    private CustomerDetailBean bean;
    /**
     * prc is the shown total, money the plan-view item's price and code its code plus a trailing
     * comma. prc starts at zero, which lets showOrderTypeDialog seed it from money on the first
     * custom pick.
     */
    private Double prc = 0.00;
    private String code = "";
    private Double money = 0.00;

    /**
     * Supplies the layout resource that the base activity uses for this screen.
     */
    @Override
    public int providerLayoutId() {
        return R.layout.activity_create_order;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The bound views used below are first touched here, after super.onCreate.
        super.onCreate(savedInstanceState);

        // zid stays empty when no local user is stored; otherwise getLocalUser is read again to
        // reach the user's id.
        if (SPUitl.getLocalUser() == null) {
            zid = "";
        } else {
            zid = SPUitl.getLocalUser().getUser().getZid();
        }


        // getStringExtra returns null when the extra is absent, which replaces the empty default
        // here.
        customerId = getIntent().getStringExtra("customerId");
        // isInteriorDesignStr is still empty at this point, so the label starts blank and stays so
        // until the dialog's OK button is pressed.
        car_time_tv.setText(isInteriorDesignStr);
        // Each case runs the same lookup with a different type string: north, east, south or west.
        // It walks getProjectPlanList in order. Every entry of another type first resets the panel
        // to 未完成, and the first matching entry fills the panel and breaks out of the loop, so
        // entries after the match are never read. If no entry matches, the panel ends as all 未完成
        // with tv12 blank.
        radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The group can be changed before getData has produced bean; in that case the
                // labels are left as they are.
                if (bean == null) {
                    return;
                }
                // Only the four direction ids are handled; any other checked id leaves the panel
                // unchanged.
                switch (checkedId) {
                    case R.id.radioBtn_bei:
                        // With a null or empty plan list none of the code below runs, so the
                        // labels keep whatever the previous direction showed.
                        if (bean.getProjectPlanList() != null && bean.getProjectPlanList().size() > 0) {
                            for (int i = 0; i < bean.getProjectPlanList().size(); i++) {
                                // The constant is on the left of equals, so a null type simply
                                // counts as a non-match.
                                if ("north".equals(bean.getProjectPlanList().get(i).getType())) {
                                    // Only the exact string "false" counts as having rooms; any
                                    // other noRoom value, null included, takes the branch that
                                    // writes 无 into every label.
                                    if ("false".equals(bean.getProjectPlanList().get(i).getNoRoom())) {
                                        // The emptiness test is made on the raw delivery status
                                        // while the text shown comes from its Str form; tv2 and
                                        // tv3 follow the same pattern.
                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getDeliveryStatus())) {
                                            tv1.setText("未完成");
                                        } else {
                                            tv1.setText(bean.getProjectPlanList().get(i).getDeliveryStatusStr());
                                        }
                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getMainStructure())) {
                                            tv2.setText("未完成");
                                        } else {
                                            tv2.setText(bean.getProjectPlanList().get(i).getMainStructureStr());
                                        }
                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getFloor())) {
                                            tv3.setText("未完成");
                                        } else {
                                            tv3.setText(bean.getProjectPlanList().get(i).getFloorStr());
                                        }
                                        // tv4 to tv7 and tv9 fall back to 未完成 only on null, so an
                                        // empty Str value shows as blank; tv8 uses isEmpty and so
                                        // falls back on an empty value too.
                                        if (bean.getProjectPlanList().get(i).getFloorHeightStr() == null) {
                                            tv4.setText("未完成");
                                        } else {
                                            tv4.setText("" + bean.getProjectPlanList().get(i).getFloorHeightStr());
                                        }
                                        if (bean.getProjectPlanList().get(i).getRoofFormStr() == null) {
                                            tv5.setText("未完成");
                                        } else {
                                            tv5.setText("" + bean.getProjectPlanList().get(i).getRoofFormStr());
                                        }
                                        if (bean.getProjectPlanList().get(i).getWallThicknessStr() == null) {
                                            tv6.setText("未完成");
                                        } else {
                                            tv6.setText("" + bean.getProjectPlanList().get(i).getWallThicknessStr());
                                        }
                                        if (bean.getProjectPlanList().get(i).getEaveSizeStr() == null) {
                                            tv7.setText("未完成");
                                        } else {
                                            tv7.setText("" + bean.getProjectPlanList().get(i).getEaveSizeStr());
                                        }
                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getParapetHeightStr())) {
                                            tv8.setText("未完成");
                                        } else {
                                            tv8.setText(bean.getProjectPlanList().get(i).getParapetHeightStr());
                                        }
                                        if (bean.getProjectPlanList().get(i).getGutterStr() == null) {
                                            tv9.setText("未完成");
                                        } else {
                                            tv9.setText("" + bean.getProjectPlanList().get(i).getGutterStr());
                                        }
                                        // Only the first two house entries are shown, index 0 in
                                        // tv10 and index 1 in tv11. When the list is shorter, the
                                        // label is left as it was; with one entry, tv11 keeps what
                                        // an earlier iteration or an earlier selection wrote.
                                        if (bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().size() > 0) {
                                            // 未完成 appears only when room count, bathroom count and
                                            // restaurant layout are all empty; otherwise the three
                                            // are joined, so "3", "2" and a layout text L give
                                            // "3个卧室+2个卫生间+L".
                                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRoomNum()) && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getBathroomNum()) && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr())) {
                                                tv10.setText("未完成");
                                            } else {
                                                tv10.setText(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRoomNum() + "个卧室+" +
                                                        bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getBathroomNum() + "个卫生间+" +
                                                        bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr());
                                            }
                                        }

                                        // The same rule applied to the second house entry, with
                                        // the result written to tv11.
                                        if (bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().size() > 1) {
                                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRoomNum()) && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getBathroomNum()) && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr())) {
                                                tv11.setText("未完成");
                                            } else {
                                                tv11.setText(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRoomNum() + "个卧室+" +
                                                        bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getBathroomNum() + "个卫生间+" +
                                                        bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr());
                                            }

                                        }

                                        // Empty remarks show as blank here, not as 未完成.
                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getRemarks())) {
                                            tv12.setText("");
                                        } else {
                                            tv12.setText(bean.getProjectPlanList().get(i).getRemarks());
                                        }

                                    } else {
                                        // A direction marked as having no rooms shows 无 in all
                                        // twelve labels.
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
                                    }
                                    // Stops at the first entry of this type; any later entries of
                                    // the same type are ignored.
                                    break;

                                } else {
                                    // Runs for each entry of another type that comes before the
                                    // match. If a match follows, its values overwrite these,
                                    // except in labels it skips, such as tv10 or tv11 when the
                                    // house list is short.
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
                        break;
                    // Same lookup as the north case, using the type "east".
                    case R.id.radioBtn_dong:
                        if (bean.getProjectPlanList() != null && bean.getProjectPlanList().size() > 0) {
                            for (int i = 0; i < bean.getProjectPlanList().size(); i++) {
                                if ("east".equals(bean.getProjectPlanList().get(i).getType())) {
                                    if ("false".equals(bean.getProjectPlanList().get(i).getNoRoom())) {
                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getDeliveryStatus())) {
                                            tv1.setText("未完成");
                                        } else {
                                            tv1.setText(bean.getProjectPlanList().get(i).getDeliveryStatusStr());
                                        }
                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getMainStructure())) {
                                            tv2.setText("未完成");
                                        } else {
                                            tv2.setText(bean.getProjectPlanList().get(i).getMainStructureStr());
                                        }
                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getFloor())) {
                                            tv3.setText("未完成");
                                        } else {
                                            tv3.setText(bean.getProjectPlanList().get(i).getFloorStr());
                                        }
                                        if (bean.getProjectPlanList().get(i).getFloorHeightStr() == null) {
                                            tv4.setText("未完成");
                                        } else {
                                            tv4.setText("" + bean.getProjectPlanList().get(i).getFloorHeightStr());
                                        }
                                        if (bean.getProjectPlanList().get(i).getRoofFormStr() == null) {
                                            tv5.setText("未完成");
                                        } else {
                                            tv5.setText("" + bean.getProjectPlanList().get(i).getRoofFormStr());
                                        }
                                        if (bean.getProjectPlanList().get(i).getWallThicknessStr() == null) {
                                            tv6.setText("未完成");
                                        } else {
                                            tv6.setText("" + bean.getProjectPlanList().get(i).getWallThicknessStr());
                                        }
                                        if (bean.getProjectPlanList().get(i).getEaveSizeStr() == null) {
                                            tv7.setText("未完成");
                                        } else {
                                            tv7.setText("" + bean.getProjectPlanList().get(i).getEaveSizeStr());
                                        }
                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getParapetHeightStr())) {
                                            tv8.setText("未完成");
                                        } else {
                                            tv8.setText(bean.getProjectPlanList().get(i).getParapetHeightStr());
                                        }
                                        if (bean.getProjectPlanList().get(i).getGutterStr() == null) {
                                            tv9.setText("未完成");
                                        } else {
                                            tv9.setText("" + bean.getProjectPlanList().get(i).getGutterStr());
                                        }
                                        if (bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().size() > 0) {
                                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRoomNum()) && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getBathroomNum()) && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr())) {
                                                tv10.setText("未完成");
                                            } else {
                                                tv10.setText(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRoomNum() + "个卧室+" + bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getBathroomNum() + "个卫生间+" + bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr());
                                            }
                                        }

                                        if (bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().size() > 1) {
                                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRoomNum()) && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getBathroomNum()) && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr())) {
                                                tv11.setText("未完成");
                                            } else {
                                                tv11.setText(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRoomNum() + "个卧室+" + bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getBathroomNum() + "个卫生间+" + bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr());
                                            }

                                        }

                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getRemarks())) {
                                            tv12.setText("");
                                        } else {
                                            tv12.setText(bean.getProjectPlanList().get(i).getRemarks());
                                        }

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
                                    }
                                    break;
                                } else {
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
                        break;
                    // Same lookup using the type "south"; here the no-match reset blanks tv11
                    // instead of marking it 未完成.
                    case R.id.radioBtn_nan:
                        if (bean.getProjectPlanList() != null && bean.getProjectPlanList().size() > 0) {
                            for (int i = 0; i < bean.getProjectPlanList().size(); i++) {
                                if ("south".equals(bean.getProjectPlanList().get(i).getType())) {
                                    if ("false".equals(bean.getProjectPlanList().get(i).getNoRoom())) {
                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getDeliveryStatus())) {
                                            tv1.setText("未完成");
                                        } else {
                                            tv1.setText(bean.getProjectPlanList().get(i).getDeliveryStatusStr());
                                        }
                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getMainStructure())) {
                                            tv2.setText("未完成");
                                        } else {
                                            tv2.setText(bean.getProjectPlanList().get(i).getMainStructureStr());
                                        }
                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getFloor())) {
                                            tv3.setText("未完成");
                                        } else {
                                            tv3.setText(bean.getProjectPlanList().get(i).getFloorStr());
                                        }
                                        if (bean.getProjectPlanList().get(i).getFloorHeightStr() == null) {
                                            tv4.setText("未完成");
                                        } else {
                                            tv4.setText("" + bean.getProjectPlanList().get(i).getFloorHeightStr());
                                        }
                                        if (bean.getProjectPlanList().get(i).getRoofFormStr() == null) {
                                            tv5.setText("未完成");
                                        } else {
                                            tv5.setText("" + bean.getProjectPlanList().get(i).getRoofFormStr());
                                        }
                                        if (bean.getProjectPlanList().get(i).getWallThicknessStr() == null) {
                                            tv6.setText("未完成");
                                        } else {
                                            tv6.setText("" + bean.getProjectPlanList().get(i).getWallThicknessStr());
                                        }

                                        if (bean.getProjectPlanList().get(i).getEaveSizeStr() == null) {
                                            tv7.setText("未完成");
                                        } else {
                                            tv7.setText("" + bean.getProjectPlanList().get(i).getEaveSizeStr());
                                        }
                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getParapetHeightStr())) {
                                            tv8.setText("未完成");
                                        } else {
                                            tv8.setText(bean.getProjectPlanList().get(i).getParapetHeightStr());
                                        }
                                        if (bean.getProjectPlanList().get(i).getGutterStr() == null) {
                                            tv9.setText("未完成");
                                        } else {
                                            tv9.setText("" + bean.getProjectPlanList().get(i).getGutterStr());
                                        }
                                        if (bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().size() > 0) {
                                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRoomNum()) && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getBathroomNum()) && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr())) {
                                                tv10.setText("未完成");
                                            } else {
                                                tv10.setText(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRoomNum() + "个卧室+" + bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getBathroomNum() + "个卫生间+" + bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr());
                                            }
                                        }

                                        if (bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().size() > 1) {
                                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRoomNum()) && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getBathroomNum()) && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr())) {
                                                tv11.setText("未完成");
                                            } else {
                                                tv11.setText(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRoomNum() + "个卧室+" + bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getBathroomNum() + "个卫生间+" + bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr());
                                            }

                                        }

                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getRemarks())) {
                                            tv12.setText("");
                                        } else {
                                            tv12.setText(bean.getProjectPlanList().get(i).getRemarks());
                                        }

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
                                    }
                                    break;

                                } else {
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
                        break;
                    // Same lookup using the type "west"; as in the south case, the no-match reset
                    // blanks tv11.
                    case R.id.radioBtn_xi:
                        if (bean.getProjectPlanList() != null && bean.getProjectPlanList().size() > 0) {
                            for (int i = 0; i < bean.getProjectPlanList().size(); i++) {
                                if ("west".equals(bean.getProjectPlanList().get(i).getType())) {
                                    if ("false".equals(bean.getProjectPlanList().get(i).getNoRoom())) {
                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getDeliveryStatus())) {
                                            tv1.setText("未完成");
                                        } else {
                                            tv1.setText(bean.getProjectPlanList().get(i).getDeliveryStatusStr());
                                        }
                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getMainStructure())) {
                                            tv2.setText("未完成");
                                        } else {
                                            tv2.setText(bean.getProjectPlanList().get(i).getMainStructureStr());
                                        }
                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getFloor())) {
                                            tv3.setText("未完成");
                                        } else {
                                            tv3.setText(bean.getProjectPlanList().get(i).getFloorStr());
                                        }
                                        if (bean.getProjectPlanList().get(i).getFloorHeightStr() == null) {
                                            tv4.setText("未完成");
                                        } else {
                                            tv4.setText("" + bean.getProjectPlanList().get(i).getFloorHeightStr());
                                        }
                                        if (bean.getProjectPlanList().get(i).getRoofFormStr() == null) {
                                            tv5.setText("未完成");
                                        } else {
                                            tv5.setText("" + bean.getProjectPlanList().get(i).getRoofFormStr());
                                        }
                                        if (bean.getProjectPlanList().get(i).getWallThicknessStr() == null) {
                                            tv6.setText("未完成");
                                        } else {
                                            tv6.setText("" + bean.getProjectPlanList().get(i).getWallThicknessStr());
                                        }
                                        if (bean.getProjectPlanList().get(i).getEaveSizeStr() == null) {
                                            tv7.setText("未完成");
                                        } else {
                                            tv7.setText("" + bean.getProjectPlanList().get(i).getEaveSizeStr());
                                        }
                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getParapetHeightStr())) {
                                            tv8.setText("未完成");
                                        } else {
                                            tv8.setText(bean.getProjectPlanList().get(i).getParapetHeightStr());
                                        }
                                        if (bean.getProjectPlanList().get(i).getGutterStr() == null) {
                                            tv9.setText("未完成");
                                        } else {
                                            tv9.setText("" + bean.getProjectPlanList().get(i).getGutterStr());
                                        }
                                        if (bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().size() > 0) {
                                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRoomNum()) && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getBathroomNum()) && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr())) {
                                                tv10.setText("未完成");
                                            } else {
                                                tv10.setText(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRoomNum() + "个卧室+" + bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getBathroomNum() + "个卫生间+" + bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr());
                                            }
                                        }

                                        if (bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().size() > 1) {
                                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRoomNum()) && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getBathroomNum()) && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr())) {
                                                tv11.setText("未完成");
                                            } else {
                                                tv11.setText(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRoomNum() + "个卧室+" + bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getBathroomNum() + "个卫生间+" + bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr());
                                            }

                                        }

                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getRemarks())) {
                                            tv12.setText("");
                                        } else {
                                            tv12.setText(bean.getProjectPlanList().get(i).getRemarks());
                                        }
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
                                    }
                                    break;
                                } else {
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
                        break;


                }
            }
        });
        // The adapter starts with the empty customList; showOrderTypeDialog later puts the custom
        // entry's items into it through setData instead of building a new adapter.
        adapter1 = new GohotAdapter1(this, customList, true);
        recyclerView.setLayoutManager(new MyGridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter1);
        // The callback reads code and money set in showOrderTypeDialog, so grid taps before a custom type
        // is chosen use empty code and a zero base price.
        adapter1.setOnDeviceItemClickListener(new GohotAdapter1.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result, Double price) {
                // Combines the fixed plan-view item chosen in showOrderTypeDialog with whatever the grid
                // adapter reports. code already ends in a comma, so the drawings string is the
                // plan-view code followed by the adapter's result. The total is the plan-view
                // price plus the adapter's price. Example: plan-view code "A" at 200.0 and an
                // adapter result "B" at 80.0 give "A,B" and "280.0元". This callback replaces both
                // values outright and never accumulates them, so repeated taps do not double-count
                // the plan-view price.
                customDrawings = code + result;
                prc = money + price;
                tv_price.setText(prc + "元");
            }
        });


    }


    /**
     * Reloads the customer detail on every resume, including the first one after onCreate and each
     * return from the three edit screens started in onClick, so changes made there appear here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    /**
     * One handler serves all the listed views; each id leads to a single action in the switch.
     */
    @OnClick({R.id.finish_back_img, R.id.compile_type, R.id.compile_type2, R.id.compile_type3, R.id.submit_actuality, R.id.order_type_tv, R.id.car_time_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.car_time_tv:
                // A fresh two-option list is built on each tap, so the dialog offers the same
                // options no matter what was chosen before.
                listData2 = new ArrayList<>();
                listData2.add(new Model("不需要", "0", ""));
                listData2.add(new Model("需要", "1", ""));
                showInteriorDesignDialog("室内设计", listData2);
                break;
            case R.id.finish_back_img:
                finish();
                break;
            // The three edit buttons open different screens for the same customer, passing
            // customerId under the same extra key this activity reads.
            case R.id.compile_type:
                Intent intent = new Intent(this, EnteringClientActivity.class);
                intent.putExtra("customerId", customerId);
                startActivity(intent);
                break;
            case R.id.compile_type2:
                Intent intent1 = new Intent(this, EngineeringPlanActivity.class);
                intent1.putExtra("customerId", customerId);
                startActivity(intent1);
                break;
            case R.id.compile_type3:
                Intent intent2 = new Intent(this, CurrentSituationActivity.class);
                intent2.putExtra("customerId", customerId);
                startActivity(intent2);
                break;
            // Both the checks and the request happen in submitData; nothing is sent while a
            // required value is missing.
            case R.id.submit_actuality:
                submitData();
                break;
            // The order-type picker needs a fresh price list, so this tap only sends the request,
            // and the dialog opens from its success callback.
            case R.id.order_type_tv:
                getPirce();
                break;
        }
    }

    /**
     * Tapping a row applies that entry at once to the type, price and layout fields, while OK only
     * copies orderTypeStr and the three prices into their labels. Cancel just dismisses, so a
     * tapped choice stays in the fields in either case.
     */
    private void showOrderTypeDialog(String title, List<PriceEntity.PriceDTO> listData) {
        Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_bottom_lv, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.data_lv);
        TextView titleTv = (TextView) view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);
        // The window is fetched after setContentView and placed at the bottom, full screen width
        // and as tall as its content.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        titleTv.setText(title);

        SelectNameAdapter2 selectNameAdapter = new SelectNameAdapter2(this, listData);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(selectNameAdapter);
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // The name 自定义 marks the custom type, which shows more_ly and hides desig_ly.
                orderTypeStr = listData.get(position).getName();
                if ("自定义".equals(orderTypeStr)) {
                    more_ly.setVisibility(View.VISIBLE);
                    desig_ly.setVisibility(View.GONE);
                    customList = listData.get(position).getCustomList();
                    // Every item whose isPlanView is "true" overwrites money and code, so with
                    // several such items the last one wins. customDrawings and prc are seeded only
                    // while still empty or not positive, so a grid choice made earlier survives
                    // reopening the dialog. Example: a first pick with a plan-view price of 200.0
                    // and prc at 0 gives prc 200.0 and the label "200.0元".
                    for (int i = 0; i < customList.size(); i++) {
                        if ("true".equals(customList.get(i).getIsPlanView())) {
                            money = customList.get(i).getPrice();
                            code=customList.get(i).getCode()+",";
                            // While nothing else has been chosen, customDrawings holds the
                            // plan-view code alone, without the trailing comma that code carries.
                            if (TextUtils.isEmpty(customDrawings)) {
                                customDrawings = customList.get(i).getCode();
                            }
                            if (prc <= 0.00) {
                                prc = money;
                            }
                            tv_price.setText(prc + "元");
                        }
                    }
                    // Redraws the grid with the chosen entry's items.
                    adapter1.setData(customList);
                } else {
                    // Leaving the custom type empties customDrawings, but prc, money and code keep
                    // their values from any earlier custom pick.
                    customDrawings = "";
                    more_ly.setVisibility(View.GONE);
                    desig_ly.setVisibility(View.VISIBLE);
                }
                // These run for both kinds of type. plan, construction and deposit are stored with
                // 元 already added, so a deposit value D is kept as D followed by 元 and shown only
                // when OK is pressed.
                orderType = listData.get(position).getCode();
                plan = listData.get(position).getPlan() + "元";
                construction = listData.get(position).getConstruction() + "元";
                deposit = listData.get(position).getDeposit() + "元";
            }
        });

        // Cancel does not undo anything the row tap has already changed.
        dialog.findViewById(R.id.dialog_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
            }
        });

        // OK copies the stored values into the labels: deposit into tv_price1, construction into
        // tv_price2 and plan into tv_price3.
        dialog.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                order_type_tv.setText(orderTypeStr);
                tv_price1.setText(deposit);
                tv_price2.setText(construction);
                tv_price3.setText(plan);

                dialog.dismiss();
            }
        });

    }

    /**
     * Bottom sheet for the interior-design choice. It uses the same dialog layout as showOrderTypeDialog,
     * with a different adapter.
     */
    private void showInteriorDesignDialog(String title, List<Model> listData) {
        // Tapping a row stores both its name and its value at once. OK only writes the name to
        // car_time_tv, and cancel leaves the stored values as they were tapped.
        Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_bottom_lv, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.data_lv);
        TextView titleTv = (TextView) view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        titleTv.setText(title);

        SelectNameAdapter selectNameAdapter = new SelectNameAdapter(this, listData);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(selectNameAdapter);
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                isInteriorDesignStr = listData.get(position).getName();
                // The value that submitData sends as isInteriorDesign is read through getIconRes.
                isInteriorDesign = listData.get(position).getIconRes();

            }
        });

        dialog.findViewById(R.id.dialog_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                car_time_tv.setText(isInteriorDesignStr);
                dialog.dismiss();
            }
        });
    }

    /**
     * Alternate panels switched by showOrderTypeDialog: more_ly is shown for the custom type and
     * desig_ly for every other type.
     */
    @Bind(R.id.desig_ly)
    LinearLayout desig_ly;
    @Bind(R.id.more_ly)
    LinearLayout more_ly;
    /**
     * Price strings of the tapped order type, with 元 already added; they are copied into tv_price1
     * to tv_price3 when the dialog's OK is pressed.
     */
    private String deposit = "";
    private String construction = "";
    private String plan = "";

    @Bind(R.id.tv_price1)
    TextView tv_price1;
    @Bind(R.id.tv_price2)
    TextView tv_price2;
    @Bind(R.id.tv_price3)
    TextView tv_price3;
    /**
     * Total for a custom order, written from prc by the grid callback and by showOrderTypeDialog.
     */
    @Bind(R.id.tv_price)
    TextView tv_price;

    /**
     * Fetches this customer's price list and opens the order-type dialog with it. The parameters
     * are encoded with enCodeParamForRetrofit and sent along with the App-wide device and user
     * values. The call runs on the io scheduler and its callback on the main thread, so the
     * callback can update views directly.
     */
    private void getPirce() {

        HashMap<String, String> param = new HashMap<>();
        param.put("customerId", customerId);
        APIService api = new APIFactory().create(APIService.class);
        api.getPrice(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // dismiss and setCancleState run on every response before the code is
                        // checked, so they also run when the server reports an error.
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            // The data payload is decrypted with AESUtils before Gson parses it,
                            // and the decrypted text is also written to the debug log.
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("selecDutiesCalendar--", s);
                            PriceEntity entity = new Gson().fromJson(s, PriceEntity.class);
                            listPrice = entity.price;
                            // The three price labels are cleared before the dialog opens, so they
                            // stay empty until its OK is pressed.
                            tv_price1.setText("");
                            tv_price2.setText("");
                            tv_price3.setText("");
                            showOrderTypeDialog("订单类型", listPrice);

                        } else {
                            // For any code other than 1001 the server's msg is shown and no dialog
                            // opens.
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, onRequestError());
    }

    /**
     * Shared error handler for all three requests: it ends the loading state the same way the
     * success path does and logs the throwable, but shows the user no toast.
     */
    private Action1<Throwable> onRequestError() {
        return new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                dismiss();
                setCancleState();
                Log.e("CreateOrderActivity", "request failed", throwable);
            }
        };
    }

    /**
     * Loads the customer detail with userId and customerId; on success it replaces bean and
     * redraws through initView. onResume calls it, so every resume sends one request.
     */
    private void getData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", zid);
        param.put("customerId", customerId);
        APIService api = new APIFactory().create(APIService.class);
        api.customerDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("selecDutiesCalendar--", s);
                            // bean is replaced only on success, so a failed reload keeps the last
                            // detail, and the radio listener goes on using it.
                            bean = new Gson().fromJson(s, CustomerDetailBean.class);
                            initView();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, onRequestError());
    }

    /**
     * Called only from getData, after bean has been parsed; bean.customer is read without a null
     * check.
     */
    private void initView() {
        location_tv.setText("标地地址：" + bean.customer.getDetailAddress());
        owner_name.setText("业主姓名：" + bean.customer.getCustomerName());
        owner_phone.setText("联系电话：" + bean.customer.getMobilePhone());
        // The second phone label is always cleared here.
        owner_phone2.setText("");

        // Without subjectState, the size, state and count labels keep their old text and the photo
        // section is hidden.
        if (bean.subjectState != null) {

            eastWestSpan_tv.setText(bean.subjectState.getEastWestSpan() + "m");
            northSouthSpan_tv.setText(bean.subjectState.getNorthSouthSpan() + "m");
            totalArea_tv.setText(bean.subjectState.getTotalArea() + "m²");
            houseState_tv.setText(bean.subjectState.getHouseState());

            northNum_tv.setText(bean.subjectState.getNorthNum());
            southNum_tv.setText(bean.subjectState.getSouthNum());
            westNum_tv.setText(bean.subjectState.getWestNum());
            eastNum_tv.setText(bean.subjectState.getEastNum());
            remarks_tv.setText(bean.subjectState.getRemarks());

            // Non-empty image fields are joined with "|" and then treated as one list, whichever
            // field an image came from.
            String subjectImg = bean.subjectState.getSubjectImg();
            String aroundImg = bean.subjectState.getAroundImg();
            // Example: subjectImg "a|b" and aroundImg "c" give "a|b|c"; with only aroundImg set,
            // picStr is just that string; with both empty it is "" and the section is hidden.
            if (TextUtils.isEmpty(subjectImg)) {
                picStr = TextUtils.isEmpty(aroundImg) ? "" : aroundImg;
            } else {
                picStr = TextUtils.isEmpty(aroundImg) ? subjectImg : subjectImg + "|" + aroundImg;
            }
            if (!TextUtils.isEmpty(picStr)) {
                current_situation_pic_ly.setVisibility(View.VISIBLE);
                listPic.clear();
                // Both separators work, because "|" is first turned into "," and the result is
                // then split on ",", so "a|b,c" gives three entries. split drops trailing empty
                // strings, so a trailing comma adds no entry.
                picString = picStr.replaceAll("\\|", ",");
                String[] sourcePicsAry = picString.split("\\,");
                String picUrl;
                for (int j = 0; j < sourcePicsAry.length; j++) {
                    picUrl = sourcePicsAry[j];
                    listPic.add(picUrl);
                }
                // The badge counts every photo, not only the hidden ones, so five photos read
                // "+5".
                if (listPic.size() > 3) {
                    current_situation_pic_number.setVisibility(View.VISIBLE);
                    current_situation_pic_number.setText("+" + listPic.size());
                } else {
                    current_situation_pic_number.setVisibility(View.GONE);
                }

                // A new adapter is built on each initView, and setData is called with the same
                // list the constructor received.
                PicListAdapter picListAdapter = new PicListAdapter(mContext, listPic);
                picListAdapter.setData(listPic);
                current_situation_pic_lv.setLayoutManager(new GridLayoutManager(mContext, 3));
                current_situation_pic_lv.setAdapter(picListAdapter);

                picListAdapter.setOnItemClickListener(new PicListAdapter.OnItemClickListener() {
                    @Override
                    public void onClickItem(View v, int i) {
                        // The viewer gets the whole list as one comma-separated string plus the
                        // tapped index; the string is rebuilt from picStr at tap time rather than
                        // taken from listPic.
                        String picString = picStr.replaceAll("\\|", ",");
                        Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                        intent.putExtra("picList", picString);
                        intent.putExtra("clickPosition", i);
                        mContext.startActivity(intent);
                    }
                });
            } else {
                current_situation_pic_ly.setVisibility(View.GONE);
            }

        } else {
            current_situation_pic_ly.setVisibility(View.GONE);
        }

        // With a plan list present, the north option is checked first. If it was not already
        // checked, the group listener draws the north plan from bean; if it was, the listener does
        // not fire, and the loop below is what refreshes the panel after a reload.
        if (bean.getProjectPlanList() != null) {
            radioBtn_bei.setChecked(true);
            if (bean.getProjectPlanList().size() > 0) {
                // Same north lookup as the listener, except that a match ends initView with
                // return, and both the no-room branch and the no-match branch blank tv11 and leave
                // tv12 untouched.
                for (int i = 0; i < bean.getProjectPlanList().size(); i++) {
                    if ("north".equals(bean.getProjectPlanList().get(i).getType())) {
                        if ("false".equals(bean.getProjectPlanList().get(i).getNoRoom())) {
                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getDeliveryStatus())) {
                                tv1.setText("未完成");
                            } else {
                                tv1.setText(bean.getProjectPlanList().get(i).getDeliveryStatusStr());
                            }
                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getMainStructure())) {
                                tv2.setText("未完成");
                            } else {
                                tv2.setText(bean.getProjectPlanList().get(i).getMainStructureStr());
                            }
                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getFloor())) {
                                tv3.setText("未完成");
                            } else {
                                tv3.setText(bean.getProjectPlanList().get(i).getFloorStr());
                            }
                            if (bean.getProjectPlanList().get(i).getFloorHeightStr() == null) {
                                tv4.setText("未完成");
                            } else {
                                tv4.setText("" + bean.getProjectPlanList().get(i).getFloorHeightStr());
                            }
                            if (bean.getProjectPlanList().get(i).getRoofFormStr() == null) {
                                tv5.setText("未完成");
                            } else {
                                tv5.setText("" + bean.getProjectPlanList().get(i).getRoofFormStr());
                            }
                            if (bean.getProjectPlanList().get(i).getWallThicknessStr() == null) {
                                tv6.setText("未完成");
                            } else {
                                tv6.setText("" + bean.getProjectPlanList().get(i).getWallThicknessStr());
                            }

                            if (bean.getProjectPlanList().get(i).getEaveSizeStr() == null) {
                                tv7.setText("未完成");
                            } else {
                                tv7.setText("" + bean.getProjectPlanList().get(i).getEaveSizeStr());
                            }
                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getParapetHeightStr())) {
                                tv8.setText("未完成");

                            } else {
                                tv8.setText(bean.getProjectPlanList().get(i).getParapetHeightStr());
                            }
                            if (bean.getProjectPlanList().get(i).getGutterStr() == null) {
                                tv9.setText("未完成");
                            } else {
                                tv9.setText("" + bean.getProjectPlanList().get(i).getGutterStr());
                            }

                            if (bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().size() > 0) {

                                if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRoomNum()) && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getBathroomNum()) && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr())) {
                                    tv10.setText("未完成");
                                } else {
                                    tv10.setText(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRoomNum() + "个卧室+" + bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getBathroomNum() + "个卫生间+" + bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr());
                                }
                            }

                            if (bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().size() > 1) {
                                if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRoomNum()) && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getBathroomNum()) && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr())) {
                                    tv11.setText("未完成");
                                } else {
                                    tv11.setText(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRoomNum() + "个卧室+" + bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getBathroomNum() + "个卫生间+" + bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr());
                                }

                            }

                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getRemarks())) {
                                tv12.setText("");
                            } else {
                                tv12.setText(bean.getProjectPlanList().get(i).getRemarks());
                            }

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
                            tv11.setText("");
                        }
                        // Returning at the first north entry means later entries, including other
                        // north ones, are not read.
                        return;

                    } else {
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

    /**
     * Checks three conditions in order and shows a toast for the first one that fails: an empty
     * project number, no chosen order type name and, when orderType is not 自定义, an empty
     * isInteriorDesign. Only when all three pass does it show progress and send the save request.
     */
    private void submitData() {
        String projectNumber = et_order_number.getText().toString();
        if (TextUtils.isEmpty(projectNumber)) {
            ToastUtil.show("项目编号不能为空！");
        } else if (TextUtils.isEmpty(orderTypeStr)) {
            ToastUtil.show("订单类型不能为空！");
        } else if (!"自定义".equals(orderType) && TextUtils.isEmpty(isInteriorDesign)) {
            ToastUtil.show("室内设计不能为空！");
        } else {
            // showProgress is called only here; the response handler and the error handler both
            // call dismiss.
            showProgress();
            HashMap<String, String> param = new HashMap<>();
            param.put("userId", zid);
            param.put("projectNumber", projectNumber);
            param.put("orderType", orderType);
            param.put("customerId", customerId);
            param.put("isInteriorDesign", isInteriorDesign);
            // customDrawings is sent for non-custom types too, where choosing the type has left it
            // empty.
            param.put("customDrawings", customDrawings);
            APIService api = new APIFactory().create(APIService.class);
            api.projectEditSave(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            dismiss();
                            setCancleState();
                            if (rbResponse.code == 1001) {
                                String s = AESUtils.desAESCode(rbResponse.data);
                                Log.d("selecDutiesCalendar--", s);
                                // On success the decrypted payload is only logged, and the screen
                                // closes and returns to whatever started it.
                                finish();

                            } else {
                                // On failure the screen stays open with the entered values, so the
                                // user can submit again.
                                ToastUtil.show(rbResponse.msg);
                            }
                        }
                    }, onRequestError());
        }
    }
}
