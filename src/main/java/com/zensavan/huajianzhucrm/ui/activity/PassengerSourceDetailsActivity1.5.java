package com.zensavan.huajianzhucrm.ui.activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.CustomerDetailBean;
import com.zensavan.huajianzhucrm.ui.adapter.PicListAdapter;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.zensavan.huajianzhucrm.utils.StringUtils;

import java.util.ArrayList;

/**
 * Read-only detail screen for one customer. It shows the status badge, the loss reason with
 * pictures, the building state with pictures, and the north plan.
 */
public class PassengerSourceDetailsActivity1 extends SwipeRefreshBaseActivity {

    private CustomerDetailBean bean;

    @Bind(R.id.client_name)
    TextView client_name;
    @Bind(R.id.number_tv)
    TextView number_tv;
    @Bind(R.id.client_phong)
    TextView client_phong;
    @Bind(R.id.site_ly)                                 //客户地址布局
            LinearLayout site_ly;
    @Bind(R.id.client_cite)
    TextView client_cite;
    @Bind(R.id.client_rimake)
    TextView client_rimake;
    @Bind(R.id.client_time)
    TextView client_time;
    @Bind(R.id.contract_name)
    TextView contract_name;
    @Bind(R.id.scwh_time_tv)
    TextView scwh_time_tv;
    @Bind(R.id.status_tv)
    TextView status_tv;
    @Bind(R.id.cause_ly)                                 //流失原因布局
            LinearLayout cause_ly;
    @Bind(R.id.cause_tv)
    TextView cause_tv;
    @Bind(R.id.cause_remark_tv)
    TextView cause_remark_tv;
    @Bind(R.id.pic_ly)                                 //流失原因图片布局
            LinearLayout pic_ly;
    @Bind(R.id.pic_lv)
    RecyclerView pic_lv;
    @Bind(R.id.pic_number)
    TextView pic_number;//超过三张的图片，显示+数字

    /**
     * listPic holds the current-situation pictures and listPic1 the loss-reason pictures. Each is
     * rebuilt from its own joined string.
     */
    private ArrayList<String> listPic = new ArrayList<>();//图片
    private String picString = "";//图片String
    private ArrayList<String> listPic1 = new ArrayList<>();//图片
    private String picString1 = "";//图片String

    @Bind(R.id.eastWestSpan_tv)
    TextView eastWestSpanTv;
    @Bind(R.id.northSouthSpan_tv)
    TextView northSouthSpanTv;
    @Bind(R.id.totalArea_tv)
    TextView totalAreaTv;
    @Bind(R.id.houseState_tv)
    TextView houseStateTv;
    @Bind(R.id.northNum_tv)
    TextView northNumTv;
    @Bind(R.id.southNum_tv)
    TextView southNumTv;
    @Bind(R.id.westNum_tv)
    TextView westNumTv;
    @Bind(R.id.eastNum_tv)
    TextView eastNumTv;
    @Bind(R.id.remarks_tv)
    TextView remarksTv;
    @Bind(R.id.current_situation_pic_ly)
    LinearLayout current_situation_pic_ly;
    @Bind(R.id.current_situation_pic_lv)
    RecyclerView current_situation_pic_lv;
    @Bind(R.id.current_situation_pic_number)
    TextView current_situation_pic_number;
    /**
     * This keeps the raw "|"-joined string so the current-situation click listener can rebuild the
     * list for the viewer.
     */
    private String picStr = "";//图片String
    @Bind(R.id.radioBtn_bei)
    RadioButton radioBtn_bei;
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
     * Expects bean and bean.customer to be set before it runs. It fills every section from that
     * one bean.
     */
    private void initView() {
        client_name.setText(bean.customer.getCustomerName());
        number_tv.setText("编码：" + bean.customer.getCustomerId());
        client_phong.setText(bean.customer.getMobilePhone());
        // The address row is hidden when the address is null or empty, rather than shown blank.
        if (TextUtils.isEmpty(bean.customer.getDetailAddress())) {
            site_ly.setVisibility(View.GONE);
        } else {
            site_ly.setVisibility(View.VISIBLE);
            client_cite.setText(bean.customer.getDetailAddress());
        }
        client_rimake.setText(bean.customer.getRemarks());
        client_time.setText(StringUtils.timedate3(bean.customer.getCreateDate()));//创建时间

        contract_name.setText(bean.customer.getOwnerUser());
        scwh_time_tv.setText("上次维护：" + StringUtils.timedate3(bean.customer.getUpdateDate()));

        // The constant goes on the left of equals so that a null status falls through with no
        // exception. A status that matches no branch leaves status_tv as the layout set it.
        if ("449900020001".equals(bean.customer.getStatus())) {
            status_tv.setText("今日新客");
            status_tv.setTextColor(getResources().getColor(R.color.color_FF2B1B));
            status_tv.setBackgroundResource(R.drawable.bg_ffacb0_kongxin_9dp);
        } else if ("449900020002".equals(bean.customer.getStatus())) {
            status_tv.setText("未处理");
            status_tv.setTextColor(getResources().getColor(R.color.color_E4AC00));
            status_tv.setBackgroundResource(R.drawable.bg_ffacb0_kongxin_9dp);
        } else if ("449900020003".equals(bean.customer.getStatus())) {
            status_tv.setText("考察中");
            status_tv.setTextColor(getResources().getColor(R.color.color_FF8B5A));
            status_tv.setBackgroundResource(R.drawable.bg_ffc5ac_kongxin_9dp);
        } else if ("449900020004".equals(bean.customer.getStatus())) {
            status_tv.setText("准客户");
            status_tv.setTextColor(getResources().getColor(R.color.color_006CFF));
            status_tv.setBackgroundResource(R.drawable.bg_7fb5ff_kongxin_9dp);
        } else if ("449900020005".equals(bean.customer.getStatus())) {
            status_tv.setText("设计签约");
            status_tv.setTextColor(getResources().getColor(R.color.color_006CFF));
            status_tv.setBackgroundResource(R.drawable.bg_7fb5ff_kongxin_9dp);
        } else if ("449900020006".equals(bean.customer.getStatus())) {
            status_tv.setText("施工签约");
            status_tv.setTextColor(getResources().getColor(R.color.color_006CFF));
            status_tv.setBackgroundResource(R.drawable.bg_7fb5ff_kongxin_9dp);
        } else if ("449900020007".equals(bean.customer.getStatus())) {
            status_tv.setText("完结");
            status_tv.setTextColor(getResources().getColor(R.color.color_191636));
            status_tv.setBackgroundResource(R.drawable.bg_8c8a9a_kongxin_9dp);
        } else if ("449900020008".equals(bean.customer.getStatus())) {
            status_tv.setText("输单");
            status_tv.setTextColor(getResources().getColor(R.color.color_FF8B5A));
            status_tv.setBackgroundResource(R.drawable.bg_ffc5ac_kongxin_9dp);

            // cause_ly is made visible only for "输单" and is never hidden here, so other statuses
            // rely on the layout default.
            cause_ly.setVisibility(View.VISIBLE);
            cause_tv.setText(bean.customer.getLossReasonStr());
            cause_remark_tv.setText(bean.customer.getReasonRemarks());
            if (TextUtils.isEmpty(bean.customer.getReasonImg())) {
                pic_ly.setVisibility(View.GONE);
            } else {
                pic_ly.setVisibility(View.VISIBLE);
                // Clearing first keeps a second initView call from adding the same pictures twice.
                listPic1.clear();
                picString1 = bean.customer.getReasonImg().replaceAll("\\|", ",");//将|替换为,
                // String.split drops empty pieces only at the end. For example "a|b|" gives two
                // entries, but "a||b" keeps an empty entry between them.
                String[] sourcePicsAry = picString1.split("\\,");//将字符串以,切割为数组
                for (int j = 0; j < sourcePicsAry.length; j++) {//将字符串添加到对象中
                    String picUrl = sourcePicsAry[j];
                    listPic1.add(picUrl);
                }
                // The badge shows the total count, not the count beyond three. Five pictures show
                // "+5".
                if (listPic1.size() > 3) {
                    pic_number.setVisibility(View.VISIBLE);
                    pic_number.setText("+" + listPic1.size());
                } else {
                    pic_number.setVisibility(View.GONE);
                }
                // The adapter gets the same list object in its constructor and in setData.
                PicListAdapter picListAdapter = new PicListAdapter(mContext, listPic1);
                picListAdapter.setData(listPic1);
                // Three columns per row, so the first three pictures fill the top row.
                pic_lv.setLayoutManager(new GridLayoutManager(mContext, 3));   //每行显示3张
                pic_lv.setAdapter(picListAdapter);
                /**
                 * 图片列表点击事件监听，进入查看图片界面
                 */
                picListAdapter.setOnItemClickListener(new PicListAdapter.OnItemClickListener() {
                    @Override
                    public void onClickItem(View v, int i) {
                        // picString1 is read when the item is tapped. The viewer gets the whole
                        // comma-separated list plus the tapped index, not just the tapped URL.
                        String picString = picString1.replaceAll("\\|", ",");
                        Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                        intent.putExtra("picList", picString);
                        intent.putExtra("clickPosition", i);
                        mContext.startActivity(intent);
                    }
                });
            }

        } else if ("449900020009".equals(bean.customer.getStatus())) {
            status_tv.setText("无效");
            status_tv.setTextColor(getResources().getColor(R.color.color_999aa8));
            status_tv.setBackgroundResource(R.drawable.bg_8c8a9a_kongxin_9dp);
        }

        // With no subjectState, only the picture section is hidden. The size, count and remark
        // rows keep their layout text.
        if (bean.subjectState != null) {

            // A span of 12 shows as "12m". The unit suffix is added here, not in the data.
            eastWestSpanTv.setText(bean.subjectState.getEastWestSpan() + "m");//东西跨尺寸

            northSouthSpanTv.setText(bean.subjectState.getNorthSouthSpan() + "m");//南北跨尺寸

            totalAreaTv.setText(bean.subjectState.getTotalArea() + "m²");//总面积

            houseStateTv.setText(bean.subjectState.getHouseState());//房屋状态

            northNumTv.setText(bean.subjectState.getNorthNum());//北边相邻数量
            southNumTv.setText(bean.subjectState.getSouthNum());//南边相邻数量
            westNumTv.setText(bean.subjectState.getWestNum());//西边相邻数量
            eastNumTv.setText(bean.subjectState.getEastNum());//东边相邻数量
            remarksTv.setText(bean.subjectState.getRemarks());//备注


            // Both image fields are joined with "|" so that one list, and one grid, holds the
            // building images and the surrounding images.
            picStr = bean.subjectState.getSubjectImg() + "|" + bean.subjectState.getAroundImg();//图片
            if (!TextUtils.isEmpty(picStr)) {
                current_situation_pic_ly.setVisibility(View.VISIBLE);
                listPic.clear();
                picString = picStr.replaceAll("\\|", ",");//将|替换为,
                String[] sourcePicsAry = picString.split("\\,");//将字符串以,切割为数组
                for (int j = 0; j < sourcePicsAry.length; j++) {//将字符串添加到对象中
                    String picUrl = sourcePicsAry[j];
                    listPic.add(picUrl);
                }
                if (listPic.size() > 3) {
                    current_situation_pic_number.setVisibility(View.VISIBLE);
                    current_situation_pic_number.setText("+" + listPic.size());
                } else {
                    current_situation_pic_number.setVisibility(View.GONE);
                }
                PicListAdapter picListAdapter = new PicListAdapter(mContext, listPic);
                picListAdapter.setData(listPic);
                current_situation_pic_lv.setLayoutManager(new GridLayoutManager(mContext, 3));   //每行显示3张
                current_situation_pic_lv.setAdapter(picListAdapter);
                /**
                 * 图片列表点击事件监听，进入查看图片界面
                 */
                picListAdapter.setOnItemClickListener(new PicListAdapter.OnItemClickListener() {
                    @Override
                    public void onClickItem(View v, int i) {
                        // picStr is read when the item is tapped, not when the listener is made,
                        // so the viewer gets whatever picStr holds at that moment.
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


        // The loop stops at the first "north" plan, whose values win and end initView through
        // return. Each non-north plan before it writes "未完成" to every row and the loop goes on, so
        // a later north plan overwrites them. An empty list leaves the rows with their layout
        // text.
        if (bean.getProjectPlanList() != null) {//方案
            // The north radio button is checked whenever the plan list is non-null, even when it
            // is empty.
            radioBtn_bei.setChecked(true);//默认勾选北方

            if (bean.getProjectPlanList().size() > 0) {
                for (int i = 0; i < bean.getProjectPlanList().size(); i++) {
                    if ("north".equals(bean.getProjectPlanList().get(i).getType())) {
                        // noRoom must be exactly the string "false" for the plan values to show.
                        // Any other value, null included, fills the rows with "无".
                        if ("false".equals(bean.getProjectPlanList().get(i).getNoRoom())) {
                            //交付状态
                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getDeliveryStatus())) {
                                tv1.setText("未完成");
                            } else {
                                tv1.setText(bean.getProjectPlanList().get(i).getDeliveryStatusStr());
                            }
                            //主体结构
                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getMainStructure())) {
                                tv2.setText("未完成");
                            } else {
                                tv2.setText(bean.getProjectPlanList().get(i).getMainStructureStr());
                            }
                            //层数
                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getFloor())) {
                                tv3.setText("未完成");
                            } else {
                                tv3.setText(bean.getProjectPlanList().get(i).getFloorStr());
                            }
                            //层高
                            if (bean.getProjectPlanList().get(i).getFloorHeightStr() == null) {
                                tv4.setText("未完成");
                            } else {
                                tv4.setText(bean.getProjectPlanList().get(i).getFloorHeightStr() + "");
                            }
                            //屋顶形式
                            if (bean.getProjectPlanList().get(i).getRoofFormStr() == null) {
                                tv5.setText("未完成");
                            } else {
                                tv5.setText(bean.getProjectPlanList().get(i).getRoofFormStr() + "");
                            }
                            //墙壁厚
                            if (bean.getProjectPlanList().get(i).getWallThicknessStr() == null) {
                                tv6.setText("未完成");
                            } else {
                                tv6.setText(bean.getProjectPlanList().get(i).getWallThicknessStr() + "");
                            }
                            //屋檐
                            if (bean.getProjectPlanList().get(i).getEaveSizeStr() == null) {
                                tv7.setText("未完成");
                            } else {
                                tv7.setText(bean.getProjectPlanList().get(i).getEaveSizeStr() + "");
                            }
                            //女儿墙
                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getParapetHeightStr())) {
                                tv8.setText("未完成");
                            } else {
                                tv8.setText(bean.getProjectPlanList().get(i).getParapetHeightStr());
                            }
                            //水槽
                            if (bean.getProjectPlanList().get(i).getGutterStr() == null) {
                                tv9.setText("未完成");
                            } else {
                                tv9.setText(bean.getProjectPlanList().get(i).getGutterStr() + "");
                            }
                            //第一户型
                            if (bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().size() > 0) {
                                if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRoomNum())
                                        && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getBathroomNum())
                                        && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr())) {
                                    tv10.setText("未完成");
                                } else {
                                    // This builds "3个卧室+2个卫生间+X" from roomNum 3, bathroomNum 2 and
                                    // layout X. It runs when any one of the three is non-empty, so
                                    // a missing one appears as "null" text.
                                    tv10.setText(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRoomNum() + "个卧室+" +
                                            bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getBathroomNum() + "个卫生间+" +
                                            bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr());
                                }
                            }

                            //第二户型
                            if (bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().size() > 1) {
                                if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRoomNum())
                                        && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getBathroomNum())
                                        && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr())) {
                                    tv11.setText("未完成");
                                } else {
                                    tv11.setText(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRoomNum() + "个卧室+" +
                                            bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getBathroomNum() + "个卫生间+" +
                                            bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr());
                                }
                            }

                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getRemarks())) {
                                tv12.setText("");
                            } else {
                                tv12.setText(bean.getProjectPlanList().get(i).getRemarks());
                            }
                            return;
                        } else {
                            // A north plan whose noRoom is not "false" shows "无" for every
                            // single-value row and the first unit, and blanks the second unit and
                            // the remarks.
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
                            tv12.setText("");
                            return;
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
        }


    }

}
