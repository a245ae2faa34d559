/*
 * Provides an editing form for one customer's house plan. On creation it reads the stored user's
 * zid and the customerId intent extra, then setData fetches the saved plan and initView copies its
 * codes into fields and its display names into the bound views. Each selector either requests an
 * option list from selectDefine by parent code (setType, setType2) or builds a fixed number list
 * locally. Its bottom-sheet dialog then stores the picked code on item click and shows the picked
 * name on OK. Submit checks the code fields in order and posts them with two house rows through
 * addProjectPlan, while the no-room button posts only a noRoom flag; success on either post
 * finishes the hosting EngineeringPlanActivity.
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

public class HousePlanFragment4 extends SwipeRefreshBaseFragment {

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
    @Bind(R.id.roomNum_tv1)
    TextView roomNum_tv1;
    @Bind(R.id.bathroomNum_tv1)
    TextView bathroomNum_tv1;
    @Bind(R.id.other_tv1)
    TextView other_tv1;
    /**
     * two_tier is bound but never read or changed in this class.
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
     * remarksEt is read only at submit time and written only by initView when a saved plan is
     * loaded.
     */
    @Bind(R.id.et_input_content)
    EditText remarksEt;

    @Bind(R.id.null_tv1)
    TextView noneTv;
    @Bind(R.id.submit_tv)
    TextView submit_tv;

    /**
     * Option lists for the dialogs. listData1 to listData9, listData12 and listData15 are replaced
     * by the server's defineList in the setType handlers. The Model lists are rebuilt locally on
     * each click.
     */
    private List<SelectNameBean.DefineListDTO> listData1;//交房状态
    private List<SelectNameBean.DefineListDTO> listData2;//主体结构
    private List<SelectNameBean.DefineListDTO> listData3;//楼层
    private List<SelectNameBean.DefineListDTO> listData4;//单层建筑层高
    private List<SelectNameBean.DefineListDTO> listData5;//墙体厚度
    private List<SelectNameBean.DefineListDTO> listData6;//屋顶形式
    private List<SelectNameBean.DefineListDTO> listData7;//出檐尺寸
    private List<SelectNameBean.DefineListDTO> listData8;//女儿墙高度
    private List<SelectNameBean.DefineListDTO> listData9;//天沟
    /**
     * The Model lists carry only a name; the two other constructor arguments are empty, and only
     * getName is read when an item is picked.
     */
    private List<Model> listData10;//房间数量
    private List<Model> listData11;//卫生间
    private List<SelectNameBean.DefineListDTO> listData12;//其他空间
    private List<Model> listData13;//房间数量 两层
    private List<Model> listData14;//卫生间 两层

    private List<SelectNameBean.DefineListDTO> listData15;//其他空间 两层

    /**
     * zid is the stored user's zid, or an empty string when no local user is saved. Every request
     * sends it as userId.
     */
    private String zid;
    /**
     * customerId comes from the host activity's intent and is null when that extra is absent. It
     * is sent unchanged with each load and save.
     */
    private String customerId;
    private String type = "north";

    /**
     * Each selector keeps a pair: the code that submit checks and sends, and the name the OK
     * button copies into the text view. The code is set on item click, before OK.
     */
    private String deliveryStatus;//交房状态
    private String deliveryStatusName;//交房状态
    private String mainStructure;//主体结构
    private String mainStructureName;//主体结构
    private String floor;//楼层
    private String floorName;//楼层
    private String floorHeight;//单层建筑层高
    private String floorHeightName;//单层建筑层高
    private String wallThickness;//墙体厚度
    private String wallThicknessName;//墙体厚度
    private String roofForm;//屋顶形式
    private String roofFormName;//屋顶形式
    private String eaveSize;//出檐尺寸
    private String eaveSizeName;//出檐尺寸
    private String parapetHeight;//女儿墙高度
    private String parapetHeightName;//女儿墙高度
    private String gutter;//天沟
    private String gutterName;//天沟

    /**
     * roomNum, bathroomNum and restaurantLayout form row 0 of the house list sent on submit. The
     * first two hold a picked Model name such as "4", so the displayed text and the submitted
     * value are the same string.
     */
    private String roomNum;//房间数量
    private String bathroomNum;//卫生间数量
    private String restaurantLayout;//其他空间
    private String restaurantLayoutStr;//其他空间
    /**
     * These fields form row 1 of the house list. Submit does not check them, so they may be null
     * when posted.
     */
    private String roomNum2;//房间数量
    private String bathroomNum2;//卫生间数量
    private String restaurantLayout2;//其他空间
    private String restaurantLayoutStr2;//其他空间
    private String remarks;//备注

    /**
     * customerProjectPlan is set from the load response, and initView runs only when it is
     * non-null.
     */
    private SelectByCustomerAndTypeBean.CustomerProjectPlanDTO customerProjectPlan;
    /**
     * customerProjectPlanHouseList is replaced with a fresh two-row list on every submit, so rows
     * from an earlier attempt never pile up.
     */
    private List<CustomerProjectPlanHouseList> customerProjectPlanHouseList = new ArrayList<>();


    /**
     * planId is copied from the loaded plan. It stays null when no plan came back and is then put
     * into the submit map as null.
     */
    private String planId;

    @Override
    public int getLayoutId() {
        // The layout named here must contain every id the view binder requires, or binding fails.
        return R.layout.fragment_house_plan4;
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) throws Exception {
        // getLocalUser is called again below after this null check. The empty-string fallback
        // means an absent user still produces a request, with userId set to "".
        if (SPUitl.getLocalUser() == null){
            zid = "";
        }else {
            zid = SPUitl.getLocalUser()
                    .getUser()
                    .getZid();
        }
        // The load below needs customerId, so it is read before setData starts the request. The
        // form fields stay empty until that request answers on the main thread.
        customerId = getActivity().getIntent().getStringExtra("customerId");
        setData();

    }

    @OnClick({R.id.deliveryStatus_tv, R.id.mainStructure_tv, R.id.floor_tv, R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6,
            R.id.roomNum_tv1, R.id.bathroomNum_tv1, R.id.other_tv1, R.id.roomNum_tv2, R.id.bathroomNum_tv2, R.id.other_tv2, R.id.null_tv1,
            R.id.submit_tv})
    public void onClick(View view) {
        // Every bound click listener lands here. Server-backed selectors call setType or setType2,
        // and their dialogs open only after the response arrives. Count selectors build their list
        // and open a dialog at once. Ids without a case do nothing.
        switch (view.getId()) {
            case R.id.deliveryStatus_tv://交房状态
                // The empty list is only a placeholder: the setType handler overwrites the list
                // field with the server's defineList before passing it to the dialog.
                listData1 = new ArrayList<>();
                // The code passed to setType must match one of the branches in its response
                // handler. For example, "44990004" leads to listData1 and showDialog, and a code
                // with no branch produces no dialog.
                setType("44990004");
                break;
            case R.id.mainStructure_tv://主体结构
                listData2 = new ArrayList<>();
                setType("44990005");
                break;
            // The tv1 to tv6 cases below follow the same pattern. The list cleared here is not the
            // one their dialogs later receive; the setType branch for each code chooses that list.
            case R.id.floor_tv://楼层
                listData3 = new ArrayList<>();
                setType("44990006");
                break;
            case R.id.tv1://单层建筑层高
                listData3 = new ArrayList<>();
                setType("44990009");
                break;
            case R.id.tv2://墙体厚度
                listData3 = new ArrayList<>();
                setType("44990010");
                break;
            case R.id.tv3://屋顶形式
                listData3 = new ArrayList<>();
                setType("44990011");
                break;
            case R.id.tv4://出檐尺寸
                listData3 = new ArrayList<>();
                setType("44990012");
                break;
            case R.id.tv5://女儿墙高度
                listData3 = new ArrayList<>();
                setType("44990013");
                break;
            case R.id.tv6://天沟
                listData3 = new ArrayList<>();
                setType("44990014");
                break;
            // Six fixed room counts, "3" through "8", are offered. Picking "5" sets roomNum to
            // "5", and OK shows that same text in roomNum_tv1.
            case R.id.roomNum_tv1://房间数量
                listData10 = new ArrayList<>();
                listData10.add(new Model("3", "", ""));
                listData10.add(new Model("4", "", ""));
                listData10.add(new Model("5", "", ""));
                listData10.add(new Model("6", "", ""));
                listData10.add(new Model("7", "", ""));
                listData10.add(new Model("8", "", ""));
                showDialog10("卧室数量", listData10);
                break;
            // Bathroom counts run "1" through "6" and feed bathroomNum and bathroomNum_tv1 by the
            // same path.
            case R.id.bathroomNum_tv1://卫生间数量
                listData11 = new ArrayList<>();
                listData11.add(new Model("1", "", ""));
                listData11.add(new Model("2", "", ""));
                listData11.add(new Model("3", "", ""));
                listData11.add(new Model("4", "", ""));
                listData11.add(new Model("5", "", ""));
                listData11.add(new Model("6", "", ""));
                showDialog11("卫生间数量", listData11);
                break;
            // This case goes through setType, so the response opens showDialog12 and fills the row
            // 0 fields restaurantLayout and restaurantLayoutStr.
            case R.id.other_tv1://其他空间
                setType("44990018");
                break;

            // The second-row count cases build the same value ranges as the first row, but their
            // dialogs write roomNum2, bathroomNum2 and the row 1 text views.
            case R.id.roomNum_tv2://房间数量
                listData13 = new ArrayList<>();
                listData13.add(new Model("3", "", ""));
                listData13.add(new Model("4", "", ""));
                listData13.add(new Model("5", "", ""));
                listData13.add(new Model("6", "", ""));
                listData13.add(new Model("7", "", ""));
                listData13.add(new Model("8", "", ""));
                showDialog13("卧室数量", listData13);
                break;
            case R.id.bathroomNum_tv2://卫生间数量
                listData14 = new ArrayList<>();
                listData14.add(new Model("1", "", ""));
                listData14.add(new Model("2", "", ""));
                listData14.add(new Model("3", "", ""));
                listData14.add(new Model("4", "", ""));
                listData14.add(new Model("5", "", ""));
                listData14.add(new Model("6", "", ""));
                showDialog14("卫生间数量", listData14);
                break;
            // This case uses the same parent code as other_tv1 but calls setType2, whose handler
            // routes the result to showDialog15 and the row 1 fields instead.
            case R.id.other_tv2://其他空间
                setType2("44990018");
                break;

            // The no-room action posts at once, with no check of the form fields.
            case R.id.null_tv1://无房
                getData1();
                break;
            case R.id.submit_tv://提交
                // getData validates the selected codes first and sends nothing if any required
                // code is empty.
                getData();
                break;
        }
    }

    /**
     * 交房状态
     *
     * @param title
     * @param listData
     */
    private void showDialog(String title, List<SelectNameBean.DefineListDTO> listData) {
        // Builds a bottom sheet from dialog_bottom_lv and shows it before the list is attached, so
        // the adapter is set on a dialog that is already visible. The same construction is used
        // for each single-choice dialog below.
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View view = View.inflate(getActivity(), R.layout.dialog_bottom_lv, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.data_lv);
        TextView titleTv = (TextView) view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);//可设置dialog的位置
        window.setWindowAnimations(R.style.main_menu_animStyle); // 添加动画
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT); //宽度铺满，高度自适应
        dialog.show(); // 显示对话框

        titleTv.setText(title);
        // SelectNameAdapter1 shows define entries, and its item callback gives only a position,
        // which indexes the listData passed into this method.
        SelectNameAdapter1 selectNameAdapter = new SelectNameAdapter1(getActivity(), listData);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(selectNameAdapter);
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // An item click stores the code and name at once, before OK. Cancelling afterwards
                // still leaves the new deliveryStatus code in place for submit.
                deliveryStatus = listData.get(position).getDefineCode();
                deliveryStatusName = listData.get(position).getDefineName();
            }
        });

        // Cancel only dismisses and does not restore the previous code or name.
        dialog.findViewById(R.id.dialog_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // OK copies whatever deliveryStatusName holds at that moment. Only an item click
                // in this dialog sets it; initView sets the code but not this name.
                deliveryStatus_tv.setText(deliveryStatusName);
                dialog.dismiss();
            }
        });
    }

    /**
     * 主体结构
     *
     * @param title
     * @param listData
     */
    private void showDialog2(String title, List<SelectNameBean.DefineListDTO> listData) {
        // Same flow as showDialog, with the pick going to mainStructure and mainStructureName.
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View view = View.inflate(getActivity(), R.layout.dialog_bottom_lv, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.data_lv);
        TextView titleTv = (TextView) view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);//可设置dialog的位置
        window.setWindowAnimations(R.style.main_menu_animStyle); // 添加动画
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT); //宽度铺满，高度自适应
        dialog.show(); // 显示对话框

        titleTv.setText(title);
        SelectNameAdapter1 selectNameAdapter = new SelectNameAdapter1(getActivity(), listData);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(selectNameAdapter);
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // The code replaces the one loaded by initView, so submit sends the newly picked
                // structure even if OK is never pressed.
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
                // mainStructureName is set only by an item click here; initView writes the loaded
                // name straight into the view instead.
                mainStructure_tv.setText(mainStructureName);
                dialog.dismiss();
            }
        });
    }

    /**
     * 楼层
     *
     * @param title
     * @param listData
     */
    private void showDialog3(String title, List<SelectNameBean.DefineListDTO> listData) {
        // Same flow for the floor selector, filling floor and floorName.
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View view = View.inflate(getActivity(), R.layout.dialog_bottom_lv, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.data_lv);
        TextView titleTv = (TextView) view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);//可设置dialog的位置
        window.setWindowAnimations(R.style.main_menu_animStyle); // 添加动画
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT); //宽度铺满，高度自适应
        dialog.show(); // 显示对话框

        titleTv.setText(title);
        SelectNameAdapter1 selectNameAdapter = new SelectNameAdapter1(getActivity(), listData);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(selectNameAdapter);
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // floor is one of the codes getData requires, so after this click the floor check
                // passes whether or not OK is pressed.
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
                dialog.dismiss();
            }
        });
    }

    /**
     * 单层建筑层高
     *
     * @param title
     * @param listData
     */
    private void showDialog4(String title, List<SelectNameBean.DefineListDTO> listData) {
        // Same flow, writing floorHeight and floorHeightName and showing the name in tv1.
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View view = View.inflate(getActivity(), R.layout.dialog_bottom_lv, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.data_lv);
        TextView titleTv = (TextView) view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);//可设置dialog的位置
        window.setWindowAnimations(R.style.main_menu_animStyle); // 添加动画
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT); //宽度铺满，高度自适应
        dialog.show(); // 显示对话框

        titleTv.setText(title);
        SelectNameAdapter1 selectNameAdapter = new SelectNameAdapter1(getActivity(), listData);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(selectNameAdapter);
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // floorHeight is checked fourth in getData, after the delivery status, structure
                // and floor codes.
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

    /**
     * 墙体厚度
     *
     * @param title
     * @param listData
     */
    private void showDialog5(String title, List<SelectNameBean.DefineListDTO> listData) {
        // Same flow, writing wallThickness and wallThicknessName, shown in tv2.
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View view = View.inflate(getActivity(), R.layout.dialog_bottom_lv, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.data_lv);
        TextView titleTv = (TextView) view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);//可设置dialog的位置
        window.setWindowAnimations(R.style.main_menu_animStyle); // 添加动画
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT); //宽度铺满，高度自适应
        dialog.show(); // 显示对话框

        titleTv.setText(title);
        SelectNameAdapter1 selectNameAdapter = new SelectNameAdapter1(getActivity(), listData);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(selectNameAdapter);
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // The code and name always come from the same list position, so they stay paired.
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

    /**
     * 屋顶形式
     *
     * @param title
     * @param listData
     */
    private void showDialog6(String title, List<SelectNameBean.DefineListDTO> listData) {
        // Same flow, writing roofForm and roofFormName, shown in tv3.
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View view = View.inflate(getActivity(), R.layout.dialog_bottom_lv, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.data_lv);
        TextView titleTv = (TextView) view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);//可设置dialog的位置
        window.setWindowAnimations(R.style.main_menu_animStyle); // 添加动画
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT); //宽度铺满，高度自适应
        dialog.show(); // 显示对话框

        titleTv.setText(title);
        SelectNameAdapter1 selectNameAdapter = new SelectNameAdapter1(getActivity(), listData);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(selectNameAdapter);
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // roofForm is the code submitted; roofFormName is used only for display.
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

    /**
     * 出檐尺寸
     *
     * @param title
     * @param listData
     */
    private void showDialog7(String title, List<SelectNameBean.DefineListDTO> listData) {
        // Same flow, writing eaveSize and eaveSizeName, shown in tv4.
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View view = View.inflate(getActivity(), R.layout.dialog_bottom_lv, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.data_lv);
        TextView titleTv = (TextView) view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);//可设置dialog的位置
        window.setWindowAnimations(R.style.main_menu_animStyle); // 添加动画
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT); //宽度铺满，高度自适应
        dialog.show(); // 显示对话框

        titleTv.setText(title);
        SelectNameAdapter1 selectNameAdapter = new SelectNameAdapter1(getActivity(), listData);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(selectNameAdapter);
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

    /**
     * 女儿墙高度
     *
     * @param title
     * @param listData
     */
    private void showDialog8(String title, List<SelectNameBean.DefineListDTO> listData) {
        // Same flow, writing parapetHeight and parapetHeightName, shown in tv5.
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View view = View.inflate(getActivity(), R.layout.dialog_bottom_lv, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.data_lv);
        TextView titleTv = (TextView) view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);//可设置dialog的位置
        window.setWindowAnimations(R.style.main_menu_animStyle); // 添加动画
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT); //宽度铺满，高度自适应
        dialog.show(); // 显示对话框

        titleTv.setText(title);
        SelectNameAdapter1 selectNameAdapter = new SelectNameAdapter1(getActivity(), listData);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(selectNameAdapter);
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

    /**
     * 天沟
     *
     * @param title
     * @param listData
     */
    private void showDialog9(String title, List<SelectNameBean.DefineListDTO> listData) {
        // Same flow, writing gutter and gutterName, shown in tv6.
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View view = View.inflate(getActivity(), R.layout.dialog_bottom_lv, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.data_lv);
        TextView titleTv = (TextView) view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);//可设置dialog的位置
        window.setWindowAnimations(R.style.main_menu_animStyle); // 添加动画
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT); //宽度铺满，高度自适应
        dialog.show(); // 显示对话框

        titleTv.setText(title);
        SelectNameAdapter1 selectNameAdapter = new SelectNameAdapter1(getActivity(), listData);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(selectNameAdapter);
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // gutter is the last of the single-choice codes getData checks before the room
                // fields.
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
     * 房间数量
     *
     * @param title
     * @param listData
     */
    private void showDialog10(String title, List<Model> listData) {
        // Same dialog layout as above, but with SelectNameAdapter over local Model items rather
        // than server define entries.
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View view = View.inflate(getActivity(), R.layout.dialog_bottom_lv, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.data_lv);
        TextView titleTv = (TextView) view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);//可设置dialog的位置
        window.setWindowAnimations(R.style.main_menu_animStyle); // 添加动画
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT); //宽度铺满，高度自适应
        dialog.show(); // 显示对话框

        titleTv.setText(title);
        SelectNameAdapter selectNameAdapter = new SelectNameAdapter(getActivity(), listData);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(selectNameAdapter);
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // Only the Model name is kept, and it serves as both the submitted value and the
                // displayed text.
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
                // OK writes roomNum, which still holds the value from initView or an earlier pick
                // when no item was clicked in this dialog.
                roomNum_tv1.setText(roomNum);
                dialog.dismiss();
            }
        });
    }

    /**
     * 卫生间数量
     *
     * @param title
     * @param listData
     */
    private void showDialog11(String title, List<Model> listData) {
        // Same as the room dialog, for bathroomNum and bathroomNum_tv1.
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View view = View.inflate(getActivity(), R.layout.dialog_bottom_lv, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.data_lv);
        TextView titleTv = (TextView) view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);//可设置dialog的位置
        window.setWindowAnimations(R.style.main_menu_animStyle); // 添加动画
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT); //宽度铺满，高度自适应
        dialog.show(); // 显示对话框

        titleTv.setText(title);
        SelectNameAdapter selectNameAdapter = new SelectNameAdapter(getActivity(), listData);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(selectNameAdapter);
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

    /**
     * 其他空间
     *
     * @param title
     * @param listData
     */
    private void showDialog12(String title, List<SelectNameBean.DefineListDTO> listData) {
        // Uses the dialog_bottom_other layout with ChooseOtherAdapter in a four-column grid,
        // instead of the single-column list used elsewhere.
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View view = View.inflate(getActivity(), R.layout.dialog_bottom_other, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.data_lv);
        TextView titleTv = (TextView) view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);//可设置dialog的位置
        window.setWindowAnimations(R.style.main_menu_animStyle); // 添加动画
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT); //宽度铺满，高度自适应
        dialog.show(); // 显示对话框

        titleTv.setText(title);
        ChooseOtherAdapter selectNameAdapter = new ChooseOtherAdapter(getActivity(), listData);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.setAdapter(selectNameAdapter);
        // The adapter's callback passes a result string and a code string. Each callback
        // overwrites both fields with the latest pair, and submit sends only the code.
        selectNameAdapter.setOnDeviceItemClickListener(new ChooseOtherAdapter.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result, String code) {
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
                // OK shows restaurantLayoutStr, which only this callback sets; initView fills
                // other_tv1 from the plan without touching that field.
                other_tv1.setText(restaurantLayoutStr);
                dialog.dismiss();
            }
        });
    }

    /**
     * 房间数量 两层
     *
     * @param title
     * @param listData
     */
    private void showDialog13(String title, List<Model> listData) {
        // Same as the room dialog but for the second house row, writing roomNum2 and roomNum_tv2.
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View view = View.inflate(getActivity(), R.layout.dialog_bottom_lv, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.data_lv);
        TextView titleTv = (TextView) view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);//可设置dialog的位置
        window.setWindowAnimations(R.style.main_menu_animStyle); // 添加动画
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT); //宽度铺满，高度自适应
        dialog.show(); // 显示对话框

        titleTv.setText(title);
        SelectNameAdapter selectNameAdapter = new SelectNameAdapter(getActivity(), listData);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(selectNameAdapter);
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // roomNum2 goes into row 1 of the submitted house list and is not checked by
                // getData.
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
     * 卫生间数量 两层
     *
     * @param title
     * @param listData
     */
    private void showDialog14(String title, List<Model> listData) {
        // Same as the bathroom dialog for the second row, writing bathroomNum2 and
        // bathroomNum_tv2.
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View view = View.inflate(getActivity(), R.layout.dialog_bottom_lv, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.data_lv);
        TextView titleTv = (TextView) view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);//可设置dialog的位置
        window.setWindowAnimations(R.style.main_menu_animStyle); // 添加动画
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT); //宽度铺满，高度自适应
        dialog.show(); // 显示对话框

        titleTv.setText(title);
        SelectNameAdapter selectNameAdapter = new SelectNameAdapter(getActivity(), listData);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(selectNameAdapter);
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

    /**
     * 其他空间 两层
     *
     * @param title
     * @param listData
     */
    private void showDialog15(String title, List<SelectNameBean.DefineListDTO> listData) {
        // Same grid dialog as showDialog12, but it writes restaurantLayout2 and
        // restaurantLayoutStr2 for row 1.
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View view = View.inflate(getActivity(), R.layout.dialog_bottom_other, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.data_lv);
        TextView titleTv = (TextView) view.findViewById(R.id.title_name_tv);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);//可设置dialog的位置
        window.setWindowAnimations(R.style.main_menu_animStyle); // 添加动画
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT); //宽度铺满，高度自适应
        dialog.show(); // 显示对话框

        titleTv.setText(title);
        ChooseOtherAdapter selectNameAdapter = new ChooseOtherAdapter(getActivity(), listData);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.setAdapter(selectNameAdapter);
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

    //获取数据
    private void setData() {
        // The load asks for the plan of this user and customer, with the literal "east" as the
        // type parameter.
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", zid);
        param.put("customerId", customerId);
        param.put("type", "east");

        APIService api = new APIFactory().create(APIService.class);
        // The parameter map is encoded by AppHelper.enCodeParamForRetrofit, and the device and app
        // values ride along as separate arguments on every call in this class.
        api.selectByCustomerAndType(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程中执行
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The base-fragment calls dismiss and setCancleState run before the code
                        // check, so they happen for success and for a server error alike.
                        dismiss();
                        setCancleState();
                        // 1001 is the only code treated as success here; any other code shows the
                        // server's msg and leaves the form unchanged.
                        if (rbResponse.code == 1001) {
                            // The data string is decoded by AESUtils.desAESCode before Gson maps
                            // it onto SelectByCustomerAndTypeBean.
                            String s = AESUtils.desAESCode(rbResponse.data);
                            SelectByCustomerAndTypeBean bean = new Gson().fromJson(s, SelectByCustomerAndTypeBean.class);
                            // The plan is stored even when it is null. A null plan skips initView,
                            // so the form stays blank and planId stays null.
                            customerProjectPlan = bean.customerProjectPlan;
                            Log.d("selecDutiesCalendar--", s);
                            if (bean.customerProjectPlan != null) {
                                initView();
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    // A failed request only dismisses and reports through loadError;
                    // setCancleState is not called on this path.
                    dismiss();
                    loadError(getView(), throwable);
                });
    }

    private void initView() {
        // The codes are copied into fields so that submitting an unchanged plan passes validation
        // without reopening any dialog. The display strings go straight into the views.
        deliveryStatus = customerProjectPlan.getDeliveryStatus();
        deliveryStatus_tv.setText(customerProjectPlan.getDeliveryStatusStr());
        planId = customerProjectPlan.getPlanId();
        mainStructure = customerProjectPlan.getMainStructure();
        mainStructure_tv.setText(customerProjectPlan.getMainStructureStr());
        floor = customerProjectPlan.getFloor();
        floor_tv.setText(customerProjectPlan.getFloorStr());
        // For tv1 to tv6 the loaded names are written to the views only, while the matching codes
        // are copied into fields just below.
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

        // Row 0 of the saved house list fills the first-row fields and row 1 fills the second.
        // With one saved row, the second block is skipped and the row 1 fields stay null.
        if (customerProjectPlan.getCustomerProjectPlanHouseList().size() > 0) {
            roomNum = customerProjectPlan.getCustomerProjectPlanHouseList().get(0).getRoomNum();
            roomNum_tv1.setText(roomNum);
            bathroomNum = customerProjectPlan.getCustomerProjectPlanHouseList().get(0).getBathroomNum();
            bathroomNum_tv1.setText(bathroomNum);
            restaurantLayout = customerProjectPlan.getCustomerProjectPlanHouseList().get(0).getRestaurantLayout();
            other_tv1.setText(customerProjectPlan.getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr());
        }
        // size() > 1 guards the get(1) call below, so a plan with one house row does not throw
        // here.
        if (customerProjectPlan.getCustomerProjectPlanHouseList().size() > 1) {
            roomNum2 = customerProjectPlan.getCustomerProjectPlanHouseList().get(1).getRoomNum();
            roomNum_tv2.setText(roomNum2);
            bathroomNum2 = customerProjectPlan.getCustomerProjectPlanHouseList().get(1).getBathroomNum();
            bathroomNum_tv2.setText(bathroomNum2);
            restaurantLayout2 = customerProjectPlan.getCustomerProjectPlanHouseList().get(1).getRestaurantLayout();
            other_tv2.setText(customerProjectPlan.getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr());
        }
        remarks = customerProjectPlan.getRemarks();
        // The saved remarks are placed in the input, where getData reads them back at submit time.
        remarksEt.setText(remarks);

    }

    private void getData() {
        // The remarks are read from the input at submit time, so edits typed after loading are
        // sent.
        remarks = remarksEt.getText().toString();
        // Two rows are always added, row 0 from the first-row fields and row 1 from the second-row
        // fields, even when row 1 holds only nulls.
        customerProjectPlanHouseList = new ArrayList<>();
        customerProjectPlanHouseList.add(0, new CustomerProjectPlanHouseList(roomNum, bathroomNum, restaurantLayout));
        customerProjectPlanHouseList.add(1, new CustomerProjectPlanHouseList(roomNum2, bathroomNum2, restaurantLayout2));
        System.out.println(customerProjectPlanHouseList);
        // The checks run in order, and the first empty code stops submission with its own message.
        // For example, with floor and gutter both empty, only the floor message appears. Row 1 and
        // remarks are never checked.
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
            ToastUtil.show("请选择其他空间");
        } else {
            // The progress indicator is shown only after every check passes; each response path
            // below calls dismiss.
            showProgress();

            // An Object map is needed because the house list is put in as a list value, so it goes
            // through enCodeParamForRetrofitObject rather than the string-only encoder.
            HashMap<String, Object> param = new HashMap<>();
            param.put("userId", zid);
            param.put("customerId", customerId);
            param.put("type", "east");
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
            // planId is null when no saved plan was loaded and is put into the map either way.
            param.put("planId", planId);
            // Here noRoom is the string "false", matching the string "true" sent by getData1.
            param.put("noRoom", "false");//有无房间:true无房，false有房

            APIService api = new APIFactory().create(APIService.class);
            api.addProjectPlan(AppHelper.enCodeParamForRetrofitObject(param),
                    App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                    .subscribeOn(Schedulers.io())//请求在新的线程中执行
                    .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程中执行
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            dismiss();
                            setCancleState();
                            if (rbResponse.code == 1001) {
                                String s = AESUtils.desAESCode(rbResponse.data);
                                ToastUtil.show("保存成功！");
                                Log.d("selecDutiesCalendar--", s);
                                // The null check skips finishing when the fragment is already
                                // detached by the time the response arrives.
                                if (getActivity() != null) {
                                    ((EngineeringPlanActivity) getActivity()).finish();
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

    }
    //查询公用字段
    private void setType(String type) {
        // The parameter type shadows the field of the same name, so every comparison in the
        // handler uses the parent code passed in.
        HashMap<String, String> param = new HashMap<>();
        param.put("parentCode", type);

        APIService api = new APIFactory().create(APIService.class);
        api.selectDefine(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程中执行
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            SelectNameBean bean = new Gson().fromJson(s, SelectNameBean.class);
                            Log.d("selectDefine--", s);
                            // Each parent code maps to one list field and one dialog. A code with
                            // no branch here gets a successful response but opens nothing.
                            if ("44990004".equals(type)) {
                                listData1 = bean.defineList;
                                showDialog("交房状态", listData1);//交房状态
                            } else if ("44990005".equals(type)) {
                                listData2 = bean.defineList;
                                showDialog2("主体结构", listData2);//主体结构
                            } else if ("44990006".equals(type)) {
                                listData3 = bean.defineList;
                                showDialog3("楼层", listData3);//楼层
                            } else if ("44990009".equals(type)) {
                                listData4 = bean.defineList;
                                showDialog4("单层建筑层高", listData4);//单层建筑层高
                            } else if ("44990010".equals(type)) {
                                listData5 = bean.defineList;
                                showDialog5("墙体厚度", listData5);//墙体厚度
                            } else if ("44990011".equals(type)) {
                                listData6 = bean.defineList;
                                showDialog6("屋顶形式44990011", listData6);//屋顶形式
                            } else if ("44990012".equals(type)) {
                                listData7 = bean.defineList;
                                showDialog7("出檐尺寸", listData7);//出檐尺寸
                            } else if ("44990013".equals(type)) {
                                listData8 = bean.defineList;
                                showDialog8("女儿墙高度", listData8);//女儿墙高度
                            } else if ("44990014".equals(type)) {
                                listData9 = bean.defineList;
                                showDialog9("天沟", listData9);//天沟
                            } else if ("44990018".equals(type)) {
                                // Here "44990018" opens the first-row grid dialog; setType2
                                // handles the same code for the second row.
                                listData12 = bean.defineList;
                                showDialog12("其它空间", listData12);//其它空间
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    // Errors are reported through loadError, and no dialog opens.
                    dismiss();
                    loadError(getView(), throwable);
                });
    }

    //查询公用字段 两层的其他空间
    private void setType2(String type) {
        // Kept separate from setType so the one shared parent code can lead to the row 1 dialog;
        // its handler matches only "44990018".
        HashMap<String, String> param = new HashMap<>();
        param.put("parentCode", type);

        APIService api = new APIFactory().create(APIService.class);
        api.selectDefine(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程中执行
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            SelectNameBean bean = new Gson().fromJson(s, SelectNameBean.class);
                            Log.d("selectDefine--", s);
                            if ("44990018".equals(type)) {
                                // The result goes to listData15, leaving listData12 for the
                                // first-row dialog untouched.
                                listData15 = bean.defineList;
                                showDialog15("其它空间", listData15);//其它空间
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

    //无房
    private void getData1() {
        // The no-room request sends only the user, customer, type and noRoom flag. Form fields,
        // remarks and planId are not included, and the request goes out without validation.
        showProgress();

        HashMap<String, String> param = new HashMap<>();
        param.put("userId", zid);
        param.put("customerId", customerId);
        param.put("type", "east");
        param.put("noRoom", "true");//有无房间:true无房，false有房

        APIService api = new APIFactory().create(APIService.class);
        // Every value here is a string, so the string encoder used by setData is enough.
        api.addProjectPlan(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程中执行
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("selecDutiesCalendar--", s);
                            // Success finishes the host activity as submit does, but shows no
                            // toast first.
                            if (getActivity() != null) {
                                ((EngineeringPlanActivity) getActivity()).finish();
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    // On failure the activity stays open and the form keeps its current
                    // selections.
                    loadError(getView(), throwable);
                });
    }


}
