/*
 * Edits one customer's "west" house plan. On creation it loads any saved plan through
 * selectByCustomerAndType, copies its codes into fields and puts its labels on screen. Each
 * selector either fetches choices from selectDefine by parentCode or builds a fixed count list,
 * then opens a bottom dialog. In that dialog a tap stores the chosen value in a field, and OK
 * copies the label onto the matching TextView. Submit checks the first-house fields in a fixed
 * order and posts everything to addProjectPlan, while the "none needed" button posts only the ids.
 * A successful post asks the hosting EngineeringPlanActivity to change page.
 */
package com.zensavan.huajianzhucrm.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.CustomerProjectPlanHouseList;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.javabean.SelectByCustomerAndTypeBean;
import com.zensavan.huajianzhucrm.javabean.SelectNameBean;
import com.zensavan.huajianzhucrm.listener.OnItemClickListener;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.activity.EngineeringPlanActivity;
import com.zensavan.huajianzhucrm.ui.activity.gridview.Model;
import com.zensavan.huajianzhucrm.ui.adapter.ChooseOtherAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.SelectNameAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.SelectNameAdapter1;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseFragment;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.SPUitl;
import com.zensavan.huajianzhucrm.utils.ToastUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * The layout id and createView hook override the base fragment's methods. dismiss, setCancleState,
 * showProgress and loadError, used around every request, are inherited from it.
 */
public class HousePlanFragment3 extends SwipeRefreshBaseFragment {


    @Bind(R.id.deliveryStatus_tv)
    TextView deliveryStatus_tv;
    @Bind(R.id.mainStructure_tv)
    TextView mainStructure_tv;
    @Bind(R.id.floor_tv)
    TextView floor_tv;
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

    /**
     * The fields ending in 1 belong to the first house and those ending in 2 to the second; they
     * match entries 0 and 1 of the plan's house list in initView and getData.
     */
    @Bind(R.id.roomNum_tv1)
    TextView roomNum_tv1;
    @Bind(R.id.bathroomNum_tv1)
    TextView bathroomNum_tv1;
    @Bind(R.id.other_tv1)
    TextView other_tv1;
    @Bind(R.id.two_tier)
    LinearLayout two_tier;
    @Bind(R.id.roomNum_tv2)
    TextView roomNum_tv2;
    @Bind(R.id.bathroomNum_tv2)
    TextView bathroomNum_tv2;
    @Bind(R.id.other_tv2)
    TextView other_tv2;
    /**
     * Its text is written from the saved plan in initView and read back only when the plan is
     * submitted.
     */
    @Bind(R.id.et_input_content)
    EditText remarksEt;
    /**
     * Tapping this view submits the plan with noRoom set to true and skips all checks.
     */
    @Bind(R.id.null_tv1)
    TextView noneTv;
    @Bind(R.id.submit_tv)
    TextView submit_tv;
    //卧室数量
    private String roomNum, roomNum2;
    //卫生间数量
    private String bathroomNum, bathroomNum2;

    /**
     * Each code field is what getData sends, and each Name field is only what a dialog's OK button
     * shows; the taps in a dialog set both fields of a pair.
     */
    private String deliveryStatus;
    private String deliveryStatusName;
    private String mainStructure;
    private String mainStructureName;
    private String floor;
    private String floorName;
    /**
     * These values are shown in tv1 to tv6 in this order: floorHeight on tv1, wallThickness on
     * tv2, roofForm on tv3, eaveSize on tv4, parapetHeight on tv5 and gutter on tv6.
     */
    private String floorHeight;
    private String floorHeightName;
    private String wallThickness;
    private String wallThicknessName;
    private String roofForm;
    private String roofFormName;
    private String eaveSize;
    private String eaveSizeName;
    private String parapetHeight;
    private String parapetHeightName;
    private String gutter;
    private String gutterName;

    /**
     * Choice lists from selectDefine; each is replaced by the defineList of the latest response
     * for its parentCode before its dialog opens.
     */
    private List<SelectNameBean.DefineListDTO> listData1; //交房状态
    private List<SelectNameBean.DefineListDTO> listData2;  //主体结构
    private List<SelectNameBean.DefineListDTO> listData3;  //楼层
    private List<SelectNameBean.DefineListDTO> listData4;  //单层建筑层高
    private List<SelectNameBean.DefineListDTO> listData5;  //墙体厚度
    private List<SelectNameBean.DefineListDTO> listData6;  //屋顶形式
    private List<SelectNameBean.DefineListDTO> listData7;  //出檐尺寸
    private List<SelectNameBean.DefineListDTO> listData8;  //女儿墙高度
    private List<SelectNameBean.DefineListDTO> listData9;  //天沟
    private List<SelectNameBean.DefineListDTO> listData12;  //其它空间
    private List<SelectNameBean.DefineListDTO> listData15;  //其它空间
    /**
     * Count choices built in onClick rather than fetched; the lists for the second house are
     * separate so their dialogs write roomNum2 and bathroomNum2.
     */
    private List<Model> listData10; //房间数量
    private List<Model> listData11; //卫生间数量
    private List<Model> listData13; //房间数量2
    private List<Model> listData14; //卫生间数量2

    private String type = "north";
    /**
     * restaurantLayout and restaurantLayout2 hold the codes that are submitted, and the Str fields
     * hold the labels shown after OK. The Str fields start as empty strings, so OK before any tap
     * sets an empty label.
     */
    private String restaurantLayout, restaurantLayout2;//其它空间 1  2
    private String restaurantLayoutStr = "", restaurantLayoutStr2 = "";//其它空间 1  2
    /**
     * Copied from the loaded plan and sent with each submit; it stays null when setData found no
     * saved plan.
     */
    private String planId;
    private String remarks;
    /**
     * Set by setData from each successful response, including a null plan, and read only by
     * initView.
     */
    private SelectByCustomerAndTypeBean.CustomerProjectPlanDTO customerProjectPlan;
    /**
     * Rebuilt on every submit, so entries from an earlier attempt never remain.
     */
    private List<CustomerProjectPlanHouseList> customerProjectPlanHouseList = new ArrayList<CustomerProjectPlanHouseList>();

    /**
     * Layout inflated for this fragment; it must contain every id the view binder looks up.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_house_plan3;
    }

    /**
     * userId sent with every request; it stays an empty string when no local user is stored.
     */
    private String zid = "";
    private String userId;
    private String customerId;

    /**
     * Reads the user and customer, then starts loading the saved plan, so the form fills in only
     * after that response arrives.
     */
    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) throws Exception {
        // getLocalUser is called again in the else branch, so both calls must return the same
        // stored user for the null check to protect the getUser chain.
        if (SPUitl.getLocalUser() == null) {
            zid = "";
        } else {
            zid = SPUitl.getLocalUser().getUser().getZid();
        }
        // The customer id comes from the hosting activity's intent extra "customerId" and is sent
        // unchanged in every request.
        customerId = getActivity().getIntent().getStringExtra("customerId");
        setData();
    }

    /**
     * The ids listed here match the views the binder wires to this method, and the switch tells
     * them apart; two_tier and et_input_content are not among them.
     */
    @OnClick({R.id.deliveryStatus_tv, R.id.mainStructure_tv, R.id.floor_tv, R.id.tv1, R.id.tv2, R.id.tv3,
            R.id.tv4, R.id.tv5, R.id.tv6, R.id.roomNum_tv1, R.id.bathroomNum_tv1, R.id.roomNum_tv2,
            R.id.bathroomNum_tv2, R.id.submit_tv, R.id.null_tv1, R.id.other_tv1, R.id.other_tv2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.deliveryStatus_tv:
                // A fresh empty list is assigned before the request, and setType's response
                // replaces it with the fetched defineList.
                listData1 = new ArrayList<>();
                setType("44990004");
                break;
            case R.id.mainStructure_tv:
                listData2 = new ArrayList<>();
                setType("44990005");
                break;
            case R.id.floor_tv:
                listData3 = new ArrayList<>();
                setType("44990006");
                break;
            // tv1 to tv6 each request their own parentCode; setType's matching branch fills
            // listData4 to listData9 and opens showDialog4 to showDialog9.
            case R.id.tv1:
                listData3 = new ArrayList<>();
                setType("44990009");
                break;
            case R.id.tv2:
                listData3 = new ArrayList<>();
                setType("44990010");
                break;
            case R.id.tv3:
                listData3 = new ArrayList<>();
                setType("44990011");
                break;
            case R.id.tv4:
                listData3 = new ArrayList<>();
                setType("44990012");
                break;
            case R.id.tv5:
                listData3 = new ArrayList<>();
                setType("44990013");
                break;
            case R.id.tv6:
                listData3 = new ArrayList<>();
                setType("44990014");
                break;
            // The choices are built from the strings "3" to "8", six rows, and are not fetched.
            case R.id.roomNum_tv1:   //卧室数量
                listData10 = new ArrayList<>();
                listData10.add(new Model("3", "", ""));
                listData10.add(new Model("4", "", ""));
                listData10.add(new Model("5", "", ""));
                listData10.add(new Model("6", "", ""));
                listData10.add(new Model("7", "", ""));
                listData10.add(new Model("8", "", ""));
                showDialog10("卧室数量", listData10);
                break;
            // Six fixed choices built from the strings "1" to "6".
            case R.id.bathroomNum_tv1:  //卫生间数量
                listData11 = new ArrayList<>();
                listData11.add(new Model("1", "", ""));
                listData11.add(new Model("2", "", ""));
                listData11.add(new Model("3", "", ""));
                listData11.add(new Model("4", "", ""));
                listData11.add(new Model("5", "", ""));
                listData11.add(new Model("6", "", ""));
                showDialog11("卫生间数量", listData11);
                break;
            // Same bedroom choices as the first house, but showDialog13 stores the pick in
            // roomNum2 and shows it on roomNum_tv2.
            case R.id.roomNum_tv2:   //卧室数量2
                listData13 = new ArrayList<>();
                listData13.add(new Model("3", "", ""));
                listData13.add(new Model("4", "", ""));
                listData13.add(new Model("5", "", ""));
                listData13.add(new Model("6", "", ""));
                listData13.add(new Model("7", "", ""));
                listData13.add(new Model("8", "", ""));
                showDialog13("卧室数量", listData13);
                break;
            // Same bathroom choices as the first house, routed to bathroomNum2 and
            // bathroomNum_tv2.
            case R.id.bathroomNum_tv2:  //卫生间数量2
                listData14 = new ArrayList<>();
                listData14.add(new Model("1", "", ""));
                listData14.add(new Model("2", "", ""));
                listData14.add(new Model("3", "", ""));
                listData14.add(new Model("4", "", ""));
                listData14.add(new Model("5", "", ""));
                listData14.add(new Model("6", "", ""));
                showDialog14("卫生间数量", listData14);
                break;
            // Both other-space buttons request the same parentCode; setType sends the result to
            // the first house's dialog and setType2 to the second's.
            case R.id.other_tv1:  //其它空间
                setType("44990018");
                break;
            case R.id.other_tv2:  //其它空间2
                setType2("44990018");
                break;
            // Sends the plan immediately with no field checks; see getData1.
            case R.id.null_tv1:  //都不需要
                getData1();
                break;
            // getData checks the selections and sends the plan only when all required first-house
            // fields are filled.
            case R.id.submit_tv:
                getData();
                break;
        }
    }

    /**
     * @param type 44990004 交房状态 44990005 主体结构 44990006 楼层
     */
    private void setType(String type) {
        // The request body is a single parentCode entry, encoded by AppHelper and sent with the
        // device and app values held in App.
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("parentCode", type);
        APIService api = new APIFactory().create(APIService.class);
        // The request runs on an io thread and the result is handled on the main thread, because
        // the handler opens dialogs and writes to views.
        api.selectDefine(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io()) // “事件”产生的线程
                .observeOn(AndroidSchedulers.mainThread()) // "事件"消费的线程
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // dismiss and setCancleState run on every response, before the code is
                        // checked.
                        dismiss();
                        setCancleState();
                        // Only code 1001 leads to the data being decrypted with AESUtils and
                        // parsed by Gson into SelectNameBean; any other code shows the server's
                        // msg as a toast.
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            SelectNameBean bean = new Gson().fromJson(s, SelectNameBean.class);
                            Log.d("selectDefine--", s);
                            // Here type is this method's parameter, which hides the field of the
                            // same name, so the branch follows the code that was requested. For
                            // example, 44990010 fills listData5 and opens showDialog5, whose OK
                            // writes tv2. A code not listed here opens no dialog.
                            if ("44990004".equals(type)) {
                                listData1 = bean.defineList;
                                showDialog("交房状态", listData1);
                            } else if ("44990005".equals(type)) {
                                listData2 = bean.defineList;
                                showDialog2("主体结构", listData2);
                            } else if ("44990006".equals(type)) {
                                listData3 = bean.defineList;
                                showDialog3("楼层", listData3);
                            } else if ("44990009".equals(type)) {
                                listData4 = bean.defineList;
                                showDialog4("单层建筑层高", listData4);
                            } else if ("44990010".equals(type)) {
                                listData5 = bean.defineList;
                                showDialog5("墙体厚度", listData5);
                            } else if ("44990011".equals(type)) {
                                listData6 = bean.defineList;
                                showDialog6("屋顶形式44990011", listData6);
                            } else if ("44990012".equals(type)) {
                                listData7 = bean.defineList;
                                showDialog7("出檐尺寸", listData7);
                            } else if ("44990013".equals(type)) {
                                listData8 = bean.defineList;
                                showDialog8("女儿墙高度", listData8);
                            } else if ("44990014".equals(type)) {
                                listData9 = bean.defineList;
                                showDialog9("天沟", listData9);
                            } else if ("44990018".equals(type)) {
                                listData12 = bean.defineList;
                                showDialog12("其它空间", listData12);
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    // On a failed request the progress indicator is closed and loadError reports
                    // the error against the fragment's root view.
                    dismiss();
                    loadError(getView(), throwable);
                });
    }

    /**
     * @param type 44990018 其它空间
     */
    private void setType2(String type) {
        // Same request as setType, but only 44990018 is handled, and its list goes to listData15
        // and the second house's dialog.
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("parentCode", type);
        APIService api = new APIFactory().create(APIService.class);
        api.selectDefine(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io()) // “事件”产生的线程
                .observeOn(AndroidSchedulers.mainThread()) // "事件"消费的线程
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            SelectNameBean bean = new Gson().fromJson(s, SelectNameBean.class);
                            Log.d("selectDefine--", s);
                            // Any other parentCode passed here gets a response but opens no
                            // dialog.
                            if ("44990018".equals(type)) {
                                listData15 = bean.defineList;
                                showDialog15("其它空间", listData15);
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    loadError(getView(), throwable);
                });
    }

    /**
     * 交房状态
     */
    private void showDialog(String title, List<SelectNameBean.DefineListDTO> listData) {
        // A new dialog is built on every call and not kept; its cancel and OK handlers both close
        // it, and only OK changes the screen.
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View view = View.inflate(getActivity(), R.layout.dialog_bottom_lv, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.data_lv);
        final TextView titleTv = (TextView) view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.main_menu_animStyle); // 添加动画
        // -1 and -2 are Android's MATCH_PARENT and WRAP_CONTENT, so the sheet spans the full width
        // at the bottom and is only as tall as its list.
        window.setLayout(-1, -2); // 设置宽高
        dialog.show();

        titleTv.setText(title);
        // SelectNameAdapter1 shows DefineListDTO rows; the click callback below receives the row's
        // position in the same listData.
        SelectNameAdapter1 selectNameAdapter = new SelectNameAdapter1(getActivity(), listData);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(selectNameAdapter);
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // Each tap immediately overwrites the code that getData sends, whether the dialog
                // then ends with OK or cancel.
                deliveryStatus = listData.get(position).getDefineCode();
                deliveryStatusName = listData.get(position).getDefineName();
            }
        });
        //取消
        dialog.findViewById(R.id.dialog_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        //确定
        dialog.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows deliveryStatusName, which only taps in this dialog set; initView sets the
                // code and the on-screen text but not this name.
                deliveryStatus_tv.setText(deliveryStatusName);
                dialog.dismiss();
            }
        });

    }

    /**
     * 主体结构
     */
    private void showDialog2(String title, List<SelectNameBean.DefineListDTO> listData) {
        // Same dialog as showDialog, writing mainStructure and mainStructureName on tap and
        // mainStructure_tv on OK.
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View view = View.inflate(getActivity(), R.layout.dialog_bottom_lv, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.data_lv);
        final TextView titleTv = (TextView) view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.main_menu_animStyle); // 添加动画
        window.setLayout(-1, -2); // 设置宽高
        dialog.show();

        titleTv.setText(title);
        SelectNameAdapter1 selectNameAdapter = new SelectNameAdapter1(getActivity(), listData);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(selectNameAdapter);
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // A tap replaces the submitted mainStructure code at once, before OK.
                mainStructure = listData.get(position).getDefineCode();
                mainStructureName = listData.get(position).getDefineName();
            }
        });
        //取消
        dialog.findViewById(R.id.dialog_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        //确定
        dialog.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label comes from the last tap, or stays null if this name was never tapped
                // in any dialog.
                mainStructure_tv.setText(mainStructureName);
                dialog.dismiss();
            }
        });

    }

    /**
     * 楼层
     */
    private void showDialog3(String title, List<SelectNameBean.DefineListDTO> listData) {
        // Floor picker; the taps write floor and floorName, and OK writes floor_tv.
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View view = View.inflate(getActivity(), R.layout.dialog_bottom_lv, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.data_lv);
        final TextView titleTv = (TextView) view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.main_menu_animStyle); // 添加动画
        window.setLayout(-1, -2); // 设置宽高
        dialog.show();

        titleTv.setText(title);
        SelectNameAdapter1 selectNameAdapter = new SelectNameAdapter1(getActivity(), listData);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(selectNameAdapter);
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // The code is stored on tap, so a later cancel leaves the new floor in place for
                // submit.
                floor = listData.get(position).getDefineCode();
                floorName = listData.get(position).getDefineName();
            }
        });
        //取消
        dialog.findViewById(R.id.dialog_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        //确定
        dialog.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the last tapped name; initView filled floor_tv directly, so this name is
                // empty after a load until a row is tapped.
                floor_tv.setText(floorName);
                dialog.dismiss();
            }
        });

    }


    /**
     * 单层建筑层高
     */
    private void showDialog4(String title, List<SelectNameBean.DefineListDTO> listData) {
        // Picker for tv1; the taps write floorHeight, the value getData checks fourth.
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View view = View.inflate(getActivity(), R.layout.dialog_bottom_lv, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.data_lv);
        final TextView titleTv = (TextView) view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.main_menu_animStyle); // 添加动画
        window.setLayout(-1, -2); // 设置宽高
        dialog.show();

        titleTv.setText(title);
        SelectNameAdapter1 selectNameAdapter = new SelectNameAdapter1(getActivity(), listData);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(selectNameAdapter);
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // floorHeight takes the code of the tapped row, and floorHeightName its display
                // name.
                floorHeight = listData.get(position).getDefineCode();
                floorHeightName = listData.get(position).getDefineName();
            }
        });
        //取消
        dialog.findViewById(R.id.dialog_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        //确定
        dialog.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // tv1 is the on-screen field for floorHeight.
                tv1.setText(floorHeightName);
                dialog.dismiss();
            }
        });

    }

    /**
     * 墙体厚度
     */
    private void showDialog5(String title, List<SelectNameBean.DefineListDTO> listData) {
        // Picker for tv2; the taps write wallThickness and wallThicknessName.
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View view = View.inflate(getActivity(), R.layout.dialog_bottom_lv, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.data_lv);
        final TextView titleTv = (TextView) view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.main_menu_animStyle); // 添加动画
        window.setLayout(-1, -2); // 设置宽高
        dialog.show();

        titleTv.setText(title);
        SelectNameAdapter1 selectNameAdapter = new SelectNameAdapter1(getActivity(), listData);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(selectNameAdapter);
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // The stored code is what the wallThickness parameter of addProjectPlan carries.
                wallThickness = listData.get(position).getDefineCode();
                wallThicknessName = listData.get(position).getDefineName();
            }
        });
        //取消
        dialog.findViewById(R.id.dialog_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        //确定
        dialog.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // tv2 is the on-screen field for wallThickness.
                tv2.setText(wallThicknessName);
                dialog.dismiss();
            }
        });

    }

    /**
     * 屋顶形式
     */
    private void showDialog6(String title, List<SelectNameBean.DefineListDTO> listData) {
        // Picker for tv3; the taps write roofForm and roofFormName.
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View view = View.inflate(getActivity(), R.layout.dialog_bottom_lv, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.data_lv);
        final TextView titleTv = (TextView) view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.main_menu_animStyle); // 添加动画
        window.setLayout(-1, -2); // 设置宽高
        dialog.show();

        titleTv.setText(title);
        SelectNameAdapter1 selectNameAdapter = new SelectNameAdapter1(getActivity(), listData);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(selectNameAdapter);
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // The tapped row's code becomes the submitted roofForm at once.
                roofForm = listData.get(position).getDefineCode();
                roofFormName = listData.get(position).getDefineName();
            }
        });
        //取消
        dialog.findViewById(R.id.dialog_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        //确定
        dialog.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // tv3 is the on-screen field for roofForm.
                tv3.setText(roofFormName);
                dialog.dismiss();
            }
        });

    }

    /**
     * 出檐尺寸
     */
    private void showDialog7(String title, List<SelectNameBean.DefineListDTO> listData) {
        // Picker for tv4; the taps write eaveSize and eaveSizeName.
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View view = View.inflate(getActivity(), R.layout.dialog_bottom_lv, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.data_lv);
        final TextView titleTv = (TextView) view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.main_menu_animStyle); // 添加动画
        window.setLayout(-1, -2); // 设置宽高
        dialog.show();

        titleTv.setText(title);
        SelectNameAdapter1 selectNameAdapter = new SelectNameAdapter1(getActivity(), listData);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(selectNameAdapter);
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // The tapped code replaces any eaveSize loaded by initView.
                eaveSize = listData.get(position).getDefineCode();
                eaveSizeName = listData.get(position).getDefineName();
            }
        });
        //取消
        dialog.findViewById(R.id.dialog_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        //确定
        dialog.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // tv4 is the on-screen field for eaveSize.
                tv4.setText(eaveSizeName);
                dialog.dismiss();
            }
        });

    }

    /**
     * 女儿墙高度
     */
    private void showDialog8(String title, List<SelectNameBean.DefineListDTO> listData) {
        // Picker for tv5; the taps write parapetHeight and parapetHeightName.
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View view = View.inflate(getActivity(), R.layout.dialog_bottom_lv, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.data_lv);
        final TextView titleTv = (TextView) view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.main_menu_animStyle); // 添加动画
        window.setLayout(-1, -2); // 设置宽高
        dialog.show();

        titleTv.setText(title);
        SelectNameAdapter1 selectNameAdapter = new SelectNameAdapter1(getActivity(), listData);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(selectNameAdapter);
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // The tapped code is what getData checks before the bedroom count.
                parapetHeight = listData.get(position).getDefineCode();
                parapetHeightName = listData.get(position).getDefineName();
            }
        });
        //取消
        dialog.findViewById(R.id.dialog_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        //确定
        dialog.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // tv5 is the on-screen field for parapetHeight.
                tv5.setText(parapetHeightName);
                dialog.dismiss();
            }
        });

    }

    /**
     * 天沟
     */
    private void showDialog9(String title, List<SelectNameBean.DefineListDTO> listData) {
        // Picker for tv6; the taps write gutter and gutterName.
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View view = View.inflate(getActivity(), R.layout.dialog_bottom_lv, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.data_lv);
        final TextView titleTv = (TextView) view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.main_menu_animStyle); // 添加动画
        window.setLayout(-1, -2); // 设置宽高
        dialog.show();

        titleTv.setText(title);
        SelectNameAdapter1 selectNameAdapter = new SelectNameAdapter1(getActivity(), listData);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(selectNameAdapter);
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // gutter is the last per-plan code checked by getData before the house fields.
                gutter = listData.get(position).getDefineCode();
                gutterName = listData.get(position).getDefineName();
            }
        });
        //取消
        dialog.findViewById(R.id.dialog_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        //确定
        dialog.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // tv6 is the on-screen field for gutter.
                tv6.setText(gutterName);
                dialog.dismiss();
            }
        });

    }

    /**
     * 卧室数量
     */
    private void showDialog10(String title, List<Model> listData) {
        // Count picker using SelectNameAdapter over Model rows; one string serves as both the
        // submitted value and the label, so no separate name field exists.
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View view = View.inflate(getActivity(), R.layout.dialog_bottom_lv, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.data_lv);
        final TextView titleTv = (TextView) view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.main_menu_animStyle); // 添加动画
        window.setLayout(-1, -2); // 设置宽高
        dialog.show();

        titleTv.setText(title);
        SelectNameAdapter selectNameAdapter = new SelectNameAdapter(getActivity(), listData);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(selectNameAdapter);
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // Stores the tapped row's getName() as roomNum, the first house's bedroom count
                // sent in house list entry 0.
                roomNum = listData.get(position).getName();
            }
        });
        //取消
        dialog.findViewById(R.id.dialog_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        //确定
        dialog.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows roomNum, which after a load already equals the saved count, so OK without
                // a tap keeps the loaded value.
                roomNum_tv1.setText(roomNum);
                dialog.dismiss();
            }
        });

    }

    /**
     * 卫生间数量
     */
    private void showDialog11(String title, List<Model> listData) {
        // Bathroom picker for the first house; the tapped getName() becomes bathroomNum.
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View view = View.inflate(getActivity(), R.layout.dialog_bottom_lv, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.data_lv);
        final TextView titleTv = (TextView) view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.main_menu_animStyle); // 添加动画
        window.setLayout(-1, -2); // 设置宽高
        dialog.show();

        titleTv.setText(title);
        SelectNameAdapter selectNameAdapter = new SelectNameAdapter(getActivity(), listData);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(selectNameAdapter);
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // This value goes into house list entry 0 and is checked by getData after roomNum.
                bathroomNum = listData.get(position).getName();
            }
        });
        //取消
        dialog.findViewById(R.id.dialog_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        //确定
        dialog.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // bathroomNum_tv1 shows the same string that will be submitted.
                bathroomNum_tv1.setText(bathroomNum);
                dialog.dismiss();
            }
        });

    }

    /**
     * 其它空间
     */
    private void showDialog12(String title, List<SelectNameBean.DefineListDTO> listData) {
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        // Uses the dialog_bottom_other layout and a ChooseOtherAdapter grid instead of the
        // single-column list.
        View view = View.inflate(getActivity(), R.layout.dialog_bottom_other, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.data_lv);
        final TextView titleTv = (TextView) view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.main_menu_animStyle); // 添加动画
        window.setLayout(-1, -2); // 设置宽高
        dialog.show();

        titleTv.setText(title);
        ChooseOtherAdapter selectNameAdapter = new ChooseOtherAdapter(getActivity(), listData);
        // The grid has 4 columns, so, for example, 9 choices take 3 rows: 4, 4 and 1.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.setAdapter(selectNameAdapter);
        selectNameAdapter.setOnDeviceItemClickListener(new ChooseOtherAdapter.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result, String code) {
                // The adapter's callback supplies both a code and a display string; the code goes
                // into house list entry 0, and the string is only shown.
                restaurantLayout = code;
                restaurantLayoutStr = result;
            }
        });
        //取消
        dialog.findViewById(R.id.dialog_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        //确定
        dialog.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // restaurantLayoutStr starts as an empty string and initView does not set it, so
                // OK before any tap sets other_tv1 to an empty label while restaurantLayout keeps
                // the loaded code.
                other_tv1.setText(restaurantLayoutStr);
                dialog.dismiss();
            }
        });

    }

    /**
     * 卧室数量2
     */
    private void showDialog13(String title, List<Model> listData) {
        // Bedroom picker for the second house; the tapped getName() becomes roomNum2, sent in
        // house list entry 1.
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View view = View.inflate(getActivity(), R.layout.dialog_bottom_lv, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.data_lv);
        final TextView titleTv = (TextView) view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.main_menu_animStyle); // 添加动画
        window.setLayout(-1, -2); // 设置宽高
        dialog.show();

        titleTv.setText(title);
        SelectNameAdapter selectNameAdapter = new SelectNameAdapter(getActivity(), listData);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(selectNameAdapter);
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // roomNum2 is not checked by getData, so it may be submitted as null.
                roomNum2 = listData.get(position).getName();
            }
        });
        //取消
        dialog.findViewById(R.id.dialog_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        //确定
        dialog.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // roomNum_tv2 shows the second house's bedroom count.
                roomNum_tv2.setText(roomNum2);
                dialog.dismiss();
            }
        });

    }

    /**
     * 卫生间数量2
     */
    private void showDialog14(String title, List<Model> listData) {
        // Bathroom picker for the second house, writing bathroomNum2.
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View view = View.inflate(getActivity(), R.layout.dialog_bottom_lv, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.data_lv);
        final TextView titleTv = (TextView) view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.main_menu_animStyle); // 添加动画
        window.setLayout(-1, -2); // 设置宽高
        dialog.show();

        titleTv.setText(title);
        SelectNameAdapter selectNameAdapter = new SelectNameAdapter(getActivity(), listData);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(selectNameAdapter);
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // Sent in house list entry 1; getData does not check it.
                bathroomNum2 = listData.get(position).getName();
            }
        });
        //取消
        dialog.findViewById(R.id.dialog_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        //确定
        dialog.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // bathroomNum_tv2 shows the second house's bathroom count.
                bathroomNum_tv2.setText(bathroomNum2);
                dialog.dismiss();
            }
        });

    }

    /**
     * 其它空间2
     */
    private void showDialog15(String title, List<SelectNameBean.DefineListDTO> listData) {
        // Other-space grid for the second house, fed by setType2 and writing restaurantLayout2 and
        // restaurantLayoutStr2.
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View view = View.inflate(getActivity(), R.layout.dialog_bottom_other, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.data_lv);
        final TextView titleTv = (TextView) view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.main_menu_animStyle); // 添加动画
        window.setLayout(-1, -2); // 设置宽高
        dialog.show();

        titleTv.setText(title);
        ChooseOtherAdapter selectNameAdapter = new ChooseOtherAdapter(getActivity(), listData);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.setAdapter(selectNameAdapter);
        selectNameAdapter.setOnDeviceItemClickListener(new ChooseOtherAdapter.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result, String code) {
                // The code goes into house list entry 1; unlike restaurantLayout, getData does not
                // require it.
                restaurantLayout2 = code;
                restaurantLayoutStr2 = result;
            }
        });
        //取消
        dialog.findViewById(R.id.dialog_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        //确定
        dialog.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // restaurantLayoutStr2 also starts empty and is not set by initView, so OK without
                // a tap clears other_tv2.
                other_tv2.setText(restaurantLayoutStr2);
                dialog.dismiss();
            }
        });

    }

    /**
     * 获取方案详情
     */
    private void setData() {
        // Loads the saved plan for this user and customer, using the same "west" type that getData
        // and getData1 send.
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("userId", zid);
        param.put("customerId", customerId);
        param.put("type", "west");
        APIService api = new APIFactory().create(APIService.class);
        api.selectByCustomerAndType(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io()) // “事件”产生的线程
                .observeOn(AndroidSchedulers.mainThread()) // "事件"消费的线程
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        // On code 1001 the data is decrypted and parsed. customerProjectPlan is
                        // assigned even when the response holds no plan, and initView runs only
                        // for a non-null plan, so a new customer keeps empty fields.
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            SelectByCustomerAndTypeBean bean = new Gson().fromJson(s, SelectByCustomerAndTypeBean.class);
                            customerProjectPlan = bean.customerProjectPlan;
                            Log.d("selecDutiesCalendar--", s);
                            if (bean.customerProjectPlan != null) {
                                initView();
                            }
                        } else if (rbResponse.code == 2016) {
                            AppHelper.showLogin(getActivity());
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    // A failed load leaves the form empty and reports through loadError.
                    dismiss();
                    loadError(getView(), throwable);
                });
    }


    /**
     * Copies the saved codes into the fields getData sends, so the plan can be submitted again
     * without reopening any dialog. The on-screen text comes from the plan's Str getters.
     */
    private void initView() {
        deliveryStatus = customerProjectPlan.getDeliveryStatus();
        deliveryStatus_tv.setText(customerProjectPlan.getDeliveryStatusStr());
        planId = customerProjectPlan.getPlanId();
        mainStructure = customerProjectPlan.getMainStructure();
        mainStructure_tv.setText(customerProjectPlan.getMainStructureStr());
        floor = customerProjectPlan.getFloor();
        floor_tv.setText(customerProjectPlan.getFloorStr());

        tv1.setText(customerProjectPlan.getFloorHeightStr());
        tv2.setText(customerProjectPlan.getWallThicknessStr());
        tv3.setText(customerProjectPlan.getRoofFormStr());
        tv4.setText(customerProjectPlan.getEaveSizeStr());
        tv5.setText(customerProjectPlan.getParapetHeightStr());
        tv6.setText(customerProjectPlan.getGutterStr());

        floorHeight = customerProjectPlan.getFloorHeight();
        wallThickness = customerProjectPlan.getWallThickness();
        roofForm = customerProjectPlan.getRoofForm();
        eaveSize = customerProjectPlan.getEaveSize();
        parapetHeight = customerProjectPlan.getParapetHeight();
        gutter = customerProjectPlan.getGutter();

        // Entry 0 fills the first house's fields and entry 1 the second's. For example, a list
        // with one entry fills only the first set and leaves roomNum2, bathroomNum2 and
        // restaurantLayout2 null.
        if (customerProjectPlan.getCustomerProjectPlanHouseList().size() > 0) {
            roomNum = customerProjectPlan.getCustomerProjectPlanHouseList().get(0).getRoomNum();
            roomNum_tv1.setText(roomNum);

            bathroomNum = customerProjectPlan.getCustomerProjectPlanHouseList().get(0).getBathroomNum();
            bathroomNum_tv1.setText(bathroomNum);

            restaurantLayout = customerProjectPlan.getCustomerProjectPlanHouseList().get(0).getRestaurantLayout();
            other_tv1.setText(customerProjectPlan.getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr());

        }
        if (customerProjectPlan.getCustomerProjectPlanHouseList().size() > 1) {
            roomNum2 = customerProjectPlan.getCustomerProjectPlanHouseList().get(1).getRoomNum();
            roomNum_tv2.setText(roomNum2);

            bathroomNum2 = customerProjectPlan.getCustomerProjectPlanHouseList().get(1).getBathroomNum();
            bathroomNum_tv2.setText(bathroomNum2);

            restaurantLayout2 = customerProjectPlan.getCustomerProjectPlanHouseList().get(1).getRestaurantLayout();
            other_tv2.setText(customerProjectPlan.getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr());

        }

        // Remarks are kept in the field and put in the EditText, but getData reads the EditText
        // again at submit.
        remarks = customerProjectPlan.getRemarks();
        remarksEt.setText(remarks);

    }

    /**
     * 创建工程方案（西式方案）
     */
    private void getData() {

        // Reads the remarks typed so far, so edits after loading are sent.
        remarks = remarksEt.getText().toString();
        // A new list on every submit keeps exactly two entries, even after repeated taps on
        // submit.
        customerProjectPlanHouseList = new ArrayList<CustomerProjectPlanHouseList>();

        // Entry 0 always holds the first house and entry 1 the second, even when the second's
        // values are all null.
        customerProjectPlanHouseList.add(0, new CustomerProjectPlanHouseList(roomNum, bathroomNum, restaurantLayout));
        customerProjectPlanHouseList.add(1, new CustomerProjectPlanHouseList(roomNum2, bathroomNum2, restaurantLayout2));

        System.out.println(customerProjectPlanHouseList);

        // The checks run in form order and stop at the first empty value. For example, with
        // deliveryStatus set but mainStructure empty, only the toast for the main structure
        // appears and nothing is sent. Only the first house's three fields are required.
        if (TextUtils.isEmpty(deliveryStatus)) {
            ToastUtil.show("请选择交房状态");
        } else if (TextUtils.isEmpty(mainStructure)) {
            ToastUtil.show("请选择主体结构");
        } else if (TextUtils.isEmpty(floor)) {
            ToastUtil.show("请选择楼层");
        } else if (TextUtils.isEmpty(floorHeight)) {
            ToastUtil.show("请选择单层建筑层高");
        } else if (TextUtils.isEmpty(wallThickness)) {
            ToastUtil.show("请选择墙体厚度");
        } else if (TextUtils.isEmpty(roofForm)) {
            ToastUtil.show("请选择屋顶形式");
        } else if (TextUtils.isEmpty(eaveSize)) {
            ToastUtil.show("请选择出檐尺寸");
        } else if (TextUtils.isEmpty(parapetHeight)) {
            ToastUtil.show("请选择女儿墙高度");
        } else if (TextUtils.isEmpty(gutter)) {
            ToastUtil.show("请选择天沟");
        } else if (TextUtils.isEmpty(roomNum)) {
            ToastUtil.show("请选择卧室数量");
        } else if (TextUtils.isEmpty(bathroomNum)) {
            ToastUtil.show("请选择卫生间数量");
        } else if (TextUtils.isEmpty(restaurantLayout)) {
            ToastUtil.show("请选择其它空间");
        } else {
            // The progress indicator shown here is closed by dismiss in both the success and error
            // handlers.
            showProgress();
            // The map holds Object values because the house list is included, which is why it is
            // encoded with enCodeParamForRetrofitObject rather than the String version.
            HashMap<String, Object> param = new HashMap<String, Object>();
            param.put("userId", zid);
            param.put("customerId", customerId);
            param.put("type", "west");
            param.put("deliveryStatus", deliveryStatus);
            param.put("mainStructure", mainStructure);
            param.put("floor", floor);
            param.put("floorHeight", floorHeight);
            param.put("wallThickness", wallThickness);
            param.put("roofForm", roofForm);
            param.put("eaveSize", eaveSize);
            param.put("parapetHeight", parapetHeight);
            param.put("gutter", gutter);
            param.put("customerProjectPlanHouseList", customerProjectPlanHouseList);
            param.put("remarks", remarks);
            // planId is null unless a saved plan was loaded.
            param.put("planId", planId);
            // noRoom is sent as the string "false" here and as "true" in getData1.
            param.put("noRoom", "false");
            APIService api = new APIFactory().create(APIService.class);
            api.addProjectPlan(AppHelper.enCodeParamForRetrofitObject(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                    .subscribeOn(Schedulers.io()) // “事件”产生的线程
                    .observeOn(AndroidSchedulers.mainThread()) // "事件"消费的线程
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            dismiss();
                            setCancleState();
                            if (rbResponse.code == 1001) {
                                String s = AESUtils.desAESCode(rbResponse.data);
                                Log.d("selecDutiesCalendar--", s);
                                // The response may arrive after the fragment has left its
                                // activity, so the page change runs only while an activity is
                                // attached; that activity must be an EngineeringPlanActivity for
                                // the cast.
                                if (getActivity() != null) {
                                    ((EngineeringPlanActivity) getActivity()).setOnPageChange(3);
                                }
                            } else if (rbResponse.code == 2016) {
                                // Code 2016 sends the user to the login screen, as in setData.
                                AppHelper.showLogin(getActivity());
                            } else {
                                ToastUtil.show(rbResponse.msg);
                            }
                        }
                    }, throwable -> {
                        dismiss();
                        loadError(getView(), throwable);
                    });
        }
    }

    /**
     * 都不需要
     */
    private void getData1() {
        // Sends only the user, customer, type and noRoom "true"; no selected field, remark or
        // planId is included, and nothing is checked first.
        showProgress();
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("userId", zid);
        param.put("customerId", customerId);
        param.put("type", "west");
        param.put("noRoom", "true");
        APIService api = new APIFactory().create(APIService.class);
        // Every value here is a String, so the String encoder enCodeParamForRetrofit is used.
        api.addProjectPlan(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io()) // “事件”产生的线程
                .observeOn(AndroidSchedulers.mainThread()) // "事件"消费的线程
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("selecDutiesCalendar--", s);
                            // On success it changes page the same way getData does, and only while
                            // the fragment is still attached to an activity.
                            if (getActivity() != null) {
                                ((EngineeringPlanActivity) getActivity()).setOnPageChange(3);
                            }
                        } else if (rbResponse.code == 2016) {
                            AppHelper.showLogin(getActivity());
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    // A failed post closes the progress indicator and reports through loadError,
                    // leaving the page unchanged.
                    dismiss();
                    loadError(getView(), throwable);
                });
    }
}
