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
 * Detail screen for one project order, filled from ItemDetailBean2 by initView.
 */
public class ItemDetilsActivity2 extends SwipeRefreshBaseActivity implements AMapLocationListener {
    @Bind(R.id.project_name_tv)
    TextView project_name_tv;
    @Bind(R.id.owner_name)
    TextView owner_name;
    @Bind(R.id.location_tv)
    TextView location_tv;
    @Bind(R.id.over_time)
    TextView over_time;
    @Bind(R.id.over_time_ly)
    LinearLayout over_time_ly;
    @Bind(R.id.total_time)
    TextView total_time;
    @Bind(R.id.owner_phone2)
    TextView owner_phone2;
    @Bind(R.id.owner_phone3)
    TextView owner_phone3;
    @Bind(R.id.owner_phone4)
    TextView owner_phone4;
    @Bind(R.id.owner_user3)
    TextView owner_user3;
    @Bind(R.id.tiem_tv)
    TextView tiem_tv;
    @Bind(R.id.turn_project_img)
    ImageView turn_project_img;
    @Bind(R.id.img_gh)
    ImageView img_gh;
    @Bind(R.id.turn_project_ly)
    LinearLayout turn_project_ly;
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
    @Bind(R.id.start_working_time_tv)
    TextView start_working_time_tv;
    @Bind(R.id.type_tv)
    TextView type_tv;
    @Bind(R.id.location_pic)
    TextView location_pic;
    @Bind(R.id.location_pic_lv)
    RecyclerView location_pic_lv;
    @Bind(R.id.allocation_tv)
    TextView allocation_tv;
    @Bind(R.id.pic_ly)
    LinearLayout pic_ly;
    @Bind(R.id.radioBtn_bei)
    RadioButton radioBtn_bei;
    @Bind(R.id.pic_number_tv)
    TextView pic_number_tv;

    /**
     * Must be assigned before initView runs, because every field read starts from it.
     */
    private ItemDetailBean2 bean;
    /**
     * Backing list handed to PicListAdapter. It is cleared and rebuilt from the around-image
     * string each time the photos are shown.
     */
    private ArrayList<String> listPic = new ArrayList<>();
    private String picString = "";
    private String picStr = "";

    /**
     * Builds every view from bean, so bean, bean.projectStage and bean.customer must be non-null
     * before this runs. Sections that depend on projectDetail or projectPlanList are skipped or
     * hidden when those are null. Running it again on refresh is safe for the photo list, which is
     * cleared before it is refilled.
     */
    private void initView() {
        project_name_tv.setText(bean.projectStage.getProjectNumber());//订单编号
        owner_name.setText("业主姓名：" + bean.getCustomer().getCustomerName());//业主姓名
        if (TextUtils.isEmpty(bean.projectStage.getTechnician())) {
            img_gh.setImageDrawable(getResources().getDrawable(R.drawable.icon_fpj));
        } else {
            img_gh.setImageDrawable(getResources().getDrawable(R.drawable.icon_gh));
        }
        if (bean.projectStage.projectDetail != null) {
            location_tv.setVisibility(View.VISIBLE);
            start_working_time_tv.setVisibility(View.VISIBLE);
            // An amended address, when present, replaces the whole address built from city,
            // district, town, country and detail parts.
            if (TextUtils.isEmpty(bean.projectStage.projectDetail.getAmendAdress())) {
                location_tv.setText("项目位置：" + bean.projectStage.projectDetail.getCityName() + bean.projectStage.projectDetail.getDistrictName()
                        + bean.projectStage.projectDetail.getTownName() + bean.projectStage.projectDetail.getCountryName() + bean.projectStage.projectDetail.getDetailAddress());
            } else {
                location_tv.setText("项目位置：" + bean.projectStage.projectDetail.getAmendAdress());
            }

            // With no dispatcher, allocation_tv is shown in place of the dispatcher line.
            if (TextUtils.isEmpty(bean.projectStage.getDispatch())) {
                allocation_tv.setVisibility(View.VISIBLE);
                owner_phone4.setVisibility(View.GONE);
            } else {
                allocation_tv.setVisibility(View.GONE);
                owner_phone4.setVisibility(View.VISIBLE);
                owner_phone4.setText("项目调度：" + bean.projectStage.getDispatch());
            }

            // Only these five status codes set a label. Any other code leaves type_tv with its
            // previous text.
            if ("449700300001".equals(bean.projectStage.getProjectStatus())) {
                type_tv.setText("设计");
            } else if ("449700300002".equals(bean.projectStage.getProjectStatus())) {
                type_tv.setText("施工");
            } else if ("449700300009".equals(bean.projectStage.getProjectStatus())) {
                type_tv.setText("已开工");
            } else if ("449700300010".equals(bean.projectStage.getProjectStatus())) {
                type_tv.setText("已完工");
            } else if ("449700300008".equals(bean.projectStage.getProjectStatus())) {
                type_tv.setText("已停工");
            }


            if (TextUtils.isEmpty(bean.projectStage.getRealityStartDate())) {
                start_working_time_tv.setVisibility(View.GONE);
            } else {
                start_working_time_tv.setVisibility(View.VISIBLE);
                start_working_time_tv.setText("开工时间：" + StringUtils.timedate3(bean.projectStage.getRealityStartDate()));//实际开工时间
            }

            // Once an actual start date exists, the start entry is disabled and shows the
            // icon_gczh icon, so a start time cannot be entered again.
            if (TextUtils.isEmpty(bean.projectStage.getRealityStartDate())) {
                turn_project_ly.setClickable(true);
                turn_project_ly.setEnabled(true);
                turn_project_img.setImageDrawable(getResources().getDrawable(R.drawable.icon_gc));
            } else {//已经报开工不允许填写开工时间
                turn_project_ly.setClickable(false);
                turn_project_ly.setEnabled(false);
                turn_project_img.setImageDrawable(getResources().getDrawable(R.drawable.icon_gczh));
            }
        } else {
            location_tv.setVisibility(View.GONE);
            start_working_time_tv.setVisibility(View.GONE);
        }

        // The finish row and total duration are shown only once an actual end date exists. This
        // date goes through timedate2, while the order and start dates go through timedate3.
        if (TextUtils.isEmpty(bean.projectStage.getRealityEndDate())) {
            over_time_ly.setVisibility(View.GONE);
        } else {
            over_time_ly.setVisibility(View.VISIBLE);
            over_time.setText("完工时间：" + StringUtils.timedate2(bean.projectStage.getRealityEndDate()));//完工时间
            total_time.setText("总工期：" + bean.projectStage.getAllDate() + "天");//总工期
        }

        owner_phone2.setText("商务：" + bean.customer.getCommerceUser());
        owner_user3.setText("设计销售：" + bean.customer.getDesignerUser());//设计销售
        tiem_tv.setText("订单时间：" + StringUtils.timedate3(bean.projectStage.getCreateDate()));
        // With no technician, the call icon is cleared, so only a named technician gets the
        // end-side drawable. img_gh above follows the same condition.
        if (TextUtils.isEmpty(bean.projectStage.getTechnician())) {
            owner_phone3.setText("");
            owner_phone3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            owner_phone3.setText("技术员：" + bean.projectStage.getTechnician());
            Drawable drawable = getResources().getDrawable(R.drawable.icon_call);
            owner_phone3.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }

        if (bean.projectStage.projectDetail != null) {
            if (TextUtils.isEmpty(bean.projectStage.projectDetail.getAroundImg())) {
                pic_ly.setVisibility(View.GONE);
                location_pic.setVisibility(View.GONE);
            } else {
                pic_ly.setVisibility(View.VISIBLE);
                location_pic.setVisibility(View.VISIBLE);
                listPic.clear();
                // Stored image URLs may be separated by "|" or ",", so "|" is turned into ","
                // before splitting. For example, "a|b,c" gives three entries: a, b and c.
                picString = bean.projectStage.projectDetail.getAroundImg().replaceAll("\\|", ",");
                String[] sourcePicsAry = picString.split("\\,");
                for (int j = 0; j < sourcePicsAry.length; j++) {
                    String picUrl = sourcePicsAry[j];
                    listPic.add(picUrl);
                }

                // The badge shows the total count, not the number hidden beyond the first grid
                // row. Five photos show "+5".
                if (listPic.size() > 3) {
                    pic_number_tv.setVisibility(View.VISIBLE);
                    pic_number_tv.setText("+" + listPic.size());
                } else {
                    pic_number_tv.setVisibility(View.GONE);
                }

                final PicListAdapter picListAdapter = new PicListAdapter(mContext, listPic);
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                picListAdapter.setData(listPic);
                // The grid has three columns, which matches the badge threshold of more than three
                // photos.
                location_pic_lv.setLayoutManager(new GridLayoutManager(mContext, 3));
                location_pic_lv.setAdapter(picListAdapter);
                picListAdapter.setOnItemClickListener(new PicListAdapter.OnItemClickListener() {
                    @Override
                    public void onClickItem(View v, int i) {
                        // The viewer gets the full comma-joined list read fresh from the bean,
                        // plus the tapped index. The index therefore only lines up with listPic
                        // while the bean is unchanged.
                        String picStr = bean.projectStage.projectDetail.getAroundImg().replaceAll("\\|", ",");
                        Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                        intent.putExtra("picList", picStr);
                        intent.putExtra("clickPosition", i);
                        mContext.startActivity(intent);
                    }
                });
            }
        } else {
            pic_ly.setVisibility(View.GONE);
            location_pic.setVisibility(View.GONE);
        }
        // A null plan list leaves tv1 to tv12 and the radio button untouched. A non-null list,
        // even an empty one, checks radioBtn_bei.
        if (bean.projectPlanList != null) {
            radioBtn_bei.setChecked(true);
            if (bean.getProjectPlanList().size() > 0) {
                // Plans are scanned in order and the first "north" plan ends the method through
                // return. Each non-north plan before it writes the 未完成 placeholders, and a later
                // north plan overwrites them. With no north plan at all, the placeholders from the
                // last plan stay.
                for (int i = 0; i < bean.getProjectPlanList().size(); i++) {
                    if ("north".equals(bean.getProjectPlanList().get(i).getType())) {
                        // Only the exact string "false" counts as having rooms. Any other value,
                        // null included, takes the 无 branch, which blanks tv11 and leaves tv12 as
                        // it was.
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
                            // These four fields are checked only for null, so an empty string
                            // shows as blank rather than as the placeholder. tv8 below uses
                            // isEmpty instead.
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

                            // House entry 0 feeds tv10 and entry 1 feeds tv11; entries past index
                            // 1 are never shown. With fewer entries, the matching view keeps
                            // whatever text it had before. The placeholder appears only when room
                            // count, bathroom count and restaurant layout are all empty. Otherwise
                            // they are joined as given, so a partly filled entry can show "null"
                            // pieces.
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
                            return;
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
                            return;
                        }
                    } else {//不是north类型的方案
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
