/*
 * Shows a project's payment entries grouped by type and lets the user append, save and delete
 * entries; each successful change is sent to the server and the whole list is reloaded.
 * orderProjectList fetches the groups for projectCode and userId, decrypts the reply with AESUtils
 * and gives the group list to AddAdapter1, whose rows each hold a nested AddAdapter2 for that
 * group's entries. In an entry row, the site picker opens a bottom dialog of options fetched with
 * selectDefine, and the chosen site then loads procedure tags into a FlowTagLayout. Save checks
 * amount, site and procedure before calling addData. Delete drops unsaved entries locally and
 * sends saved ones to deleteData. Every request runs on an IO thread and delivers its reply on the
 * main thread.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.OrdeProjectListEntity;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.javabean.SelectNameBean;
import com.zensavan.huajianzhucrm.listener.OnItemClickListener;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.adapter.ChangeReasonAdapter4;
import com.zensavan.huajianzhucrm.ui.adapter.SelectNameAdapter1;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.SPUitl;
import com.zensavan.huajianzhucrm.utils.ToastUtil;
import com.zensavan.huajianzhucrm.widget.FlowTagLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

//添加付款单
public class AddPaymentOrderActivity extends SwipeRefreshBaseActivity {
    /**
     * Filled in by the generated ViewBinder; onCreate uses it right after super.onCreate(), so it
     * must already be bound by then.
     */
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Project whose entries are listed and to which saved entries belong; sent as projectCode in
     * the list and save requests.
     */
    private String projectCode = "";
    /**
     * zid of the locally stored user, or empty when none is stored; sent as userId with the list,
     * save and delete requests.
     */
    private String userId = "";
    private AddAdapter1 addAdapter1;
    /**
     * Starts as the list given to AddAdapter1; each successful load replaces it with the server's
     * group list, which the adapter also receives, so the clear at the start of the next load
     * empties the list the adapter shows.
     */
    private List<OrdeProjectListEntity.ResultDTO.AlistDTO> listData = new ArrayList<>();

    @Override
    public int providerLayoutId() {
        return R.layout.activity_add_payment_order;
    }


    /**
     * Reads the user and project, makes the back image finish the screen, attaches AddAdapter1 and
     * then starts the first load; the adapter must exist before orderProjectList runs, because
     * that method notifies it.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (SPUitl.getLocalUser() != null) {
            userId = SPUitl.getLocalUser().getUser().getZid();
        } else {
            userId = "";
        }
        // getStringExtra gives null when the extra is absent, and that null then goes into the
        // request maps as the project code.
        projectCode = getIntent().getStringExtra("projectCode");
        findViewById(R.id.back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        addAdapter1 = new AddAdapter1(this, listData);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(addAdapter1);
        orderProjectList();
    }

    private void orderProjectList() {
        // Empties the list the adapter currently holds before the request. Errors go to the
        // throwable handler, which only shows a message, so after a failed request that list stays empty.
        listData.clear();
        addAdapter1.notifyDataSetChanged();
        // Every request here follows the same pattern: parameters go into a map encoded by
        // AppHelper.enCodeParamForRetrofit, device and user values from App go along, the call
        // runs on an IO thread and the callback runs on the main thread, so it may touch views.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("projectCode", projectCode);
        param.put("userId", userId);
        api.ordeProjectList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse response) {
                        // response.data is decrypted into the JSON that Gson parses below.
                        String json = AESUtils.desAESCode(response.data);
                        // Only code 1001 fills the list and 2016 opens the login screen; any other
                        // code leaves the list empty and shows no message.
                        if (response.code == 1001) {
                            Log.d("repeated--", json);
                            OrdeProjectListEntity bean = new Gson().fromJson(json, OrdeProjectListEntity.class);
                            // The group list from result.alist replaces the field and is passed to
                            // the adapter, so both now refer to the same list.
                            listData = bean.result.alist;
                            addAdapter1.setData(listData);
                        } else if (response.code == 2016) {
                            //显示需要登录的界面
                            AppHelper.showLogin(mActivity);
                        }
                    }
                }, throwable -> {
                    ToastUtil.show("加载失败");
                });
    }

    // 删除
    public void deleteData(String uid) {
        // Deletes a saved entry by its server uid. On 1001 it shows a toast and reloads every
        // group; otherwise it shows the server message, the login screen or a failure toast.
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userId);
        param.put("uid", uid);
        APIService api = new APIFactory().create(APIService.class);
        api.ordeProjectDelete(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                        App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse response) {
                        // dismiss() and setCancleState() run before the code is checked, in both
                        // the result and the error handler, so they run whatever the outcome.
                        dismiss();
                        setCancleState();
                        if (response.code == 1001) {
                            String json = AESUtils.desAESCode(response.data);
                            Log.d("deleteData--", json);
                            Toast.makeText(mContext, "删除成功", Toast.LENGTH_LONG).show();
                            // The list is fetched again instead of removing the row locally, so
                            // the view matches the server after the delete.
                            orderProjectList();
                        } else if (response.code == 2016) {
                            //显示需要登录的界面
                            AppHelper.showLogin(mActivity);
                        } else {
                            ToastUtil.show(response.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    setCancleState();
                    ToastUtil.show("删除失败");
                });
    }


    /**
     * Saves one entry with the map built by AddAdapter2's save button; that map carries a uid only
     * for an entry that already has one. On 1001 it shows a toast and reloads the list.
     */
    public void addData(HashMap<String, String> param) {
        Log.e("param-->", "" + param);
        APIService api = new APIFactory().create(APIService.class);
        api.ordeProjectAdd(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                        App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse response) {
                        dismiss();
                        setCancleState();
                        if (response.code == 1001) {
                            String json = AESUtils.desAESCode(response.data);
                            Log.d("ordeProjectAdd--", json);
                            Toast.makeText(mContext, "保存成功", Toast.LENGTH_LONG).show();
                            // Reloading rebuilds every group and its nested adapter from the
                            // server reply.
                            orderProjectList();
                        } else if (response.code == 2016) {
                            //显示需要登录的界面
                            AppHelper.showLogin(mActivity);
                        } else {
                            ToastUtil.show(response.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    setCancleState();
                    ToastUtil.show("保存失败");
                });
    }


    /**
     * Outer list with one row per payment group; each row shows the group name, an add button and
     * a nested RecyclerView driven by its own AddAdapter2.
     */
    public class AddAdapter1 extends RecyclerView.Adapter<AddAdapter1.holder> {
        private Context mContext;
        private List<OrdeProjectListEntity.ResultDTO.AlistDTO> listData;
        /**
         * listData1, listData2 and type are scratch fields shared by all rows; each bind or add
         * click overwrites them, so they hold only the values of the last row touched.
         */
        private List<OrdeProjectListEntity.ResultDTO.AlistDTO.ListDTO> listData1;
        private List<OrdeProjectListEntity.ResultDTO.AlistDTO.ListDTO> listData2;
        private String type = "";

        public AddAdapter1(Context context, List<OrdeProjectListEntity.ResultDTO.AlistDTO> data) {
            this.mContext = context;
            this.listData = data;
        }

        /**
         * Keeps the given list itself, not a copy, and redraws all rows.
         */
        public void setData(List<OrdeProjectListEntity.ResultDTO.AlistDTO> newData) {
            this.listData = newData;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new holder(LayoutInflater.from(mContext).inflate(R.layout.item_add_payment, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull holder viewHolder, @SuppressLint("RecyclerView") int position) {
            // Each bind builds a fresh AddAdapter2, so every rebind of a group row replaces its
            // inner adapter and rebinds all of that group's entries.
            viewHolder.item_name_tv.setText(listData.get(position).getName());
            type = listData.get(position).getType();
            listData1 = listData.get(position).getList();
            AddAdapter2 addAdapter2 = new AddAdapter2(mContext, listData1);
            viewHolder.add_recycle.setLayoutManager(new LinearLayoutManager(mContext));
            viewHolder.add_recycle.setAdapter(addAdapter2);
            // The group's type goes to the inner adapter, which later uses it as parentCode when
            // it fetches construction-site options.
            addAdapter2.setData(listData1, type);
            // position is the value captured at bind time, and the click reads the group's entries
            // again through getList().
            viewHolder.add_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listData2 = listData.get(position).getList();
                    // A new entry is appended only when the group is empty or its last entry has a
                    // uid, so this button never adds a second entry behind an unsaved last one.
                    if (listData2.size() > 0) {
                        // An empty uid marks an entry that has not been saved; the toast names
                        // that entry, for example '第2次付款未保存'.
                        if (TextUtils.isEmpty(listData2.get(listData2.size() - 1).getUid())) {
                            Toast.makeText(mContext, listData2.get(listData2.size() - 1).getProcedureName() + "未保存", Toast.LENGTH_LONG).show();
                        } else {
                            OrdeProjectListEntity.ResultDTO.AlistDTO.ListDTO listDTO = new OrdeProjectListEntity.ResultDTO.AlistDTO.ListDTO();
                            // The name counts the existing entries: with 2 entries the new one is
                            // '第3次付款'.
                            listDTO.setProcedureName("第"+(listData2.size()+1)+"次付款");
                            listDTO.setCode(listData.get(position).getCode());
                            // This pay status is not 449700180002, so AddAdapter2 shows save and
                            // delete for the new row.
                            listDTO.setPayStatus("449700180001");
                            listDTO.setConstructionSite("");
                            // A non-empty type makes AddAdapter2 label the row's button '保存'
                            // instead of '编辑'.
                            listDTO.setType("000");
                            // With an empty uid, save sends no uid key and delete removes the row
                            // only on the device.
                            listDTO.setUid("");
                            listData2.add(listDTO);
                            // The new entry shows only if getList() returned the same list the
                            // inner adapter holds; that adapter is taken from this row's
                            // RecyclerView, not rebuilt.
                            AddAdapter2 innerAdapter = (AddAdapter2) viewHolder.add_recycle.getAdapter();
                            innerAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // With no entries yet, the new entry is '第1次付款' and is built the same way
                        // as above.
                        OrdeProjectListEntity.ResultDTO.AlistDTO.ListDTO listDTO = new OrdeProjectListEntity.ResultDTO.AlistDTO.ListDTO();
                        listDTO.setProcedureName("第"+(listData2.size()+1)+"次付款");
                        listDTO.setCode(listData.get(position).getCode());
                        listDTO.setPayStatus("449700180001");
                        listDTO.setConstructionSite("");
                        listDTO.setType("000");
                        listDTO.setUid("");
                        listData2.add(listDTO);
                        AddAdapter2 innerAdapter = (AddAdapter2) viewHolder.add_recycle.getAdapter();
                        innerAdapter.notifyDataSetChanged();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return listData.size();
        }


        public class holder extends RecyclerView.ViewHolder {
            TextView item_name_tv;
            RecyclerView add_recycle;
            TextView add_tv;

            public holder(@NonNull View itemView) {
                super(itemView);
                item_name_tv = itemView.findViewById(R.id.item_name_tv);
                add_tv = itemView.findViewById(R.id.add_tv);
                add_recycle = itemView.findViewById(R.id.add_recycle);
            }
        }
    }


    /**
     * Payment entries of one group. constructionSite and reason are fields of each row's holder.
     * Save sends what that row's bind, site pick or tag click set last.
     */
    public class AddAdapter2 extends RecyclerView.Adapter<AddAdapter2.holder> {
        private Context mContext1;
        private List<OrdeProjectListEntity.ResultDTO.AlistDTO.ListDTO> listData;
        /**
         * Site options from the last site request made by any row; these are what the picker
         * dialog shows.
         */
        private List<SelectNameBean.DefineListDTO> listData1 = new ArrayList<>();
        /**
         * Group type set by setData; each row's site picker reads it when tapped and sends it as
         * parentCode.
         */
        private String type = "";
        /**
         * The procedure options and their tag adapter are shared by all rows: each bind request
         * overwrites them with whichever row's reply arrives last, while the tag layout and the
         * value a tag tap sets stay per row.
         */
        private List<SelectNameBean.DefineListDTO> defineList = new ArrayList<>();
        private ChangeReasonAdapter4 changeReasonAdapter;

        public AddAdapter2(Context context, List<OrdeProjectListEntity.ResultDTO.AlistDTO.ListDTO> data) {
            this.mContext1 = context;
            this.listData = data;
        }

        /**
         * AddAdapter1 calls this right after construction with the same list and the group type;
         * the type is logged and all rows redraw.
         */
        public void setData(List<OrdeProjectListEntity.ResultDTO.AlistDTO.ListDTO> newData, String mType) {
            this.listData = newData;
            this.type = mType;
            Log.e("ddddd", this.type);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new holder(LayoutInflater.from(mContext1).inflate(R.layout.item_add_payment2, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull holder viewHolder, @SuppressLint("RecyclerView") int position) {
            // Status 449700180002 hides both save and delete; any other value, null included,
            // shows them.
            if ("449700180002".equals(listData.get(position).getPayStatus())) {
                viewHolder.save_t.setVisibility(View.GONE);
                viewHolder.delete_tv.setVisibility(View.GONE);
            } else {
                viewHolder.save_t.setVisibility(View.VISIBLE);
                viewHolder.delete_tv.setVisibility(View.VISIBLE);
            }
            // An empty or null type labels the button '编辑' and any other type labels it '保存'; both
            // labels run the same save handler below.
            if (TextUtils.isEmpty(listData.get(position).getType())) {
                viewHolder.save_t.setText("编辑");
            } else {
                viewHolder.save_t.setText("保存");
            }
            // When the entry has a site label, the holder takes the entry's site code and the
            // picker text shows that label.
            if (!TextUtils.isEmpty(listData.get(position).getConstructionSiteStr())) {
                viewHolder.constructionSite = listData.get(position).getConstructionSite();
                viewHolder.select_tv.setText(listData.get(position).getConstructionSiteStr());
            }
            viewHolder.add_name_tv.setText(listData.get(position).getProcedureName());
            viewHolder.input_et_price.setText(listData.get(position).getPrice());
            // The row's procedure choice starts from the stored workingProcedure, so an unchanged
            // saved entry can be saved again without tapping a tag.
            viewHolder.reason = listData.get(position).getWorkingProcedure();
            // 获取施工工序枚举
            if (!TextUtils.isEmpty(listData.get(position).getConstructionSite())) {
                // Runs on every bind of a row whose entry has a site. It fetches that site's
                // procedure options (type gc, parentCode = site code) and fills this holder's tag
                // layout with them.
                viewHolder.constructionSite = listData.get(position).getConstructionSite();
                HashMap<String, String> param = new HashMap<String, String>();
                param.put("type", "gc");
                param.put("parentCode", listData.get(position).getConstructionSite());
                APIService api = new APIFactory().create(APIService.class);
                api.selectDefine(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                                App.phoneType, App.requestType, App.userCode)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<RBResponse>() {
                            @Override
                            public void call(RBResponse response) {
                                dismiss();
                                setCancleState();
                                if (response.code == 1001) {
                                    String json = AESUtils.desAESCode(response.data);
                                    SelectNameBean bean = new Gson().fromJson(json, SelectNameBean.class);
                                    defineList = bean.defineList;
                                    changeReasonAdapter = new ChangeReasonAdapter4(mContext1, defineList);
                                    viewHolder.ftl_process.setTagCheckedMode(0);
                                    viewHolder.ftl_process.setAdapter(changeReasonAdapter);
                                    // The stored procedure code goes to the tag adapter together
                                    // with the options.
                                    changeReasonAdapter.setResult(listData.get(position).getWorkingProcedure());
                                    changeReasonAdapter.setOnDeviceItemClickListener(new ChangeReasonAdapter4.OnDeviceItemClickListener() {
                                        @Override
                                        public void onClickItem(View view, int postion, String code) {
                                            // A tag tap replaces this row's reason with the
                                            // tapped code.
                                            viewHolder.reason = code;
                                        }
                                    });
                                    Log.d("defineList--", json);
                                } else {
                                    // A non-1001 reply, like a failed request, is only logged, and
                                    // the tag area stays as it was.
                                    Log.e("log==", response.msg);
                                }
                            }
                        }, throwable -> {
                            dismiss();
                            setCancleState();
                            Log.e("log==", "" + throwable);
                        });
            }

            viewHolder.save_t.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Values are read when the button is tapped: the price from the text field,
                    // the site and procedure from the holder, and the uid and code from the entry
                    // at the bind-time position.
                    String price = viewHolder.input_et_price.getText().toString();
                    String uid = listData.get(position).getUid();
                    String code = listData.get(position).getCode();
                    String constructionStr = viewHolder.constructionSite;
                    String workingProcedure = viewHolder.reason;
                    // Checks run in order and stop at the first failure: amount, then site, then
                    // procedure.
                    if (TextUtils.isEmpty(price)) {
                        Toast.makeText(mContext, "金额不能为空", Toast.LENGTH_LONG).show();
                    } else if (TextUtils.isEmpty(constructionStr)) {
                        Toast.makeText(mContext, "请选择施工部位", Toast.LENGTH_LONG).show();
                    } else if (TextUtils.isEmpty(workingProcedure)) {
                        Toast.makeText(mContext, "请选择施工工序", Toast.LENGTH_LONG).show();
                    } else {
                        HashMap<String, String> param = new HashMap<String, String>();
                        param.put("userId", userId);
                        param.put("projectCode", projectCode);
                        // payType is the entry's code; entries added with the add button copy it
                        // from their group.
                        param.put("payType", code);
                        param.put("price", price);
                        param.put("constructionSite", constructionStr);
                        param.put("workingProcedure", workingProcedure);
                        // Entries not yet saved have an empty uid, so no uid key is sent for them.
                        if (!TextUtils.isEmpty(uid)) {
                            param.put("uid", uid);
                        }
                        // Text that does not parse as a number (for example ".") is
                        // rejected with a message here.
                        Double mPrice;
                        try {
                            mPrice = Double.valueOf(price);
                        } catch (NumberFormatException e) {
                            Toast.makeText(mContext, "金额格式不正确", Toast.LENGTH_LONG).show();
                            return;
                        }
                        // Accepted range is 0.01 to 50000.00: '0.005' and '50000.01' are rejected,
                        // while '0.01' and '50000' pass.
                        if (mPrice < 0.01) {
                            Toast.makeText(mContext, "金额不能小于0.01元", Toast.LENGTH_LONG).show();
                        } else if (mPrice > 50000.00) {
                            Toast.makeText(mContext, "金额不能大于50000元", Toast.LENGTH_LONG).show();
                        } else {
                            Log.e("param-->", "" + param);
                            // On success addData reloads the whole list, which also rebuilds this
                            // adapter.
                            addData(param);
                        }
                    }
                }
            });

            // An entry without a uid exists only on the device and is removed locally; an entry
            // with a uid is deleted on the server, and the list then reloads.
            viewHolder.delete_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (TextUtils.isEmpty(listData.get(position).getUid())) {
                        removeData(position);
                    } else {
                        String uid = listData.get(position).getUid();
                        deleteData(uid);
                    }
                }
            });
        }

        /**
         * Removes the entry from the list this adapter was given and notifies only that row.
         */
        public void removeData(int postion) {
            listData.remove(postion);
            notifyItemRemoved(postion);
        }

        @Override
        public int getItemCount() {
            return listData.size();
        }

        /**
         * Fetches procedure options for a site code and only stores them in defineList; it updates
         * no view and sets no tag listener.
         */
        public void setCode(String code) {
            Log.d("code--", code);
            HashMap<String, String> param = new HashMap<String, String>();
            param.put("type", "gc");
            param.put("parentCode", code);
            APIService api = new APIFactory().create(APIService.class);
            api.selectDefine(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                            App.phoneType, App.requestType, App.userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse response) {
                            dismiss();
                            setCancleState();
                            if (response.code == 1001) {
                                String json = AESUtils.desAESCode(response.data);
                                SelectNameBean bean = new Gson().fromJson(json, SelectNameBean.class);
                                defineList = bean.defineList;
                                Log.d("defineList--", json);
                            } else {
                                Log.e("log==", response.msg);
                            }
                        }
                    }, throwable -> {
                        dismiss();
                        setCancleState();
                        Log.e("log==", "" + throwable);
                    });
        }


        /**
         * Per-row state: reason (the procedure code) and constructionSite (the site code) are the
         * values save sends, and constructionSiteName is the label from the last dialog tap.
         */
        public class holder extends RecyclerView.ViewHolder {
            TextView add_name_tv;
            TextView save_t;
            TextView delete_tv;
            TextView select_tv;
            EditText input_et_price;
            ChangeReasonAdapter4 changeReasonAdapter4;
            FlowTagLayout ftl_process;
            String reason = "";
            String constructionSite = "";
            String constructionSiteName = "";
            List<SelectNameBean.DefineListDTO> defineList2 = new ArrayList<>();

            public holder(@NonNull View itemView) {
                super(itemView);
                add_name_tv = itemView.findViewById(R.id.add_name_tv);
                save_t = itemView.findViewById(R.id.save_t);
                delete_tv = itemView.findViewById(R.id.delete_tv);
                input_et_price = itemView.findViewById(R.id.input_et_price);
                select_tv = itemView.findViewById(R.id.select_tv);
                ftl_process = itemView.findViewById(R.id.ftl_process);
                // Set once per holder, so the same listener serves every entry this holder shows;
                // it reads the adapter's type when tapped.
                select_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 获取施工部位枚举
                        setType(type);
                    }
                });
            }

            /**
             * Fetches the site options for the group type and opens the picker with them on
             * success; a non-1001 reply shows the server message and a failed request shows a
             * toast.
             */
            private void setType(String type) {
                HashMap<String, String> param = new HashMap<String, String>();
                param.put("type", "gc");
                param.put("parentCode", type);
                Log.e("dddd", "" + param);
                APIService api = new APIFactory().create(APIService.class);
                api.selectDefine(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                                App.phoneType, App.requestType, App.userCode)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<RBResponse>() {
                            @Override
                            public void call(RBResponse response) {
                                dismiss();
                                setCancleState();
                                if (response.code == 1001) {
                                    String json = AESUtils.desAESCode(response.data);
                                    SelectNameBean bean = new Gson().fromJson(json, SelectNameBean.class);
                                    // The options are stored in the adapter-wide listData1 before
                                    // the dialog opens.
                                    listData1 = bean.defineList;
                                    Log.d("selectDefine--", json);
                                    showSiteDialog("选择施工部位", listData1);
                                } else {
                                    ToastUtil.show(response.msg);
                                }
                            }
                        }, throwable -> {
                            dismiss();
                            setCancleState();
                            ToastUtil.show("加载失败");
                        });

            }

            /**
             * Bottom dialog listing the options. Tapping an option stores its code and name in
             * this holder at once, and OK copies the name to select_tv and loads that site's
             * procedures.
             */
            private void showSiteDialog(String title, List<SelectNameBean.DefineListDTO> listData) {
                Dialog dialog = new Dialog(mContext, R.style.DialogTheme);
                View inflate = View.inflate(mContext, R.layout.dialog_bottom_other, null);
                RecyclerView recyclerView = inflate.findViewById(R.id.data_lv);
                TextView titleTv = inflate.findViewById(R.id.title_name_tv);
                dialog.setContentView(inflate);
                Window window = dialog.getWindow();
                window.setGravity(Gravity.BOTTOM);
                window.setWindowAnimations(R.style.main_menu_animStyle);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.show();
                titleTv.setText(title);
                SelectNameAdapter1 selectNameAdapter = new SelectNameAdapter1(mContext, listData);
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                recyclerView.setAdapter(selectNameAdapter);
                selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onClickItem(View v, int index) {
                        // listData here is the dialog's parameter, not the adapter's entries.
                        constructionSite = listData.get(index).getDefineCode();
                        constructionSiteName = listData.get(index).getDefineName();
                    }
                });
                dialog.findViewById(R.id.dialog_cancel_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });

                dialog.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // OK uses the option tapped last, and setCodeData then drops the previous
                        // procedure choice.
                        select_tv.setText(constructionSiteName);
                        setCodeData(constructionSite);
                        dialog.dismiss();
                    }
                });
            }

            /**
             * Loads the procedure tags for a site code into this row's FlowTagLayout; tapping a
             * tag sets reason.
             */
            public void setCodeData(String code) {
                // Clearing reason first means save reports a missing procedure until a tag of the
                // new site is tapped, even if no reply arrives.
                reason = "";
                defineList2.clear();
                HashMap<String, String> param = new HashMap<String, String>();
                param.put("type", "gc");
                param.put("parentCode", code);
                APIService api = new APIFactory().create(APIService.class);
                api.selectDefine(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                                App.phoneType, App.requestType, App.userCode)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<RBResponse>() {
                            @Override
                            public void call(RBResponse response) {
                                dismiss();
                                setCancleState();
                                if (response.code == 1001) {
                                    String json = AESUtils.desAESCode(response.data);
                                    SelectNameBean bean = new Gson().fromJson(json, SelectNameBean.class);
                                    defineList2 = bean.defineList;
                                    // A new tag adapter replaces the row's old one, so the
                                    // previous site's tags are no longer shown.
                                    changeReasonAdapter4 = new ChangeReasonAdapter4(mContext1, defineList2);
                                    ftl_process.setTagCheckedMode(0);
                                    ftl_process.setAdapter(changeReasonAdapter4);
                                    changeReasonAdapter4.setOnDeviceItemClickListener(new ChangeReasonAdapter4.OnDeviceItemClickListener() {
                                        @Override
                                        public void onClickItem(View view, int postion, String code) {
                                            reason = code;
                                        }
                                    });
                                    ChangeReasonAdapter4 innerAdapter = (ChangeReasonAdapter4) ftl_process.getAdapter();
                                    innerAdapter.notifyDataSetChanged();
                                    Log.d("defineList2--", json);
                                } else {
                                    Log.e("log==", response.msg);
                                }
                            }
                        }, throwable -> {
                            dismiss();
                            setCancleState();
                            Log.e("log==", "" + throwable);
                        });
            }
        }
    }

}
