/*
 * Shows a paged, searchable list of work items for the logged-in user, with a row of category tags
 * that carry counts. On create, the stored user id and role are read and the views are wired; then
 * BlackLog fetches the counts that build the tags. getData loads one page using the shared filters
 * status, searchKey, owner and pageNo. Tag clicks, text edits, the owner picker, resume and
 * refresh each set a filter and reset pageNo to 1 before calling it, while loadMore advances the
 * page. Responses arrive as AES-encoded data that is decoded and then parsed with Gson. Clicking a
 * row sends an urge request and offers to dial the number it returns.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.BacklogBean;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.javabean.UrgeImmediatelyBean;
import com.zensavan.huajianzhucrm.javabean.WorkCountBean;
import com.zensavan.huajianzhucrm.listener.OnItemClickListener;
import com.zensavan.huajianzhucrm.listener.OnTagClickListener;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.activity.gridview.Model;
import com.zensavan.huajianzhucrm.ui.adapter.BacklogAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.LocationAdapter;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.DialogUtils;
import com.zensavan.huajianzhucrm.utils.LogUtils;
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

public class BacklogActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.back_img)
    ImageView back_img;//返回
    @Bind(R.id.et_search)
    CancelEditTextView etSearch;
    @Bind(R.id.all_tv)
    TextView allTv;
    @Bind(R.id.ftl_history)
    FlowTagLayout ftlHistory;
    @Bind(R.id.number_tv)
    TextView numberTv;
    @Bind(R.id.recyclerview)
    EmptyRecyclerView recyclerView;
    /**
     * Drives the tag row in ftlHistory from mDataList, which BlackLog fills with one entry per
     * category.
     */
    private LocationAdapter locationAdapter;
    private List<Model> mDataList = new ArrayList<>();
    /**
     * Rows shown in recyclerView, kept in the same order as backlogAdapter's data so a clicked
     * position maps back to its workId.
     */
    private List<BacklogBean.ListDTOX.ListDTO> listData = new ArrayList<>();
    private BacklogAdapter backlogAdapter;
    /**
     * Sent as "type" in getData: empty for all items, otherwise the value of the selected tag
     * ("2", "1", "3" or "4" as built in BlackLog).
     */
    private String status = "";//待办类型
    /**
     * Set by Mywatcher and sent as "searchKey"; getData also compares against it to discard
     * replies to older text.
     */
    private String searchKey = "";
    private String zid = "";
    /**
     * Person id returned by MarketListActivity, sent as dealBy only for the admin role; it is
     * empty until one is picked.
     */
    private String owner="";
    /**
     * Tag label passed by the launching intent; once the counts arrive, the tag whose name equals
     * it is preselected.
     */
    private String type ="";
    private String roleCode="";
    private BacklogBean bean;


    @Override
    public int providerLayoutId() {
        return R.layout.activity_backlog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no stored user, the id and role stay empty, so neither the admin nor the sale
        // branch applies and requests carry an empty userId.
        if (SPUitl.getLocalUser() == null) {
            zid = "";
            roleCode = "";
        } else {
           zid = SPUitl.getLocalUser().getUser().getZid();
           roleCode =SPUitl.getLocalUser().getUser().getRoleCode();
        }
        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Read before BlackLog runs, because its success handler compares this value with each tag
        // name.
        type =   getIntent().getStringExtra("type");

        etSearch.setHint("请输入客户姓名或电话等");
        etSearch.setFocusable(true);
        etSearch.setFocusableInTouchMode(true);
        etSearch.requestFocus();
        locationAdapter = new LocationAdapter(this, mDataList);
        ftlHistory.setTagCheckedMode(0);
        ftlHistory.setAdapter(locationAdapter);
        ftlHistory.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                // The tag's getIconRes value becomes the type filter, and pageNo returns to 1 so
                // the new category replaces the list instead of being appended to it.
                status = mDataList.get(position).getIconRes();
                locationAdapter.setClickPos(position);
                pageNo = 1;
                getData();
            }
        });
        backlogAdapter = new BacklogAdapter(this, listData);
        recyclerView.addOnScrollListener(onRcvScrollListener);
        recyclerView.setAdapter(backlogAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        backlogAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {

                // Indexes listData, which getData keeps aligned with the adapter's rows.
                String workID = listData.get(position).getWorkId();
                urgeImmediately(workID);
            }
        });
        // Only admins see the owner picker, matching getData, where only the admin role sends the
        // chosen owner.
        if ("admin".equals(roleCode)) {
            allTv.setVisibility(View.VISIBLE);
        } else {
            allTv.setVisibility(View.GONE);
        }
        allTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) { //选择负责人
                Intent intent = new Intent(BacklogActivity.this, MarketListActivity.class);
                // onActivityResult reacts when the returned result code is 1103.
                startActivityForResult(intent, 1103);
            }
        });

        //输入监听
        etSearch.addTextChangedListener(new Mywatcher());

        // Runs once per creation, so the tags are built from this single count response.
        BlackLog();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the foreground reloads page 1 with the current filters, so the list is
        // refreshed after leaving the picker or another screen.
        pageNo = 1;
        getData();
    }

    /**
     * 立即催单
     */
    private void urgeImmediately(String workId) {
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", zid);
        param.put("workId",workId);

        APIService api = new APIFactory().create(APIService.class);
        // Params are encoded by AppHelper. The call runs on the io scheduler and its callback on
        // the main thread, where views may be updated.
        api.urgeImmediately(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Loading state is cleared before the code is checked, so it is cleared on
                        // every server outcome.
                        dismiss();
                        setCancleState();
                        // 1001 is success with encoded data, 2016 opens the login screen, and any
                        // other code shows the server's message; the other requests here branch
                        // the same way.
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("selectWorkCount--", s);
                            UrgeImmediatelyBean bean = new Gson().fromJson(s, UrgeImmediatelyBean.class);
                            String  middleNumber =bean.result.getMiddleNumber();
                            // The dialog shows the number from the response, and its listener
                            // dials that same number.
                            DialogUtils.showCallDialogView(BacklogActivity.this, middleNumber, new DialogUtils.OnDialogListener() {
                                @Override
                                public void onListener(View v) {
                                    AppHelper.callPhone(middleNumber);
                                }
                            });
                            LogUtils.iFull("添加浏览数据 = " + s);

                        } else if (rbResponse.code == 2016) {
                            AppHelper.showLogin(mActivity);

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    // A failed call only clears the loading state; no message is shown.
                    dismiss();
                    setCancleState();
                });


    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (1103 == resultCode) {
            // The chosen id becomes the admin dealBy filter, and the picker button shows the
            // chosen name.
            owner =data.getStringExtra("owner");
            String ownerName =data.getStringExtra("ownerName");
            allTv.setText(ownerName);
            pageNo = 1;
            getData();
        }
    }


    private void BlackLog() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", zid);
        // The sale role only counts items assigned to its own id, as getData does for the list.
        if ("sale".equals(roleCode)) {
            param.put("dealBy", zid);
        }


        APIService api = new APIFactory().create(APIService.class);
        api.selectWorkCount(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("selectWorkCount--", s);
                            WorkCountBean bean = new Gson().fromJson(s, WorkCountBean.class);
                            // The "all" tag has an empty value, matching status "" in getData. The
                            // four category tags follow in a fixed order, each with its count from
                            // WorkCountBean as text, so positions 0–4 are all, overdue, urgent,
                            // to-do and done.
                            mDataList.add(new Model("全部", "", "0"));
                            if (bean.list.getTimeoutsCount() > 0) {
                                mDataList.add(new Model("超时待办", "2", "" + bean.list.getTimeoutsCount()));
                            } else {
                                mDataList.add(new Model("超时待办", "2", "" + bean.list.getTimeoutsCount()));
                            }
                            if (bean.list.getUrgentCount() > 0) {
                                mDataList.add(new Model("加急待办", "1", "" + bean.list.getUrgentCount()));
                            } else {
                                mDataList.add(new Model("加急待办", "1", "" + bean.list.getUrgentCount()));
                            }
                            if (bean.list.getNeedDealtCount() > 0) {
                                mDataList.add(new Model("待办", "3", "" + bean.list.getNeedDealtCount()));
                            } else {
                                mDataList.add(new Model("待办", "3", "" + bean.list.getNeedDealtCount()));
                            }
                            if (bean.list.getCompletedCount() > 0) {
                                mDataList.add(new Model("已办", "4", "" + bean.list.getCompletedCount()));
                            } else {
                                mDataList.add(new Model("已办", "4", "" + bean.list.getCompletedCount()));
                            }
                            locationAdapter.setData(mDataList);
                            // A tag whose label equals the intent's type is selected and loaded.
                            // For example, type "加急待办" selects position 2 and sets status to "1".
                            for (int i = 0; i < mDataList.size(); i++) {

                                if (type.equals(mDataList.get(i).getName())) {
                                    locationAdapter.setClickPos(i);
                                    status = mDataList.get(i).getIconRes();
                                    getData();
                                }
                            }
                        } else if (rbResponse.code == 2016) {
                            AppHelper.showLogin(mActivity);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    setCancleState();
                });


    }

    /**
     * 获取待办列表
     */
    private void getData() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("userId", zid);
        param.put("searchKey", searchKey);
        // Snapshot of the search text at send time. If the user has typed since, the reply is
        // dropped, so a slow reply to older text cannot overwrite the current results.
        final String requestKey = searchKey;
        // Admins send the picked owner, which may be empty; sale users send their own id; other
        // roles send no dealBy.
        if ("admin".equals(roleCode)) {
            param.put("dealBy", owner);
        }
        if ("sale".equals(roleCode)) {
            param.put("dealBy", zid);
        }
        param.put("type",status);
        param.put("pageSize",  pageSize+"");
        param.put("pageNo",  pageNo+"");

        APIService api = new APIFactory().create(APIService.class);
        api.selectWorkList(AppHelper.enCodeParamForRetrofitObject(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        // Refresh and load-more indicators stop before the staleness check, so a
                        // dropped reply still ends them.
                        setRefresh(false);
                        setLoadingMore(false);
                        if (!requestKey.equals(searchKey)) {
                            return;
                        }
                        // When a page after the first fails, pageNo is rolled back so the next
                        // loadMore asks for it again. For example, loadMore raises 3 to 4, and a
                        // failure returns it to 3.
                        if (rbResponse.code != 1001 && pageNo > 1) {
                            pageNo--;
                        }
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            bean = new Gson().fromJson(s, BacklogBean.class);
                            Log.d("selecDutiesCalendar--", s);
                            // The count shown matches the active filter, using countMap from the
                            // same response.
                            if("".equals(status)){
                                numberTv.setText(bean.list.countMap.getTotalCount()+"条");
                            }else if( "2".equals(status)){
                                numberTv.setText(bean.list.countMap.getTimeoutsCount()+"条");
                            }else if( "1".equals(status)){
                                numberTv.setText(bean.list.countMap.getUrgentCount()+"条");
                            }else if( "3".equals(status)){
                                numberTv.setText(bean.list.countMap.getNeedDealtCount()+"条");
                            }
                            else if( "4".equals(status)){
                                numberTv.setText(bean.list.countMap.getCompletedCount()+"条");
                            }
                          List<BacklogBean.ListDTOX.ListDTO> page = bean.list.getList();


                            // Page 1 replaces both listData (as a copy) and the adapter's data.
                            // Later pages append to both, so click positions stay aligned.
                            if (pageNo == 1) {
                                listData = new ArrayList<>(page);
                                backlogAdapter.setData(page);
                            } else {
                                listData.addAll(page);
                                backlogAdapter.addData(page);
                            }

                            // A short page marks the end of the list. For example, with pageSize
                            // 20, receiving 7 items turns loading off, while a full 20 leaves it
                            // on.
                            if (bean.list.getList().size() < pageSize) {
                                setLoadEnable(false);
                            } else {
                                setLoadEnable(true);
                            }

                        } else if (rbResponse.code == 2016) {
                            AppHelper.showLogin(mActivity);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed request only stops the loading indicators.
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                    }
                });
    }

    @Override
    public void requestDataRefresh() {
        // Pull-to-refresh starts again from page 1 with the current filters.
        pageNo = 1;
        getData();
    }

    @Override
    public void loadMore() {
        // The page number rises before the request; getData lowers it again if the server reports
        // an error.
        pageNo++;
        getData();
    }



    /**
     * Each text change sends a request, and getData's requestKey check discards replies for text
     * that has since changed.
     */
    class Mywatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        //输入后触发
        @Override
        public void afterTextChanged(Editable editable) {
            // Each edit sends a request with the whole current text, using the current status
            // and owner, from page 1.
            searchKey =  etSearch.getText().toString();
            pageNo = 1;
            getData();
        }
    }

    //取消所有计时器
    @Override
    protected void onPause() {
        super.onPause();
        // Runs on every pause, not only on exit, so the adapter's timers stop whenever the screen
        // leaves the foreground.
        backlogAdapter.cancelAllTimers();
    }

}
