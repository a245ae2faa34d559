package com.zensavan.huajianzhucrm.ui.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.CustomerDetailBean;
import com.zensavan.huajianzhucrm.javabean.DesignLogBean;
import com.zensavan.huajianzhucrm.javabean.DesignLogImaBean;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.javabean.VisitListDTO;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.adapter.AutomobilistAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.CheckAcceptAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.InterviewAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.PicListAdapter64;
import com.zensavan.huajianzhucrm.ui.adapter.StepAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.TitleAndDataAdapter;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.ToastUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PassengerSourceDetailsActivity1 extends SwipeRefreshBaseActivity {

    @Bind(R.id.item_name_tv)
    TextView item_name_tv;
    @Bind(R.id.imag_lv)
    RecyclerView imag_lv;
    @Bind(R.id.imag_lv1)
    RecyclerView imag_lv1;
    private DesignLogBean designLogBean;
    @Bind(R.id.pf_tv)
    TextView pf_tv;
    @Bind(R.id.pf_tv1)
    TextView pf_tv1;
    private String pdfUrl = "";
    private String projectCode ="";
    private int index;
    private String picString = "";
    private ArrayList<String> listPic2 = new ArrayList<>();
    private String picString2 = "";

/*
 * 设计日志初始化
 */
private void initView1() {
    // Only the first design log entry is shown; the project code is wrapped in full-width brackets
    // to match the label text.
    item_name_tv.setText("（项目编号：" + designLogBean.result.getProjectCode() + "）");
    //设计日志
    if (designLogBean.result.degsinlist != null && !designLogBean.result.degsinlist.isEmpty()) {

        // Without an activity entry, the content text and image grid keep their previous state.
        if (designLogBean.result.degsinlist.get(0).getActivity() != null) {
            pf_tv1.setText(designLogBean.result.degsinlist.get(0).getActivity().getContent());

            //图片处理
            listPic2.clear();
            // The image field may separate URLs with "|" or ","; both become commas before the
            // split, so "a.jpg|b.jpg,c.jpg" gives three entries. An empty string still yields one
            // empty entry.
            picString2 = designLogBean.result.degsinlist.get(0).getActivity().getImg().replaceAll("\\|", ",");
            String sourcePics = picString2;
            String[] sourcePicsAry = sourcePics.split("\\,");
            for (int j = 0; j < sourcePicsAry.length; j++) {
                String picUrl = sourcePicsAry[j];
                listPic2.add(picUrl);
            }
            //创建适配器
            PicListAdapter64 picListAdapter = new PicListAdapter64(mContext, listPic2);
            picListAdapter.setData(listPic2);
            // A three-column grid; setting the layout manager again on each load replaces the
            // previous one.
            imag_lv1.setLayoutManager(new GridLayoutManager(mContext, 3));
            imag_lv1.setAdapter(picListAdapter);

            //RecyclerView的item点击事件
            picListAdapter.setOnItemClickListener(new PicListAdapter64.OnItemClickListener() {
                @Override
                public void onClickItem(View v, int i) {


                    // Reads picString2 when tapped; the viewer receives the comma-joined list and
                    // the tapped position as the starting index.
                    String picString = picString2.replaceAll("\\|", ",");
                    Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                    intent.putExtra("picList", picString);
                    intent.putExtra("clickPosition", i);
                    mContext.startActivity(intent);

                }
            });
        }

    }

}

    private ArrayList<String> listPic3 = new ArrayList<>();
    private String picString3 = "";

    /**
     * 获取设计图片
     */
    private void getProjectDesginImg(String desginType) {
        // customerId and projectCode are sent as they are, empty strings included, so they must be
        // set before this call.
        final HashMap<String, String> param = new HashMap<>();
        param.put("projectCode", projectCode);
        param.put("customerId", customerId);
        param.put("desginType", desginType);
        APIService api = new APIFactory().create(APIService.class);

        api.projectDesginImg(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {

                        // Progress and refresh state end on every response, before the code is
                        // checked, so a failed request does not leave the spinner running.
                        dismiss();
                        setCancleState();
                        // Code 1001 means success; only then is data decrypted with AESUtils and
                        // parsed as JSON.
                        if (rbResponse.code == 1001) {

                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("imgData--", s);

                            DesignLogImaBean designLogImaBean = new Gson().fromJson(s, DesignLogImaBean.class);
                            if (designLogImaBean.result != null && designLogImaBean.result.size()>0) {

                                pdfUrl = designLogImaBean.result.get(0).getPdf();
                                // If the URL has no "/", lastIndexOf returns -1 and substring(0)
                                // keeps the whole string; "a/b/plan.pdf" shows "plan.pdf".
                                int index = pdfUrl.lastIndexOf("/");
                                String subStr = pdfUrl.substring(index + 1);
                                pf_tv.setText(subStr);


                                listPic3.clear();
                                // Same separator rule as the design log: "|" and "," both delimit
                                // URLs, so "x|y" gives ["x", "y"] and an empty value gives a
                                // single empty entry.
                                picString3 = designLogImaBean.result.get(0).getImgUrl().replaceAll("\\|", ",");
                                String sourcePics = picString3;
                                String[] sourcePicsAry = sourcePics.split("\\,");
                                for (int j = 0; j < sourcePicsAry.length; j++) {
                                    String picUrl = sourcePicsAry[j];
                                    listPic3.add(picUrl);
                                }
                                //创建适配器
                                PicListAdapter64 picListAdapter = new PicListAdapter64(mContext, listPic3);
                                picListAdapter.setData(listPic3);
                                imag_lv.setLayoutManager(new GridLayoutManager(mContext, 3));
                                imag_lv.setAdapter(picListAdapter);

                                //RecyclerView的item点击事件
                                picListAdapter.setOnItemClickListener(new PicListAdapter64.OnItemClickListener() {
                                    @Override
                                    public void onClickItem(View v, int i) {
                                        // The click reads picString3 when tapped, not when the
                                        // adapter was built, so the viewer gets the latest loaded
                                        // list. The replace changes nothing here because the field
                                        // already uses commas.
                                        String picString = picString3.replaceAll("\\|", ",");
                                        Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                                        intent.putExtra("picList", picString);
                                        intent.putExtra("clickPosition", i);
                                        mContext.startActivity(intent);
                                    }
                                });

                            } else {


                                pf_tv.setText("");
                                listPic3.clear();
                                //创建适配器
                                PicListAdapter64 picListAdapter = new PicListAdapter64(mContext, listPic3);
                                picListAdapter.setData(listPic3);
                                imag_lv.setLayoutManager(new GridLayoutManager(mContext, 3));
                                imag_lv.setAdapter(picListAdapter);
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                });


    }

    private AutomobilistAdapter automobilistAdapter;//车辆记录的Adapter
    private StepAdapter stepAdapter;
    private CustomerDetailBean bean;
    private CheckAcceptAdapter checkAcceptAdapter;
    private InterviewAdapter interviewAdapter;
    private TitleAndDataAdapter titleAndDataAdapter;
    private int selectindex;
    private List<CustomerDetailBean.CusromerBehaviorDTO> listBean = new ArrayList<>();
    private List<CustomerDetailBean.CusromerBehaviorDTO.ListDTO> stepList = new ArrayList<>();
    private List<VisitListDTO> interviewList = new ArrayList<>();
    private List<CustomerDetailBean.CarRecordsDTO> automobiList = new ArrayList<>();
    private List<CustomerDetailBean.ActivityListDTO> listData = new ArrayList<>();

    private String customerId="",userId="";
    private String userCode="";

    /**
     * 获取详情信息
     */
    private void getData() {

        showProgress();
        final HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("customerId", customerId);
        APIService api = new APIFactory().create(APIService.class);

        api.customerDetail(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode)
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

                            bean = new Gson().fromJson(s, CustomerDetailBean.class);
                            if (bean.getCusromerBehavior() != null) {
                                listBean = bean.getCusromerBehavior();
                                stepList.clear();
                                // Uses the first entry whose select flag is "true". Until one
                                // matches, every other entry resets the selection to entry 0, so
                                // with no match the first entry is shown. An empty list leaves
                                // both adapters unchanged.
                                for (int i = 0; i < listBean.size(); i++) {
                                    if ("true".equals(listBean.get(i).getSelect())) {
                                        selectindex = i;
                                        titleAndDataAdapter.setData(listBean, listBean.get(i).getStatusName());

                                        stepList = listBean.get(i).getList();
                                        // Steps are bound together with the customer id from the
                                        // same response, so the step adapter always gets a
                                        // matching pair.
                                        stepAdapter.setData(stepList, bean.customer.getCustomerId());

                                        break;
                                    } else {
                                        selectindex = 0;

                                        titleAndDataAdapter.setData(listBean, listBean.get(0).getStatusName());
                                        stepList = listBean.get(0).getList();
                                        stepAdapter.setData(stepList, bean.customer.getCustomerId());

                                    }
                                }

                            }

                            if (bean.getCarRecords() != null) {
                                automobiList.clear();
                                // An empty car record list does not reach the adapter, so it keeps
                                // whatever it showed before.
                                if (bean.getCarRecords().size() > 0) {
                                    automobiList = bean.getCarRecords();
                                    automobilistAdapter.setData(automobiList);
                                }

                            }
                            if (bean.getVisitList() != null) {
                                interviewList.clear();
                                interviewList = bean.getVisitList();
                                interviewAdapter.setData(interviewList);
                            }
                            if (bean.getActivityList() != null) {
                                listData.clear();
                                listData = bean.getActivityList();
                                checkAcceptAdapter.setData(listData);

                            }
                            // Runs only after every adapter has received the new data, so the view
                            // setup sees the current response.
                            initView();


                        } else if (rbResponse.code == 2016) {//需要重新登录
                            // Code 2016 sends the user to the login screen instead of showing a
                            // message.
                            AppHelper.showLogin(mActivity);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                });


    }
}
