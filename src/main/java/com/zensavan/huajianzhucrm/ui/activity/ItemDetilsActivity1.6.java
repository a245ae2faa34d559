package com.zensavan.huajianzhucrm.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import com.amap.api.location.AMapLocationListener;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.ItemDetailBean2;
import com.zensavan.huajianzhucrm.ui.adapter.PicListAdapter;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.zensavan.huajianzhucrm.utils.StringUtils;
import java.util.ArrayList;

/**
 * Project-stage detail screen; initView() maps the loaded ItemDetailBean2 onto the bound views,
 * and the pull-to-refresh behaviour comes from SwipeRefreshBaseActivity.
 */
public class ItemDetilsActivity1 extends SwipeRefreshBaseActivity implements AMapLocationListener {
    private ItemDetailBean2 bean;
    @Bind(R.id.img_gh)
    ImageView img_gh;
    @Bind(R.id.location_pic)
    TextView location_pic;
    @Bind(R.id.location_pic_lv)
    RecyclerView location_pic_lv;
    @Bind(R.id.location_tv)
    TextView location_tv;
    @Bind(R.id.over_time)
    TextView over_time;
    @Bind(R.id.over_time_ly)
    LinearLayout over_time_ly;
    @Bind(R.id.owner_name)
    TextView owner_name;
    @Bind(R.id.owner_phone2)
    TextView owner_phone2;
    @Bind(R.id.owner_phone3)
    TextView owner_phone3;
    @Bind(R.id.pic_ly)
    LinearLayout pic_ly;
    @Bind(R.id.pic_number_tv)
    TextView pic_number_tv;
    @Bind(R.id.project_name_tv)
    TextView project_name_tv;
    @Bind(R.id.radioBtn_bei)
    RadioButton radioBtn_bei;
    @Bind(R.id.start_working_time_tv)
    TextView start_working_time_tv;
    @Bind(R.id.tiem_tv)
    TextView tiem_tv;
    @Bind(R.id.total_time)
    TextView total_time;
    @Bind(R.id.turn_project_img)
    ImageView turn_project_img;
    @Bind(R.id.turn_project_ly)
    LinearLayout turn_project_ly;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.tv10)
    TextView tv10;
    @Bind(R.id.tv11)
    TextView tv11;
    @Bind(R.id.tv12)
    TextView tv12;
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
    @Bind(R.id.type_tv)
    TextView type_tv;
    /**
     * Reused across calls; cleared before each refill so pictures from an earlier load do not pile
     * up.
     */
    private ArrayList<String> listPic = new ArrayList<>();
    private String picString = "";
    private String picStr = "";

    /**
     * Fills the detail screen's views from the loaded bean: project name, location, stage times,
     * pictures and the project plan table.
     */
    private void initView() {
        // bean, bean.projectStage and bean.getCustomer() must already be non-null here; only
        // projectDetail and projectPlanList are null-checked below.
        project_name_tv.setText(bean.projectStage.getProjectNumber());
        owner_name.setText("业主姓名："+bean.getCustomer().getCustomerName());
        if (TextUtils.isEmpty(bean.projectStage.getTechnician())){
            img_gh.setImageDrawable(getResources().getDrawable(R.drawable.icon_fpj));
        }else {
            img_gh.setImageDrawable(getResources().getDrawable(R.drawable.icon_gh));
        }
        // Without projectDetail, both location and start time are hidden, and the turn-project
        // button keeps whatever state it had.
        if (bean.projectStage.projectDetail!=null){
            location_tv.setVisibility(View.VISIBLE);
            start_working_time_tv.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(bean.projectStage.projectDetail.getAmendAdress())){
                location_tv.setText("项目位置："+bean.projectStage.projectDetail.getCityName()+bean.projectStage.projectDetail.getDistrictName()+bean.projectStage.projectDetail.getTownName()+bean.projectStage.projectDetail.getCountryName()+bean.projectStage.projectDetail.getDetailAddress());
            }else {
                location_tv.setText("项目位置："+bean.projectStage.projectDetail.getAmendAdress());
            }
            // Status codes map to fixed labels; any other code leaves type_tv's previous text
            // unchanged.
            if ("449700300001".equals(bean.projectStage.getProjectStatus())){
                type_tv.setText("设计");
            }else if ("449700300002".equals(bean.projectStage.getProjectStatus())){
                type_tv.setText("施工");
            }else if ("449700300009".equals(bean.projectStage.getProjectStatus())){
                type_tv.setText("已开工");
            }else if ("449700300010".equals(bean.projectStage.getProjectStatus())){
                type_tv.setText("已完工");
            }else if ("449700300008".equals(bean.projectStage.getProjectStatus())){
                type_tv.setText("已停工");
            }

            if (TextUtils.isEmpty(bean.projectStage.getRealityStartDate())){
                start_working_time_tv.setVisibility(View.GONE);
            }else {
                start_working_time_tv.setVisibility(View.VISIBLE);
                start_working_time_tv.setText("开工时间："+ StringUtils.timedate3(bean.projectStage.getRealityStartDate()));
            }
            // Turning the project stays possible only while no actual start date exists; once
            // started, the row is disabled and its icon swapped.
            if (TextUtils.isEmpty(bean.projectStage.getRealityStartDate())){
                turn_project_ly.setClickable(true);
                turn_project_ly.setEnabled(true);
                turn_project_img.setImageDrawable(getResources().getDrawable(R.drawable.icon_gc));
            }else {
                turn_project_ly.setClickable(false);
                turn_project_ly.setEnabled(false);
                turn_project_img.setImageDrawable(getResources().getDrawable(R.drawable.icon_gczh));
            }
        }else {
            location_tv.setVisibility(View.GONE);
            start_working_time_tv.setVisibility(View.GONE);
        }
        // Checked outside the projectDetail branch, so an end date and total duration can show
        // even when the location is hidden.
        if (TextUtils.isEmpty(bean.projectStage.getRealityEndDate())){
            over_time_ly.setVisibility(View.GONE);
        }else {
            over_time_ly.setVisibility(View.VISIBLE);
            over_time.setText("完工时间："+ StringUtils.timedate2(bean.projectStage.getRealityEndDate()));
            total_time.setText("总工期："+bean.projectStage.getAllDate()+"天");
        }
        owner_phone2.setText("销售："+bean.projectStage.getSale());
        tiem_tv.setText("订单时间："+StringUtils.timedate3(bean.projectStage.getCreateDate()));
        // Clearing the text and the call icon keeps a technician from an earlier load from
        // lingering.
        if (TextUtils.isEmpty(bean.projectStage.getTechnician())){
            owner_phone3.setText("");
            owner_phone3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }else {
            owner_phone3.setText("技术员："+bean.projectStage.getTechnician());
            Drawable drawable = getResources().getDrawable(R.drawable.icon_call);
            owner_phone3.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }
        if (bean.projectStage.projectDetail!=null){
            if (TextUtils.isEmpty(bean.projectStage.projectDetail.getAroundImg())){
                pic_ly.setVisibility(View.GONE);
                location_pic.setVisibility(View.GONE);
            }else {
                pic_ly.setVisibility(View.VISIBLE);
                location_pic.setVisibility(View.VISIBLE);
                listPic.clear();
                // Both "|" and "," count as separators, e.g. "a.jpg|b.jpg,c.jpg" gives three
                // entries. split() drops trailing empties ("a|" gives one entry) but keeps leading
                // and inner ones.
                picString = bean.projectStage.projectDetail.getAroundImg().replaceAll("\\|", ",");
                String[] sourcePicsAry = picString.split("\\,");
                for (int j = 0; j < sourcePicsAry.length; j++) {
                    String picUrl = sourcePicsAry[j];
                    listPic.add(picUrl);
                }

                // The badge shows the full count, not the overflow past the three grid columns:
                // five pictures show "+5".
                if (listPic.size()>3){
                    pic_number_tv.setVisibility(View.VISIBLE);
                    pic_number_tv.setText("+"+listPic.size());
                }else {
                    pic_number_tv.setVisibility(View.GONE);
                }

                PicListAdapter picListAdapter = new PicListAdapter(mContext, listPic);
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                picListAdapter.setData(listPic);
                location_pic_lv.setLayoutManager(new GridLayoutManager(mContext, 3));
                location_pic_lv.setAdapter(picListAdapter);
                picListAdapter.setOnItemClickListener(new PicListAdapter.OnItemClickListener() {
                    @Override
                    public void onClickItem(View v, int i) {
                        // Re-reads the source at click time and passes the joined string, not
                        // listPic; clickPosition indexes that same comma-split order.
                        String picStr = bean.projectStage.projectDetail.getAroundImg().replaceAll("\\|", ",");
                        Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                        intent.putExtra("picList", picStr);
                        intent.putExtra("clickPosition", i);
                        mContext.startActivity(intent);
                    }
                });

            }
        }else {
            pic_ly.setVisibility(View.GONE);
            location_pic.setVisibility(View.GONE);
        }
        // A null plan list leaves the whole table and radio button untouched.
        if (bean.projectPlanList!=null){
            radioBtn_bei.setChecked(true);
            if (bean.getProjectPlanList().size()>0){
                // Every non-"north" entry resets the table to "未完成" with tv11 blank. The first
                // "north" entry then overwrites it and ends the method, so without any "north"
                // entry the table stays "未完成". tv12 is never reset by these branches.
                for (int i=0;i<bean.getProjectPlanList().size();i++){
                    if ("north".equals(bean.getProjectPlanList().get(i).getType())){
                        // Only the exact string "false" fills the table; null or any other value
                        // shows "无" for tv1–tv10.
                        if ("false".equals(bean.getProjectPlanList().get(i).getNoRoom())){
                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getDeliveryStatus())){
                                tv1.setText("未完成");
                            }else {
                                tv1.setText(bean.getProjectPlanList().get(i).getDeliveryStatusStr());
                            }
                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getMainStructure())){
                                tv2.setText("未完成");
                            }else {
                                tv2.setText(bean.getProjectPlanList().get(i).getMainStructureStr());
                            }
                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getFloor())){
                                tv3.setText("未完成");
                            }else {
                                tv3.setText(bean.getProjectPlanList().get(i).getFloorStr());
                            }
                            // Here only null counts as unfilled, so an empty string is shown as
                            // blank rather than "未完成".
                            if (bean.getProjectPlanList().get(i).getFloorHeightStr()==null){
                                tv4.setText("未完成");
                            }else {
                                tv4.setText(""+bean.getProjectPlanList().get(i).getFloorHeightStr());
                            }
                            if (bean.getProjectPlanList().get(i).getRoofFormStr()==null){
                                tv5.setText("未完成");
                            }else {
                                tv5.setText(""+bean.getProjectPlanList().get(i).getRoofFormStr());
                            }
                            if (bean.getProjectPlanList().get(i).getWallThicknessStr()==null){
                                tv6.setText("未完成");
                            }else {
                                tv6.setText(""+bean.getProjectPlanList().get(i).getWallThicknessStr());
                            }
                            if (bean.getProjectPlanList().get(i).getEaveSizeStr()==null){
                                tv7.setText("未完成");
                            }else {
                                tv7.setText(""+bean.getProjectPlanList().get(i).getEaveSizeStr());
                            }
                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getParapetHeightStr())){
                                tv8.setText("未完成");
                            }else {
                                tv8.setText(bean.getProjectPlanList().get(i).getParapetHeightStr());
                            }
                            if (bean.getProjectPlanList().get(i).getGutterStr()==null){
                                tv9.setText("未完成");
                            }else {
                                tv9.setText(""+bean.getProjectPlanList().get(i).getGutterStr());
                            }

                            // The house list must be non-null. Entry 0 feeds tv10 and entry 1
                            // feeds tv11; a shorter list leaves those views as they were. Example:
                            // rooms "3", bathrooms "2", layout "X" gives "3个卧室+2个卫生间+X".
                            if (bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().size()>0){
                                if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRoomNum())&&TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getBathroomNum())&&TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr())){
                                    tv10.setText("未完成");
                                }else {
                                    tv10.setText(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRoomNum()+"个卧室+"+bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getBathroomNum()+"个卫生间+"+bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr());
                                }
                            }

                            if (bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().size()>1){
                                if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRoomNum())&&TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getBathroomNum())&&TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr())){
                                    tv11.setText("未完成");
                                }else {
                                    tv11.setText(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRoomNum()+"个卧室+"+bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getBathroomNum()+"个卫生间+"+bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr());
                                }
                            }

                            // Blank remarks clear tv12 instead of leaving text from an earlier
                            // load.
                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getRemarks())){
                                tv12.setText("");
                            }else {
                                tv12.setText(bean.getProjectPlanList().get(i).getRemarks());
                            }
                        }else {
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
                        // the first "north" plan decides the table
                        return;
                    }else {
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
