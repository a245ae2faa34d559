/*
 * Lists the user's pre-orders in a swipe-refresh list where rows can be selected one by one or all
 * at once, deleted one at a time, priced and then ordered. Selection is kept in four places that
 * the handlers rebuild together: the isSelect flag on each row, the id list listStr, the
 * comma-joined customerId and the count index. The total shown and sent with the order is index
 * times the unit price that getUnilPrice fetches for the current selection. createView must run
 * first, since it reads the local user, wires the adapter and listeners and loads page 1. Refresh,
 * load-more, deletes and successful orders then reload through salePreOrderList2.
 */
package com.zensavan.huajianzhucrm.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.javabean.SalePreOrderListBean;
import com.zensavan.huajianzhucrm.javabean.UnilPrice;
import com.zensavan.huajianzhucrm.listener.OnDeviceItemClickListener;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.activity.GoUpgradeVipActivity;
import com.zensavan.huajianzhucrm.ui.activity.start.MainActivity;
import com.zensavan.huajianzhucrm.ui.adapter.PreorderBoxAdapter;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseFragment;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.SPUitl;
import com.zensavan.huajianzhucrm.utils.ToastUtil;
import com.zensavan.huajianzhucrm.widget.EmptyRecyclerView;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 预约下单页面
 */

public class PreorderBoxFragment extends SwipeRefreshBaseFragment {
    /**
     * These views are filled by the generated ViewBinder and set back to null when it unbinds.
     */
    @Bind(R.id.recyclerview)
    EmptyRecyclerView recyclerView;
    @Bind(R.id.rl_choose_all)
    RelativeLayout rlChooseAll;
    @Bind(R.id.iv_is_choose)
    ImageView ivIsChoose;
    @Bind(R.id.tv_choose_all)
    TextView tvChooseAll;
    @Bind(R.id.bottom_ly)
    LinearLayout bottom_ly;
    @Bind(R.id.number_tv)
    TextView number_tv;
    @Bind(R.id.price_tv)
    TextView price_tv;
    @Bind(R.id.go_pay_tv)
    TextView go_pay_tv;

    /**
     * True while select-all mode is on; the rlChooseAll click flips it, and deselecting any row or
     * receiving a longer list turns it off.
     */
    private boolean isChooseAll;
    private PreorderBoxAdapter preorderBoxAdapter;
    private String isBuy = "";
    /**
     * userId, userCode, roleCode and dealBy are read from the local user in createView, and stay
     * empty strings when no user is stored.
     */
    private String userId = "";
    private String userCode = "";
    private String roleCode="";
    private String dealBy="";
    /**
     * Ids of the selected rows with no trailing comma, for example "7,9"; empty when nothing is
     * selected.
     */
    private String customerId="";//选择客户id

    private SalePreOrderListBean bean;
    /**
     * Last unit-price reply, kept so that deleteData can recompute the total without a new
     * request; null until getUnilPrice first succeeds.
     */
    private UnilPrice unilPrice;
    /**
     * Starts at 1; loadMore raises it and requestDataRefresh resets it. salePreOrderList2 uses it
     * to size a single request covering every loaded page.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Total price as text, built by joining a double to a string, for example "30.0"; it is sent
     * as "price" with the order.
     */
    private String allPrice = "";
    private boolean ischeckbox = false;
    /**
     * Number of selected rows; handlers set it from listStr.size(), and saleExchangeOrderBuy
     * refuses to order when it is 0 or less.
     */
    private int index=0;

    private List<String> listStr = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_preorder;
    }

    /**
     * Rows currently shown; each load replaces this reference with the parsed list, so the
     * selection flags live on the row objects of the latest response.
     */
    private List<SalePreOrderListBean.ResultDTO> listData = new ArrayList<>();

    private List<SalePreOrderListBean.ResultDTO> listData2 = new ArrayList<>();


    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) throws Exception {

        // With no stored user every id stays empty; otherwise userId and dealBy both take the
        // user's Zid.
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
            userId = "";
            roleCode="";
            dealBy="";
        } else {
            roleCode=SPUitl.getLocalUser().getUser().getRoleCode();
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
            userId = SPUitl.getLocalUser().getUser().getZid();
            dealBy = SPUitl.getLocalUser().getUser().getZid();
        }
        // The adapter starts with the initial empty list; later loads hand it new data through
        // setData, addData or updateData.
        preorderBoxAdapter = new PreorderBoxAdapter(getContext(), listData);
        recyclerView.addOnScrollListener(onRcvScrollListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(preorderBoxAdapter);

        preorderBoxAdapter.setOnItemClickListener(new PreorderBoxAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View v, int position) {
                // Toggles the tapped row; deselecting a row also leaves select-all mode and
                // restores its plain label colour and icon.
                if (listData.get(position).isSelect) {//单个选择
                    index=index-1;
                    listData.get(position).setSelect(false);
                    if (isChooseAll) {
                        isChooseAll = false;
                        tvChooseAll.setTextColor(getResources().getColor(R.color.color_191636));
                        ivIsChoose.setImageDrawable(getResources().getDrawable(R.drawable.icon_check));
                    }

                } else {
                    listData.get(position).setSelect(true);
                    index=index+1;
                }
                // Rebuilds the selection from every row; for example rows 0 and 2 selected with
                // ids 7 and 9 give listStr [7, 9], customerId "7,9,", which is trimmed below, and
                // a count of 2.
                listStr.clear();
                customerId="";
                for (int i = 0; i < listData.size(); i++) {
                    if (listData.get(i).isSelect()) {
                        customerId=customerId+ listData.get(i).customerId+",";
                        listStr.add(listData.get(i).getCustomerId());
                    }
                }
                // Removes the trailing comma; the empty check avoids calling substring on an empty
                // string when no row is selected.
                if(!TextUtils.isEmpty(customerId)){
                    customerId = customerId.substring(0, customerId.length() - 1);
                }
                index=listStr.size();
                number_tv.setText(""+index);
                preorderBoxAdapter.setData(listData);
                // The total is not changed here; it is updated when the price reply arrives, using
                // index at that moment.
                getUnilPrice(customerId);
            }
        });
        // Delete action for a row: the adapter passes the id to delete as result. The row's
        // customer id leaves the selection before the request, so the count is already right when
        // deleteData's reply comes back.
        preorderBoxAdapter.setOnItemClickListener2(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                if (listStr.contains(listData.get(position).getCustomerId())) {
                    listStr.remove(listData.get(position).getCustomerId());
                }
                index=listStr.size();
                // TextUtils.join gives the same format as the loops, with no trailing comma.
                customerId = TextUtils.join(",", listStr);
                deleteData(position, result);

            }
        });

        // The first load fetches page 1 with a loading indicator.
        salePreOrderList();

        /**
         * 去支付
         * */
        go_pay_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saleExchangeOrderBuy();
            }
        });

        /**
         * 全选
         * */
        rlChooseAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turning select-all off clears every flag and id and sets the count and price to
                // 0 locally, without asking the server.
                if (isChooseAll) {
                    isChooseAll = false;
                    listStr.clear();
                    for (int i = 0; i < listData.size(); i++) {
                        listData.get(i).setSelect(false);
                        customerId="";
                    }
                    preorderBoxAdapter.setData(listData);
                    tvChooseAll.setTextColor(getResources().getColor(R.color.color_191636));
                    ivIsChoose.setImageDrawable(getResources().getDrawable(R.drawable.icon_check));
                    index=0;
                    allPrice="0";
                    price_tv.setText(allPrice);
                    number_tv.setText(""+index);
                } else {
                    customerId="";
                    listStr.clear();
                    for (int i = 0; i < listData.size(); i++) {
                        // Only rows with remainingNum above 0 are selected; for example, remaining
                        // counts 2, 0 and 5 select the first and third rows, giving a count of 2.
                        if (listData.get(i).getRemainingNum()>0) {
                            listData.get(i).setSelect(true);
                            customerId=customerId+ listData.get(i).getCustomerId()+",";
                            listStr.add(listData.get(i).getCustomerId());
                        }

                    }
                    // Trims the trailing comma; when no row is eligible customerId stays "" and is
                    // left alone.
                    if (customerId.length() > 1) {
                        customerId = customerId.substring(0, customerId.length() - 1);
                    }
                    index=listStr.size();
                    preorderBoxAdapter.setData(listData);
                    isChooseAll = true;
                    tvChooseAll.setTextColor(getResources().getColor(R.color.color_006CFF));
                    ivIsChoose.setImageDrawable(getResources().getDrawable(R.drawable.icon_check_default));
                    number_tv.setText(""+index);
                    getUnilPrice(customerId);

                }


            }
        });

    }

    /**
     * 当fragment被隐藏或者显示时回调此方法，刷新列表。
     */
    @Override
    public void onHiddenChanged(boolean isVisibleToUser) {
        // Passes the inverse of the hidden flag on to setUserVisibleHint and reloads the list on
        // both hide and show.
        super.setUserVisibleHint(!isVisibleToUser);
        Log.d("登陆状态刷新了", "PreorderBoxFragment");
        salePreOrderList2();

    }

    /**
     * 预约下单
     */
    private void saleExchangeOrderBuy() {
        // Ordering needs at least one selected row; the loading indicator is shown only when the
        // request goes ahead.
        if (index <= 0) {
            Toast.makeText(getContext(), "请至少选择一个客户", Toast.LENGTH_LONG).show();
            return;
        } else {
            showLoading();
        }


        // Sends the user id, the comma-joined customer ids and the locally computed total.
        // AppHelper encodes the parameters, and device, version and phone data from App go with
        // every call.
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("customerIds", customerId);
        param.put("price", allPrice);


        APIService api = new APIFactory().create(APIService.class);
        api.saleExchangeOrderBuy(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The loading indicator and refresh state are cleared for every reply,
                        // whatever its code.
                        dismiss();
                        setCancleState();
                        // Only code 1001 carries a payload; AESUtils decrypts it and Gson parses
                        // it into ResultBea1.
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("salePreOrderAdd", s);
                            ResultBea1 bean = new Gson().fromJson(s, ResultBea1.class);
                            // On this code the list reloads and the selection, count and price
                            // reset to zero. The resets happen right away, before the asynchronous
                            // reload returns.
                            if ("0000".equals(bean.result.getCode())) {
                                //下单成功
                                Toast.makeText(getActivity(), bean.result.getMsg(), Toast.LENGTH_LONG).show();
                                salePreOrderList2();
                                isChooseAll = false;
                                tvChooseAll.setTextColor(getResources().getColor(R.color.color_191636));
                                ivIsChoose.setImageDrawable(getResources().getDrawable(R.drawable.icon_check));
                                index=0;
                                customerId="";
                                listStr.clear();
                                number_tv.setText(""+ index);
                                allPrice="0";
                                price_tv.setText(""+allPrice);


                            } else if("0002".equals(bean.result.getCode())) {
                                //余量不足
                                Toast.makeText(getActivity(), bean.result.getMsg(), Toast.LENGTH_LONG).show();
                                // Opens the dialog that offers the upgrade screen, in addition to
                                // the server's message.
                                showDialog();
                            }else{
                                Toast.makeText(getActivity(), bean.result.getMsg(), Toast.LENGTH_LONG).show();
                            }

                        } else if (rbResponse.code == 2007) {
                            // 2007 不做处理

                        }else if (rbResponse.code == 2016) {
                            // token 过期了
                            AppHelper.showLogin(getActivity());
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }

                    }
                }, throwable -> {
                    // On a network or parsing error the indicator is cleared and the base class's
                    // loadError reports it against the list.
                    dismiss();
                    loadError(recyclerView, throwable);
                });

    }

    /**
     * Builds a dialog from dialog_hint: no_tv closes it, and close_tv opens GoUpgradeVipActivity
     * while leaving the dialog open.
     */
    private void showDialog() {
        View layout = getActivity().getLayoutInflater().inflate(R.layout.dialog_hint, null);
        final Dialog dialog = new Dialog(getContext());//创建Dialog
        // A plain ColorDrawable replaces the window's default background.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//不显示标题
        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        // Content and full-width size are applied to the window after show().
        dialog.show();
        Window dialogwindow = dialog.getWindow();
        dialogwindow.setContentView(layout);//为确认框设置内容
        dialogwindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);//设置大小

        TextView noTv = (TextView) layout.findViewById(R.id.no_tv);//获取界面控件

        TextView closeTv = (TextView) layout.findViewById(R.id.close_tv);
        noTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        closeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), GoUpgradeVipActivity.class);
                startActivity(intent);

            }
        });
        dialog.setCanceledOnTouchOutside(false);//点击屏幕不让消失


    }

    /**
     * 单个删除
     */
    private void deleteData(final int pos, String cuId) {

        HashMap<String, String> param = new HashMap<>();
        param.put("id", cuId);

        APIService api = new APIFactory().create(APIService.class);
        api.salePreOrderDelete(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("salePreOrderList", s);
                            ResultBean bean = new Gson().fromJson(s, ResultBean.class);
                            // Only a result of true counts as deleted; anything else shows the
                            // failure toast.
                            if (true == bean.getResult()) {
                                Toast.makeText(getContext(), "删除成功！", Toast.LENGTH_LONG).show();
                                listData.remove(pos);
                                // listStr was already updated by the delete listener, so this
                                // count leaves out the deleted row.
                                index=listStr.size();
                                Log.d("listStrsize=", listStr.size()+"");
                                preorderBoxAdapter.notifyItemRemoved(pos);
                                // Rebinds every row after the removed one so their positions stay
                                // current; for example, deleting position 1 of 5 leaves 4 rows and
                                // refreshes range (1, 3).
                                preorderBoxAdapter.notifyItemRangeChanged(pos, listData.size() - pos);
                                salePreOrderList2();
                                number_tv.setText(""+ index);

                                // An empty list resets the count, price and select-all state, and
                                // asks MainActivity's static instance to refresh its pre-order
                                // count.
                                if (listData.size() == 0) {//如果为0则预约数量默认为0
                                    allPrice = "0";
                                    number_tv.setText("0");
                                    price_tv.setText("" + allPrice);

                                    isChooseAll = false;
                                    tvChooseAll.setTextColor(getResources().getColor(R.color.color_191636));
                                    ivIsChoose.setImageDrawable(getResources().getDrawable(R.drawable.icon_check));
                                    MainActivity mainActivity = MainActivity.mainActivity;
                                    mainActivity.salePreOrderNum();

                                } else if (unilPrice != null && unilPrice.result != null) {//按剩余选择数量重新计算总价
                                   // Reprices with the cached unit price; for example, 2 selected
                                   // rows at a unit price of 15.0 give "30.0".
                                   double number = index * unilPrice.result.getUnilPrice();
                                   allPrice = number+"";
                                   price_tv.setText(""+allPrice);

                                }


                            } else {
                                Toast.makeText(getContext(), "删除失败！", Toast.LENGTH_LONG).show();
                            }


                        }else if (rbResponse.code == 2016) {
                            // token 过期了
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
     * 获取预约单价
     */
    private void getUnilPrice(String customerId) {

        HashMap<String, String> param = new HashMap<>();
        // The user id is read again from the local user here, not from the userId field.
        param.put("userId", SPUitl.getLocalUser().getUser().getZid());
        param.put("customerIds", customerId);


        APIService api = new APIFactory().create(APIService.class);
        api.getUnilPrice(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("getUnilPrice", s);
                            // The reply is kept in unilPrice so that deleteData can reuse the
                            // price later.
                            unilPrice = new Gson().fromJson(s, UnilPrice.class);
                            if ("0".equals(unilPrice.result.getIsBuy())) {
                                // Uses index at reply time; for example, 3 rows at 12.5 show
                                // "37.5".
                                double number = index * unilPrice.result.getUnilPrice();
                                allPrice = number+"";
                                price_tv.setText(""+allPrice);
                            } else {//当前等级没有权限
                                salePreOrderList2();

                            }


                        }  else if (rbResponse.code == 2016) {
                            // token 过期了
                            AppHelper.showLogin(getContext());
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
     * 首次加载预约单列表
     */
    private void salePreOrderList() {
        showLoading();
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("pageSize", pageSize + "");
        param.put("pageNo", pageNo + "");

        APIService api = new APIFactory().create(APIService.class);
        api.salePreOrderList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("salePreOrderList", s);
                            bean = new Gson().fromJson(s, SalePreOrderListBean.class);
                            if (bean.result != null) {
                                // listData is replaced by the response list itself, not merged
                                // into it.
                                listData = bean.result;
                                if (pageNo == 1) {
                                    preorderBoxAdapter.setData(listData);
                                } else {
                                    preorderBoxAdapter.addData(listData);
                                }

                                // A short page means there are no more rows; for example, 7 rows
                                // with pageSize 10 turn load-more off.
                                if (bean.result.size() < pageSize) { //如果返回的数据小于pagesize，禁止上拉加载
                                    setLoadEnable(false);
                                } else {//反之则打开
                                    setLoadEnable(true);
                                }
                            }

                        } else if (rbResponse.code == 2016) {
                            // token 过期了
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
     * 后台修改数据刷新列表
     */
    private void salePreOrderList2() {
        // Reload used by refresh, load-more, and after orders and deletes. It asks for pages 1 to
        // pageNo in one and replaces the adapter data through updateData, so rows of earlier pages
        // stay.
        showLoading();
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        // Asks for every loaded page in one call; for example, pageNo 3 sends pageSize 30 with
        // pageNo 1.
        param.put("pageSize", pageSize * pageNo + "");
        param.put("pageNo", "1");

        APIService api = new APIFactory().create(APIService.class);
        api.salePreOrderList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("salePreOrderList", s);
                            bean = new Gson().fromJson(s, SalePreOrderListBean.class);
                            if (bean.result != null) {
                                // When the server returns more rows than are shown, the new rows
                                // start unselected, so select-all mode and its label and icon are
                                // reset.
                                if (listData.size() < bean.result.size()) {
                                    isChooseAll = false;
                                    tvChooseAll.setTextColor(getResources().getColor(R.color.color_191636));
                                    ivIsChoose.setImageDrawable(getResources().getDrawable(R.drawable.icon_check));

                                }
                                // The rows are replaced, but listStr, customerId and index are not
                                // touched here.
                                listData = bean.result;
                                preorderBoxAdapter.updateData(bean.result);
                                //当内容变化后刷新首页预约单数量
                                MainActivity mainActivity = MainActivity.mainActivity;
                                mainActivity.salePreOrderNum();


                            }

                        } else if (rbResponse.code == 2016) {
                            // token 过期了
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
     * Gson target for the delete reply, whose "result" is a boolean.
     */
    public class ResultBean implements Serializable {

        public Boolean getResult() {
            return result;
        }

        @SerializedName("result")
        public Boolean result;
    }

    /**
     * Gson target for the order reply; the getters turn a null code or message into "", so the
     * string comparisons and toasts never receive null.
     */
    public class ResultBea1 implements Serializable {

        @SerializedName("result")
        public ResultDTO result;

        public class ResultDTO implements Serializable {

            public String getCode() {
                return code == null ? "" : code;
            }

            public String getMsg() {
                return msg == null ? "" : msg;
            }

            @SerializedName("code")
            public String code;

            @SerializedName("msg")
            public String msg;
        }
    }


    @Override
    public void requestDataRefresh() {
        pageNo = 1;
        salePreOrderList2();
    }

    @Override
    public void loadMore() {
        pageNo += 1;
        salePreOrderList2();
    }
}
