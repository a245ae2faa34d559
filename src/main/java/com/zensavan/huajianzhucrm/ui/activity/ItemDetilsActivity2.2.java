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
import com.zensavan.huajianzhucrm.ui.adapter.LockoutLogAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.StepAdapter2;
import com.zensavan.huajianzhucrm.ui.adapter.TitleAndDataAdapter1;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.zensavan.huajianzhucrm.utils.DialogUtils;
import com.zensavan.huajianzhucrm.utils.PayHelper;
import com.zensavan.huajianzhucrm.utils.SPUitl;
import com.zensavan.huajianzhucrm.utils.StringUtils;
import com.zensavan.huajianzhucrm.utils.ToastUtil;
import com.zensavan.huajianzhucrm.widget.ShareDialog;
import java.util.ArrayList;
import java.util.List;

/**
 * Detail screen for one project stage. It reads the local user and projectStageId, wires every
 * list adapter and click handler, then loads the data. Most handlers dereference bean, so they
 * assume the load has finished before the user taps.
 */
public class ItemDetilsActivity2 extends SwipeRefreshBaseActivity implements AMapLocationListener {


    /**
     * Passed as an extra to the add-payment and change screens. If it has not been assigned by
     * then, those screens receive "".
     */
    private String projectCode = "";

    private ChangePicAdapter changePicAdapter;//变更申请


    private DesginPicAdapter2 desginPicAdapter;
    private ChangeTitilAdapter1 changeTitilAdapter1;


    private StepAdapter2 stepAdapter;

    /**
     * Lists handed to the adapters in onCreate. The click handlers index into them by adapter
     * position.
     */
    private List<ItemDetailBean2.GProjectDowntimeListDTO> lockoutLogListData = new ArrayList<>();
    private List<ItemDetailBean2.BhListDTO> listDTOS = new ArrayList<>();
    private List<ItemDetailBean2.OdlistDTO> listData = new ArrayList<>();


    /**
     * Stays "" when there is no local user. Passed as the first argument to getDistributionPhone.
     */
    private String userId = "";//用户id
    private String projectStageId = "";

    private LockoutLogAdapter lockoutLogAdapter;//停工日志

    /**
     * Set by the data load. The click handlers, the orientation switch and the map lookup read it
     * without null checks.
     */
    private ItemDetailBean2 bean;

    private TitleAndDataAdapter1 titleAndDataAdapter1;

    /**
     * Boxed doubles, filled from the project location string just before the map chooser is shown.
     */
    private Double latitude;
    private Double longitude;

    @Bind(R.id.finish_back_img)
    ImageView backImg;

    @Bind(R.id.top_up_img)
    ImageView top_up_img;
    @Bind(R.id.right_ly)
    LinearLayout right_ly;
    @Bind(R.id.step_recycle)
    RecyclerView step_recycle;
    @Bind(R.id.basic_ly)
    LinearLayout basic_ly;
    @Bind(R.id.step_lv_ly)
    LinearLayout step_lv_ly;
    @Bind(R.id.radio)
    RadioGroup radio;
    @Bind(R.id.img_gh)
    ImageView img_gh;


    @Bind(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @Bind(R.id.location_ly)
    LinearLayout location_ly;
    @Bind(R.id.recyclerView2)
    RecyclerView recyclerView2;

    //业主用户信息
    @Bind(R.id.owner_name)
    TextView owner_name;

    @Bind(R.id.owner_phone2)
    TextView owner_phone2;

    @Bind(R.id.owner_user3)
    TextView owner_user3;

    @Bind(R.id.owner_phone3)
    TextView owner_phone3;

    @Bind(R.id.owner_phone4)
    TextView owner_phone4;
    @Bind(R.id.allocation_tv)
    TextView allocation_tv;

    /*附加单添加*/
    @Bind(R.id.img_fjd)
    ImageView img_fjd;
    /*发起变更*/
    @Bind(R.id.img_fqbg)
    ImageView img_fqbg;

    /*确认变更*/
    @Bind(R.id.img_qrbg)
    ImageView img_qrbg;

    //变更记录
    @Bind(R.id.change_name)
    TextView change_name;
    @Bind(R.id.change_type)
    TextView change_type;
    @Bind(R.id.change_number)
    TextView change_number;
    @Bind(R.id.change_cause)
    TextView change_cause;

    @Bind(R.id.change_process)
    TextView change_process;

    @Bind(R.id.change_initiator)
    TextView change_initiator;

    @Bind(R.id.change_is_owner)
    TextView change_is_owner;

    @Bind(R.id.change_content_lv)
    RecyclerView change_content_lv;
    /*变更前后大样图*/
    @Bind(R.id.change_type_lv)
    RecyclerView change_type_lv;

    @Bind(R.id.channge_title_lv)
    RecyclerView channge_title_lv;

    /*施工验收步骤*/
    @Bind(R.id.recyclerview6)
    RecyclerView recyclerview6;

    private CheckAcceptAdapter4 checkAcceptAdapter;

    @Bind(R.id.explain_tv)
    TextView explain_tv;

    @Bind(R.id.lockout_log_lv)
    RecyclerView lockout_log_lv;

    /*设计布局信息*/
    @Bind(R.id.radio_group)
    RadioGroup radio_group;

    /*朝向*/
    @Bind(R.id.radioBtn_bei)
    RadioButton radioBtn_bei;
    /*维护记录*/
    @Bind(R.id.maintenance_record_tv)
    TextView maintenance_record_tv;


    /*交付情况*/
    @Bind(R.id.tv1)
    TextView tv1;
    /*结构*/
    @Bind(R.id.tv2)
    TextView tv2;
    /*楼层*/
    @Bind(R.id.tv3)
    TextView tv3;
    /*层高*/
    @Bind(R.id.tv4)
    TextView tv4;
    /*屋顶形式*/
    @Bind(R.id.tv5)
    TextView tv5;
    /*墙厚*/
    @Bind(R.id.tv6)
    TextView tv6;
    /*屋檐*/
    @Bind(R.id.tv7)
    TextView tv7;
    /*女儿墙高度*/
    @Bind(R.id.tv8)
    TextView tv8;
    /*天沟*/
    @Bind(R.id.tv9)
    TextView tv9;
    /*户型*/
    @Bind(R.id.tv10)
    TextView tv10;

    @Bind(R.id.tv11)
    TextView tv11;

    @Bind(R.id.tv12)
    TextView tv12;

    @Bind(R.id.turn_project_ly)
    LinearLayout turn_project_ly;
    @Bind(R.id.turn_project_img)
    ImageView turn_project_img;
    @Bind(R.id.alter_location_ly)
    LinearLayout alter_location_ly;
    @Bind(R.id.alter_location_img)
    ImageView alter_location_img;


    private BasicAdapter basicAdapter;

    @Bind(R.id.write_followup_ly)
    LinearLayout write_followup_ly;

    /*暂停*/
    @Bind(R.id.alter_stop_ly)
    LinearLayout alter_stop_ly;

    @Bind(R.id.alter_zwg_ly)
    LinearLayout alter_zwg_ly;

    private PayHelper payHelper;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a local user, userId and roleCode are both empty. The role checks below then
        // hide the reassign and top-up icons and leave the location change enabled.
        if (SPUitl.getLocalUser() == null) {
            userId = "";
            roleCode = "";
        } else {
            userId = SPUitl.getLocalUser().getUser().getZid();
            roleCode = SPUitl.getLocalUser().getUser().getRoleCode();
        }
        payHelper = new PayHelper(ItemDetilsActivity2.this);
        // getStringExtra returns null when the extra is missing, so projectStageId can be null
        // here even though the field starts as "".
        projectStageId = getIntent().getStringExtra("projectStageId");
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ItemDetilsActivity2.this.finish();
            }
        });
        /**施工计划*/
        stepAdapter = new StepAdapter2(this, listDTOS);
        recyclerView1.setAdapter(stepAdapter);
        // Construction plan steps are laid out five per row.
        recyclerView1.setLayoutManager(new GridLayoutManager(ItemDetilsActivity2.this, 5));
        stepAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {

            }
        });
        lockoutLogAdapter = new LockoutLogAdapter(ItemDetilsActivity2.this, lockoutLogListData);
        lockout_log_lv.setLayoutManager(new LinearLayoutManager(ItemDetilsActivity2.this));
        lockout_log_lv.setAdapter(lockoutLogAdapter);
        lockoutLogAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // The item's uid is read from lockoutLogListData by adapter position, so this list
                // must stay in the same order the adapter displays.
                String id = lockoutLogListData.get(position).getUid();
                getDetail(id);
            }
        });
        lockoutLogAdapter.setOnItemClickListener1(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                String id = lockoutLogListData.get(position).getUid();
                // A log entry whose isConfirm is "0" opens the confirmation dialog. Any other
                // value, including null, goes to repeated(id).
                if ("0".equals(lockoutLogListData.get(position).getIsConfirm())) {
                    showIsConfirmDialog(id);
                } else {
                    repeated(id);
                }

            }
        });
        basicAdapter = new BasicAdapter(ItemDetilsActivity2.this, alistDTOS);
        step_recycle.setLayoutManager(new LinearLayoutManager(this));
        step_recycle.setAdapter(basicAdapter);
        /*变更*/
        changeTitilAdapter1 = new ChangeTitilAdapter1(ItemDetilsActivity2.this, modifyDetailListDTOList);
        change_content_lv.setAdapter(changeTitilAdapter1);
        change_content_lv.setLayoutManager(new LinearLayoutManager(ItemDetilsActivity2.this));
        // Starts with desginList and is refilled per change when a title is tapped.
        changePicAdapter = new ChangePicAdapter(ItemDetilsActivity2.this, desginList);
        change_type_lv.setLayoutManager(new LinearLayoutManager(ItemDetilsActivity2.this));
        change_type_lv.setAdapter(changePicAdapter);


        titleAndDataAdapter1 = new TitleAndDataAdapter1(ItemDetilsActivity2.this, titlelistData);
        // Change titles scroll horizontally, one per entry in titlelistData.
        channge_title_lv.setLayoutManager(new LinearLayoutManager(ItemDetilsActivity2.this, LinearLayoutManager.HORIZONTAL, false));
        channge_title_lv.setAdapter(titleAndDataAdapter1);

        titleAndDataAdapter1.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                // position indexes both bean.modifyList and titlelistData, so the two lists must
                // have the same length and order for the text and the detail lists to describe the
                // same change.
                change_name.setText(bean.modifyList.get(position).getName());
                change_number.setText("变更单编号：" + bean.modifyList.get(position).getModifyCode());

                change_cause.setText("变更原因：" + bean.modifyList.get(position).getReason());
                change_process.setText("变更工序：" + bean.modifyList.get(position).getPosition());

                explain_tv.setText(bean.modifyList.get(position).getExplain());
                String time = StringUtils.timedate3(bean.modifyList.get(position).getCreateDate());

                change_initiator.setText(bean.modifyList.get(position).getCreateBy() + "提交变更：" + time);

                // An empty auditSource clears the owner line. The value "hjzcrm" ends the line
                // with "代业主审核", meaning the change was approved on the owner's behalf. Any other
                // source gets the second suffix.
                if (TextUtils.isEmpty(bean.modifyList.get(position).getgProjectModifyAudit().getAuditSource())) {
                    change_is_owner.setText("");
                } else {
                    if ("hjzcrm".equals(bean.modifyList.get(position).getgProjectModifyAudit().getAuditSource())) {
                        change_is_owner.setText("业主同意变更方案：" + StringUtils.timedate3(bean.modifyList.get(position).getgProjectModifyAudit().getAuditDate()) + "代业主审核");
                    } else {
                        change_is_owner.setText("业主同意变更方案：" + StringUtils.timedate3(bean.modifyList.get(position).getgProjectModifyAudit().getAuditDate()) + "花间住APP确认");
                    }

                }


                // setData replaces the contents of both lists with the selected change's details
                // and images on every tap.
                changeTitilAdapter1.setData(titlelistData.get(position).modifyDetailList);
                changePicAdapter.setData(titlelistData.get(position).getDesginList());
                change_type.setText(bean.modifyList.get(position).getgProjectModifyAudit().getAuditStatusStr());

                // The six audit status codes map to three colours: codes ending 1, 3 and 5 share
                // one, 2 and 6 share another, and 4 uses the third. An unmatched code leaves the
                // colour from the previous selection.
                if ("449900300001".equals(bean.modifyList.get(position).getgProjectModifyAudit().getAuditStatus())) {
                    change_type.setTextColor(getResources().getColor(R.color.color_FF8B5A));
                } else if ("449900300002".equals(bean.modifyList.get(position).getgProjectModifyAudit().getAuditStatus())) {
                    change_type.setTextColor(getResources().getColor(R.color.color_FF2B1B));
                } else if ("449900300003".equals(bean.modifyList.get(position).getgProjectModifyAudit().getAuditStatus())) {
                    change_type.setTextColor(getResources().getColor(R.color.color_FF8B5A));
                } else if ("449900300004".equals(bean.modifyList.get(position).getgProjectModifyAudit().getAuditStatus())) {
                    change_type.setTextColor(getResources().getColor(R.color.color_006CFF));
                } else if ("449900300005".equals(bean.modifyList.get(position).getgProjectModifyAudit().getAuditStatus())) {
                    change_type.setTextColor(getResources().getColor(R.color.color_FF8B5A));
                } else if ("449900300006".equals(bean.modifyList.get(position).getgProjectModifyAudit().getAuditStatus())) {
                    change_type.setTextColor(getResources().getColor(R.color.color_FF2B1B));
                }
            }
        });

        checkAcceptAdapter = new CheckAcceptAdapter4(ItemDetilsActivity2.this, activityListDTOS);
        recyclerview6.setLayoutManager(new LinearLayoutManager(ItemDetilsActivity2.this));
        recyclerview6.setAdapter(checkAcceptAdapter);

        /**基础信息 施工计划*/
        radio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The first tab shows basic info together with the right-hand action bar. The
                // second tab shows the schedule, hides that bar and reloads the schedule every
                // time it is selected.
                switch (checkedId) {
                    case R.id.rb_item1:
                        basic_ly.setVisibility(View.VISIBLE);
                        step_lv_ly.setVisibility(View.GONE);
                        right_ly.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_item2:
                        basic_ly.setVisibility(View.GONE);
                        step_lv_ly.setVisibility(View.VISIBLE);
                        right_ly.setVisibility(View.GONE);
                        getScheduleList();
                        break;
                }
            }
        });
        desginPicAdapter = new DesginPicAdapter2(ItemDetilsActivity2.this, listData);
        recyclerView2.setLayoutManager(new LinearLayoutManager(ItemDetilsActivity2.this));
        recyclerView2.setAdapter(desginPicAdapter);
        desginPicAdapter.setOnItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                // The tapped URL goes into a field before the permission check because
                // performOperation takes no argument and reads it from there.
                urlresult = result;
                // Storage permission is requested with request code 1. Both write and read are
                // asked for, but only write is checked.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (ContextCompat.checkSelfPermission(ItemDetilsActivity2.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(ItemDetilsActivity2.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                    } else {
                        performOperation();
                    }
                }


            }
        });

        // This second listener behaves the same as the one above. Both store the URL and go
        // through the same permission gate.
        desginPicAdapter.setOnItemClickListener1(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                urlresult = result;
                if (Build.VERSION.SDK_INT >= 23) {
                    if (ContextCompat.checkSelfPermission(ItemDetilsActivity2.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(ItemDetilsActivity2.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                    } else {
                        performOperation();
                    }
                }
            }
        });
        /*分享*/
        desginPicAdapter.setOnItemShareClickListener1(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                // Image and video URLs come separated by '|'. The bar has to be escaped because a
                // bare '|' is regex alternation. For example, "a.jpg|b.jpg" becomes "a.jpg,b.jpg".
                String imgUrl = listData.get(position).getProjectDesginImg().getImgUrl().replaceAll("\\|", ",");
                String viedeoUrl = listData.get(position).getProjectDesginImg().getVideo().replaceAll("\\|", ",");
                shareMessage(imgUrl, viedeoUrl);
            }
        });

        /**业主信息*/
        owner_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The owner row passes the customer id with mode "1". The staff rows below pass a
                // staff id with mode "2".
                String saleZid = bean.getCustomer().getCustomerId();
                getDistributionPhone(userId, saleZid, "1");
            }
        });
        owner_phone2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String saleZid = bean.customer.getCommerce();
                getDistributionPhone(userId, saleZid, "2");
            }
        });
        owner_user3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String saleZid = bean.customer.getDesigner();
                getDistributionPhone(userId, saleZid, "2");
            }
        });
        owner_phone3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String saleZid = bean.projectStage.getTechnicianZid();
                getDistributionPhone(userId, saleZid, "2");
            }
        });
        allocation_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ItemDetilsActivity2.this, MarketListActivity3.class);
                // Request code 1104 goes with MarketListActivity3, and 1103 below goes with
                // MarketListActivity2. Whatever reads the results must use the same codes.
                startActivityForResult(intent, 1104);
            }
        });
        owner_phone4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String saleZid = bean.projectStage.getDispatchZid();
                getDistributionPhone(userId, saleZid, "2");
            }
        });
        /*附加单添加*/
        img_fjd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ItemDetilsActivity2.this, AddPaymentOrderActivity.class);
                intent.putExtra("projectCode", projectCode);
                startActivity(intent);
            }
        });
        /*改派*/
        img_gh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ItemDetilsActivity2.this, MarketListActivity2.class);
                startActivityForResult(intent, 1103);
            }
        });

        /*发起变更*/
        img_fqbg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =new Intent (ItemDetilsActivity2.this, LaunchChangeActivity.class);
                intent.putExtra("projectCode", projectCode);
                startActivity(intent);

            }
        });

        img_qrbg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             Intent intent =new Intent (ItemDetilsActivity2.this, NotarizeChangeActivity.class );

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
        top_up_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                topUpDialog();
            }
        });

        // getData runs after every adapter above has been created, so anything it fills in finds
        // them ready.
        getData();

        /*设计布局信息*/
        radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // For the chosen orientation, each handler walks projectPlanList and stops at the
                // first entry whose type matches. Every non-matching entry before it resets the
                // fields to "未完成", so if nothing matches, the placeholder set by the last entry
                // stays. An empty or null list leaves the fields as they were.
                switch (checkedId) {
                    case R.id.radioBtn_nan:
                        // An entry with noRoom "false" has its own values shown. Any other noRoom
                        // value fills all twelve fields with "无". Both paths break out of the
                        // loop, so later entries of the same type are ignored.
                        if (bean.projectPlanList != null && bean.getProjectPlanList().size() > 0) {
                            for (int i = 0; i < bean.getProjectPlanList().size(); i++) {
                                if ("south".equals(bean.getProjectPlanList().get(i).getType())) {
                                    if ("false".equals(bean.getProjectPlanList().get(i).getNoRoom())) {
                                        // tv1 to tv3 test the raw code for emptiness but display
                                        // the matching *Str text. tv4 to tv7 and tv9 test only the
                                        // *Str value for null, and tv8 uses isEmpty on its *Str
                                        // value. Keep each pair consistent when changing a field.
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
                                        // House layout index 0 fills tv10 and index 1 fills tv11.
                                        // With roomNum "3", bathroomNum "2" and layout text X, the
                                        // result reads "3个卧室+2个卫生间+X". The placeholder appears
                                        // only when all three parts are empty.
                                        if (bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().size() > 0) {
                                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRoomNum()) &&
                                                    TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getBathroomNum()) && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr())) {
                                                tv10.setText("未完成");
                                            } else {
                                                tv10.setText(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRoomNum() + "个卧室" + "+" +
                                                        bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getBathroomNum() + "个卫生间" + "+" + bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr());
                                            }

                                        }
                                        // When the house list has fewer than two entries, tv11 is
                                        // not touched and keeps whatever an earlier selection
                                        // wrote there.
                                        if (bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().size() > 1) {
                                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRoomNum()) &&
                                                    TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getBathroomNum()) && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr())) {
                                                tv11.setText("未完成");
                                            } else {
                                                tv11.setText(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRoomNum() + "个卧室" + "+" +
                                                        bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getBathroomNum() + "个卫生间" + "+" + bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr());
                                            }

                                        }
                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getRemarks())) {
                                            tv12.setText("");
                                        } else {
                                            tv12.setText(bean.getProjectPlanList().get(i).getRemarks());
                                        }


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
                                    // In this non-matching branch the south and west handlers
                                    // clear tv11, while north and east set it to "未完成". tv12 is
                                    // cleared in all four.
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
                    case R.id.radioBtn_bei:
                        // Same lookup as the south case, matching entries whose type is "north".
                        if (bean.projectPlanList != null && bean.getProjectPlanList().size() > 0) {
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
                                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRoomNum()) &&
                                                    TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getBathroomNum()) && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr())) {
                                                tv10.setText("未完成");
                                            } else {
                                                tv10.setText(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRoomNum() + "个卧室" + "+" +
                                                        bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getBathroomNum() + "个卫生间" + "+" + bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr());
                                            }

                                        }
                                        if (bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().size() > 1) {
                                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRoomNum()) &&
                                                    TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getBathroomNum()) && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr())) {
                                                tv11.setText("未完成");
                                            } else {
                                                tv11.setText(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRoomNum() + "个卧室" + "+" +
                                                        bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getBathroomNum() + "个卫生间" + "+" + bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr());
                                            }

                                        }
                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getRemarks())) {
                                            tv12.setText("");
                                        } else {
                                            tv12.setText(bean.getProjectPlanList().get(i).getRemarks());
                                        }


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
                    case R.id.radioBtn_dong:
                        // Same lookup as the south case, matching entries whose type is "east".
                        if (bean.projectPlanList != null && bean.getProjectPlanList().size() > 0) {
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
                                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRoomNum()) &&
                                                    TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getBathroomNum()) && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr())) {
                                                tv10.setText("未完成");
                                            } else {
                                                tv10.setText(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRoomNum() + "个卧室" + "+" +
                                                        bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getBathroomNum() + "个卫生间" + "+" + bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr());
                                            }

                                        }
                                        if (bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().size() > 1) {
                                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRoomNum()) &&
                                                    TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getBathroomNum()) && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr())) {
                                                tv11.setText("未完成");
                                            } else {
                                                tv11.setText(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRoomNum() + "个卧室" + "+" +
                                                        bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getBathroomNum() + "个卫生间" + "+" + bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr());
                                            }

                                        }
                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getRemarks())) {
                                            tv12.setText("");
                                        } else {
                                            tv12.setText(bean.getProjectPlanList().get(i).getRemarks());
                                        }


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
                    case R.id.radioBtn_xi:
                        // Same lookup as the south case, matching entries whose type is "west".
                        if (bean.projectPlanList != null && bean.getProjectPlanList().size() > 0) {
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
                                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRoomNum()) &&
                                                    TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getBathroomNum()) && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr())) {
                                                tv10.setText("未完成");
                                            } else {
                                                tv10.setText(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRoomNum() + "个卧室" + "+" +
                                                        bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getBathroomNum() + "个卫生间" + "+" + bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr());
                                            }

                                        }
                                        if (bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().size() > 1) {
                                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRoomNum()) &&
                                                    TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getBathroomNum()) && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr())) {
                                                tv11.setText("未完成");
                                            } else {
                                                tv11.setText(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRoomNum() + "个卧室" + "+" +
                                                        bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getBathroomNum() + "个卫生间" + "+" + bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr());
                                            }

                                        }
                                        if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getRemarks())) {
                                            tv12.setText("");
                                        } else {
                                            tv12.setText(bean.getProjectPlanList().get(i).getRemarks());
                                        }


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


        location_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When projectDetail is null, tapping the location row does nothing.
                if (bean.projectStage.projectDetail != null) {

                    // An amended address takes priority. Otherwise the customer's city, district,
                    // town, country and detail address are joined in that order with no separator.
                    if (TextUtils.isEmpty(bean.projectStage.projectDetail.getAmendAdress())) {
                        locationName = bean.getCustomer().getCityName() + bean.getCustomer().getDistrictName() + bean.getCustomer().getTownName() + bean.getCustomer().getCountryName() + bean.getCustomer().getDetailAddress();
                    } else {
                        // Amended address text, used as the navigation label.
                        locationName = bean.projectStage.projectDetail.getAmendAdress();
                    }

                    // An amended location takes priority over the original one. A toast is shown
                    // only when both are empty.
                    if (TextUtils.isEmpty(bean.projectStage.projectDetail.getAmendLocation())) {

                        if (TextUtils.isEmpty(bean.projectStage.projectDetail.getLocation())) {
                            ToastUtil.show("暂无经纬度信息，无法导航！");
                        } else {
                            // The stored location is "longitude,latitude", longitude first. For
                            // example, "120.1,30.2" gives longitude 120.1 and latitude 30.2. The
                            // escaped comma in the regex matches a plain comma.
                            String[] sourcePicsAry = bean.projectStage.projectDetail.getLocation().split("\\,");
                            // longitude and latitude are assigned before the map dialog opens
                            // because the open*Map methods take no arguments and read these
                            // fields.
                            longitude = Double.valueOf(sourcePicsAry[0]);
                            latitude = Double.valueOf(sourcePicsAry[1]);
                            DialogUtils.showMapDialog(ItemDetilsActivity2.this, new DialogUtils.OnDialogListener() {
                                @Override
                                public void onListener(View v) {
                                    openGaoDeMap();
                                }
                            }, new DialogUtils.OnDialogListener() {
                                @Override
                                public void onListener(View v) {
                                    openBaiDuMap();
                                }
                            }, new DialogUtils.OnDialogListener() {
                                @Override
                                public void onListener(View v) {
                                    openTencentMap();
                                }
                            });
                        }
                    } else {
                        String[] sourcePicsAry = bean.projectStage.projectDetail.getAmendLocation().split("\\,");
                        longitude = Double.valueOf(sourcePicsAry[0]);
                        latitude = Double.valueOf(sourcePicsAry[1]);

                        DialogUtils.showMapDialog(ItemDetilsActivity2.this, new DialogUtils.OnDialogListener() {
                            @Override
                            public void onListener(View v) {
                                openGaoDeMap();
                            }
                        }, new DialogUtils.OnDialogListener() {
                            @Override
                            public void onListener(View v) {
                                openBaiDuMap();
                            }
                        }, new DialogUtils.OnDialogListener() {
                            @Override
                            public void onListener(View v) {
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
                Intent intent1 = new Intent(ItemDetilsActivity2.this, WriteFollowUpActivity.class);
                intent1.putExtra("customerId", bean.customer.getCustomerId());
                // A fixed activityType code is passed to WriteFollowUpActivity along with the
                // customer id.
                intent1.putExtra("activityType", "449900010040");
                startActivity(intent1);

            }
        });
        //设计角色禁用
        if ("design".equals(roleCode)) {
            // setOnClickListener further down makes this view clickable again, so for the design
            // role it is setEnabled(false) that keeps the location-change dialog from opening; the
            // icon swap only changes how the view looks.
            alter_location_ly.setClickable(false);
            alter_location_ly.setEnabled(false);
            alter_location_img.setImageDrawable(getResources().getDrawable(R.drawable.icon_wzzh));
        } else {
            alter_location_ly.setClickable(true);
            alter_location_ly.setEnabled(true);
            alter_location_img.setImageDrawable(getResources().getDrawable(R.drawable.icon_wz));

        }
        //施工禁用
        if ("design".equals(roleCode) & "dispatch".equals(roleCode)) {
            turn_project_ly.setClickable(false);
            turn_project_ly.setEnabled(false);
            turn_project_img.setImageDrawable(getResources().getDrawable(R.drawable.icon_gczh));
        } else {
            turn_project_ly.setClickable(true);
            turn_project_ly.setEnabled(true);
            turn_project_img.setImageDrawable(getResources().getDrawable(R.drawable.icon_gc));
        }
        /*改派*/
        if ("admin".equals(roleCode)) {
            // Only the admin role sees the reassign icon.
            img_gh.setVisibility(View.VISIBLE);
        } else {
            img_gh.setVisibility(View.GONE);
        }
        /*补款*/
        if ("finance".equals(roleCode) || "admin".equals(roleCode)) {
            // The top-up icon is shown to the finance and admin roles only.
            top_up_img.setVisibility(View.VISIBLE);
        } else {
            top_up_img.setVisibility(View.GONE);
        }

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
                // Sharing uses the share URL from the loaded project detail, so it needs
                // bean.projectStage.projectDetail to be present.
                new ShareDialog(ItemDetilsActivity2.this, "",
                        "电话：123 456 7890", bean.projectStage.projectDetail.getShareUrl(), "");
            }
        });
        maintenance_record_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ItemDetilsActivity2.this, MaintenanceRecordActivity2.class);
                // Passes the same customer id used by the follow-up screen.
                intent.putExtra("customerId", bean.customer.getCustomerId());
                intent.putExtra("resultName", "维护记录");
                startActivity(intent);
            }
        });

    }

}
