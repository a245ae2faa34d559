/*
 * Screen that shows a summary list of designer orders for the logged-in user and opens a detail
 * list for the tapped row. getData runs on every onResume, every swipe refresh, every load-more
 * and every return from the picker with result 1103. It posts userId and the current desginZid,
 * decrypts the reply and replaces the adapter's data. desginZid starts empty and changes only
 * through the picker result. It is passed on to StylistOrderListActivity together with the row's
 * name and code, so the detail screen filters by the same owner.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.javabean.StylistOrderEntity;
import com.zensavan.huajianzhucrm.listener.OnItemClickListener;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.adapter.StylistOrderAdapter;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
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

public class StylistOrderActivity extends SwipeRefreshBaseActivity {


    @Bind(R.id.all_tv)
    TextView all_tv;
    @Bind(R.id.finish_back_img)
    ImageView finish_back_img;
    @Bind(R.id.recyclerView)
    EmptyRecyclerView recyclerView;

    StylistOrderAdapter stylistOrderAdapter;

    /**
     * Stays empty when no local user is stored. It is read only in onCreate, so a different stored
     * user is not picked up until the activity is recreated.
     */
    private String userId = "";

    /**
     * Must be the same list the adapter shows, because the item click handler reads the tapped row
     * from this field by position. getData reassigns it and hands the new list to the adapter in
     * the same step.
     */
    private List<StylistOrderEntity.ListDTO> listDTOS = new ArrayList<>();

    /**
     * Owner filter sent with every request; empty until the picker returns one.
     */
    private String desginZid = "";

    @Override
    public int providerLayoutId() {
        return R.layout.activity_stylist_order;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (SPUitl.getLocalUser() == null) {
            userId = "";
        } else {
            userId = SPUitl.getLocalUser().getUser().getZid();
        }

        finish_back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });

        recyclerView.addOnScrollListener(onRcvScrollListener);
        stylistOrderAdapter = new StylistOrderAdapter(this, listDTOS);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(stylistOrderAdapter);


        stylistOrderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {

                // The row's code travels under the key status, which StylistOrderListActivity
                // reads and sends as its status filter.
                Intent intent = new Intent(mContext, StylistOrderListActivity.class);
                intent.putExtra("titleName", listDTOS.get(position).getName());
                intent.putExtra("status", listDTOS.get(position).getCode());
                intent.putExtra("desginZid", desginZid);
                mContext.startActivity(intent);

            }
        });

        all_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(StylistOrderActivity.this, MarketListActivity1.class);
                startActivityForResult(intent, 1103);
            }
        });
    }

    /**
     * onResume also runs right after onCreate, so this is where the first load happens; onCreate
     * itself makes no request.
     */
    @Override
    public void onResume() {
        super.onResume();

        getData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 1103 is acted on; any other result leaves the filter, label and
        // list unchanged.
        if (1103 == resultCode) {
            desginZid = data.getStringExtra("owner");
            String ownerName = data.getStringExtra("ownerName");
            all_tv.setText(ownerName);

            pageNo = 1;
            getData();
        }
    }

    private void getData() {

        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("desginZid", desginZid);

        APIService api = new APIFactory().create(APIService.class);
        // The request runs on an IO thread and delivers on the main thread, so the callbacks can
        // update the adapter and views directly.
        api.orderDegsinCount(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // These two calls run before the code is checked, so they happen for
                        // success, login-expired and error replies alike.
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            // The data field is encrypted; it is decrypted to a JSON string before
                            // Gson maps it onto StylistOrderEntity.
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("orderDegsinCount--", s);

                            StylistOrderEntity bean = new Gson().fromJson(s, StylistOrderEntity.class);
                            listDTOS = bean.list;
                            stylistOrderAdapter.setData(listDTOS);

                        } else if (rbResponse.code == 2016) {
                            // Code 2016 sends the user to the login screen instead of showing the
                            // reply message.
                            AppHelper.showLogin(mActivity);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    // Transport failures skip setCancleState and pass the error to loadError
                    // together with the list view.
                    dismiss();
                    loadError(recyclerView, throwable);
                });
    }

    @Override
    public void requestDataRefresh() {
        getData();
    }

    @Override
    public void loadMore() {
        getData();
    }
}
