/*
 * Builds a quotation for a customer from a menu. The user picks one, two or three storeys and
 * types an area for each visible storey. Each edit sends a preview request whose reply fills the
 * unit price, total area, total price and the per-site list. The floor label and the area strings
 * are shared state read both by setData, which previews, and by insertBQuotation, which creates
 * the quotation when the add button is tapped. Both build the same parameter map, call the API on
 * an IO thread, handle the reply on the main thread and decrypt the data field before Gson parses
 * it.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.MenuDetailBean;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.adapter.MenuDetailAdapter;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.SPUitl;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 新建报价单
 */

public class NewAddQuotationActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.radio_group)
    RadioGroup radioGroup;
    @Bind(R.id.two_ly)
    LinearLayout two_ly;
    @Bind(R.id.three_ly)
    LinearLayout three_ly;
    @Bind(R.id.finish_back_img)
    ImageView finshImg;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.data_lv)
    RecyclerView data_lv;

    @Bind(R.id.input_et_one)
    EditText areaEt1;
    @Bind(R.id.input_et_two)
    EditText areaEt2;
    @Bind(R.id.input_et_three)
    EditText areaEt3;

    @Bind(R.id.unitPrice_tv)
    TextView unitPrice_tv;
    @Bind(R.id.acre_tv)
    TextView acre_tv;
    @Bind(R.id.all_price_tv)
    TextView all_price_tv;
    @Bind(R.id.add_tv)
    TextView add_tv;

    private MenuDetailAdapter menuDetailAdapter;
    /**
     * Starts as the one-storey label, so until the radio group changes, requests carry only area1
     * among the areas.
     */
    private String floor = "平层";
    /**
     * Null until the matching watcher or radio listener assigns them; the request maps receive
     * whatever value they hold, null included.
     */
    private String area1,area2,area3;
    private String customerId , menuId;
    private String title = "";

    private String userCode = "", roleCode = "";
    private String userId;//用户id

    /**
     * Replaced by the server's site list after each successful preview that returns at least one
     * row, then passed to the adapter through setListData.
     */
    private List<MenuDetailBean.ResultDTO.BMenuSiteListDTO> listData = new ArrayList<>();

    @Override
    public int providerLayoutId() {
        return R.layout.activity_new_add_quotation;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a stored user, the ids fall back to empty strings rather than null, so the
        // request maps still get a userId value.
        if (SPUitl.getLocalUser() == null) {
            userId = "";
            userCode = "";
            roleCode = "";
        } else {
            userId = SPUitl.getLocalUser().getUser().getZid();
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
            roleCode = SPUitl.getLocalUser().getUser().getRoleCode();
        }

        customerId = getIntent().getStringExtra("customerId");
        menuId = getIntent().getStringExtra("menuId");
        title = getIntent().getStringExtra("title");
        titleTv.setText(title);

        finshImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        areaEt1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit triggers a full preview request. Typing "120" one character at a time
                // sends three of them.
                String content = areaEt1.getText().toString();
                area1 = content;
                Log.d("input--",area1);
                setData();
            }
        });

        areaEt2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // area2 is always updated here, but it reaches a request only when the two- or
                // three-storey label is selected.
                String content = areaEt2.getText().toString();
                area2 = content;
                Log.d("input--",area2);
                setData();
            }
        });
        areaEt3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = areaEt3.getText().toString();
                area3 = content;
                Log.d("input--",area3);
                setData();
            }
        });

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The hidden EditTexts keep their text, so switching storeys blanks the areas of
                // rows being hidden and re-reads the ones being shown. This listener does not call
                // setData, so the previewed figures only change on the next edit.
                switch (checkedId) {
                    case R.id.rb_1:
                        floor = "平层";
                        area2 = "";
                        area3 = "";
                        two_ly.setVisibility(View.GONE);
                        three_ly.setVisibility(View.GONE);
                        break;
                    case R.id.rb_2:
                        floor = "二层";
                        area2 = areaEt2.getText().toString();
                        area3 = "";
                        two_ly.setVisibility(View.VISIBLE);
                        three_ly.setVisibility(View.GONE);
                        break;
                    case R.id.rb_3:
                        two_ly.setVisibility(View.VISIBLE);
                        three_ly.setVisibility(View.VISIBLE);
                        floor = "三层";
                        area2 = areaEt2.getText().toString();
                        area3 = areaEt3.getText().toString();
                        break;
                }
            }
        });

        // The adapter starts with the initially empty list; a successful preview replaces that
        // list.
        menuDetailAdapter = new MenuDetailAdapter(mActivity, listData);
        data_lv.setLayoutManager(new LinearLayoutManager(mActivity));
        data_lv.setAdapter(menuDetailAdapter);

        // Sends a first preview before any area has been typed, with whatever floor and area
        // values are held at this point.
        setData();


        add_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                insertBQuotation();
            }
        });
    }

    //生成报价单
    private void insertBQuotation() {
        // Only this request carries customerId; setData leaves it out.
        HashMap<String, String> param = new HashMap<>();
        param.put("customerId", customerId);
        param.put("menuId", menuId);
        param.put("userId", userId);
        // Area keys follow the floor label. area1 is always sent, area2 from two storeys up, area3
        // only for three. For example, two storeys with 80 and 60 sends floor, area1=80 and
        // area2=60, and no area3 key. A label outside the three adds neither floor nor areas.
        if ("平层".equals(floor)) {
            param.put("floor", floor);
            param.put("area1", area1);
        } else if ("二层".equals(floor)) {
            param.put("floor", floor);
            param.put("area1", area1);
            param.put("area2", area2);
        } else if ("三层".equals(floor)) {
            param.put("floor", floor);
            param.put("area1", area1);
            param.put("area2", area2);
            param.put("area3", area3);
        }
        APIService api = new APIFactory().create(APIService.class);
        // The encoded map goes out with the device id, version name, phone type, request type and
        // user code taken from App and AppHelper.
        api.insertBQuotation(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Both callbacks start with dismiss and setCancleState, so the same screen
                        // reset happens on success, on a server error code and on a thrown error.
                        dismiss();
                        setCancleState();
                        // Only code 1001 leads to decrypting data; any other code shows the
                        // server's msg in a toast.
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("selectDetail--", s);
                            Toast.makeText(mActivity,"生成报价单",Toast.LENGTH_LONG).show();

                            MenuDetailBean bean = new Gson().fromJson(s, MenuDetailBean.class);

                        } else {
                            Toast.makeText(mActivity,rbResponse.msg,Toast.LENGTH_LONG).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        setCancleState();
                        // Failures thrown by the request or its handling are only logged; the user
                        // gets no message.
                        Log.e("insertBQuotation--", String.valueOf(throwable));
                    }
                });
    }

    //报价单详情item
    private void setData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("menuId", menuId);
        param.put("userId", userId);
        if ("平层".equals(floor)) {
            param.put("floor", floor);
            param.put("area1", area1);
        } else if ("二层".equals(floor)) {
            param.put("floor", floor);
            param.put("area1", area1);
            param.put("area2", area2);
        } else if ("三层".equals(floor)) {
            param.put("floor", floor);
            param.put("area1", area1);
            param.put("area2", area2);
            param.put("area3", area3);
        }
        APIService api = new APIFactory().create(APIService.class);
        // This subscription is handed to the base activity through addSubscription, unlike the one
        // in insertBQuotation.
        addSubscription(api.menuDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("selectDetail--", s);
                            MenuDetailBean bean = new Gson().fromJson(s, MenuDetailBean.class);
                            // Values are shown as returned, the unit price with a yuan suffix; for
                            // example, 1200 becomes "1200元".
                            unitPrice_tv.setText(bean.result.getUnitPrice() + "元");

                            acre_tv.setText(bean.result.getTotalArea() + "");

                            all_price_tv.setText(bean.result.getTotalPrice()+"");

                            // An empty site list leaves the previous rows on screen instead of
                            // clearing them.
                            if (bean.result.bMenuSiteList.size() > 0 ) {
                                listData = bean.result.bMenuSiteList;
                                menuDetailAdapter.setListData(listData);
                            }
                        } else {
                            Toast.makeText(mActivity,rbResponse.msg,Toast.LENGTH_LONG).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        setCancleState();
                        // As in insertBQuotation, an error only resets the screen state and is
                        // logged; the labels keep their last values.
                        Log.e("selectDetail--", String.valueOf(throwable));
                    }
                }));
    }

}
