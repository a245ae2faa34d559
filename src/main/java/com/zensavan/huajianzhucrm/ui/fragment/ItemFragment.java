/*
 * Shows a paged, searchable list of projects, filtered by a row of status tags and, for some
 * roles, by a chosen owner. createView reads the stored user, builds the status tags for that
 * role, wires up the list, the search box and the owner picker, then loads page 1. Every trigger
 * (tag click, text change, owner result, pull-to-refresh, load-more) sets the shared query fields
 * and calls getData. getData sends those fields to projectList and, on the main thread, replaces
 * or appends the list. pageNo is the shared paging cursor: it is reset to 1 for a new query and
 * raised before a load-more.
 */
package com.zensavan.huajianzhucrm.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.ItemFragmentBean;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.listener.OnTagClickListener;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.activity.MarketListActivity;
import com.zensavan.huajianzhucrm.ui.activity.gridview.Model;
import com.zensavan.huajianzhucrm.ui.adapter.ItemAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.LocationAdapter;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseFragment;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.SPUitl;
import com.zensavan.huajianzhucrm.utils.ToastUtil;
import com.zensavan.huajianzhucrm.widget.CancelEditTextView;
import com.zensavan.huajianzhucrm.widget.EmptyRecyclerView;
import com.zensavan.huajianzhucrm.widget.FlowTagLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ItemFragment extends SwipeRefreshBaseFragment {
    @Bind(R.id.number_tv)
    TextView numberTv;//项目数量总数
    @Bind(R.id.all_tv)
    TextView all_tv;//指定去筛选客户
    @Bind(R.id.et_search)
    CancelEditTextView etSearch;//搜索框
    @Bind(R.id.ftl_history)
    FlowTagLayout ftlHistory;//上方项目状态筛选标签控件
    @Bind(R.id.recyclerview1)
    EmptyRecyclerView recyclerView;

    private ItemAdapter itemAdapter;
    private ItemFragmentBean bean;
    private List<Model> mDataList = new ArrayList<>();
    //gridview条目使用的集合
    private LocationAdapter locationAdapter;
    /**
     * Reassigned to each successful response's page list; the adapter receives pages through
     * setData or addData.
     */
    private List<ItemFragmentBean.ProjectDTO.ListDTO> dtoList = new ArrayList<>();

    /**
     * Sent to the server and also used as the end-of-data threshold: a page shorter than this
     * disables load-more.
     */
    private int pageSize = 10;
    /**
     * A 1-based page cursor shared by every trigger.
     */
    private int pageNo = 1;
    private String searchKey = "";
    private String status = "";//项目进行的状态:设计、施工、已开工、已完工、已停工
    private String zid="";
    private String userCode="";
    /**
     * The owner id picked in MarketListActivity; it stays empty until a result comes back and is
     * sent as the sale parameter.
     */
    private String sale="";
    private String roleCode="";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_item;
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) throws Exception {
        // With no stored user, all three identity fields stay empty, so requests go out with an
        // empty userId.
        if(SPUitl.getLocalUser()==null){
            zid="";
            userCode="";
            roleCode="";
        }else{
            zid=SPUitl.getLocalUser().getUser().getZid();
            userCode=SPUitl.getLocalUser().getUser().getUserCode();
            roleCode=SPUitl.getLocalUser().getUser().getRoleCode();
        }
        // Only the admin and commissioner roles see the owner picker; every other role, including
        // an empty one, hides it.
        if("admin".equals(roleCode)){
            all_tv.setVisibility(View.VISIBLE);
        }else if("commissioner".equals(roleCode)){
            all_tv.setVisibility(View.VISIBLE);
        }else{
            all_tv.setVisibility(View.GONE);
        }
        etSearch.setHint("请输入客户姓名或电话等");
        etSearch.setFocusable(true);//将输入的内容清楚后光标自动跳到输入框
        etSearch.setFocusableInTouchMode(true);
        etSearch.requestFocus();
        locationAdapter = new LocationAdapter(getContext(), mDataList);
        //Flowtaglayout的封装代码，点击加背景和选中状态
        ftlHistory.setTagCheckedMode(0);
        ftlHistory.setAdapter(locationAdapter);
        // Highlights position 0, which every branch below fills with 全部 and an empty code,
        // matching the empty starting status.
        locationAdapter.setClickPos(0);//当界面加载出来后选中第一行

        ftlHistory.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                // 点击tag的监听
                status=mDataList.get(position).getIconRes();
                locationAdapter.setClickPos(position); //设置被点击条目
                pageNo = 1;
                getData();
            }
        });
        //根据角色显示不同的项目
        if("dispatch".equals(roleCode)){
            //项目管家
            mDataList.clear();
            // dispatch and scene get the same four tags; any other role gets six, which adds 设计
            // and 施工.
            mDataList.add(new Model("全部", "","0"));
            mDataList.add(new Model("已开工", "449700300009","0"));
            mDataList.add(new Model("已完工", "449700300010","0"));
            mDataList.add(new Model("已停工", "449700300008","0"));
        }else if("scene".equals(roleCode)){
            //现场经理
            mDataList.clear();
            mDataList.add(new Model("全部", "","0"));
            mDataList.add(new Model("已开工", "449700300009","0"));
            mDataList.add(new Model("已完工", "449700300010","0"));
            mDataList.add(new Model("已停工", "449700300008","0"));
        }else{
            //市场经理、城市总监和管理员
            mDataList.clear();
            mDataList.add(new Model("全部", "","0"));
            mDataList.add(new Model("设计", "449700300001","0"));
            mDataList.add(new Model("施工", "449700300002","0"));
            mDataList.add(new Model("已开工", "449700300009","0"));
            mDataList.add(new Model("已完工", "449700300010","0"));
            mDataList.add(new Model("已停工", "449700300008","0"));
        }
        // The tags are filled after setAdapter, so setData pushes the final list to the tag
        // adapter.
        locationAdapter.setData(mDataList);

        itemAdapter = new ItemAdapter(getContext(), dtoList);
        // onRcvScrollListener is not declared here, so it comes from the base class.
        recyclerView.addOnScrollListener(onRcvScrollListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(itemAdapter);
        // Each edit starts a new page-1 request, one per keystroke.
        etSearch.addTextChangedListener(textWatcher);
        all_tv.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(),MarketListActivity.class);
                startActivityForResult(intent,1103);
            }
        });
        // First load: page 1 with an empty search, an empty status and an empty sale.
        getData();
    }
    //接收从跳转页面sale传回来的值，getData()刷新界面
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on result code 1103: the owner id becomes the sale filter, the returned name
        // replaces the picker's label, and the list reloads from page 1.
        if (1103 == resultCode) {
            sale = data.getStringExtra("owner");
            String ownerName = data.getStringExtra("ownerName");
            all_tv.setText(ownerName);
            pageNo = 1;
            getData();
        }
    }

    private void getData() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("userId",zid);
        param.put("searchKey", searchKey);
        param.put("projectStatus", status);
        // Paging numbers are sent as strings; page 2, for example, goes out as "2".
        param.put("pageSize", "" + pageSize);
        param.put("pageNo", "" + pageNo);
        param.put("sale", sale);
        // Keeps the page this request was made for, since pageNo can change before the response
        // arrives; the callback uses it to choose between replacing and appending.
        final int requestPage = pageNo;
        APIService api = new APIFactory().create(APIService.class);
        Log.d("selecDutiesCalendar--", "" + param);
        // The parameters are encoded by AppHelper and sent along with device and app values; the
        // call runs on the io scheduler and its result is handled on the main thread.
        api.projectList(AppHelper.enCodeParamForRetrofitObject(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The spinner and both refresh indicators stop for every response code.
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        // Undoes the load-more increment when a later page fails. For example,
                        // load-more raises pageNo to 3, and a non-1001 code brings it back to 2,
                        // so the next load-more asks for 3 again.
                        if (rbResponse.code != 1001 && pageNo > 1) {
                            pageNo--;
                        }
                        if (rbResponse.code == 1001) {
                            // Success data arrives encrypted; AESUtils decrypts it and Gson parses
                            // the text into ItemFragmentBean.
                            String s = AESUtils.desAESCode(rbResponse.data);
                            bean = new Gson().fromJson(s, ItemFragmentBean.class);
                            Log.d("selecDutiesCalendar--", s);
                            dtoList = bean.project.getList();
                            // Page 1 replaces the list and updates the total count; later pages
                            // are appended without touching the count.
                            if (requestPage == 1) {
                                itemAdapter.setData(dtoList);
                                numberTv.setText("项目数："+bean.project.getCount());
                            } else {
                                itemAdapter.addData(dtoList);
                            }
                            // A short page means the end of the data: with pageSize 10, a page of
                            // 7 disables load-more and a page of 10 keeps it on.
                            if (bean.project.getList().size() < pageSize) {
                                setLoadEnable(false);
                            } else {
                                setLoadEnable(true);
                            }
                        }else if(rbResponse.code == 2016){
                            // Code 2016 sends the user to the login screen; any other code only
                            // shows the server message.
                            AppHelper.showLogin(getActivity());
                        }else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    // On a request error the spinner stops and the throwable is handed to
                    // loadError with the list view.
                    dismiss();
                    loadError(recyclerView, throwable);
                });
    }

    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Reads the whole field; clearing the box sets an empty key and reloads.
            String content = etSearch.getText().toString();
            searchKey = content;
            Log.d("input--", content);
            pageNo = 1;
            getData();
        }
    };

    @Override
    public void requestDataRefresh() {
        // Pull-to-refresh restarts from page 1 and keeps the current search, status and owner.
        pageNo = 1;
        getData();
    }

    @Override
    public void loadMore() {
        // Advances the page before the request; getData appends the result because the page is
        // above 1.
        pageNo++;
        getData();
    }
}
