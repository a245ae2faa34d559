/*
 * Lists the designer-stage order groups for the logged-in user and opens a detail list for the
 * group tapped. createView reads the user's id and role and wires the adapter and click handlers.
 * getData runs on every resume, on pull-to-refresh and after an owner is picked; it fetches page
 * pageNo from orderDegsinCount on the IO scheduler and fills the adapter on the main thread. The
 * listDTOS field is shared: each successful reply replaces it, and the item click reads from it.
 */
package com.zensavan.huajianzhucrm.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.javabean.StylistOrderEntity;
import com.zensavan.huajianzhucrm.listener.OnItemClickListener;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.activity.MarketListActivity1;
import com.zensavan.huajianzhucrm.ui.activity.StylistOrderListActivity;
import com.zensavan.huajianzhucrm.ui.adapter.StylistOrderAdapter;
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
 * 设计师阶段
 */
public class StylistOrderFragment extends SwipeRefreshBaseFragment {
    @Bind(R.id.all_tv)
    TextView all_tv;
    @Bind(R.id.recyclerView)
    EmptyRecyclerView recyclerView;
    StylistOrderAdapter stylistOrderAdapter;
    private String userId = "";
    /**
     * A fresh load uses page 1; pageSize is also the cut-off that decides whether another page may
     * exist.
     */
    private int pageNo = 1, pageSize = 10;
    private List<StylistOrderEntity.ListDTO> listDTOS = new ArrayList<>();
    /**
     * Holds the owner id picked in MarketListActivity1. It stays empty until a choice comes back
     * and is passed to StylistOrderListActivity on item taps.
     */
    private String desginZid = "";
    private String roleCode = "";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_stylist_order;
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) throws Exception {
        // With no stored user, both ids stay empty and onResume still sends a request with an
        // empty userId.
        if (SPUitl.getLocalUser() == null) {
            userId = "";
            roleCode = "";
        } else {
            userId = SPUitl.getLocalUser().getUser().getZid();
            roleCode = SPUitl.getLocalUser().getUser().getRoleCode();
        }
        recyclerView.addOnScrollListener(onRcvScrollListener);
        stylistOrderAdapter = new StylistOrderAdapter(getContext(), listDTOS);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(stylistOrderAdapter);
        stylistOrderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // Passes the tapped group's name as the title, its code as the status, and the
                // owner id picked so far.
                Intent intent = new Intent(getContext(), StylistOrderListActivity.class);
                intent.putExtra("titleName", listDTOS.get(position).getName());
                intent.putExtra("status", listDTOS.get(position).getCode());
                intent.putExtra("desginZid", desginZid);
                startActivity(intent);
            }
        });
        // Only the admin and commissioner roles see the owner picker; any other role, including an
        // empty one, hides it.
        if ("admin".equals(roleCode)) {
            all_tv.setVisibility(View.VISIBLE);
        } else if ("commissioner".equals(roleCode)) {
            all_tv.setVisibility(View.VISIBLE);
        } else {
            all_tv.setVisibility(View.GONE);
        }
        all_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MarketListActivity1.class);
                // The picker is expected to finish with result code 1103, which onActivityResult
                // checks before it reads the owner extras.
                startActivityForResult(intent, 1103);
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is read without a null check, so a picker that returns 1103 must supply an Intent
        // with owner and ownerName. The list then reloads from page 1.
        if (1103 == resultCode) {
            desginZid = data.getStringExtra("owner");
            String ownerName = data.getStringExtra("ownerName");
            all_tv.setText(ownerName);
            pageNo = 1;
            getData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, including the first one after createView, so coming back from a
        // detail screen reloads the list.
        getData();
    }

    @Override
    public void requestDataRefresh() {
        pageNo = 1;
        getData();
    }

    @Override
    public void loadMore() {

    }

    private void getData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("pageNo", "" + pageNo);
        param.put("pageSize", "" + pageSize);
        APIService api = new APIFactory().create(APIService.class);
        // The subscription is handed to setListSubscription. The callbacks run on the Android main
        // thread, where views may be touched.
        setListSubscription(api.orderDegsinCount(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The progress and refresh indicators are stopped before the reply code is
                        // checked, so they stop whatever the code is.
                        dismiss();
                        setCancleState();
                        // Code 1001 carries AES-encrypted JSON in data. It is decrypted, parsed
                        // into StylistOrderEntity, and its list becomes listDTOS. Page 1 replaces
                        // the adapter's contents; later pages append.
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("orderDegsinCount--", s);
                            Gson gson = new Gson();
                            StylistOrderEntity bean = gson.fromJson(s, StylistOrderEntity.class);
                            listDTOS = bean.list;
                            if (pageNo == 1) {
                                stylistOrderAdapter.setData(listDTOS);
                            } else {
                                stylistOrderAdapter.addData(listDTOS);
                            }
                            // A short page ends paging. With pageSize 10, a reply of 7 items turns
                            // load-more off, while a reply of exactly 10 keeps it on.
                            if (listDTOS.size() < pageSize)
                                setLoadEnable(false);
                            else {
                                setLoadEnable(true);
                            }


                        } else if (rbResponse.code == 2016) {
                            // Code 2016 opens the login screen; any other code shows the server's
                            // message as a toast.
                            AppHelper.showLogin(getActivity());
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    // Network or parsing failures stop the progress indicator and pass the error
                    // to loadError along with the list view.
                    dismiss();
                    loadError(recyclerView, throwable);
                }));

    }
}
