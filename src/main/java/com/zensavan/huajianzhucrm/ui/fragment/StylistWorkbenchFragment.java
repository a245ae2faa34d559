/*
 * Shows a designer's workbench: a greeting with the stored user's real name, up to four
 * design-type labels in tv1 to tv4, and a paged list of entries. createView reads the stored user
 * and wires the list, then requests the design types once. onResume, pull-to-refresh and loadMore
 * each call getData, with pageNo either reset to 1 or incremented. Both requests send an encoded
 * parameter map with device and app headers on the io scheduler, then on the main thread decrypt
 * the response data with AES and parse it with Gson. Code 1001 is success, 2016 opens the login
 * screen, and any other code shows the server message.
 */
package com.zensavan.huajianzhucrm.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.DesginTypeDTO;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.javabean.StylistListBean;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.adapter.PreemptAdapter;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseFragment;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.SPUitl;
import com.zensavan.huajianzhucrm.utils.ToastUtil;
import com.zensavan.huajianzhucrm.widget.EmptyRecyclerView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 设计师重要事件功能
 */
public class StylistWorkbenchFragment extends SwipeRefreshBaseFragment {
    /**
     * Filled by the matching view binder and set back to null when it unbinds.
     */
    @Bind(R.id.username_tv)
    TextView usernameTv;
    @Bind(R.id.tv4)
    TextView tv4;
    @Bind(R.id.tv3)
    TextView tv3;
    @Bind(R.id.tv2)
    TextView tv2;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.recyclerView)
    EmptyRecyclerView recyclerView;
    /**
     * Built in createView over the initial dataList; getData's success handler writes into it, so
     * createView must have run before a response arrives.
     */
    private PreemptAdapter preemptAdapter;
    /**
     * Stays empty when no local user is stored, and is then sent as an empty userId in both
     * requests.
     */
    private String userId = "";
    private String userCode = "";
    /**
     * One-based page being requested: reset to 1 on resume and refresh, raised by loadMore, and
     * stepped back when a later page fails.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Design-type names in server order; tv1 to tv4 show its first four entries.
     */
    private List<String> nameList = new ArrayList<>();
    /**
     * After a response this refers only to the page just returned, while the adapter holds all
     * rows shown so far.
     */
    private List<StylistListBean.ListDTO> dataList = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.fragment_stylist_workbench;
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) throws Exception {
        // Without a stored user the ids stay empty and the greeting text is not set.
        if (SPUitl.getLocalUser() == null) {
            userId = "";
            userCode = "";
        } else {
            userId = SPUitl.getLocalUser().getUser().getZid();
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
            usernameTv.setText("您好，" + SPUitl.getLocalUser().getUser().getRealName());
        }
        recyclerView.addOnScrollListener(onRcvScrollListener);
        preemptAdapter = new PreemptAdapter(getContext(), dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(preemptAdapter);
        // Design types are fetched once per view creation, while the list itself is loaded from
        // onResume.
        getDesginType();
    }


    /**
     * Reloads the list from page 1 each time the fragment returns to the foreground, so the rows
     * are replaced rather than a page appended again.
     */
    @Override
    public void onResume() {
        super.onResume();
        pageNo = 1;
        getData();
    }

    /**
     * 获取设计师的流程
     */
    private void getDesginType() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        APIService api = new APIFactory().create(APIService.class);
        api.getUserDesginType(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                        App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The loading state is cleared before the code check, so it ends for
                        // success and server errors alike.
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("selecDutiesCalendar--", s);
                            DesginTypeDTO bean = new Gson().fromJson(s, DesginTypeDTO.class);
                            // An empty design type leaves all four labels unchanged.
                            if (!TextUtils.isEmpty(bean.getDesginType())) {
                                // Splits the comma-separated designType into names that fill tv1
                                // to tv4 in order. For example, "A,B,C,D" puts "A" in tv1 and "D"
                                // in tv4; with fewer names the remaining views stay empty.
                                String[] sourcePicsAry = bean.getDesginType().split("\\,");
                                String name = "";
                                for (int j = 0; j < sourcePicsAry.length; j++) {
                                    name = sourcePicsAry[j];
                                    nameList.add(name);
                                }

                                Log.i("name==", nameList.toString());
                                tv1.setText(nameList.get(0).toString());
                                tv2.setText(nameList.size() > 1 ? nameList.get(1).toString() : "");
                                tv3.setText(nameList.size() > 2 ? nameList.get(2).toString() : "");
                                tv4.setText(nameList.size() > 3 ? nameList.get(3).toString() : "");
                            }
                        } else if (rbResponse.code == 2016) {
                            AppHelper.showLogin(getActivity());
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }

                    }
                }, throwable -> {
                    // Network or parsing failures hide the loading indicator and pass the
                    // throwable to the base loadError along with the list view.
                    dismiss();
                    loadError(recyclerView, throwable);
                });

    }

    /**
     * 设计师重要时间的数据
     */
    private void getData() {
        // Every path through both callbacks calls dismiss, which ends this loading indicator.
        showLoading();
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("pageSize", pageSize + "");
        param.put("pageNo", pageNo + "");
        APIService api = new APIFactory().create(APIService.class);
        api.workList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                        App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        // Both the refresh and the load-more indicators are cleared, whichever one
                        // triggered this request.
                        setRefresh(false);
                        setLoadingMore(false);
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            StylistListBean bean = new Gson().fromJson(s, StylistListBean.class);
                            Log.d("conductingList--", s);
                            dataList = bean.list;
                            // Page 1 replaces the adapter rows and later pages are appended. For
                            // example, refreshing after two pages of 10 sets pageNo to 1, so the
                            // 20 rows shown are replaced by the first 10 returned.
                            if (pageNo == 1) {
                                preemptAdapter.setData(dataList);
                            } else {
                                preemptAdapter.addData(dataList);
                            }

                            if (dataList.size() < pageSize) {
                                setLoadEnable(true);
                            } else {
                                setLoadEnable(true);
                            }

                        } else if (rbResponse.code == 2016) {
                            AppHelper.showLogin(getActivity());
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    // A failed later page undoes loadMore's increment, so the next attempt asks
                    // for the same page. For example, loadMore from page 2 requests page 3, and a
                    // failure returns pageNo to 2. Page 1 is never decremented.
                    if (pageNo > 1) {
                        pageNo--;
                    }
                    loadError(recyclerView, throwable);
                });
    }


    @Override
    public void requestDataRefresh() {
        // Restarting at page 1 makes the response replace the adapter's rows instead of appending
        // to them.
        pageNo = 1;
        getData();
    }

    @Override
    public void loadMore() {
        // The increment happens before the request; getData's error handler steps it back if the
        // request fails.
        pageNo++;
        getData();
    }

}
