package com.zensavan.huajianzhucrm.ui.activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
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
import com.zensavan.huajianzhucrm.ui.adapter.SiegnTitleAdapter;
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

public class PassengerSourceDetailsActivity2 extends SwipeRefreshBaseActivity {
    private AutomobilistAdapter automobilistAdapter;
    private CheckAcceptAdapter checkAcceptAdapter;
    private DesignLogBean designLogBean;
    private InterviewAdapter interviewAdapter;
    private SiegnTitleAdapter siegnTitleAdapter;
    private StepAdapter stepAdapter;
    private TitleAndDataAdapter titleAndDataAdapter;
    private String pdfUrl = "";
    /**
     * The position in listBean of the behaviour entry shown on open. It is 0 when none is marked
     * selected.
     */
    private int selectindex;
    @Bind(R.id.design_log_ly)
    LinearLayout design_log_ly;
    @Bind(R.id.item_name_tv)
    TextView item_name_tv;
    private String projectCode = "";
    private CustomerDetailBean bean;
    private List<CustomerDetailBean.CusromerBehaviorDTO> listBean = new ArrayList<>();
    private List<CustomerDetailBean.CusromerBehaviorDTO.ListDTO> stepList = new ArrayList<>();
    private List<VisitListDTO> interviewList = new ArrayList<>();
    private List<CustomerDetailBean.CarRecordsDTO> automobiList = new ArrayList<>();
    private List<CustomerDetailBean.ActivityListDTO> listData = new ArrayList<>();

    private String customerId = "";
    private String userId = "";
    private int index;
    @Bind(R.id.imag_lv)
    RecyclerView imag_lv;
    private String picString = "";
    @Bind(R.id.pf_tv)
    TextView pf_tv;
    private  String userCode="";
    private List<DesignLogBean.ResultDTO.DegsinlistDTO>designData=new ArrayList<>();


    @Bind(R.id.imag_lv1)
    RecyclerView imag_lv1;
    @Bind(R.id.pf_tv1)
    TextView pf_tv1;
    /**
     * Backs the picture grid for the first design log entry. It is refilled in place on each
     * response.
     */
    private ArrayList<String> listPic2 = new ArrayList<>();
    private String picString2 = "";

    /**
     * Backs the design image grid. It is refilled in place on each response.
     */
    private ArrayList<String> listPic3 = new ArrayList<>();
    private String picString3 = "";

    /**
     * Loads the design log for the current user and customer. It fills the design tab adapter and
     * shows the first entry's content and pictures.
     */
    private void getDesignData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("customerId", customerId);
        APIService mService = new APIFactory().create(APIService.class);
        mService.degsinLog(AppHelper.enCodeParamForRetrofit(map), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Ends the progress and refresh state before the code is checked, so they
                        // stop for every response code.
                        dismiss();
                        setCancleState();
                        // Only code 1001 carries AES-encoded data to decrypt. Code 2016 routes to
                        // login, and any other code shows the server message.
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("selecDutiesCalendar--", s);
                            designLogBean = new Gson().fromJson(s, DesignLogBean.class);
                            if (designLogBean.result != null) {
                                // The design section is shown only when a project code is present.
                                // An empty code leaves projectCode at its previous value, and
                                // getProjectDesginImg sends that value.
                                if (!TextUtils.isEmpty(designLogBean.result.getProjectCode())) {
                                    projectCode = designLogBean.result.getProjectCode();
                                    design_log_ly.setVisibility(View.VISIBLE);
                                } else {
                                    design_log_ly.setVisibility(View.GONE);
                                }

                                if (designLogBean.result.degsinlist != null) {
                                    designData = designLogBean.result.degsinlist;
                                    siegnTitleAdapter.setData(designData);
                                    // Highlights tab 0 to match initView1, which always shows the
                                    // first design entry.
                                    siegnTitleAdapter.setClickPos(0);

                                }

                                // Runs whenever result is non-null, even when the section is
                                // hidden. It needs result, and it expects getProjectCode to be
                                // readable.
                                initView1();

                            } else {
                                design_log_ly.setVisibility(View.GONE);
                            }

                        } else if (rbResponse.code == 2016) {
                            AppHelper.showLogin(mActivity);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }

                    }
                });

    }

    /**
     * Shows the project code and the first design entry. It does nothing past the title when
     * degsinlist is null or empty, or when the entry's activity is null.
     */
    private void initView1() {

        item_name_tv.setText("（项目编号：" + designLogBean.result.getProjectCode() + "）");
        if(designLogBean.result.degsinlist!=null && !designLogBean.result.degsinlist.isEmpty()){
            if(designLogBean.result.degsinlist.get(0).getActivity()!=null){
                pf_tv1.setText(designLogBean.result.degsinlist.get(0).getActivity().getContent());
                // The list is reused across responses, so it is cleared first to keep earlier
                // pictures from piling up.
                listPic2.clear();
                // Both '|' and ',' act as separators. For example, "a.jpg|b.jpg" becomes
                // "a.jpg,b.jpg", which gives two grid items. An empty img string still gives one
                // empty entry, because split returns [""]. A null img throws here.
                picString2 = designLogBean.result.degsinlist.get(0).getActivity().getImg().replaceAll("\\|", ",");
                //图片
                String[] sourcePicsAry = picString2.split("\\,");
                for (int j = 0; j < sourcePicsAry.length; j++) {
                    String picUrl = sourcePicsAry[j];
                    listPic2.add(picUrl);
                }
                PicListAdapter64 picListAdapter64 = new PicListAdapter64(mContext, listPic2);
                picListAdapter64.setData(listPic2);
                // A new three-column grid and adapter are installed on every response, replacing
                // the old ones.
                imag_lv1.setLayoutManager(new GridLayoutManager(mContext, 3));
                imag_lv1.setAdapter(picListAdapter64);
                picListAdapter64.setOnItemClickListener(new PicListAdapter64.OnItemClickListener() {
                    @Override
                    public void onClickItem(View view, int pos) {
                        // Reads the field when the item is clicked, not when it is bound, so the
                        // viewer gets the latest response's list. The string is already
                        // comma-separated, so the replace changes nothing.
                        String picList = picString2.replaceAll("\\|", ",");
                        Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                        intent.putExtra("picList", picList);
                        intent.putExtra("clickPosition", pos);
                        mContext.startActivity(intent);
                    }
                });

            }

        }

    }


    /**
     * Loads the design images and PDF for projectCode. Only the first result entry is shown.
     */
    private void getProjectDesginImg(String desginType) {
        HashMap<String, String> map = new HashMap<>();
        map.put("projectCode", projectCode);
        map.put("customerId", customerId);
        map.put("desginType", desginType);


        APIService mService = new APIFactory().create(APIService.class);
        mService.projectDesginImg(AppHelper.enCodeParamForRetrofit(map), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("imgData--", s);
                            DesignLogImaBean designLogImaBean = new Gson().fromJson(s, DesignLogImaBean.class);
                            if (designLogImaBean.result != null && designLogImaBean.result.size()>0) {
                                pdfUrl = designLogImaBean.result.get(0).getPdf();
                                // Shows only the file name after the last '/'. For example,
                                // "x/y/plan.pdf" shows "plan.pdf". With no '/', lastIndexOf gives
                                // -1 and substring(0) keeps the whole string. A null pdf throws.
                                int index = pdfUrl.lastIndexOf("/");
                                String subStr = pdfUrl.substring(index + 1);
                                pf_tv.setText(subStr);
                                listPic3.clear();
                                // Uses the same separator handling as initView1. For example,
                                // "1.jpg|2.jpg" becomes two entries.
                                picString3 = designLogImaBean.result.get(0).getImgUrl().replaceAll("\\|", ",");
                                //图片
                                String[] sourcePicsAry = picString3.split("\\,");
                                for (int j = 0; j < sourcePicsAry.length; j++) {
                                    String picUrl = sourcePicsAry[j];
                                    listPic3.add(picUrl);
                                }
                                PicListAdapter64 picListAdapter64 = new PicListAdapter64(mContext, listPic3);
                                picListAdapter64.setData(listPic3);
                                imag_lv.setLayoutManager(new GridLayoutManager(mContext, 3));
                                imag_lv.setAdapter(picListAdapter64);
                                picListAdapter64.setOnItemClickListener(new PicListAdapter64.OnItemClickListener() {
                                    @Override
                                    public void onClickItem(View view, int pos) {
                                        // The string is already comma-separated, so the replace
                                        // changes nothing. The viewer gets the full list plus the
                                        // tapped position, so it opens at that image.
                                        String picList = picString3.replaceAll("\\|", ",");
                                        Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                                        intent.putExtra("picList", picList);
                                        intent.putExtra("clickPosition", pos);
                                        mContext.startActivity(intent);
                                    }
                                });

                            }else {
                                pf_tv.setText("");

                                listPic3.clear();

                                //图片
                                PicListAdapter64 picListAdapter64 = new PicListAdapter64(mContext, listPic3);
                                picListAdapter64.setData(listPic3);
                                imag_lv.setLayoutManager(new GridLayoutManager(mContext, 3));
                                imag_lv.setAdapter(picListAdapter64);
                            }

                        }else {
                            ToastUtil.show(rbResponse.msg);
                        }

                    }
                });

    }

    // 获取客户详情
    private void getData() {
        // Progress is dismissed in the response callback.
        showProgress();

        HashMap<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("customerId", customerId);
        APIService mService = new APIFactory().create(APIService.class);
        mService.customerDetail(AppHelper.enCodeParamForRetrofit(map), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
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

                            // Each section is updated only when its list is non-null. A null
                            // section keeps whatever the adapter showed before.
                            if (bean.getCusromerBehavior() != null) {
                                listBean = bean.getCusromerBehavior();

                                stepList.clear();

                                // Picks the first behaviour entry whose select is "true". Until
                                // one is found, each pass reapplies entry 0, so with no "true"
                                // entry the result is index 0. An empty list updates neither
                                // adapter and leaves selectindex unchanged.
                                for (int i = 0; i < listBean.size(); i++) {
                                    if ("true".equals(listBean.get(i).getSelect())) {
                                        selectindex = i;
                                        titleAndDataAdapter.setData(listBean, listBean.get(i).getStatusName());
                                        stepList = listBean.get(i).getList();
                                        // Reads bean.customer without a null check, so a response
                                        // with behaviour data must also carry a customer.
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
                                // An empty car record list clears the field but does not push an
                                // empty list to the adapter.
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

                            // Runs after every section has been assigned from this response.
                            initView();

                        } else if (rbResponse.code == 2016) {
                            AppHelper.showLogin(mActivity);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }

                    }
                });

    }

}
