package com.zensavan.huajianzhucrm.ui.activity;
import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import com.amap.api.location.AMapLocationListener;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.ItemDetailBean2;
import com.zensavan.huajianzhucrm.listener.OnDeviceItemClickListener;
import com.zensavan.huajianzhucrm.listener.OnItemClickListener;
import com.zensavan.huajianzhucrm.ui.adapter.ChangePicAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.ChangeTitilAdapter1;
import com.zensavan.huajianzhucrm.ui.adapter.CheckAcceptAdapter4;
import com.zensavan.huajianzhucrm.ui.adapter.DesginPicAdapter2;
import com.zensavan.huajianzhucrm.ui.adapter.DesignItem1Adapter;
import com.zensavan.huajianzhucrm.ui.adapter.DesignItemAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.LockoutLogAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.StepAdapter2;
import com.zensavan.huajianzhucrm.ui.adapter.TitleAndDataAdapter1;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.zensavan.huajianzhucrm.utils.DialogUtils;
import com.zensavan.huajianzhucrm.utils.SPUitl;
import com.zensavan.huajianzhucrm.utils.StringUtils;
import com.zensavan.huajianzhucrm.utils.ToastUtil;
import com.zensavan.huajianzhucrm.widget.ShareDialog;
import java.util.ArrayList;
import java.util.List;

/**
 * Detail screen for one project stage, chosen by the "projectStageId" extra. It shows the stage's
 * steps, downtime log, change orders, acceptance records, design and order plans, and a
 * per-direction room plan. It is declared as an AMap location listener.
 */
public class ItemDetilsActivity1 extends SwipeRefreshBaseActivity implements
        AMapLocationListener {

    @Bind(R.id.finish_back_img)
    ImageView backImg;
    @Bind(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @Bind(R.id.recyclerView1)
    RecyclerView recyclerView1;//步骤
    @Bind(R.id.radio)
    RadioGroup radio;
    @Bind(R.id.radioBtn_bei)
    RadioButton radioBtn_bei;//北
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.tv2)
    TextView tv2;//主体结构
    @Bind(R.id.tv3)
    TextView tv3;//楼层
    @Bind(R.id.tv4)
    TextView tv4;//楼层高度
    @Bind(R.id.tv5)
    TextView tv5;//屋面形式
    @Bind(R.id.tv6)
    TextView tv6;//墙体厚度
    @Bind(R.id.tv7)
    TextView tv7;//挑出檐尺寸
    @Bind(R.id.tv8)
    TextView tv8;//楼顶女儿墙高度
    @Bind(R.id.tv9)
    TextView tv9;//天沟形式
    @Bind(R.id.tv10)
    TextView tv10;//卧厨卫布局产品
    @Bind(R.id.tv11)
    TextView tv11;
    @Bind(R.id.tv12)
    TextView tv12;//备注
    @Bind(R.id.recyclerview6)
    RecyclerView recyclerview6;//验收记录
    @Bind(R.id.builtinOrderProject_lv)
    RecyclerView builtinOrderProject_lv;//装饰方案
    @Bind(R.id.mainBodyOrderProject_lv)
    RecyclerView mainBodyOrderProject_lv;//毛坯方案
    @Bind(R.id.mainBodyOrderProject_ly)
    LinearLayout mainBodyOrderProject_ly;//方案
    @Bind(R.id.design_ly)
    LinearLayout design_ly;//方案
    @Bind(R.id.totalAmount_tv)
    TextView totalAmount_tv;//金额
    @Bind(R.id.receivedPayment_tv)
    TextView receivedPayment_tv;//已收款
    @Bind(R.id.pendingPayment_tv)
    TextView pendingPayment_tv;//未收款
    @Bind(R.id.channge_title_lv)
    RecyclerView channge_title_lv;//变更标题
    @Bind(R.id.change_content_lv)
    RecyclerView change_content_lv;//变更内容
    @Bind(R.id.change_type_lv)
    RecyclerView change_type_lv;//变更图片
    @Bind(R.id.explain_tv)
    TextView explain_tv;//变更备注
    @Bind(R.id.maintenance_record_tv)
    TextView maintenance_record_tv;//维护记录
    @Bind(R.id.location_ly)
    LinearLayout location_ly;//位置
    @Bind(R.id.radio_group)
    RadioGroup radio_group;//东西南北

    @Bind(R.id.change_cause)
    TextView change_cause;//变更原因
    @Bind(R.id.change_process)
    TextView change_process;//变更工序
    @Bind(R.id.change_name)
    TextView change_name;//变更名称
    @Bind(R.id.change_number)
    TextView change_number;//变更单编号
    @Bind(R.id.change_type)
    TextView change_type;//审核状态
    @Bind(R.id.change_is_owner)
    TextView change_is_owner;//业主确认
    @Bind(R.id.change_initiator)
    TextView change_initiator;//变更提交人

    @Bind(R.id.lockout_log_lv)
    RecyclerView lockout_log_lv;
    @Bind(R.id.owner_name)
    TextView owner_name;//业主
    @Bind(R.id.owner_phone2)
    TextView owner_phone2;
    @Bind(R.id.owner_phone3)
    TextView owner_phone3;//技术
    @Bind(R.id.alter_stop_ly)
    LinearLayout alter_stop_ly;
    @Bind(R.id.alter_zwg_ly)
    LinearLayout alter_zwg_ly;
    @Bind(R.id.write_followup_ly)
    LinearLayout write_followup_ly;
    @Bind(R.id.turn_project_img)
    ImageView turn_project_img;//流转
    @Bind(R.id.turn_project_ly)
    LinearLayout turn_project_ly;//流转
    @Bind(R.id.alter_location_img)
    ImageView alter_location_img;//位置变换
    @Bind(R.id.alter_location_ly)
    LinearLayout alter_location_ly;//位置变换
    @Bind(R.id.img_gh)
    ImageView img_gh;
    private List<ItemDetailBean2.GProjectDowntimeListDTO> lockoutLogListData = new ArrayList<>();
    private List<ItemDetailBean2.MainBodyOrderProjectDTO.ListDTO> mainbodyList = new ArrayList<>();
    private List<ItemDetailBean2.BhListDTO> listDTOS = new ArrayList<>();
    private LockoutLogAdapter lockoutLogAdapter;
    private StepAdapter2 stepAdapter;
    private ChangeTitilAdapter1 changeTitilAdapter1;
    private ChangePicAdapter changePicAdapter;
    private TitleAndDataAdapter1 titleAndDataAdapter1;
    private CheckAcceptAdapter4 checkAcceptAdapter;
    private DesignItemAdapter designItemAdapter;
    private DesignItem1Adapter designItem1Adapter;
    private DesginPicAdapter2 desginPicAdapter;
    @Bind(R.id.img_fqbg)
    ImageView img_fqbg;//发起变更
    @Bind(R.id.img_qrbg)
    ImageView img_qrbg;//确认变更
    /**
     * Starts null. Nearly every click handler below reads it without a null check, so they assume
     * a load has already filled it.
     */
    private ItemDetailBean2 bean;
    /**
     * Boxed and null until the location row is tapped. Both are filled from the parsed coordinate
     * string just before the map-choice dialog opens.
     */
    private Double latitude;
    private Double longitude;

    /**
     * Order matters. The user and role are read first, because the role checks near the end depend
     * on roleCode. Adapters and listeners are wired before getData() is called. The direction
     * listener is attached only after getData().
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no local user, both values become empty strings. An empty roleCode matches none of
        // the role checks below, so location change and flow stay enabled and img_gh stays hidden.
        if (SPUitl.getLocalUser() == null) {
            userId = "";
            roleCode = "";

        } else {
            userId = SPUitl.getLocalUser().getUser().getZid();
            roleCode = SPUitl.getLocalUser().getUser().getRoleCode();
        }
        // getStringExtra returns null when the extra is absent, so projectStageId can be null
        // here.
        projectStageId = getIntent().getStringExtra("projectStageId");
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        stepAdapter = new StepAdapter2(ItemDetilsActivity1.this, listDTOS);
        recyclerView1.setAdapter(stepAdapter);
        // Five columns: step index n lands in row n / 5, column n % 5. For example, index 6 is row
        // 1, column 1.
        recyclerView1.setLayoutManager(new GridLayoutManager(ItemDetilsActivity1.this, 5));
        stepAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View view, int i, String result) {
            }
        });
        lockoutLogAdapter = new LockoutLogAdapter(this, lockoutLogListData);
        lockout_log_lv.setLayoutManager(new LinearLayoutManager(this));
        lockout_log_lv.setAdapter(lockoutLogAdapter);
        lockoutLogAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {

                // position indexes lockoutLogListData directly, so the adapter's rows must be in
                // this list's order.
                String id = lockoutLogListData.get(position).getUid();
                getDetail(id);
            }
        });
        lockoutLogAdapter.setOnItemClickListener1(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {

                String id = lockoutLogListData.get(position).getUid();
                // Only an isConfirm of exactly "0" opens the confirm dialog. Any other value,
                // including null, goes straight to repeated(id).
                if ("0".equals(lockoutLogListData.get(position).getIsConfirm())) {
                    showIsConfirmDialog(id);
                } else {
                    repeated(id);
                }


            }
        });
        changeTitilAdapter1 = new ChangeTitilAdapter1(this, modifyDetailListDTOList);
        change_content_lv.setAdapter(changeTitilAdapter1);
        change_content_lv.setLayoutManager(new LinearLayoutManager(this));
        changePicAdapter = new ChangePicAdapter(this, desginList);
        change_type_lv.setLayoutManager(new LinearLayoutManager(this));
        change_type_lv.setAdapter(changePicAdapter);
        titleAndDataAdapter1 = new TitleAndDataAdapter1(this, titlelistData);
        channge_title_lv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        channge_title_lv.setAdapter(titleAndDataAdapter1);
        titleAndDataAdapter1.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View view, int i, String result) {
                // The same index i is used for bean.modifyList here and for titlelistData further
                // down. The two lists must have the same length and order, or the header and the
                // detail rows describe different change orders.
                change_name.setText(bean.modifyList.get(i).getName());
                change_number.setText("变更单编号：" + bean.modifyList.get(i).getModifyCode());
                change_cause.setText("变更原因：" + bean.modifyList.get(i).getReason());
                change_process.setText("变更工序：" + bean.modifyList.get(i).getPosition());
                explain_tv.setText(bean.modifyList.get(i).getExplain());
                String time = StringUtils.timedate3(bean.modifyList.get(i).getCreateDate());
                change_initiator.setText(bean.modifyList.get(i).getCreateBy() + "提交变更：" + time);
                // getgProjectModifyAudit() must be non-null for every entry. A null or empty audit
                // source leaves the owner-confirmation line blank.
                if (TextUtils.isEmpty(bean.modifyList.get(i).getgProjectModifyAudit().getAuditSource())) {
                    change_is_owner.setText("");
                } else {
                    // Only the literal "hjzcrm" selects the 代业主审核 suffix. Any other non-empty
                    // source gets 花间住APP确认. Both variants prefix the formatted audit date.
                    if ("hjzcrm".equals(bean.modifyList.get(i).getgProjectModifyAudit().getAuditSource())) {
                        change_is_owner.setText("业主同意变更方案：" + StringUtils.timedate3(bean.modifyList.get(i).getgProjectModifyAudit().getAuditDate()) + "代业主审核");
                    } else {
                        change_is_owner.setText("业主同意变更方案：" + StringUtils.timedate3(bean.modifyList.get(i).getgProjectModifyAudit().getAuditDate()) + "花间住APP确认");
                    }
                }

                // The change-content and change-picture lists are swapped to the selected title's
                // data, so they always match the header fields set above.
                changeTitilAdapter1.setData(titlelistData.get(i).modifyDetailList);
                changePicAdapter.setData(titlelistData.get(i).getDesginList());
                // The status text comes from the readable field. The colour below is chosen from
                // the raw status code.
                change_type.setText(bean.modifyList.get(i).getgProjectModifyAudit().getAuditStatusStr());
                // Codes ending 001, 003 and 005 share one colour, 002 and 006 share another, and
                // 004 has its own. Any other code sets no colour, so the colour from the
                // previously selected change order stays.
                if ("449900300001".equals(bean.modifyList.get(i).getgProjectModifyAudit().getAuditStatus())) {
                    change_type.setTextColor(getResources().getColor(R.color.color_FF8B5A));
                } else if ("449900300002".equals(bean.modifyList.get(i).getgProjectModifyAudit().getAuditStatus())) {
                    change_type.setTextColor(getResources().getColor(R.color.color_FF2B1B));
                } else if ("449900300003".equals(bean.modifyList.get(i).getgProjectModifyAudit().getAuditStatus())) {
                    change_type.setTextColor(getResources().getColor(R.color.color_FF8B5A));
                } else if ("449900300004".equals(bean.modifyList.get(i).getgProjectModifyAudit().getAuditStatus())) {
                    change_type.setTextColor(getResources().getColor(R.color.color_006CFF));
                } else if ("449900300005".equals(bean.modifyList.get(i).getgProjectModifyAudit().getAuditStatus())) {
                    change_type.setTextColor(getResources().getColor(R.color.color_FF8B5A));
                } else if ("449900300006".equals(bean.modifyList.get(i).getgProjectModifyAudit().getAuditStatus())) {
                    change_type.setTextColor(getResources().getColor(R.color.color_FF2B1B));
                }
            }
        });
        checkAcceptAdapter = new CheckAcceptAdapter4(ItemDetilsActivity1.this, activityListDTOS);
        recyclerview6.setLayoutManager(new LinearLayoutManager(ItemDetilsActivity1.this));
        recyclerview6.setAdapter(checkAcceptAdapter);
        designItemAdapter = new DesignItemAdapter(ItemDetilsActivity1.this, mainbodyList);
        mainBodyOrderProject_lv.setLayoutManager(new LinearLayoutManager(ItemDetilsActivity1.this));
        mainBodyOrderProject_lv.setAdapter(designItemAdapter);
        designItem1Adapter = new DesignItem1Adapter(this, builtinorderList);
        builtinOrderProject_lv.setLayoutManager(new LinearLayoutManager(ItemDetilsActivity1.this));
        builtinOrderProject_lv.setAdapter(designItem1Adapter);
        // rb_item1 shows the design section and hides the amount panel. rb_item2 and rb_item3
        // share the same amount views and panel. They differ only in which project supplies the
        // amounts and which order list is visible.
        radio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_item1:
                        design_ly.setVisibility(View.VISIBLE);
                        mainBodyOrderProject_ly.setVisibility(View.GONE);
                        break;
                    case R.id.rb_item2: {
                        design_ly.setVisibility(View.GONE);
                        mainBodyOrderProject_ly.setVisibility(View.VISIBLE);
                        // A null project blanks all three amount texts, so figures from the other
                        // tab are not left on screen.
                        if (bean.mainBodyOrderProject != null) {
                            totalAmount_tv.setText("毛坯总金额：" + bean.mainBodyOrderProject.getTotalAmount() + "元");
                            // The received amount gets a trailing "、" and the pending amount is
                            // shown bare. For example, 5000 and 3000 display as "5000、" and
                            // "3000".
                            receivedPayment_tv.setText(bean.mainBodyOrderProject.getReceivedPayment() + "、");
                            pendingPayment_tv.setText("" + bean.mainBodyOrderProject.getPendingPayment());
                        } else {
                            totalAmount_tv.setText("");
                            receivedPayment_tv.setText("");
                            pendingPayment_tv.setText("");
                        }

                        // Exactly one of the two order lists is visible at a time. rb_item3 below
                        // makes the opposite choice.
                        builtinOrderProject_lv.setVisibility(View.GONE);
                        mainBodyOrderProject_lv.setVisibility(View.VISIBLE);
                        break;
                    }

                    case R.id.rb_item3:
                        design_ly.setVisibility(View.GONE);
                        mainBodyOrderProject_ly.setVisibility(View.VISIBLE);
                        // Same layout as the rb_item2 branch, fed from builtInOrderProject and
                        // labelled 装饰总金额 instead of 毛坯总金额.
                        if (bean.builtInOrderProject != null) {
                            totalAmount_tv.setText("装饰总金额：" + bean.builtInOrderProject.getTotalAmount() + "元");
                            receivedPayment_tv.setText(bean.builtInOrderProject.getReceivedPayment() + "、");
                            pendingPayment_tv.setText("" + bean.builtInOrderProject.getPendingPayment());


                        } else {
                            totalAmount_tv.setText("");
                            receivedPayment_tv.setText("");
                            pendingPayment_tv.setText("");
                        }
                        mainBodyOrderProject_lv.setVisibility(View.GONE);
                        builtinOrderProject_lv.setVisibility(View.VISIBLE);

                        break;
                }
            }
        });
        desginPicAdapter = new DesginPicAdapter2(ItemDetilsActivity1.this, listData);
        recyclerView2.setLayoutManager(new LinearLayoutManager(ItemDetilsActivity1.this));
        recyclerView2.setAdapter(desginPicAdapter);
        // This listener and the one set with setOnItemClickListener1 below behave identically.
        desginPicAdapter.setOnItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View view, int i, String result) {
                // Stored before the permission check, so urlresult holds the tapped item's value
                // on both paths: the direct call and the permission request.
                urlresult = result;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(ItemDetilsActivity1.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        // Write and read storage are requested together under request code 1,
                        // although only the write permission is checked above.
                        ActivityCompat.requestPermissions(ItemDetilsActivity1.this,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                    } else {
                        performOperation();
                    }
                }
            }
        });
        desginPicAdapter.setOnItemClickListener1(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View view, int i, String result) {
                urlresult = result;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(ItemDetilsActivity1.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(ItemDetilsActivity1.this,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                    } else {
                        performOperation();
                    }
                }
            }
        });
        desginPicAdapter.setOnItemShareClickListener1(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View view, int i, String result) {
                // replaceAll takes a regular expression. An unescaped "|" would be alternation
                // matching the empty string, so it is escaped to match the literal bar. For
                // example, "a.jpg|b.jpg" becomes "a.jpg,b.jpg". getProjectDesginImg(), getImgUrl()
                // and getVideo() must all be non-null for the tapped row.
                String imgUrl = listData.get(i).getProjectDesginImg().getImgUrl().replaceAll("\\|", ",");
                String viedeoUrl = listData.get(i).getProjectDesginImg().getVideo().replaceAll("\\|", ",");
                shareMessage(imgUrl, viedeoUrl);
            }
        });
        owner_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The owner lookup passes the customer id with "1". The salesperson and technician
                // lookups below pass their zid with "2".
                String saleZid = bean.getCustomer().getCustomerId();
                getDistributionPhone(userId, saleZid, "1");

            }
        });
        owner_phone2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String saleZid = bean.projectStage.getSaleZid();
                getDistributionPhone(userId, saleZid, "2");

            }
        });
        owner_phone3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same call as the salesperson row above, but with the technician's zid.
                String saleZid = bean.projectStage.getTechnicianZid();
                getDistributionPhone(userId, saleZid, "2");

            }
        });

        img_gh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ItemDetilsActivity1.this, MarketListActivity2.class);

                // Request code 1103 identifies this launch when the result comes back.
                startActivityForResult(intent, 1103);
            }
        });
        img_fqbg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ItemDetilsActivity1.this, LaunchChangeActivity.class);
                // Both change screens, launch and confirm, receive the same projectCode extra.
                intent.putExtra("projectCode", projectCode);
                startActivity(intent);

            }
        });
        img_qrbg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ItemDetilsActivity1.this, NotarizeChangeActivity.class);
                intent.putExtra("projectCode", projectCode);
                startActivity(intent);

            }
        });
        alter_stop_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setType();
            }
        });
        alter_zwg_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showZwgDialog();

            }
        });

        // The direction listener is attached after this call. Any check change made on radio_group
        // while this call runs is not handled by that listener.
        getData();
        // The four direction cases are the same except for the type string they look for: "north",
        // "east", "west" or "south". tv1 to tv12 show the plan for the checked direction.
        radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {

                    case R.id.radioBtn_bei: {
                        if (bean.projectPlanList != null && bean.getProjectPlanList().size() > 0) {
                            // Entries before the match reset the fields to 未完成, and the matching
                            // entry then overwrites them. The break stops at the first match, so
                            // later entries with the same type are ignored. If no entry matches,
                            // every field ends at 未完成, with tv12 blank.
                            for (int j = 0; j < bean.getProjectPlanList().size(); j++) {
                                if ("north".equals(bean.getProjectPlanList().get(j).getType())) {
                                    // Only a noRoom of exactly "false" shows details. Any other
                                    // value, including null, puts 无 in all twelve fields.
                                    if ("false".equals(bean.getProjectPlanList().get(j).getNoRoom())) {
                                        // Emptiness is tested on the raw code, but the readable
                                        // Str value is what gets displayed. The same applies to
                                        // main structure and floor below.
                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(j).getDeliveryStatus())) {
                                            tv1.setText("未完成");
                                        } else {
                                            tv1.setText(bean.getProjectPlanList().get(j).getDeliveryStatusStr());
                                        }
                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(j).getMainStructure())) {
                                            tv2.setText("未完成");
                                        } else {
                                            tv2.setText(bean.getProjectPlanList().get(j).getMainStructureStr());
                                        }
                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(j).getFloor())) {
                                            tv3.setText("未完成");
                                        } else {
                                            tv3.setText(bean.getProjectPlanList().get(j).getFloorStr());
                                        }
                                        // These fields are checked for null only. An empty string
                                        // displays as blank rather than 未完成. The same holds for
                                        // roof form, wall thickness, eave size and gutter.
                                        if (bean.getProjectPlanList().get(j).getFloorHeightStr() == null) {
                                            tv4.setText("未完成");
                                        } else {
                                            tv4.setText("" + bean.getProjectPlanList().get(j).getFloorHeightStr());
                                        }
                                        if (bean.getProjectPlanList().get(j).getRoofFormStr() == null) {
                                            tv5.setText("未完成");
                                        } else {
                                            tv5.setText("" + bean.getProjectPlanList().get(j).getRoofFormStr());
                                        }
                                        if (bean.getProjectPlanList().get(j).getWallThicknessStr() == null) {
                                            tv6.setText("未完成");
                                        } else {
                                            tv6.setText("" + bean.getProjectPlanList().get(j).getWallThicknessStr());
                                        }
                                        if (bean.getProjectPlanList().get(j).getEaveSizeStr() == null) {
                                            tv7.setText("未完成");
                                        } else {
                                            tv7.setText("" + bean.getProjectPlanList().get(j).getEaveSizeStr());
                                        }
                                        // The parapet height is tested with isEmpty on the
                                        // displayed Str value itself, so an empty value shows 未完成.
                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(j).getParapetHeightStr())) {
                                            tv8.setText("未完成");
                                        } else {
                                            tv8.setText(bean.getProjectPlanList().get(j).getParapetHeightStr());
                                        }
                                        if (bean.getProjectPlanList().get(j).getGutterStr() == null) {
                                            tv9.setText("未完成");
                                        } else {
                                            tv9.setText("" + bean.getProjectPlanList().get(j).getGutterStr());
                                        }
                                        // tv10 describes the first house entry and tv11 the
                                        // second. getCustomerProjectPlanHouseList() must be
                                        // non-null. For example, room 3, bathroom 2 and a layout
                                        // text L give "3个卧室+2个卫生间+L".
                                        if (bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().size() > 0) {

                                            // 未完成 is shown only when all three parts are empty. If
                                            // even one part is present, the full composed text is
                                            // used.
                                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(0).getRoomNum())
                                                    && TextUtils.isEmpty(bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(0).getBathroomNum())
                                                    && TextUtils.isEmpty(bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr())) {
                                                tv10.setText("未完成");
                                            } else {
                                                tv10.setText(bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(0).getRoomNum() + "个卧室+" + bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(0).getBathroomNum() + "个卫生间+" + bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr());
                                            }

                                        }
                                        if (bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().size() > 1) {
                                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(1).getRoomNum())
                                                    && TextUtils.isEmpty(bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(1).getBathroomNum())
                                                    && TextUtils.isEmpty(bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr())) {
                                                tv11.setText("未完成");
                                            } else {
                                                tv11.setText(bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(1).getRoomNum() + "个卧室+" + bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(1).getBathroomNum() + "个卫生间+" + bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr());
                                            }

                                        }
                                        // Empty remarks display as blank, not 未完成.
                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(j).getRemarks())) {
                                            tv12.setText("");
                                        } else {
                                            tv12.setText(bean.getProjectPlanList().get(j).getRemarks());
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
                                    // Reached for each entry of another direction that comes
                                    // before the match. The matching entry's values replace these.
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
                    // Same rules as the north case, matching type "east".
                    case R.id.radioBtn_dong: {
                        if (bean.projectPlanList != null && bean.getProjectPlanList().size() > 0) {
                            for (int j = 0; j < bean.getProjectPlanList().size(); j++) {
                                if ("east".equals(bean.getProjectPlanList().get(j).getType())) {
                                    if ("false".equals(bean.getProjectPlanList().get(j).getNoRoom())) {
                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(j).getDeliveryStatus())) {
                                            tv1.setText("未完成");
                                        } else {
                                            tv1.setText(bean.getProjectPlanList().get(j).getDeliveryStatusStr());
                                        }
                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(j).getMainStructure())) {
                                            tv2.setText("未完成");
                                        } else {
                                            tv2.setText(bean.getProjectPlanList().get(j).getMainStructureStr());
                                        }
                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(j).getFloor())) {
                                            tv3.setText("未完成");
                                        } else {
                                            tv3.setText(bean.getProjectPlanList().get(j).getFloorStr());
                                        }
                                        if (bean.getProjectPlanList().get(j).getFloorHeightStr() == null) {
                                            tv4.setText("未完成");
                                        } else {
                                            tv4.setText("" + bean.getProjectPlanList().get(j).getFloorHeightStr());
                                        }
                                        if (bean.getProjectPlanList().get(j).getRoofFormStr() == null) {
                                            tv5.setText("未完成");
                                        } else {
                                            tv5.setText("" + bean.getProjectPlanList().get(j).getRoofFormStr());
                                        }
                                        if (bean.getProjectPlanList().get(j).getWallThicknessStr() == null) {
                                            tv6.setText("未完成");
                                        } else {
                                            tv6.setText("" + bean.getProjectPlanList().get(j).getWallThicknessStr());
                                        }
                                        if (bean.getProjectPlanList().get(j).getEaveSizeStr() == null) {
                                            tv7.setText("未完成");
                                        } else {
                                            tv7.setText("" + bean.getProjectPlanList().get(j).getEaveSizeStr());
                                        }
                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(j).getParapetHeightStr())) {
                                            tv8.setText("未完成");
                                        } else {
                                            tv8.setText(bean.getProjectPlanList().get(j).getParapetHeightStr());
                                        }
                                        if (bean.getProjectPlanList().get(j).getGutterStr() == null) {
                                            tv9.setText("未完成");
                                        } else {
                                            tv9.setText("" + bean.getProjectPlanList().get(j).getGutterStr());
                                        }
                                        if (bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().size() > 0) {

                                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(0).getRoomNum())
                                                    && TextUtils.isEmpty(bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(0).getBathroomNum())
                                                    && TextUtils.isEmpty(bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr())) {
                                                tv10.setText("未完成");
                                            } else {
                                                tv10.setText(bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(0).getRoomNum() + "个卧室+" + bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(0).getBathroomNum() + "个卫生间+" + bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr());
                                            }

                                        }
                                        if (bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().size() > 1) {
                                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(1).getRoomNum())
                                                    && TextUtils.isEmpty(bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(1).getBathroomNum())
                                                    && TextUtils.isEmpty(bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr())) {
                                                tv11.setText("未完成");
                                            } else {
                                                tv11.setText(bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(1).getRoomNum() + "个卧室+" + bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(1).getBathroomNum() + "个卫生间+" + bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr());

                                            }

                                        }
                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(j).getRemarks())) {
                                            tv12.setText("");
                                        } else {
                                            tv12.setText(bean.getProjectPlanList().get(j).getRemarks());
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


                    }
                    break;
                    // Same rules as the north case, matching type "west".
                    case R.id.radioBtn_xi: {
                        if (bean.projectPlanList != null && bean.getProjectPlanList().size() > 0) {
                            for (int j = 0; j < bean.getProjectPlanList().size(); j++) {
                                if ("west".equals(bean.getProjectPlanList().get(j).getType())) {
                                    if ("false".equals(bean.getProjectPlanList().get(j).getNoRoom())) {
                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(j).getDeliveryStatus())) {
                                            tv1.setText("未完成");
                                        } else {
                                            tv1.setText(bean.getProjectPlanList().get(j).getDeliveryStatusStr());
                                        }
                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(j).getMainStructure())) {
                                            tv2.setText("未完成");
                                        } else {
                                            tv2.setText(bean.getProjectPlanList().get(j).getMainStructureStr());
                                        }
                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(j).getFloor())) {
                                            tv3.setText("未完成");
                                        } else {
                                            tv3.setText(bean.getProjectPlanList().get(j).getFloorStr());
                                        }
                                        if (bean.getProjectPlanList().get(j).getFloorHeightStr() == null) {
                                            tv4.setText("未完成");
                                        } else {
                                            tv4.setText("" + bean.getProjectPlanList().get(j).getFloorHeightStr());
                                        }
                                        if (bean.getProjectPlanList().get(j).getRoofFormStr() == null) {
                                            tv5.setText("未完成");
                                        } else {
                                            tv5.setText("" + bean.getProjectPlanList().get(j).getRoofFormStr());
                                        }
                                        if (bean.getProjectPlanList().get(j).getWallThicknessStr() == null) {
                                            tv6.setText("未完成");
                                        } else {
                                            tv6.setText("" + bean.getProjectPlanList().get(j).getWallThicknessStr());
                                        }
                                        if (bean.getProjectPlanList().get(j).getEaveSizeStr() == null) {
                                            tv7.setText("未完成");
                                        } else {
                                            tv7.setText("" + bean.getProjectPlanList().get(j).getEaveSizeStr());
                                        }
                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(j).getParapetHeightStr())) {
                                            tv8.setText("未完成");
                                        } else {
                                            tv8.setText(bean.getProjectPlanList().get(j).getParapetHeightStr());
                                        }
                                        if (bean.getProjectPlanList().get(j).getGutterStr() == null) {
                                            tv9.setText("未完成");
                                        } else {
                                            tv9.setText("" + bean.getProjectPlanList().get(j).getGutterStr());
                                        }
                                        if (bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().size() > 0) {

                                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(0).getRoomNum())
                                                    && TextUtils.isEmpty(bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(0).getBathroomNum())
                                                    && TextUtils.isEmpty(bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr())) {
                                                tv10.setText("未完成");
                                            } else {
                                                tv10.setText(bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(0).getRoomNum() + "个卧室+" + bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(0).getBathroomNum() + "个卫生间+" + bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr());
                                            }

                                        }
                                        if (bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().size() > 1) {
                                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(1).getRoomNum())
                                                    && TextUtils.isEmpty(bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(1).getBathroomNum())
                                                    && TextUtils.isEmpty(bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr())) {
                                                tv11.setText("未完成");
                                            } else {
                                                tv11.setText(bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(1).getRoomNum() + "个卧室+" + bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(1).getBathroomNum() + "个卫生间+" + bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr());
                                            }

                                        }
                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(j).getRemarks())) {
                                            tv12.setText("");
                                        } else {
                                            tv12.setText(bean.getProjectPlanList().get(j).getRemarks());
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

                    }
                    break;
                    // Same rules as the north case, matching type "south".
                    case R.id.radioBtn_nan: {
                        if (bean.projectPlanList != null && bean.getProjectPlanList().size() > 0) {
                            for (int j = 0; j < bean.getProjectPlanList().size(); j++) {
                                if ("south".equals(bean.getProjectPlanList().get(j).getType())) {
                                    if ("false".equals(bean.getProjectPlanList().get(j).getNoRoom())) {
                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(j).getDeliveryStatus())) {
                                            tv1.setText("未完成");
                                        } else {
                                            tv1.setText(bean.getProjectPlanList().get(j).getDeliveryStatusStr());
                                        }
                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(j).getMainStructure())) {
                                            tv2.setText("未完成");
                                        } else {
                                            tv2.setText(bean.getProjectPlanList().get(j).getMainStructureStr());
                                        }
                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(j).getFloor())) {
                                            tv3.setText("未完成");
                                        } else {
                                            tv3.setText(bean.getProjectPlanList().get(j).getFloorStr());
                                        }
                                        if (bean.getProjectPlanList().get(j).getFloorHeightStr() == null) {
                                            tv4.setText("未完成");
                                        } else {
                                            tv4.setText("" + bean.getProjectPlanList().get(j).getFloorHeightStr());
                                        }
                                        if (bean.getProjectPlanList().get(j).getRoofFormStr() == null) {
                                            tv5.setText("未完成");
                                        } else {
                                            tv5.setText("" + bean.getProjectPlanList().get(j).getRoofFormStr());
                                        }
                                        if (bean.getProjectPlanList().get(j).getWallThicknessStr() == null) {
                                            tv6.setText("未完成");
                                        } else {
                                            tv6.setText("" + bean.getProjectPlanList().get(j).getWallThicknessStr());
                                        }
                                        if (bean.getProjectPlanList().get(j).getEaveSizeStr() == null) {
                                            tv7.setText("未完成");
                                        } else {
                                            tv7.setText("" + bean.getProjectPlanList().get(j).getEaveSizeStr());
                                        }
                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(j).getParapetHeightStr())) {
                                            tv8.setText("未完成");
                                        } else {
                                            tv8.setText(bean.getProjectPlanList().get(j).getParapetHeightStr());
                                        }
                                        if (bean.getProjectPlanList().get(j).getGutterStr() == null) {
                                            tv9.setText("未完成");
                                        } else {
                                            tv9.setText("" + bean.getProjectPlanList().get(j).getGutterStr());
                                        }
                                        if (bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().size() > 0) {

                                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(0).getRoomNum())
                                                    && TextUtils.isEmpty(bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(0).getBathroomNum())
                                                    && TextUtils.isEmpty(bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr())) {
                                                tv10.setText("未完成");
                                            } else {
                                                tv10.setText(bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(0).getRoomNum() + "个卧室+" + bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(0).getBathroomNum() + "个卫生间+" + bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr());
                                            }

                                        }
                                        if (bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().size() > 1) {
                                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(1).getRoomNum())
                                                    && TextUtils.isEmpty(bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(1).getBathroomNum())
                                                    && TextUtils.isEmpty(bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr())) {
                                                tv11.setText("未完成");
                                            } else {
                                                tv11.setText(bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(1).getRoomNum() + "个卧室+" + bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(1).getBathroomNum() + "个卫生间+" + bean.getProjectPlanList().get(j).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr());
                                            }

                                        }
                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(j).getRemarks())) {
                                            tv12.setText("");
                                        } else {
                                            tv12.setText(bean.getProjectPlanList().get(j).getRemarks());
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
                    }
                    ;
                    break;
                }
            }
        });
        // Tapping does nothing when projectDetail is null. The amended address and amended
        // location, when non-empty, take precedence over the originals.
        location_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.projectStage.projectDetail != null) {

                    if (TextUtils.isEmpty(bean.projectStage.projectDetail.getAmendAdress())) {

                        // The customer's city, district, town, country and detail address are
                        // joined with no separator.
                        locationName = bean.getCustomer().getCityName() + bean.getCustomer().getDistrictName() + bean.getCustomer().getTownName() + bean.getCustomer().getCountryName() + bean.getCustomer().getDetailAddress();
                    } else {
                        locationName = bean.projectStage.projectDetail.getAmendAdress();
                    }
                    // With neither an amended nor an original location, only a toast is shown and
                    // no map dialog opens.
                    if (TextUtils.isEmpty(bean.projectStage.projectDetail.getAmendLocation())) {
                        if (TextUtils.isEmpty(bean.projectStage.projectDetail.getLocation())) {
                            ToastUtil.show("暂无经纬度信息，无法导航！");
                        } else {
                            // Expects "longitude,latitude", longitude first. For example,
                            // "120.1,30.2" gives longitude 120.1 and latitude 30.2. A value
                            // without a comma throws ArrayIndexOutOfBoundsException, and a
                            // non-numeric part throws NumberFormatException.
                            String[] sourcePicsAry = bean.projectStage.projectDetail.getLocation().split("\\,");
                            longitude = Double.valueOf(sourcePicsAry[0]);
                            latitude = Double.valueOf(sourcePicsAry[1]);

                            // The three dialog callbacks are, in order, GaoDe, Baidu and Tencent.
                            // Each reads the latitude and longitude set just above.
                            DialogUtils.showMapDialog(ItemDetilsActivity1.this, new DialogUtils.OnDialogListener() {
                                @Override
                                public void onListener(View view) {
                                    openGaoDeMap();
                                }
                            }, new DialogUtils.OnDialogListener() {
                                @Override
                                public void onListener(View view) {
                                    openBaiDuMap();
                                }
                            }, new DialogUtils.OnDialogListener() {
                                @Override
                                public void onListener(View view) {
                                    openTencentMap();

                                }
                            });

                        }
                    } else {
                        // Same parsing and dialog as the original-location branch, using the
                        // amended coordinates.
                        String[] sourcePicsAry = bean.projectStage.projectDetail.getAmendLocation().split("\\,");
                        longitude = Double.valueOf(sourcePicsAry[0]);
                        latitude = Double.valueOf(sourcePicsAry[1]);
                        DialogUtils.showMapDialog(ItemDetilsActivity1.this, new DialogUtils.OnDialogListener() {
                            @Override
                            public void onListener(View view) {
                                openGaoDeMap();
                            }
                        }, new DialogUtils.OnDialogListener() {
                            @Override
                            public void onListener(View view) {
                                openBaiDuMap();
                            }
                        }, new DialogUtils.OnDialogListener() {
                            @Override
                            public void onListener(View view) {
                                openTencentMap();

                            }
                        });

                    }
                }
            }


        });
        write_followup_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(ItemDetilsActivity1.this, WriteFollowUpActivity.class);
                // bean.customer must be non-null here. The same holds for the maintenance-record
                // row below.
                intent1.putExtra("customerId", bean.customer.getCustomerId());
                intent1.putExtra("activityType", "449900010040");
                startActivity(intent1);
            }
        });

        // The "design" role gets the disabled location-change row and its greyed icon. All other
        // roles, including an empty one, get the active row.
        if ("design".equals(roleCode)) {
            alter_location_ly.setClickable(false);
            alter_location_ly.setEnabled(false);
            alter_location_img.setImageDrawable(getResources().getDrawable(R.drawable.icon_wzzh));
        } else {
            alter_location_ly.setClickable(true);
            alter_location_ly.setEnabled(true);
            alter_location_img.setImageDrawable(getResources().getDrawable(R.drawable.icon_wz));
        }

        // Flow is disabled for both "design" and "dispatch".
        if ("design".equals(roleCode) || "dispatch".equals(roleCode)) {
            turn_project_ly.setClickable(false);
            turn_project_ly.setEnabled(false);
            turn_project_img.setImageDrawable(getResources().getDrawable(R.drawable.icon_gczh));
        } else {
            turn_project_ly.setClickable(true);
            turn_project_ly.setEnabled(true);
            turn_project_img.setImageDrawable(getResources().getDrawable(R.drawable.icon_gc));
        }
        // Only "admin" sees img_gh.
        if ("admin".equals(roleCode)) {
            img_gh.setVisibility(View.VISIBLE);
        } else {
            img_gh.setVisibility(View.GONE);
        }

        // setOnClickListener makes the view clickable again, overriding setClickable(false) above.
        // For the design role, setEnabled(false) is what keeps this tap from reaching showDialog1.
        // The same applies to turn_project_ly below.
        alter_location_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog1();
            }
        });
        turn_project_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showDialog2();
            }
        });
        findViewById(R.id.share_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the location row, this handler does not check projectDetail for null
                // before reading the share URL.
                new ShareDialog(ItemDetilsActivity1.this, "地图定位", "项目详细地址",
                        bean.projectStage.projectDetail.getShareUrl(), "");
            }
        });
        maintenance_record_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(ItemDetilsActivity1.this, MaintenanceRecordActivity2.class);
                intent.putExtra("customerId", bean.customer.getCustomerId());
                intent.putExtra("resultName", "维护记录");
                startActivity(intent);

            }
        });
    }

}
