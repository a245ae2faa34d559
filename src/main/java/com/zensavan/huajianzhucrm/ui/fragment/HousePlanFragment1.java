/*
 * Shows and edits one customer's house plan of type north. createView reads the user id and
 * customerId, then setData loads the saved plan; if one exists, initView copies its codes into
 * fields and its display texts into the views. Tapping a selector either fetches options from
 * selectDefine by parent code (setType, setType2) or builds fixed count lists, then opens a bottom
 * dialog. In that dialog, item taps write codes into fields and OK writes the chosen name into the
 * TextView. getData validates the codes and posts the whole plan to addProjectPlan with noRoom
 * false, while getData1 posts noRoom true; on success both ask EngineeringPlanActivity to switch
 * to page 1.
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
import android.view.WindowManager;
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
 * 房屋方案（type 为 north）
 */
public class HousePlanFragment1 extends SwipeRefreshBaseFragment {


    @Bind(R.id.deliveryStatus_tv)
    TextView deliveryStatus_tv;
    @Bind(R.id.mainStructure_tv)
    TextView mainStructure_tv;
    @Bind(R.id.floor_tv)
    TextView floor_tv;
    /**
     * tv1 to tv6 show, in order, single-storey floor height, wall thickness, roof form, eave size,
     * parapet height and gutter. They are written by initView and by the OK buttons of showDialog4
     * to showDialog9.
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
    @Bind(R.id.roomNum_tv1)
    TextView roomNum_tv1;
    @Bind(R.id.bathroomNum_tv1)
    TextView bathroomNum_tv1;
    @Bind(R.id.other_tv1)
    TextView other_tv1;
    /**
     * two_tier holds the second set of room fields. initView and showDialog3 hide it when the
     * floor code equals 449900060001 and show it for any other value.
     */
    @Bind(R.id.two_tier)
    LinearLayout two_tier;

    @Bind(R.id.roomNum_tv2)
    TextView roomNum_tv2;
    @Bind(R.id.bathroomNum_tv2)
    TextView bathroomNum_tv2;
    @Bind(R.id.other_tv2)
    TextView other_tv2;
    /**
     * initView fills this EditText from the saved plan, and getData reads it back when the form is
     * submitted.
     */
    @Bind(R.id.et_input_content)
    EditText remarksEt;

    @Bind(R.id.null_tv1)
    TextView noneTv;
    @Bind(R.id.submit_tv)
    TextView submit_tv;

    /**
     * These lists hold the options that the last selectDefine response gave for each parent code.
     * setType writes listData1 to listData9 and listData12, and setType2 writes listData15, in
     * each case just before opening the matching dialog.
     */
    private List<SelectNameBean.DefineListDTO> listData1;
    private List<SelectNameBean.DefineListDTO> listData2;
    private List<SelectNameBean.DefineListDTO> listData3;
    private List<SelectNameBean.DefineListDTO> listData4;
    private List<SelectNameBean.DefineListDTO> listData5;
    private List<SelectNameBean.DefineListDTO> listData6;
    private List<SelectNameBean.DefineListDTO> listData7;
    private List<SelectNameBean.DefineListDTO> listData8;
    private List<SelectNameBean.DefineListDTO> listData9;
    /**
     * listData10 and listData13 hold the fixed bedroom counts 2 to 6, and listData11 and
     * listData14 hold the bathroom counts 1 to 5. onClick rebuilds each of them on every tap.
     */
    private List<Model> listData10;
    private List<Model> listData11;
    private List<SelectNameBean.DefineListDTO> listData12;
    private List<Model> listData13;
    private List<Model> listData14;

    /**
     * Each pair keeps a display name and a code. getData validates and submits only the codes,
     * while the name is used only by a dialog's OK button to set the TextView. initView loads the
     * codes from the saved plan but does not set the names.
     */
    private String deliveryStatusName, deliveryStatus;//交房状态
    private String mainStructureName, mainStructure;//主体结构
    /**
     * Taken from the loaded plan and sent back by getData. It stays null when setData found no
     * plan.
     */
    private String planId;
    private String floorName, floor;//楼层
    private String floorHeightName, floorHeight;//单层建筑层高
    private String wallThicknessName, wallThickness;//墙体厚度
    private String roofFormName, roofForm;//屋顶形式
    private String eaveSizeName, eaveSize;//出檐尺寸
    private String parapetHeightName, parapetHeight;//女儿墙高度
    private String gutterName, gutter;//天沟
    /**
     * Read from the hosting activity's intent in createView and sent with every request this
     * fragment makes.
     */
    private String customerId;
    private String remarks;
    /**
     * The last plan returned by setData. initView reads all of its values from this field.
     */
    private SelectByCustomerAndTypeBean.CustomerProjectPlanDTO customerProjectPlan;
    /**
     * roomNum, bathroomNum and restaurantLayout make up the first entry of the submitted house
     * list, and the fields ending in 2 make up the second. They start as empty strings, so
     * getData's isEmpty checks stop the submit until a value is chosen or loaded.
     */
    private String roomNum = "", bathroomNum = "", restaurantLayout = "", restaurantLayoutStr = "";//卧室、卫生间数量和其它空间
    private String roomNum2 = "", bathroomNum2 = "", restaurantLayout2 = "", restaurantLayoutStr2 = "";//卧室、卫生间数量和其它空间
    private List<CustomerProjectPlanHouseList> customerProjectPlanHouseList;
    private String noRoom = "";
    /**
     * The logged-in user's id, sent as userId. It stays empty when SPUitl has no local user.
     */
    private String zid = "";
    /**
     * Written only by setType2, so the second tier's option list does not replace listData12.
     */
    private List<SelectNameBean.DefineListDTO> listData15;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_house_plan1;
    }

    /**
     * zid and customerId are set before setData because its request sends both values. setData
     * runs once per createView, so each new view loads the plan again.
     */
    @Override
    public void createView(final ViewGroup container, View view, Bundle savedInstanceState) throws Exception {
        // A null local user leaves zid as the empty string instead of calling getUser on null.
        if (SPUitl.getLocalUser() == null) {
            zid = "";
        } else {
            zid = SPUitl.getLocalUser().getUser().getZid();
        }
        // getStringExtra returns null when the intent has no customerId extra, and that null is
        // then sent in every request.
        customerId = getActivity().getIntent().getStringExtra("customerId");
        setData();
    }

    /**
     * One handler serves every clickable view. Server-backed selectors send a selectDefine
     * request, and the response opens the dialog. The room and bathroom selectors build their
     * lists locally and open the dialog at once. submit_tv and null_tv1 send the two kinds of save
     * request.
     */
    @OnClick({R.id.deliveryStatus_tv, R.id.mainStructure_tv, R.id.floor_tv, R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4
            , R.id.tv5, R.id.tv6, R.id.roomNum_tv1, R.id.bathroomNum_tv1, R.id.other_tv1, R.id.roomNum_tv2, R.id.bathroomNum_tv2
            , R.id.other_tv2, R.id.submit_tv, R.id.null_tv1})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.deliveryStatus_tv:
                // The empty list does not reach any dialog: when the response arrives, setType
                // replaces listData1 with bean.defineList and passes that list on.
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
            // Each of tv1 to tv6 resets listData3 here. setType then stores the response for these
            // codes in listData4 to listData9 and passes that list to the dialog.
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
            case R.id.roomNum_tv1:
                // Bedroom choices are always 2 through 6. Only the first Model argument is filled;
                // the other two are empty strings.
                listData10 = new ArrayList<>();
                listData10.add(new Model("2", "", ""));
                listData10.add(new Model("3", "", ""));
                listData10.add(new Model("4", "", ""));
                listData10.add(new Model("5", "", ""));
                listData10.add(new Model("6", "", ""));
                showDialog10("卧室数量", listData10);
                break;
            case R.id.roomNum_tv2:
                // The second tier gets its own list and dialog, so its bedroom count lands in
                // roomNum2 and leaves the first tier's roomNum untouched.
                listData13 = new ArrayList<>();
                listData13.add(new Model("2", "", ""));
                listData13.add(new Model("3", "", ""));
                listData13.add(new Model("4", "", ""));
                listData13.add(new Model("5", "", ""));
                listData13.add(new Model("6", "", ""));
                showDialog13("卧室数量", listData13);
                break;
            case R.id.bathroomNum_tv1:
                // Bathroom choices are always 1 through 5, built the same way as the bedroom list.
                listData11 = new ArrayList<>();
                listData11.add(new Model("1", "", ""));
                listData11.add(new Model("2", "", ""));
                listData11.add(new Model("3", "", ""));
                listData11.add(new Model("4", "", ""));
                listData11.add(new Model("5", "", ""));
                showDialog11("卫生间数量", listData11);
                break;
            case R.id.bathroomNum_tv2:
                listData14 = new ArrayList<>();
                listData14.add(new Model("1", "", ""));
                listData14.add(new Model("2", "", ""));
                listData14.add(new Model("3", "", ""));
                listData14.add(new Model("4", "", ""));
                listData14.add(new Model("5", "", ""));
                showDialog14("卫生间数量", listData14);
                break;
            // Both other-space selectors use the same parent code. setType opens showDialog12 for
            // the first tier, and setType2 opens showDialog15 for the second, so each tier's
            // choice lands in its own fields.
            case R.id.other_tv1:
                setType("44990018");
                break;
            case R.id.other_tv2:
                setType2("44990018");
                break;
            case R.id.submit_tv:
                // getData sends nothing and shows a toast if any required code is still empty.
                getData();
                break;
            case R.id.null_tv1:
                // getData1 sends its request at once, with no validation and none of the plan
                // fields.
                getData1();
                break;
        }
    }

    /**
     * Fetches the option list for one parent code and opens the dialog tied to that code. The
     * request is subscribed on the io scheduler and observed on the Android main thread, because
     * the dialog and views may only be touched there. A parent code missing from the chain below
     * is still fetched and parsed, but opens nothing.
     */
    private void setType(final String type) {
        HashMap<String, String> param = new HashMap<>();
        param.put("parentCode", type);
        APIService api = new APIFactory().create(APIService.class);
        api.selectDefine(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // These two calls come before any branch, so they run for every response
                        // code.
                        dismiss();
                        setCancleState();
                        // Only code 1001 has its data decrypted with AESUtils and parsed. Any
                        // other code shows rbResponse.msg in a toast, and no dialog opens.
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            SelectNameBean bean = new Gson().fromJson(s, SelectNameBean.class);
                            Log.d("selectDefine--", s);
                            // The parent code picks both the field that keeps the list and the
                            // dialog that shows it. For example, a tap on floor_tv sends 44990006,
                            // which lands here in listData3 and opens showDialog3 with the title
                            // for floor.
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
                                showDialog6("屋顶形式", listData6);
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
                    dismiss();
                    loadError(getView(), throwable);
                });
    }

    /**
     * Sends the same selectDefine request as setType, but routes the response only to the second
     * tier's other-space dialog. A parent code other than 44990018 is fetched and then ignored.
     */
    private void setType2(final String type) {
        HashMap<String, String> param = new HashMap<>();
        param.put("parentCode", type);
        APIService api = new APIFactory().create(APIService.class);
        api.selectDefine(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            SelectNameBean bean = new Gson().fromJson(s, SelectNameBean.class);
                            Log.d("selectDefine--", s);
                            // Only this code opens a dialog here; the list goes to listData15, not
                            // listData12.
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

    //交房状态
    private void showDialog(String name, final List<SelectNameBean.DefineListDTO> listData) {
        // Picker for delivery status. A new Dialog and adapter are built on every call. An item
        // tap writes the row's code and name into deliveryStatus and deliveryStatusName, and OK
        // copies only the name into the TextView. Cancel only dismisses the dialog, so a code
        // tapped before cancelling stays in deliveryStatus for getData.
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View inflate = View.inflate(getActivity(), R.layout.dialog_bottom_lv, null);
        RecyclerView mListView = inflate.findViewById(R.id.data_lv);
        TextView title_name_tv = inflate.findViewById(R.id.title_name_tv);
        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM); // 显示在底部
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle); // 添加动画
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT); // 宽度铺满，高度自适应
        // The list and listeners below are attached within the same main-thread call that shows
        // the dialog, so they are in place before any touch can be handled.
        dialog.show();
        title_name_tv.setText(name);
        final SelectNameAdapter1 selectNameAdapter = new SelectNameAdapter1(getActivity(), listData);
        mListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mListView.setAdapter(selectNameAdapter);
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // position indexes listData, the same list the adapter was given, so the code and
                // name both come from the tapped row.
                deliveryStatus = listData.get(position).getDefineCode();
                deliveryStatusName = listData.get(position).getDefineName();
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
                deliveryStatus_tv.setText(deliveryStatusName);
                dialog.dismiss();
            }
        });
    }

    //主体结构
    private void showDialog2(String name, final List<SelectNameBean.DefineListDTO> listData) {
        // Same picker as showDialog, but it writes mainStructure and mainStructureName and, on OK,
        // sets mainStructure_tv.
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View inflate = View.inflate(getActivity(), R.layout.dialog_bottom_lv, null);
        RecyclerView mListView = inflate.findViewById(R.id.data_lv);
        TextView title_name_tv = inflate.findViewById(R.id.title_name_tv);
        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM); // 显示在底部
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle); // 添加动画
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT); // 宽度铺满，高度自适应
        dialog.show();
        title_name_tv.setText(name);
        final SelectNameAdapter1 selectNameAdapter = new SelectNameAdapter1(getActivity(), listData);
        mListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mListView.setAdapter(selectNameAdapter);
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                mainStructure = listData.get(position).getDefineCode();
                mainStructureName = listData.get(position).getDefineName();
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
                mainStructure_tv.setText(mainStructureName);
                dialog.dismiss();
            }
        });
    }

    //楼层
    private void showDialog3(String name, final List<SelectNameBean.DefineListDTO> listData) {
        // Floor picker. Besides showing the name, OK also sets two_tier's visibility from the
        // floor code.
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View inflate = View.inflate(getActivity(), R.layout.dialog_bottom_lv, null);
        RecyclerView mListView = inflate.findViewById(R.id.data_lv);
        TextView title_name_tv = inflate.findViewById(R.id.title_name_tv);
        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM); // 显示在底部
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle); // 添加动画
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT); // 宽度铺满，高度自适应
        dialog.show();
        title_name_tv.setText(name);
        final SelectNameAdapter1 selectNameAdapter = new SelectNameAdapter1(getActivity(), listData);
        mListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mListView.setAdapter(selectNameAdapter);
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                floor = listData.get(position).getDefineCode();
                floorName = listData.get(position).getDefineName();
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
                floor_tv.setText(floorName);
                // This is the same test as in initView. It reads the floor field, which holds the
                // last tapped row's code, or the loaded code if no row was tapped. The value
                // 449900060001 hides the second tier; any other value, null included, shows it.
                if ("449900060001".equals(floor)) {
                    two_tier.setVisibility(View.GONE);
                } else {
                    two_tier.setVisibility(View.VISIBLE);
                }
                dialog.dismiss();
            }
        });
    }

    //单层建筑层高
    private void showDialog4(String name, final List<SelectNameBean.DefineListDTO> listData) {
        // Floor-height picker. Taps write floorHeight and floorHeightName, and OK shows the name
        // in tv1.
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View inflate = View.inflate(getActivity(), R.layout.dialog_bottom_lv, null);
        RecyclerView mListView = inflate.findViewById(R.id.data_lv);
        TextView title_name_tv = inflate.findViewById(R.id.title_name_tv);
        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM); // 显示在底部
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle); // 添加动画
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT); // 宽度铺满，高度自适应
        dialog.show();
        title_name_tv.setText(name);
        final SelectNameAdapter1 selectNameAdapter = new SelectNameAdapter1(getActivity(), listData);
        mListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mListView.setAdapter(selectNameAdapter);
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                floorHeight = listData.get(position).getDefineCode();
                floorHeightName = listData.get(position).getDefineName();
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
                tv1.setText(floorHeightName);
                dialog.dismiss();
            }
        });
    }

    //墙体厚度
    private void showDialog5(String name, final List<SelectNameBean.DefineListDTO> listData) {
        // Wall-thickness picker. Taps write wallThickness and wallThicknessName, and OK shows the
        // name in tv2.
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View inflate = View.inflate(getActivity(), R.layout.dialog_bottom_lv, null);
        RecyclerView mListView = inflate.findViewById(R.id.data_lv);
        TextView title_name_tv = inflate.findViewById(R.id.title_name_tv);
        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM); // 显示在底部
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle); // 添加动画
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT); // 宽度铺满，高度自适应
        dialog.show();
        title_name_tv.setText(name);
        final SelectNameAdapter1 selectNameAdapter = new SelectNameAdapter1(getActivity(), listData);
        mListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mListView.setAdapter(selectNameAdapter);
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                wallThickness = listData.get(position).getDefineCode();
                wallThicknessName = listData.get(position).getDefineName();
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
                tv2.setText(wallThicknessName);
                dialog.dismiss();
            }
        });
    }

    //屋顶形式
    private void showDialog6(String name, final List<SelectNameBean.DefineListDTO> listData) {
        // Roof-form picker. Taps write roofForm and roofFormName, and OK shows the name in tv3.
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View inflate = View.inflate(getActivity(), R.layout.dialog_bottom_lv, null);
        RecyclerView mListView = inflate.findViewById(R.id.data_lv);
        TextView title_name_tv = inflate.findViewById(R.id.title_name_tv);
        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM); // 显示在底部
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle); // 添加动画
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT); // 宽度铺满，高度自适应
        dialog.show();
        title_name_tv.setText(name);
        final SelectNameAdapter1 selectNameAdapter = new SelectNameAdapter1(getActivity(), listData);
        mListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mListView.setAdapter(selectNameAdapter);
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                roofForm = listData.get(position).getDefineCode();
                roofFormName = listData.get(position).getDefineName();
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
                tv3.setText(roofFormName);
                dialog.dismiss();
            }
        });
    }

    //出檐尺寸
    private void showDialog7(String name, final List<SelectNameBean.DefineListDTO> listData) {
        // Eave-size picker. Taps write eaveSize and eaveSizeName, and OK shows the name in tv4.
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View inflate = View.inflate(getActivity(), R.layout.dialog_bottom_lv, null);
        RecyclerView mListView = inflate.findViewById(R.id.data_lv);
        TextView title_name_tv = inflate.findViewById(R.id.title_name_tv);
        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM); // 显示在底部
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle); // 添加动画
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT); // 宽度铺满，高度自适应
        dialog.show();
        title_name_tv.setText(name);
        final SelectNameAdapter1 selectNameAdapter = new SelectNameAdapter1(getActivity(), listData);
        mListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mListView.setAdapter(selectNameAdapter);
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                eaveSize = listData.get(position).getDefineCode();
                eaveSizeName = listData.get(position).getDefineName();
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
                tv4.setText(eaveSizeName);
                dialog.dismiss();
            }
        });
    }

    //女儿墙高度
    private void showDialog8(String name, final List<SelectNameBean.DefineListDTO> listData) {
        // Parapet-height picker. Taps write parapetHeight and parapetHeightName, and OK shows the
        // name in tv5.
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View inflate = View.inflate(getActivity(), R.layout.dialog_bottom_lv, null);
        RecyclerView mListView = inflate.findViewById(R.id.data_lv);
        TextView title_name_tv = inflate.findViewById(R.id.title_name_tv);
        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM); // 显示在底部
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle); // 添加动画
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT); // 宽度铺满，高度自适应
        dialog.show();
        title_name_tv.setText(name);
        final SelectNameAdapter1 selectNameAdapter = new SelectNameAdapter1(getActivity(), listData);
        mListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mListView.setAdapter(selectNameAdapter);
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                parapetHeight = listData.get(position).getDefineCode();
                parapetHeightName = listData.get(position).getDefineName();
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
                tv5.setText(parapetHeightName);
                dialog.dismiss();
            }
        });
    }

    //天沟
    private void showDialog9(String name, final List<SelectNameBean.DefineListDTO> listData) {
        // Gutter picker. Taps write gutter and gutterName, and OK shows the name in tv6.
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View inflate = View.inflate(getActivity(), R.layout.dialog_bottom_lv, null);
        RecyclerView mListView = inflate.findViewById(R.id.data_lv);
        TextView title_name_tv = inflate.findViewById(R.id.title_name_tv);
        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM); // 显示在底部
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle); // 添加动画
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT); // 宽度铺满，高度自适应
        dialog.show();
        title_name_tv.setText(name);
        final SelectNameAdapter1 selectNameAdapter = new SelectNameAdapter1(getActivity(), listData);
        mListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mListView.setAdapter(selectNameAdapter);
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                gutter = listData.get(position).getDefineCode();
                gutterName = listData.get(position).getDefineName();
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
                tv6.setText(gutterName);
                dialog.dismiss();
            }
        });
    }

    /**
     * Bedroom-count picker for the first tier. It uses SelectNameAdapter over Model rows instead
     * of SelectNameAdapter1. A tap stores the row's name in roomNum, which is both the shown text
     * and the submitted value, since these rows carry no separate code.
     */
    private void showDialog10(String name, final List<Model> listData) {
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View inflate = View.inflate(getActivity(), R.layout.dialog_bottom_lv, null);
        RecyclerView mListView = inflate.findViewById(R.id.data_lv);
        TextView title_name_tv = inflate.findViewById(R.id.title_name_tv);
        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM); // 显示在底部
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle); // 添加动画
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT); // 宽度铺满，高度自适应
        dialog.show();
        title_name_tv.setText(name);
        final SelectNameAdapter selectNameAdapter = new SelectNameAdapter(getActivity(), listData);
        mListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mListView.setAdapter(selectNameAdapter);
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                roomNum = listData.get(position).getName();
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
                // roomNum starts as the empty string, so OK pressed before any tap on a new form
                // shows empty text.
                roomNum_tv1.setText(roomNum);
                dialog.dismiss();
            }
        });
    }


    //卫生间数量
    private void showDialog11(String name, final List<Model> listData) {
        // Bathroom-count picker for the first tier. It uses the same pattern as showDialog10 and
        // writes bathroomNum and bathroomNum_tv1.
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View inflate = View.inflate(getActivity(), R.layout.dialog_bottom_lv, null);
        RecyclerView mListView = inflate.findViewById(R.id.data_lv);
        TextView title_name_tv = inflate.findViewById(R.id.title_name_tv);
        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM); // 显示在底部
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle); // 添加动画
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT); // 宽度铺满，高度自适应
        dialog.show();
        title_name_tv.setText(name);
        final SelectNameAdapter selectNameAdapter = new SelectNameAdapter(getActivity(), listData);
        mListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mListView.setAdapter(selectNameAdapter);
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                bathroomNum = listData.get(position).getName();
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
                bathroomNum_tv1.setText(bathroomNum);
                dialog.dismiss();
            }
        });
    }

    //其它空间
    private void showDialog12(String name, final List<SelectNameBean.DefineListDTO> listData) {
        // Other-space picker for the first tier. It uses the dialog_bottom_other layout and
        // ChooseOtherAdapter instead of the single-list adapters. The adapter's callback hands
        // over a result text and a code. The code goes to restaurantLayout, which getData checks
        // and submits, and the text goes to restaurantLayoutStr, which OK shows.
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View inflate = View.inflate(getActivity(), R.layout.dialog_bottom_other, null);
        RecyclerView mListView = inflate.findViewById(R.id.data_lv);
        TextView title_name_tv = inflate.findViewById(R.id.title_name_tv);
        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM); // 显示在底部
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle); // 添加动画
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT); // 宽度铺满，高度自适应
        dialog.show();
        title_name_tv.setText(name);
        final ChooseOtherAdapter selectNameAdapter = new ChooseOtherAdapter(getActivity(), listData);
        // Options are laid out in 4 columns; for example, 10 options fill rows of 4, 4 and 2.
        mListView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mListView.setAdapter(selectNameAdapter);
        selectNameAdapter.setOnDeviceItemClickListener(new ChooseOtherAdapter.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result, String code) {
                // Each callback replaces both fields with what the adapter passes, so the adapter
                // decides what result and code contain. This method keeps only the latest pair.
                restaurantLayout = code;
                restaurantLayoutStr = result;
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
                other_tv1.setText(restaurantLayoutStr);
                dialog.dismiss();
            }
        });
    }

    /**
     * Bedroom-count picker for the second tier. It follows showDialog10 but writes roomNum2 and
     * roomNum_tv2, so the first tier's values stay as they were.
     */
    private void showDialog13(String name, final List<Model> listData) {
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View inflate = View.inflate(getActivity(), R.layout.dialog_bottom_lv, null);
        RecyclerView mListView = inflate.findViewById(R.id.data_lv);
        TextView title_name_tv = inflate.findViewById(R.id.title_name_tv);
        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM); // 显示在底部
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle); // 添加动画
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT); // 宽度铺满，高度自适应
        dialog.show();
        title_name_tv.setText(name);
        final SelectNameAdapter selectNameAdapter = new SelectNameAdapter(getActivity(), listData);
        mListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mListView.setAdapter(selectNameAdapter);
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                roomNum2 = listData.get(position).getName();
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
                roomNum_tv2.setText(roomNum2);
                dialog.dismiss();
            }
        });
    }

    /**
     * Bathroom-count picker for the second tier. It writes bathroomNum2 and bathroomNum_tv2.
     */
    private void showDialog14(String name, final List<Model> listData) {
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View inflate = View.inflate(getActivity(), R.layout.dialog_bottom_lv, null);
        RecyclerView mListView = inflate.findViewById(R.id.data_lv);
        TextView title_name_tv = inflate.findViewById(R.id.title_name_tv);
        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM); // 显示在底部
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle); // 添加动画
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT); // 宽度铺满，高度自适应
        dialog.show();
        title_name_tv.setText(name);
        final SelectNameAdapter selectNameAdapter = new SelectNameAdapter(getActivity(), listData);
        mListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mListView.setAdapter(selectNameAdapter);
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                bathroomNum2 = listData.get(position).getName();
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
                bathroomNum_tv2.setText(bathroomNum2);
                dialog.dismiss();
            }
        });
    }

    //其它空间
    private void showDialog15(String name, final List<SelectNameBean.DefineListDTO> listData) {
        // Other-space picker for the second tier. It works like showDialog12 but is fed by
        // setType2 and writes restaurantLayout2, restaurantLayoutStr2 and other_tv2.
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View inflate = View.inflate(getActivity(), R.layout.dialog_bottom_other, null);
        RecyclerView mListView = inflate.findViewById(R.id.data_lv);
        TextView title_name_tv = inflate.findViewById(R.id.title_name_tv);
        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM); // 显示在底部
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle); // 添加动画
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT); // 宽度铺满，高度自适应
        dialog.show();
        title_name_tv.setText(name);
        final ChooseOtherAdapter selectNameAdapter = new ChooseOtherAdapter(getActivity(), listData);
        mListView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mListView.setAdapter(selectNameAdapter);
        selectNameAdapter.setOnDeviceItemClickListener(new ChooseOtherAdapter.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result, String code) {
                restaurantLayout2 = code;
                restaurantLayoutStr2 = result;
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
                other_tv2.setText(restaurantLayoutStr2);
                dialog.dismiss();
            }
        });
    }

    /**
     * Loads the saved plan for this user and customer. A 1001 response is decrypted, parsed into
     * SelectByCustomerAndTypeBean and stored; initView runs only when the plan is present, so a
     * customer without a saved plan keeps the empty form. Code 2016 is handed to
     * AppHelper.showLogin, and any other code shows its message.
     */
    private void setData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", zid);
        param.put("customerId", customerId);
        // The same literal north is also sent by getData and getData1.
        param.put("type", "north");
        APIService api = new APIFactory().create(APIService.class);
        api.selectByCustomerAndType(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName()
                , App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            SelectByCustomerAndTypeBean bean = new Gson().fromJson(s, SelectByCustomerAndTypeBean.class);
                            // customerProjectPlan is replaced even when the response holds null.
                            // In that case initView is skipped, and the views keep whatever they
                            // showed before.
                            customerProjectPlan = bean.customerProjectPlan;
                            Log.d("selecDutiesCalendar--", s);
                            if (bean.customerProjectPlan != null) {
                                initView();
                            }
                        } else if (rbResponse.code == 2016) {//需重新登录
                            AppHelper.showLogin(getActivity());
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    // A failed load leaves the fields and views as they were, and the error goes
                    // to loadError.
                    dismiss();
                    loadError(getView(), throwable);
                });
    }

    /**
     * Copies the loaded plan into both the code fields and the views. Codes go to the fields that
     * getData submits, and the Str display texts go to the TextViews. This requires
     * customerProjectPlan to be non-null, which setData checks before calling it.
     */
    private void initView() {
        deliveryStatus = customerProjectPlan.getDeliveryStatus();
        deliveryStatus_tv.setText(customerProjectPlan.getDeliveryStatusStr());

        mainStructure = customerProjectPlan.getMainStructure();
        mainStructure_tv.setText(customerProjectPlan.getMainStructureStr());

        // planId is kept only so that getData can send it back with the save request.
        planId = customerProjectPlan.getPlanId();

        floor = customerProjectPlan.getFloor();
        floor_tv.setText(customerProjectPlan.getFloorStr());
        // The second-tier fields appear only for floor codes other than 449900060001. showDialog3
        // applies the same rule after a new choice.
        if ("449900060001".equals(customerProjectPlan.getFloor())) {
            two_tier.setVisibility(View.GONE);
        } else {
            two_tier.setVisibility(View.VISIBLE);
        }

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

        // The house list must be non-null, since size() is called on it. Entries are read by
        // position: entry 0 fills the first tier and entry 1 the second. With exactly one entry,
        // the second tier keeps its empty-string defaults.
        if (customerProjectPlan.getCustomerProjectPlanHouseList().size() > 0) {
            roomNum = customerProjectPlan.getCustomerProjectPlanHouseList().get(0).getRoomNum();
            roomNum_tv1.setText(roomNum);
            bathroomNum = customerProjectPlan.getCustomerProjectPlanHouseList().get(0).getBathroomNum();
            bathroomNum_tv1.setText(bathroomNum);
            restaurantLayout = customerProjectPlan.getCustomerProjectPlanHouseList().get(0).getRestaurantLayout();
            // restaurantLayoutStr is not set from the loaded plan; the TextView gets the display
            // text directly.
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

        // remarks and the EditText start from the saved value, and getData reads the EditText
        // again when the form is submitted.
        remarks = customerProjectPlan.getRemarks();
        remarksEt.setText(remarks);
    }

    /**
     * Builds and sends the addProjectPlan request. The house list always has two entries, first
     * tier then second, built from the current fields even when two_tier is hidden. Validation
     * walks the codes in form order and stops at the first empty one with its toast. For example,
     * with everything chosen except gutter, only the gutter toast shows and nothing is sent. Only
     * the first tier's room, bathroom and other-space values are checked.
     */
    private void getData() {
        // Remarks are read from the EditText only at submit time.
        remarks = remarksEt.getText().toString();
        customerProjectPlanHouseList = new ArrayList<>();
        // Adding at indexes 0 and 1 of a new list is the same as appending. The order matches the
        // positions that initView reads.
        customerProjectPlanHouseList.add(0, new CustomerProjectPlanHouseList(roomNum, bathroomNum, restaurantLayout));
        customerProjectPlanHouseList.add(1, new CustomerProjectPlanHouseList(roomNum2, bathroomNum2, restaurantLayout2));
        System.out.println(customerProjectPlanHouseList);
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
            // showProgress runs only after every check passes, so a failed check leaves nothing to
            // dismiss.
            showProgress();
            // The map holds Object values because customerProjectPlanHouseList is a List, which a
            // String map cannot hold. For the same reason it is encoded with
            // enCodeParamForRetrofitObject instead of enCodeParamForRetrofit.
            HashMap<String, Object> param = new HashMap<>();
            param.put("userId", zid);
            param.put("type", "north");
            param.put("customerId", customerId);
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
            // planId is put in even when it is null, which is the case when no saved plan was
            // loaded.
            param.put("planId", planId);
            // The string false here is the counterpart of the true that getData1 sends.
            param.put("noRoom", "false");
            APIService api = new APIFactory().create(APIService.class);
            api.addProjectPlan(AppHelper.enCodeParamForRetrofitObject(param), App.deviceId, AppHelper.getVersionName()
                    , App.phoneType, App.requestType, App.userCode)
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
                                // getActivity is null once the fragment is detached, so a late
                                // response does no page switch. The cast requires the host to be
                                // EngineeringPlanActivity.
                                if (getActivity() != null) {
                                    ((EngineeringPlanActivity) getActivity()).setOnPageChange(1);
                                }
                            } else if (rbResponse.code == 2016) {//需重新登录
                                AppHelper.showLogin(getActivity());
                            } else {
                                ToastUtil.show(rbResponse.msg);
                            }
                        }
                    }, throwable -> {
                        // A failed save keeps every field and view as it was, so the user can
                        // submit again.
                        dismiss();
                        loadError(getView(), throwable);
                    });
        }
    }

    /**
     * 无房屋
     */
    private void getData1() {
        // Sends only userId, customerId, type north and noRoom true, with no planId, no house list
        // and no validation. The response is then handled the same way as in getData, including
        // the switch to page 1 on code 1001.
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", zid);
        param.put("customerId", customerId);
        param.put("type", "north");
        param.put("noRoom", "true");
        APIService api = new APIFactory().create(APIService.class);
        api.addProjectPlan(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName()
                , App.phoneType, App.requestType, App.userCode)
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
                            if (getActivity() != null) {
                                ((EngineeringPlanActivity) getActivity()).setOnPageChange(1);
                            }
                        } else if (rbResponse.code == 2016) {//需重新登录
                            AppHelper.showLogin(getActivity());
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    // This branch calls dismiss, which ends the progress started by showProgress
                    // at the top of getData1, and reports the error through loadError.
                    dismiss();
                    loadError(getView(), throwable);
                });
    }
}
