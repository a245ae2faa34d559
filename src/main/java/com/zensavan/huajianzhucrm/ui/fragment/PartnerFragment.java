/*
 * Shows a paged, searchable list of partner records with a row of level tags that filter it, plus
 * a button that opens the add-partner screen. The search text, the selected tag's level code and
 * the page number live in fields. Each trigger sets one or more of them and calls getData, which
 * sends them with the logged-in user id. The triggers are a tag tap, a text change, refresh, load
 * more, resume and a visibility change. Replies are handled on the main thread: they are decrypted
 * and parsed, then either replace or extend listData, and a de-duplicated copy goes to the
 * adapter. Tags come from a separate request in getSelectDefine.
 */
package com.zensavan.huajianzhucrm.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.javabean.SalePartnersBean;
import com.zensavan.huajianzhucrm.javabean.SelectNameBean;
import com.zensavan.huajianzhucrm.listener.OnTagClickListener;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.activity.AddPartnerActivity;
import com.zensavan.huajianzhucrm.ui.adapter.LabelAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.PartnerAdapter;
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
import java.util.LinkedHashSet;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PartnerFragment extends SwipeRefreshBaseFragment {

    @Bind(R.id.recyclerview1)
    EmptyRecyclerView recyclerView;
    @Bind(R.id.recyclerView_2)
    RecyclerView recyclerView2;
    @Bind(R.id.et_search)
    CancelEditTextView etSearch;
    @Bind(R.id.ftl_history)
    FlowTagLayout ftlHistory;
    @Bind(R.id.number_tv)
    TextView numberTv;
    @Bind(R.id.add_client)
    ImageView add_client;

    private PartnerAdapter partnerAdapter;//适配器
    private SalePartnersBean bean;//实体类
    private LabelAdapter labelAdapter;//标签适配器
    /**
     * Sent as the page size, and compared with each reply's row count to decide whether more pages
     * may exist.
     */
    private int pageSize = 10;//单页显示条数
    private int pageNo = 1;//页号
    private String owner = "";
    private String searchKey = "";//搜索关键字
    private String status = "";//状态
    private String roleCode = "";
    private String userCode = "";
    private RecyclerView picLv;
    /**
     * Holds the rows loaded so far across pages; it is reassigned to the reply's own list when
     * page 1 arrives.
     */
    private List<SalePartnersBean.ResultDTO> listData = new ArrayList<>();
    /**
     * Starts empty and is replaced by the server's tag list, with an added 'all' entry at index 0,
     * once getSelectDefine succeeds; tag positions index into it.
     */
    private List<SelectNameBean.DefineListDTO> labelList = new ArrayList<>();
    private int showType;
    private String userId = "";
    private String vipLevel = "";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_partner;
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) throws Exception {
        //判断是否登陆
        if (SPUitl.getLocalUser() == null) {
            userId = "";
            userCode = "";
            roleCode = "";
        } else {
            userId = SPUitl.getLocalUser().getUser().getZid();
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
            roleCode = SPUitl.getLocalUser().getUser().getRoleCode();
        }
        //标签
        labelAdapter = new LabelAdapter(getContext(), labelList);
        ftlHistory.setTagCheckedMode(0);
        ftlHistory.setAdapter(labelAdapter);
        // Marks the first tag as selected before any data arrives; once tags load, that tag is the
        // 'all' entry.
        labelAdapter.setClickPos(0);
        ftlHistory.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                labelAdapter.setClickPos(position);//选中标签
                // Position 0 is the 'all' entry built in getSelectDefine, which has no code set on
                // it, so selecting it sends whatever getDefineCode returns for that unset field.
                vipLevel = labelList.get(position).getDefineCode();
                // A new filter restarts from the first page, so the reply replaces the list rather
                // than extending it.
                pageNo = 1;
                getData();
            }
        });
        etSearch.setHint("请输入客户姓名或电话等");
        etSearch.setFocusable(true);
        etSearch.setFocusableInTouchMode(true);
        etSearch.requestFocus();
        etSearch.addTextChangedListener(new PartnerFragment.Mywatcher());
        partnerAdapter = new PartnerAdapter(getContext(), listData);
        recyclerView.addOnScrollListener(onRcvScrollListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        recyclerView.setAdapter(partnerAdapter);
        //监听
        add_client.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), AddPartnerActivity.class);
                startActivity(intent);
            }
        });
        // Tags and the first page are fetched independently, and their replies may arrive in
        // either order.
        getSelectDefine();
        getData();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 on every resume, keeping the current search and tag filters.
        pageNo = 1;
        getData();
    }


    //获取标签
    private void getSelectDefine() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("parentCode", "44990037");
        APIService api = new APIFactory().create(APIService.class);
        // The request runs on an io thread, and its reply is handled on the main thread, where the
        // adapter and views may be touched.
        api.selectDefine(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        // 1001 is handled as success, 2016 sends the user to login, and any other
                        // code shows the server's message.
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("selectDefine--", s);
                            SelectNameBean bean = new Gson().fromJson(s, SelectNameBean.class);
                            // labelList now points at the parsed list, which the tag listener
                            // reads, so tag positions line up with the adapter's data.
                            labelList = bean.defineList;
                            SelectNameBean.DefineListDTO defineListDTO = new SelectNameBean.DefineListDTO();
                            defineListDTO.setDefineName("全部");
                            labelList.add(0, defineListDTO);
                            labelAdapter.setData(labelList);

                        } else if (rbResponse.code == 2016) {
                            AppHelper.showLogin(getActivity());
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    // A failed request hides the progress and hands the error to the base
                    // fragment, with the list as its view.
                    dismiss();
                    loadError(recyclerView, throwable);
                });

    }


    /**
     * 获取数据
     */
    private void getData() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("userId", userId);
        param.put("searchKey", searchKey);
        param.put("vipLevel", vipLevel);
        param.put("pageSize", pageSize + "");
        param.put("pageNo", pageNo + "");
        // Captures the page this request is for. By the time the reply arrives, another trigger
        // may have changed pageNo, so the page-1 check below uses this copy.
        final int requestPage = pageNo;
        APIService api = new APIFactory().create(APIService.class);
        api.salePartners(AppHelper.enCodeParamForRetrofitObject(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        // Both the refresh and the load-more indicators are stopped, whatever the
                        // outcome.
                        setRefresh(false);
                        setLoadingMore(false);
                        // Reads the current pageNo, not requestPage. For example, load more from
                        // page 2 sets 3; an error reply brings it back to 2, and the next load
                        // more asks for 3 again.
                        if (rbResponse.code != 1001 && pageNo > 1) {
                            pageNo--;
                        }
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            bean = new Gson().fromJson(s, SalePartnersBean.class);
                            Log.d("salePartners--", s);
                            // A null result is shown as an empty list with a count of 0.
                            if (bean.result != null) {
                                numberTv.setText("客源数：" + bean.getCount());
                                if (requestPage == 1) {//第一页清空原有的数据
                                    listData.clear();
                                    // Page 1 swaps in the reply's list as listData; later pages
                                    // append to it.
                                    listData = bean.result;
                                } else {
                                    listData.addAll(bean.result);
                                }
                                // A short page means the end. With pageSize 10, a reply of 7 rows
                                // turns load more off, while 10 rows leaves it on, even if the
                                // next page turns out to be empty.
                                if (bean.result.size() < pageSize) {
                                    setLoadEnable(false);
                                } else {
                                    setLoadEnable(true);
                                }
                                /**
                                 * 去重
                                 */
                                List<SalePartnersBean.ResultDTO> uniqueData = new ArrayList<>(new LinkedHashSet<>(listData));
                                partnerAdapter.setData(uniqueData);
                            } else {
                                numberTv.setText("客源数：0");
                                listData.clear();
                                partnerAdapter.setData(listData);
                            }

                        } else if (rbResponse.code == 2016) {
                            AppHelper.showLogin(getActivity());
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    loadError(recyclerView, throwable);
                });
    }

    /**
     * 刷新
     */
    @Override
    public void requestDataRefresh() {
        // Pull-to-refresh keeps the search and tag filters and only restarts paging.
        pageNo = 1;
        getData();
    }

    /**
     * 加载更多
     */
    @Override
    public void loadMore() {
        // Incremented before the request. A reply other than 1001 steps it back; the next refresh
        // or filter change sets it back to 1.
        pageNo = pageNo + 1;
        getData();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The visible hint mirrors the hidden state: hidden false means a visible hint of true.
        super.setUserVisibleHint(!hidden);
        Log.d("登陆状态刷新了", "setUserVisibleHint");
        // Reloads from page 1 on every hide or show change, keeping the filters.
        pageNo = 1;
        getData();
    }

    /**
     * Reacts after each edit completes, so every keystroke sends a new page-1 request with the
     * full current text.
     */
    class Mywatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Clearing the box sets the key to an empty string, the same value the field starts
            // with.
            searchKey = etSearch.getText().toString();
            pageNo = 1;
            getData();
        }
    }
}
