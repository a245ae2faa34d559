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
 * Detail screen that copies one CustomerDetailBean into the bound views. Both bean and
 * bean.customer must be non-null before initView runs.
 */
public class PassengerSourceDetailsActivity2 extends SwipeRefreshBaseActivity {

    private CustomerDetailBean bean;
    @Bind(R.id.contract_name)
    TextView contract_name;
    @Bind(R.id.client_name)
    TextView client_name;
    @Bind(R.id.number_tv)
    TextView number_tv;
    @Bind(R.id.client_phong)
    TextView client_phong;
    @Bind(R.id.client_cite)
    TextView client_cite;
    @Bind(R.id.client_rimake)
    TextView client_rimake;
    @Bind(R.id.scwh_time_tv)
    TextView scwh_time_tv;
    @Bind(R.id.client_time)
    TextView client_time;
    @Bind(R.id.pic_lv)
    RecyclerView pic_lv;
    @Bind(R.id.text_yixiang)
    TextView yixiangTv;
    @Bind(R.id.yixiang_ly)
    LinearLayout yixiang_ly;
    @Bind(R.id.text_xuanding)
    TextView xuandingTv;
    @Bind(R.id.xuan_ly)
    LinearLayout xuanding_ly;
    @Bind(R.id.status_tv)
    TextView status_tv;
    @Bind(R.id.cause_ly)
    LinearLayout cause_ly;
    @Bind(R.id.cause_tv)
    TextView cause_tv;
    @Bind(R.id.cause_remark_tv)
    TextView cause_remark_tv;
    @Bind(R.id.pic_ly)
    LinearLayout pic_ly;
    @Bind(R.id.pic_number)
    TextView pic_number;
    @Bind(R.id.eastWestSpan_tv)
    TextView eastWestSpanTv;
    @Bind(R.id.northNum_tv)
    TextView northNumTv;
    @Bind(R.id.southNum_tv)
    TextView southNumTv;
    @Bind(R.id.westNum_tv)
    TextView westNumTv;
    @Bind(R.id.eastNum_tv)
    TextView eastNumTv;
    @Bind(R.id.northSouthSpan_tv)
    TextView northSouthSpanTv;
    @Bind(R.id.totalArea_tv)
    TextView totalAreaTv;
    @Bind(R.id.houseState_tv)
    TextView houseStateTv;
    @Bind(R.id.remarks_tv)
    TextView remarksTv;
    @Bind(R.id.current_situation_pic_lv)
    RecyclerView current_situation_pic_lv;
    @Bind(R.id.current_situation_pic_number)
    TextView current_situation_pic_number;
    @Bind(R.id.current_situation_pic_ly)
    LinearLayout current_situation_pic_ly;
    @Bind(R.id.site_ly)
    LinearLayout site_ly;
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
    @Bind(R.id.radioBtn_bei)
    RadioButton radioBtn_bei;

    /**
     * Fills every section from bean and shows or hides each optional block per field. Each picture
     * list is cleared before it is refilled, so calling this again with a new bean does not
     * duplicate images.
     */
    private void initView() {
        client_name.setText(bean.customer.getCustomerName());//客户名称
        number_tv.setText("编码：" + bean.customer.getCustomerId());
        client_phong.setText(bean.customer.getMobilePhone());//电话
        if (TextUtils.isEmpty(bean.customer.getDetailAddress())) {
            site_ly.setVisibility(View.GONE);
        } else {
            site_ly.setVisibility(View.VISIBLE);
            client_cite.setText(bean.customer.getDetailAddress());
        }
        client_rimake.setText(bean.customer.getRemarks());//备注
        client_time.setText(StringUtils.timedate3(bean.customer.getCreateDate()));//创建时间
        contract_name.setText(bean.customer.getOwnerUser());//跟单人
        scwh_time_tv.setText("上次维护：" + StringUtils.timedate3(bean.customer.getUpdateDate()));//上次维护
        if (TextUtils.isEmpty(bean.getIntentionModel())) {
            yixiang_ly.setVisibility(View.GONE);
        } else {
            yixiang_ly.setVisibility(View.VISIBLE);
            yixiangTv.setText(bean.getIntentionModel());
        }

        if (TextUtils.isEmpty(bean.getSelectedModel())) {
            xuanding_ly.setVisibility(View.GONE);
        } else {
            xuanding_ly.setVisibility(View.VISIBLE);
            xuandingTv.setText(bean.getSelectedModel());
        }
        // Each status code is compared with the constant first, so a null status matches no
        // branch. In that case status_tv keeps the text, colour and background it already had.
        if ("449900020001".equals(bean.customer.getStatus())) {
            status_tv.setText("今日新客");
            status_tv.setTextColor(getResources().getColor(R.color.color_FF2B1B));//今日新客字体颜色变成红色
            status_tv.setBackgroundResource(R.drawable.bg_ffacb0_kongxin_9dp);
        } else if ("449900020002".equals(bean.customer.getStatus())) {
            status_tv.setText("未处理");
            status_tv.setTextColor(getResources().getColor(R.color.color_E4AC00));//未处理字体颜色变成黄色
            status_tv.setBackgroundResource(R.drawable.bg_ffacb0_kongxin_9dp);
        } else if ("449900020003".equals(bean.customer.getStatus())) {
            status_tv.setText("考察中");
            status_tv.setTextColor(getResources().getColor(R.color.color_FF8B5A));//考察中字体颜色变成淡红色
            status_tv.setBackgroundResource(R.drawable.bg_ffc5ac_kongxin_9dp);
        } else if ("449900020004".equals(bean.customer.getStatus())) {
            status_tv.setText("准客户");
            status_tv.setTextColor(getResources().getColor(R.color.color_006CFF));//准客户字体颜色变成蓝色
            status_tv.setBackgroundResource(R.drawable.bg_7fb5ff_kongxin_9dp);
        } else if ("449900020005".equals(bean.customer.getStatus())) {
            status_tv.setText("设计签约");
            status_tv.setTextColor(getResources().getColor(R.color.color_006CFF));//设计签约字体颜色变成蓝色
            status_tv.setBackgroundResource(R.drawable.bg_7fb5ff_kongxin_9dp);
        } else if ("449900020006".equals(bean.customer.getStatus())) {
            status_tv.setText("施工签约");
            status_tv.setTextColor(getResources().getColor(R.color.color_006CFF));//施工签约字体颜色变成蓝色
            status_tv.setBackgroundResource(R.drawable.bg_7fb5ff_kongxin_9dp);
        } else if ("449900020007".equals(bean.customer.getStatus())) {
            status_tv.setText("完结");
            status_tv.setTextColor(getResources().getColor(R.color.color_191636));//完结字体颜色变成深蓝色
            status_tv.setBackgroundResource(R.drawable.bg_8c8a9a_kongxin_9dp);
        } else if ("449900020008".equals(bean.customer.getStatus())) {
            status_tv.setText("输单");
            status_tv.setTextColor(getResources().getColor(R.color.color_FF8B5A));//输单字体颜色变成淡红色
            status_tv.setBackgroundResource(R.drawable.bg_ffc5ac_kongxin_9dp);
            // Only this lost-order branch makes cause_ly visible. No other branch here sets it
            // back to GONE.
            cause_ly.setVisibility(View.VISIBLE);
            cause_tv.setText(bean.customer.getLossReasonStr());//输单原因
            cause_remark_tv.setText(bean.customer.getReasonRemarks());//输单原因备注
            if (TextUtils.isEmpty(bean.customer.getReasonImg())) {
                pic_ly.setVisibility(View.GONE);
            } else {
                pic_ly.setVisibility(View.VISIBLE);
                // Cleared first so a repeated call replaces the images instead of appending to
                // them.
                listPic1.clear();
                picString1 = bean.customer.getReasonImg();//图片
                //把分隔符|替换成逗号,再按逗号分割
                picString1 = picString1.replaceAll("\\|", ",");
                // split drops trailing empty strings but keeps leading and middle ones. So
                // "a.jpg||b.jpg" yields three entries, the middle one empty.
                String[] sourcePicsAry = picString1.split("\\,");
                for (int j = 0; j < sourcePicsAry.length; j++) {//增加远程图片
                    String picUrl = sourcePicsAry[j];
                    listPic1.add(picUrl);
                }
                // The badge shows the full count, not the overflow, so five images give "+5". It
                // appears only when there are more images than fit in one row of the three-column
                // grid.
                if (listPic1.size() > 3) {
                    pic_number.setVisibility(View.VISIBLE);
                    pic_number.setText("+" + listPic1.size());
                } else {
                    pic_number.setVisibility(View.GONE);
                }
                PicListAdapter picListAdapter = new PicListAdapter(mContext, listPic1);
                picListAdapter.setData(listPic1);
                pic_lv.setLayoutManager(new GridLayoutManager(mContext, 3));
                pic_lv.setAdapter(picListAdapter);
                picListAdapter.setOnItemClickListener(new PicListAdapter.OnItemClickListener() {
                    @Override
                    public void onClickItem(View v, int i) {
                        //把分隔符|替换成逗号
                        String picString = picString1.replaceAll("\\|", ",");
                        Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                        intent.putExtra("picList", picString);
                        intent.putExtra("clickPosition", i);//点击的远程图片的位置
                        mContext.startActivity(intent);
                    }
                });
            }
        } else if ("449900020009".equals(bean.customer.getStatus())) {
            status_tv.setText("无效");
            status_tv.setTextColor(getResources().getColor(R.color.color_999aa8));//无效字体颜色变成灰色
            status_tv.setBackgroundResource(R.drawable.bg_8c8a9a_kongxin_9dp);
        }
        //标的物现场状态
        if (bean.subjectState != null) {
            eastWestSpanTv.setText(bean.subjectState.getEastWestSpan() + "m");//东西跨
            northSouthSpanTv.setText(bean.subjectState.getNorthSouthSpan() + "m");//南北跨
            totalAreaTv.setText(bean.subjectState.getTotalArea() + "m²");//占地面积
            houseStateTv.setText(bean.subjectState.getHouseState());//房屋状况

            northNumTv.setText(bean.subjectState.getNorthNum());//北侧间数
            southNumTv.setText(bean.subjectState.getSouthNum());//南侧间数
            westNumTv.setText(bean.subjectState.getWestNum());//西侧间数
            eastNumTv.setText(bean.subjectState.getEastNum());//东侧间数

            remarksTv.setText(bean.subjectState.getRemarks());//备注
            // Site photos and surrounding photos are joined with "|" so they form one list. With
            // only the first group set, "a.jpg|" splits to one entry. With only the second,
            // "|b.jpg" gives an empty first entry.
            picStr = bean.subjectState.getSubjectImg() + "|" + bean.subjectState.getAroundImg();//现场图片
            if (!TextUtils.isEmpty(picStr)) {
                //图片
                current_situation_pic_ly.setVisibility(View.VISIBLE);
                listPic.clear();
                //把分隔符|替换成逗号,再按逗号分割
                picString = picStr.replaceAll("\\|", ",");
                String[] sourcePicsAry = picString.split("\\,");
                for (int j = 0; j < sourcePicsAry.length; j++) {//增加远程图片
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
                current_situation_pic_lv.setLayoutManager(new GridLayoutManager(mContext, 3));
                current_situation_pic_lv.setAdapter(picListAdapter);
                picListAdapter.setOnItemClickListener(new PicListAdapter.OnItemClickListener() {
                    @Override
                    public void onClickItem(View v, int i) {
                        //把分隔符|替换成逗号
                        String picString = picStr.replaceAll("\\|", ",");
                        Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                        intent.putExtra("picList", picString);
                        intent.putExtra("clickPosition", i);//点击的远程图片的位置
                        mContext.startActivity(intent);
                    }
                });
            } else {
                current_situation_pic_ly.setVisibility(View.GONE);
            }
        } else {
            current_situation_pic_ly.setVisibility(View.GONE);
        }

        // A non-null plan list always checks radioBtn_bei, even when the list is empty. An empty
        // list leaves tv1 to tv12 untouched.
        if (bean.getProjectPlanList() != null) {
            radioBtn_bei.setChecked(true);
            if (bean.getProjectPlanList().size() > 0) {
                // Every entry before the first "north" entry resets tv1 to tv11 to "未完成". The
                // first "north" entry then overwrites them and the loop stops, so later entries
                // are ignored. With no "north" entry, all these fields end as "未完成".
                for (int i = 0; i < bean.getProjectPlanList().size(); i++) {
                    if ("north".equals(bean.getProjectPlanList().get(i).getType())) {
                        // Any noRoom value other than the exact string "false" takes the "无"
                        // branch, including null and "true".
                        if ("false".equals(bean.getProjectPlanList().get(i).getNoRoom())) {//无房间：false-否；true-是
                            // Emptiness is tested on the raw code, but the text shown is the
                            // matching Str label.
                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getDeliveryStatus())) {//交房情况
                                tv1.setText("未完成");
                            } else {
                                tv1.setText(bean.getProjectPlanList().get(i).getDeliveryStatusStr());//交房情况
                            }
                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getMainStructure())) {//主体结构
                                tv2.setText("未完成");
                            } else {
                                tv2.setText(bean.getProjectPlanList().get(i).getMainStructureStr());//主体结构
                            }
                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getFloor())) {//楼层
                                tv3.setText("未完成");
                            } else {
                                tv3.setText(bean.getProjectPlanList().get(i).getFloorStr());//楼层
                            }
                            // From here to the gutter field, several values are tested for null
                            // only. Only null falls back to "未完成", and an empty string is shown as
                            // blank.
                            if (bean.getProjectPlanList().get(i).getFloorHeightStr() == null) {//层高
                                tv4.setText("未完成");
                            } else {
                                tv4.setText(bean.getProjectPlanList().get(i).getFloorHeightStr() + "");//层高
                            }
                            if (bean.getProjectPlanList().get(i).getRoofFormStr() == null) {//屋顶形式
                                tv5.setText("未完成");
                            } else {
                                tv5.setText(bean.getProjectPlanList().get(i).getRoofFormStr() + "");//屋顶形式
                            }
                            if (bean.getProjectPlanList().get(i).getWallThicknessStr() == null) {//墙厚
                                tv6.setText("未完成");
                            } else {
                                tv6.setText(bean.getProjectPlanList().get(i).getWallThicknessStr() + "");//墙厚
                            }
                            if (bean.getProjectPlanList().get(i).getEaveSizeStr() == null) {//屋檐尺寸
                                tv7.setText("未完成");
                            } else {
                                tv7.setText(bean.getProjectPlanList().get(i).getEaveSizeStr() + "");//屋檐尺寸
                            }
                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getParapetHeightStr())) {//女儿墙高度
                                tv8.setText("未完成");
                            } else {
                                tv8.setText(bean.getProjectPlanList().get(i).getParapetHeightStr());//女儿墙高度
                            }
                            if (bean.getProjectPlanList().get(i).getGutterStr() == null) {//天沟
                                tv9.setText("未完成");
                            } else {
                                tv9.setText(bean.getProjectPlanList().get(i).getGutterStr() + "");//天沟
                            }
                            //房型
                            if (bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().size() > 0) {
                                // "未完成" appears only when all three parts are empty. Otherwise all
                                // three are joined: room "3" and bathroom "2" give "3个卧室+2个卫生间+"
                                // followed by the layout label.
                                if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRoomNum()) &&
                                        TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getBathroomNum()) &&
                                        TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr())) {
                                    tv10.setText("未完成");
                                } else {
                                    tv10.setText(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRoomNum() + "个卧室+" +
                                            bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getBathroomNum() + "个卫生间+" +
                                            bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr());
                                }
                            }
                            if (bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().size() > 1) {
                                if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRoomNum()) &&
                                        TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getBathroomNum()) &&
                                        TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr())) {
                                    tv11.setText("未完成");
                                } else {
                                    tv11.setText(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRoomNum() + "个卧室+" +
                                            bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getBathroomNum() + "个卫生间+" +
                                            bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr());
                                }
                            }
                            if (TextUtils.isEmpty(bean.getProjectPlanList().get(i).getRemarks())) {//注备
                                tv12.setText("");//注备
                            } else {
                                tv12.setText(bean.getProjectPlanList().get(i).getRemarks());//注备
                            }
                        } else {
                            // The no-room branch shows "无" everywhere except tv11 and the remark,
                            // which are left blank.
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
                            tv12.setText("");//注备
                        }
                        break;
                    } else {
                        // This is the reset for entries that are not "north". A later "north"
                        // entry overwrites it.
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
                        tv12.setText("");//注备
                    }
                }
            }
        }
    }

    /**
     * These fields hold the last parsed picture lists and their source strings. The click
     * listeners read picString1 and picStr when tapped, not when they are set up.
     */
    private ArrayList<String> listPic = new ArrayList<>();
    private String picString = "";
    private ArrayList<String> listPic1 = new ArrayList<>();
    private String picString1 = "";
    private String picStr = "";
}
