package com.zensavan.huajianzhucrm.ui.activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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
 * Read-only detail screen for one customer. Every view is filled from a CustomerDetailBean in
 * initView. Nothing here refreshes a single view on its own, so a change to the data means running
 * initView again.
 */
public class PassengerSourceDetailsActivity3 extends SwipeRefreshBaseActivity {


    @Bind(R.id.client_time)
    TextView client_time;
    @Bind(R.id.contract_name)
    TextView contract_name;
    @Bind(R.id.client_phong)
    TextView client_phong;
    @Bind(R.id.client_cite)
    TextView client_cite;
    @Bind(R.id.client_rimake)
    TextView client_rimake;
    @Bind(R.id.client_name)
    TextView client_name;
    @Bind(R.id.number_tv)
    TextView number_tv;
    @Bind(R.id.site_ly)
    LinearLayout site_ly;
    @Bind(R.id.scwh_time_tv)
    TextView scwh_time_tv;
    @Bind(R.id.img_zdsjs)
    ImageView img_zdsjs;
    @Bind(R.id.design_name)
    TextView design_name;
    @Bind(R.id.design_ly)
    LinearLayout design_ly;
    @Bind(R.id.text_zhuti_yixiang)
    TextView text_zhuti_yixiang;
    @Bind(R.id.text_xuanding_zhuti)
    TextView text_xuanding_zhuti;
    @Bind(R.id.text_yixiang_neiwai)
    TextView text_yixiang_neiwai;
    @Bind(R.id.text_xuanding_neiwai)
    TextView text_xuanding_neiwai;
    @Bind(R.id.pic_lv)
    RecyclerView pic_lv;
    @Bind(R.id.pic_ly)
    LinearLayout pic_ly;
    @Bind(R.id.pic_number)
    TextView pic_number;
    @Bind(R.id.cause_ly)
    LinearLayout cause_ly;
    @Bind(R.id.cause_tv)
    TextView cause_tv;
    @Bind(R.id.cause_remark_tv)
    TextView cause_remark_tv;
    @Bind(R.id.status_tv)
    TextView status_tv;
    @Bind(R.id.zhuti_ly)
    LinearLayout zhuti_ly;
    @Bind(R.id.xuan_zhuti_ly)
    LinearLayout xuan_zhuti_ly;
    @Bind(R.id.yixiang_neiwai_ly)
    LinearLayout yixiang_neiwai_ly;
    @Bind(R.id.xuan_ly_neiwai)
    LinearLayout xuan_ly_neiwai;
    //主体意向
    @Bind(R.id.text_yixiang)
    TextView yixiangTv;
    @Bind(R.id.yixiang_ly)
    LinearLayout yixiang_ly;
    //主体选定
    @Bind(R.id.text_xuanding)
    TextView xuandingTv;
    @Bind(R.id.xuan_ly)
    LinearLayout xuanding_ly;
    @Bind(R.id.yezhu_ly)
    LinearLayout yezhu_ly;
    @Bind(R.id.owner_remarks_tv)
    TextView owner_remarks_tv;
    @Bind(R.id.owner_pic_lv)
    RecyclerView owner_pic_lv;
    @Bind(R.id.owner_pic_number)
    TextView owner_pic_number;
    @Bind(R.id.current_situation_pic_lv)
    RecyclerView current_situation_pic_lv;
    @Bind(R.id.current_situation_pic_ly)
    LinearLayout current_situation_pic_ly;
    @Bind(R.id.current_situation_pic_number)
    TextView current_situation_pic_number;
    @Bind(R.id.eastNum_tv)
    TextView eastNumTv;
    @Bind(R.id.eastWestSpan_tv)
    TextView eastWestSpanTv;
    @Bind(R.id.houseState_tv)
    TextView houseStateTv;
    @Bind(R.id.northNum_tv)
    TextView northNumTv;
    @Bind(R.id.northSouthSpan_tv)
    TextView northSouthSpanTv;
    @Bind(R.id.radioBtn_bei)
    RadioButton radioBtn_bei;
    @Bind(R.id.remarks_tv)
    TextView remarksTv;
    @Bind(R.id.southNum_tv)
    TextView southNumTv;
    @Bind(R.id.totalArea_tv)
    TextView totalAreaTv;
    @Bind(R.id.westNum_tv)
    TextView westNumTv;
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
     * Each picture section keeps two things: the URL list that feeds its grid, and the joined
     * string that the item click sends to SeeMorePicAcitivity3 as "picList". This pair is for the
     * current-situation section, 150 is for the loss-reason section and 153 is for the owner
     * section.
     */
    private ArrayList<String> listPic = new ArrayList<>();
    private String picString = "";

    private ArrayList<String>listPic1 = new ArrayList<>();
    private String picString1 = "";

    private ArrayList<String>yezhulistPic = new ArrayList<>();
    private String yezhupicString = "";

    private CustomerDetailBean bean;


    /**
     * bean and bean.customer must be non-null before this runs, because both are dereferenced with
     * no check. Sections with a null or empty source are hidden instead of being shown blank.
     */
    private void initView() {
        client_name.setText(bean.customer.getCustomerName());
        number_tv.setText("编码："+bean.customer.getCustomerId());
        client_phong.setText(bean.customer.getMobilePhone());
        // An empty or null address hides the whole address row, not just its text.
        if(TextUtils.isEmpty(bean.customer.getDetailAddress())){
            site_ly.setVisibility(View.GONE);
        }else {
            site_ly.setVisibility(View.VISIBLE);
            client_cite.setText(bean.customer.getDetailAddress());
        }
        client_rimake.setText(bean.customer.getRemarks());
        client_time.setText(StringUtils.timedate3(bean.customer.getCreateDate()));
        contract_name.setText(bean.customer.getOwnerUser());
        scwh_time_tv.setText("上次维护："+StringUtils.timedate3(bean.customer.getUpdateDate()));
        // The icon changes with the designer state: icon_zdsjs when no designer is set, icon_ghsjs
        // when one is.
        if(TextUtils.isEmpty(bean.customer.getDesignerUser())){
            design_ly.setVisibility(View.GONE);
            img_zdsjs.setImageResource(R.drawable.icon_zdsjs);
        }else {
            design_ly.setVisibility(View.VISIBLE);
            design_name.setText(bean.customer.getDesignerUser());
            img_zdsjs.setImageResource(R.drawable.icon_ghsjs);
        }
        text_zhuti_yixiang.setText(bean.getIntentionMainBody());
        text_xuanding_zhuti.setText(bean.getSelectedMainBody());
        text_yixiang_neiwai.setText(bean.getIntentionBuiltIn());
        text_xuanding_neiwai.setText(bean.getSelectedBuiltIn());
        //业主提供的图片
        if(bean.ownersProvideDrawings!=null){
            // The section is shown only when there are owner images. The remark alone does not
            // make it visible.
            if(TextUtils.isEmpty(bean.ownersProvideDrawings.getImg())){
                yezhu_ly.setVisibility(View.GONE);
            }else{
                yezhu_ly.setVisibility(View.VISIBLE);
                owner_remarks_tv.setText("备注："+bean.ownersProvideDrawings.getContent());
                yezhulistPic.clear();
                // Both "|" and "," are accepted as separators by turning every "|" into "," before
                // splitting. For example "a.jpg|b.jpg,c.jpg" gives three entries. split drops
                // trailing empty pieces but keeps inner ones, so "a||b" gives "a", "" and "b".
                yezhupicString = bean.ownersProvideDrawings.getImg().replaceAll("\\|",",");
                String[]sourcePicsAry = yezhupicString.split("\\,");
                for (int j=0;j<sourcePicsAry.length;j++){
                    String picUrl = sourcePicsAry[j];
                    yezhulistPic.add(picUrl);
                }
                // The grid has 3 columns, so the badge appears only when there are more than 3
                // images. It shows the total count, not the overflow: 5 images give "+5".
                if(yezhulistPic.size()>3){
                    owner_pic_number.setVisibility(View.VISIBLE);
                    owner_pic_number.setText("+"+yezhulistPic.size());
                }else {
                    owner_pic_number.setVisibility(View.GONE);
                }
                // The same list object goes to the constructor and to setData.
                final PicListAdapter picListAdapter = new PicListAdapter(mContext, yezhulistPic);
                picListAdapter.setData(yezhulistPic);
                owner_pic_lv.setLayoutManager(new GridLayoutManager(mContext, 3));
                owner_pic_lv.setAdapter(picListAdapter);
                // The viewer gets the whole joined string plus the tapped index, so the index must
                // line up with the split order used above.
                picListAdapter.setOnItemClickListener(new PicListAdapter.OnItemClickListener() {
                    @Override
                    public void onClickItem(View v, int i) {
                        String picString = yezhupicString.replaceAll("\\|",",");
                        Intent intent =new Intent(mContext, SeeMorePicAcitivity3.class);
                        intent.putExtra("picList",picString);
                        intent.putExtra("clickPosition",i);
                        startActivity(intent);
                    }
                });
            }
        }else{
            yezhu_ly.setVisibility(View.GONE);
        }
        //主体意向和内外意向
        if(TextUtils.isEmpty(bean.getIntentionModel())){
            yixiang_ly.setVisibility(View.GONE);
        }else{
            yixiang_ly.setVisibility(View.VISIBLE);
            yixiangTv.setText(bean.getIntentionModel());
        }
        if(TextUtils.isEmpty(bean.getSelectedModel())){
            xuanding_ly.setVisibility(View.GONE);
        }else{
            xuanding_ly.setVisibility(View.VISIBLE);
            xuandingTv.setText(bean.getSelectedModel());
        }
        if(TextUtils.isEmpty(bean.getSelectedMainBody())){
            zhuti_ly.setVisibility(View.GONE);
        }else {
            zhuti_ly.setVisibility(View.VISIBLE);
        }
        if(TextUtils.isEmpty(bean.getIntentionMainBody())){
            xuan_zhuti_ly.setVisibility(View.GONE);
        }else {
            xuan_zhuti_ly.setVisibility(View.VISIBLE);
        }

        if(TextUtils.isEmpty(bean.getIntentionBuiltIn())){
            yixiang_neiwai_ly.setVisibility(View.GONE);
        }else {
            yixiang_neiwai_ly.setVisibility(View.VISIBLE);
        }
        if(TextUtils.isEmpty(bean.getSelectedBuiltIn())){
            xuan_ly_neiwai.setVisibility(View.GONE);
        }else {
            xuan_ly_neiwai.setVisibility(View.VISIBLE);
        }
        // Each status code picks the label, the text colour and the outlined background together.
        // Comparing with the literal on the left means a null status matches nothing. An unmatched
        // status leaves status_tv exactly as the layout defines it.
        if("449900020001".equals(bean.customer.getStatus())){
            status_tv.setText("今日新客");
            status_tv.setTextColor(getResources().getColor(R.color.color_FF2B1B));
            status_tv.setBackgroundResource(R.drawable.bg_ffacb0_kongxin_9dp);
        }else if("449900020002".equals(bean.customer.getStatus())){
            status_tv.setText("未处理");
            status_tv.setTextColor(getResources().getColor(R.color.color_E4AC00));
            status_tv.setBackgroundResource(R.drawable.bg_ffacb0_kongxin_9dp);
        }else if("449900020003".equals(bean.customer.getStatus())){
            status_tv.setText("考察中");
            status_tv.setTextColor(getResources().getColor(R.color.color_FF8B5A));
            status_tv.setBackgroundResource(R.drawable.bg_ffc5ac_kongxin_9dp);
        }else if("449900020004".equals(bean.customer.getStatus())){
            status_tv.setText("准客户");
            status_tv.setTextColor(getResources().getColor(R.color.color_006CFF));
            status_tv.setBackgroundResource(R.drawable.bg_7fb5ff_kongxin_9dp);
        }else if("449900020005".equals(bean.customer.getStatus())){
            status_tv.setText("设计签约");
            status_tv.setTextColor(getResources().getColor(R.color.color_006CFF));
            status_tv.setBackgroundResource(R.drawable.bg_7fb5ff_kongxin_9dp);
        }else if("449900020006".equals(bean.customer.getStatus())){
            status_tv.setText("施工签约");
            status_tv.setTextColor(getResources().getColor(R.color.color_006CFF));
            status_tv.setBackgroundResource(R.drawable.bg_7fb5ff_kongxin_9dp);
        }else if("449900020007".equals(bean.customer.getStatus())){
            status_tv.setText("完结");
            status_tv.setTextColor(getResources().getColor(R.color.color_191636));
            status_tv.setBackgroundResource(R.drawable.bg_8c8a9a_kongxin_9dp);
        }else if("449900020008".equals(bean.customer.getStatus())){
            // Only this status fills and shows the loss-reason block: reason, remark and optional
            // pictures.
            status_tv.setText("输单");
            status_tv.setTextColor(getResources().getColor(R.color.color_FF8B5A));
            status_tv.setBackgroundResource(R.drawable.bg_ffc5ac_kongxin_9dp);
            cause_ly.setVisibility(View.VISIBLE);
            cause_tv.setText(bean.customer.getLossReasonStr());
            cause_remark_tv.setText(bean.customer.getReasonRemarks());
            if(TextUtils.isEmpty(bean.customer.getReasonImg())){
                pic_ly.setVisibility(View.GONE);
            }else {
                pic_ly.setVisibility(View.VISIBLE);
                listPic1.clear();
                // The images are split the same way as the owner images. The grid, the "+N" badge
                // above 3, and the click that passes the joined string and the index also work the
                // same way.
                picString1 = bean.customer.getReasonImg().replaceAll("\\|",",");
                String[]sourcePicsAry = picString1.split("\\,");
                for (int j=0;j<sourcePicsAry.length;j++){
                    String picUrl = sourcePicsAry[j];
                    listPic1.add(picUrl);
                }
                if(listPic1.size()>3){
                    pic_number.setVisibility(View.VISIBLE);
                    pic_number.setText("+"+listPic1.size());
                }else {
                    pic_number.setVisibility(View.GONE);
                }
                final PicListAdapter picListAdapter = new PicListAdapter(mContext, listPic1);
                picListAdapter.setData(listPic1);
                pic_lv.setLayoutManager(new GridLayoutManager(mContext, 3));
                pic_lv.setAdapter(picListAdapter);
                picListAdapter.setOnItemClickListener(new PicListAdapter.OnItemClickListener() {
                    @Override
                    public void onClickItem(View v, int i) {
                        String picString = picString1.replaceAll("\\|",",");
                        Intent intent =new Intent(mContext, SeeMorePicAcitivity3.class);
                        intent.putExtra("picList",picString);
                        intent.putExtra("clickPosition",i);
                        mContext.startActivity(intent);
                    }
                });
            }
        }else if("449900020009".equals(bean.customer.getStatus())){
            status_tv.setText("无效");
            status_tv.setTextColor(getResources().getColor(R.color.color_999aa8));
            status_tv.setBackgroundResource(R.drawable.bg_8c8a9a_kongxin_9dp);
        }
        if(bean.subjectState!=null){
            // The spans are shown with an "m" suffix and the area with "m²", added here rather
            // than coming from the bean.
            eastWestSpanTv.setText(bean.subjectState.getEastWestSpan()+"m");
            northSouthSpanTv.setText(bean.subjectState.getNorthSouthSpan()+"m");
            totalAreaTv.setText(bean.subjectState.getTotalArea()+"m²");
            houseStateTv.setText(bean.subjectState.getHouseState());
            northNumTv.setText(bean.subjectState.getNorthNum());
            southNumTv.setText(bean.subjectState.getSouthNum());
            westNumTv.setText(bean.subjectState.getWestNum());
            eastNumTv.setText(bean.subjectState.getEastNum());
            remarksTv.setText(bean.subjectState.getRemarks());
            // Subject images and surrounding images are joined with "|" so both appear in one
            // grid. For example "s1.jpg" and "a1.jpg,a2.jpg" give three entries, with the
            // surrounding images after the subject images.
            picStr = bean.subjectState.getSubjectImg()+"|"+bean.subjectState.getAroundImg();
            if(!TextUtils.isEmpty(picStr)){
                current_situation_pic_ly.setVisibility(View.VISIBLE);
                listPic.clear();
                picString = picStr.replaceAll("\\|",",");
                String[]sourcePicsAry = picString.split("\\,");
                for (int j=0;j<sourcePicsAry.length;j++){
                    String picUrl = sourcePicsAry[j];
                    listPic.add(picUrl);
                }
                if(listPic.size()>3){
                    current_situation_pic_number.setVisibility(View.VISIBLE);
                    current_situation_pic_number.setText("+"+listPic.size());
                }else {
                    current_situation_pic_number.setVisibility(View.GONE);
                }
                final PicListAdapter picListAdapter = new PicListAdapter(mContext, listPic);
                picListAdapter.setData(listPic);
                current_situation_pic_lv.setLayoutManager(new GridLayoutManager(mContext, 3));
                current_situation_pic_lv.setAdapter(picListAdapter);
                picListAdapter.setOnItemClickListener(new PicListAdapter.OnItemClickListener() {
                    @Override
                    public void onClickItem(View v, int i) {
                        String picString = picStr.replaceAll("\\|",",");
                        Intent intent =new Intent(mContext, SeeMorePicAcitivity3.class);
                        intent.putExtra("picList",picString);
                        intent.putExtra("clickPosition",i);
                        mContext.startActivity(intent);
                    }
                });
            }else {
                current_situation_pic_ly.setVisibility(View.GONE);
            }
        }else {
            current_situation_pic_ly.setVisibility(View.GONE);
        }

        //项目方案
        if(bean.getProjectPlanList()!=null){
            radioBtn_bei.setChecked(true);
            if(bean.getProjectPlanList().size()>0){
                // Plans are walked in order. Each non-north plan met before the first "north" plan
                // resets every field to 未完成. The first north plan overwrites them and returns, so
                // later plans are never read. If there is no north plan, the fields end at 未完成.
                for (int i=0;i<bean.getProjectPlanList().size();i++){
                    if("north".equals(bean.getProjectPlanList().get(i).getType())){
                        // Details are filled only when getNoRoom is exactly the string "false".
                        // Any other value, null included, shows 无.
                        if("false".equals(bean.getProjectPlanList().get(i).getNoRoom())){
                            // tv1–tv3 test the raw code field for emptiness but display the
                            // matching "Str" text.
                            if(TextUtils.isEmpty(bean.getProjectPlanList().get(i).getDeliveryStatus())){
                                tv1.setText("未完成");
                            }else {
                                tv1.setText(bean.getProjectPlanList().get(i).getDeliveryStatusStr());
                            }
                            if(TextUtils.isEmpty(bean.getProjectPlanList().get(i).getMainStructure())){
                                tv2.setText("未完成");
                            }else {
                                tv2.setText(bean.getProjectPlanList().get(i).getMainStructureStr());
                            }
                            if(TextUtils.isEmpty(bean.getProjectPlanList().get(i).getFloor())){
                                tv3.setText("未完成");
                            }else {
                                tv3.setText(bean.getProjectPlanList().get(i).getFloorStr());
                            }
                            // tv4–tv7 and tv9 test only for null, so an empty string shows blank
                            // instead of 未完成. tv8 uses isEmpty.
                            if(bean.getProjectPlanList().get(i).getFloorHeightStr()==null){
                                tv4.setText("未完成");
                            }else {
                                tv4.setText(""+bean.getProjectPlanList().get(i).getFloorHeightStr());
                            }
                            if(bean.getProjectPlanList().get(i).getRoofFormStr()==null){
                                tv5.setText("未完成");
                            }else {
                                tv5.setText(""+bean.getProjectPlanList().get(i).getRoofFormStr());
                            }
                            if(bean.getProjectPlanList().get(i).getWallThicknessStr()==null){
                                tv6.setText("未完成");
                            }else {
                                tv6.setText(""+bean.getProjectPlanList().get(i).getWallThicknessStr());
                            }
                            if(bean.getProjectPlanList().get(i).getEaveSizeStr()==null){
                                tv7.setText("未完成");
                            }else {
                                tv7.setText(""+bean.getProjectPlanList().get(i).getEaveSizeStr());
                            }
                            if(TextUtils.isEmpty(bean.getProjectPlanList().get(i).getParapetHeightStr())){
                                tv8.setText("未完成");
                            }else {
                                tv8.setText(bean.getProjectPlanList().get(i).getParapetHeightStr());
                            }
                            if(bean.getProjectPlanList().get(i).getGutterStr()==null){
                                tv9.setText("未完成");
                            }else {
                                tv9.setText(""+bean.getProjectPlanList().get(i).getGutterStr());
                            }
                            // The first house entry fills tv10 and the second fills tv11. With
                            // fewer entries those views keep their earlier text. The house list is
                            // assumed non-null.
                            if(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().size()>0){
                                // 未完成 is shown only when all three parts are empty. If any one is
                                // set, the combined text is built, for example "3个卧室+2个卫生间+"
                                // followed by the restaurant layout text.
                                if(TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRoomNum()) && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getBathroomNum()) && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr())){
                                    tv10.setText("未完成");
                                }else {
                                    tv10.setText(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRoomNum()+"个卧室+"+ bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getBathroomNum()+"个卫生间+"+ bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(0).getRestaurantLayoutStr());
                                }
                            }
                            if(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().size()>1){
                                if(TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRoomNum()) && TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getBathroomNum()) &&TextUtils.isEmpty(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr())){
                                    tv11.setText("未完成");
                                }else {
                                    tv11.setText(bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRoomNum()+"个卧室+"+ bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getBathroomNum()+"个卫生间+"+ bean.getProjectPlanList().get(i).getCustomerProjectPlanHouseList().get(1).getRestaurantLayoutStr());
                                }
                            }
                            // Remarks have no 未完成 placeholder; empty remarks show as blank.
                            if(TextUtils.isEmpty(bean.getProjectPlanList().get(i).getRemarks())){
                                tv12.setText("");
                            }else {
                                tv12.setText(bean.getProjectPlanList().get(i).getRemarks());
                            }
                        }else{
                            // With no room, the main fields show 无, but tv11 and tv12 are cleared
                            // instead.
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
                        }
                        // the first north plan decides what is shown
                        return;
                    }else{
                        // The placeholder is for a non-north plan. tv12 is blank here too,
                        // matching the empty-remarks case.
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
