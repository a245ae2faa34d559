/*
 * Lets the user pick one linked user for a role chosen by the launching screen and returns the
 * choice. onCreate takes the title and roleCode extras and the stored user code, wires the back
 * and "all" buttons and calls getLinmanData. That method fetches the list off the main thread,
 * then decrypts and parses it on the main thread and converts each entry to a GoodMan in persons.
 * It then builds a PingyinAdapter over the expandable list and a letter indexer that jumps to
 * groups. A row tap or "all" sets result code 1104 with owner and ownerName extras and finishes,
 * and the request is handed to the base class through addSubscription.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.GoodMan;
import com.zensavan.huajianzhucrm.javabean.LinkUserListBean;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.adapter.PingyinAdapter;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.SPUitl;
import com.zensavan.huajianzhucrm.utils.ToastUtil;
import com.zensavan.huajianzhucrm.widget.FancyIndexer;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 关联人列表
 */
public class MarketListActivity5 extends SwipeRefreshBaseActivity {

    @Bind(R.id.finish_back_img)
    ImageView backImg;
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.lv_content)
    ExpandableListView lv_content;
    @Bind(R.id.fancy_indexer)
    FancyIndexer mFancyIndexer;
    @Bind(R.id.all_tv)
    TextView all_tv;
    /**
     * Built only once the list arrives; the indexer listener reads it, so it stays null until a
     * code 1001 response has been handled.
     */
    private PingyinAdapter<GoodMan> adapter;
    /**
     * User code sent with the request; it stays empty when no local user is stored.
     */
    private String userCode = "";
    private List<LinkUserListBean.UserListDTO> listDTO = new ArrayList<>();
    /**
     * Rows shown by the adapter; it is cleared and refilled in place rather than replaced, so it
     * is always the same list instance.
     */
    private final ArrayList<GoodMan> persons = new ArrayList<>();
    /**
     * result and pmStr hold the zid and name of the last tapped row; result also decides which row
     * shows the icon_check_default drawable.
     */
    private String result = "";
    private String pmStr = "";
    /**
     * roleCode and title are filled from the launching intent's extras of the same names.
     */
    private String roleCode = "";
    private String title = "";

    @Override
    public int providerLayoutId() {
        return R.layout.activity_market_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When no local user is stored, the request goes out with an empty userCode instead of
        // failing here.
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
        // getStringExtra returns null when the caller did not put the extra, so title and roleCode
        // can be null from here on.
        title = getIntent().getStringExtra("title");
        // The bound views are used right after super.onCreate, so they must already be bound by
        // the time it returns.
        title_tv.setText(title);
        roleCode = getIntent().getStringExtra("roleCode");
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // This is the only call site of getLinmanData, so one request is made each time the
        // activity is created.
        getLinmanData();
        all_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Choosing "all" returns an empty owner and the label 全部 under the same result
                // code 1104 that a row tap uses, so the caller can tell the cases apart only by
                // the extras.
                Intent intent = new Intent();
                intent.putExtra("owner", "");
                intent.putExtra("ownerName", "全部");
                setResult(1104, intent);
                finish();
            }
        });
    }

    /**
     * Clears both lists and sends userCode and the caller's roleCode through
     * AppHelper.enCodeParamForRetrofit together with the App header values. The request runs on
     * the io scheduler and its results are observed on the main thread, so both callbacks may
     * update views.
     */
    private void getLinmanData() {
        listDTO.clear();
        persons.clear();
        HashMap<String, String> pa = new HashMap<>();
        pa.put("userCode", userCode);
        pa.put("roleCode", roleCode);
        APIService service = new APIFactory().create(APIService.class);
        // The Subscription goes to addSubscription instead of a field, so any cancelling of this
        // request is up to the base class.
        addSubscription(service.linkUserList(AppHelper.enCodeParamForRetrofit(pa), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // dismiss() runs first in both callbacks, so it is called whether the
                        // request succeeds, returns another code, or fails.
                        dismiss();
                        // data is decrypted and logged before the code is checked, so this happens
                        // for every response, not only code 1001.
                        String des = AESUtils.desAESCode(rbResponse.data);
                        Log.d("linkman==", des);
                        // Only code 1001 builds the list, the adapter and the indexer listener;
                        // any other code shows rbResponse.msg instead.
                        if (rbResponse.code == 1001) {
                            Gson gson = new Gson();
                            LinkUserListBean listBean = gson.fromJson(des, LinkUserListBean.class);
                            listDTO = listBean.getUserList();
                            // Each server entry becomes one GoodMan with select set to false,
                            // appended in server order.
                            for (int i = 0; i < listDTO.size(); i++) {
                                String name = listDTO.get(i).getRealName();
                                String tel = listDTO.get(i).getPhone();
                                // Appending an empty string turns the zid into text, for example
                                // 42 becomes "42"; show and onClick compare and return this
                                // string.
                                String cutomerCode = listDTO.get(i).getZid() + "";
                                // This local userCode shadows the field, so the value sent with
                                // the request is not changed.
                                String userCode = listDTO.get(i).getUid();
                                GoodMan man = new GoodMan(name);
                                man.setName(name);
                                man.setZid(cutomerCode);
                                man.setUid(userCode);
                                man.setPhone(tel);
                                man.setSelect(false);
                                persons.add(man);
                            }
                            // The adapter gets the list view, persons and the row layout
                            // item_man1. This anonymous subclass supplies the row holder, a click
                            // toast and, through getItemName, the string each person is named by
                            // for the adapter.
                            adapter = new PingyinAdapter<GoodMan>(lv_content, persons, R.layout.item_man1) {
                                @Override
                                public ViewHolder getViewHolder(GoodMan model) {
                                    // getHolder looks up the row's views once and registers the
                                    // holder as the row's click listener; show fills those views
                                    // from getItem(), and onClick returns the tapped person.
                                    class DataViewHolder extends PingyinAdapter<GoodMan>.ViewHolder implements View.OnClickListener {


                                        private ImageView checkImg;
                                        private ImageView headImg;
                                        private TextView name;
                                        private TextView tv_name;
                                        private TextView dutyName;

                                        public DataViewHolder(GoodMan model) {
                                            super(model);
                                        }

                                        @Override
                                        public PingyinAdapter<GoodMan>.ViewHolder getHolder(View v) {
                                            checkImg = (ImageView) v.findViewById(R.id.check_img);
                                            headImg = (ImageView) v.findViewById(R.id.head_img);
                                            tv_name = (TextView) v.findViewById(R.id.tv_name);
                                            name = (TextView) v.findViewById(R.id.name);
                                            dutyName = (TextView) v.findViewById(R.id.tv_duty);
                                            v.setOnClickListener(this);
                                            return this;
                                        }

                                        @Override
                                        public void show() {
                                            // The duty and head image views are hidden on every
                                            // row; only the check mark and the two name views are
                                            // shown.
                                            dutyName.setVisibility(View.GONE);
                                            headImg.setVisibility(View.GONE);
                                            tv_name.setText(getItem().getName());
                                            if (!TextUtils.isEmpty(getItem().getName())) {
                                                // 截取后两位字符
                                                if (getItem().getName().length() >= 2) {
                                                    name.setVisibility(View.VISIBLE);
                                                    // Example: the name "ABCD" has length 4, so
                                                    // substring(2, 4) gives "CD"; names shorter than two
                                                    // characters leave this view untouched.
                                                    name.setText(getItem().getName().substring(getItem().getName().length() - 2, getItem().getName().length()));
                                                }
                                            }
                                            // The row whose zid equals result gets
                                            // icon_check_default and every other row gets
                                            // icon_check, so the drawables mark the last tapped
                                            // row.
                                            if (result.equals(getItem().getZid())) {
                                                checkImg.setImageResource(R.drawable.icon_check_default);
                                            } else {
                                                checkImg.setImageResource(R.drawable.icon_check);
                                            }
                                        }

                                        @Override
                                        public void onClick(View v) {
                                            // Stores the selection and refreshes the rows so the
                                            // check mark moves. It then returns owner = zid and
                                            // ownerName = name with result code 1104 and closes
                                            // the screen.
                                            result = getItem().getZid();
                                            pmStr = getItem().getName();
                                            notifyDataSetChanged();
                                            Intent intent = new Intent();
                                            intent.putExtra("owner", result);
                                            intent.putExtra("ownerName", pmStr);
                                            setResult(1104, intent);
                                            finish();
                                        }
                                    }
                                    return new DataViewHolder(model);
                                }

                                @Override
                                public void onItemClick(GoodMan model, View view, int position) {
                                    // Shows the position and the name as a short toast.
                                    Toast.makeText(view.getContext(), position + " " + model.getName(), Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public String getItemName(GoodMan model) {
                                    return model.getName();
                                }
                            };
                            adapter.expandGroup();
                            // The listener is registered only after the adapter exists, because it
                            // reads the adapter's key list on every touch.
                            mFancyIndexer.setOnTouchLetterChangedListener(new FancyIndexer.OnTouchLetterChangedListener() {

                                @Override
                                public void onTouchLetterChanged(String letter) {
                                    // Compares the touched letter with each key type, ignoring
                                    // case, and selects the matching group. With types [A, B, C],
                                    // a touch on "b" selects group 1; if several keys match, the
                                    // last one wins.
                                    int count = adapter.getKeyMapList().getTypes().size();
                                    for (int i = 0; i < count; i++) {
                                        String k = adapter.getKeyMapList().getTypes().get(i);
                                        if (letter.toUpperCase().equals(k.toUpperCase())) {
                                            lv_content.setSelectedGroup(i);
                                        }
                                    }
                                }
                            });
                        } else {
                            // For any code other than 1001 the list stays empty and the server's
                            // message is shown.
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        // A failure dismisses and logs the throwable with its stack trace at error
                        // level; the user sees no message and the list stays empty.
                        Log.e("linkman==", "linkUserList failed", throwable);
                    }
                }));
    }
}
