/*
 * Shows a letter-grouped list of users fetched from the server under its own title and returns the
 * one the user taps to the calling screen. onCreate reads the local user's code, sets the title,
 * wires the back and select-all buttons and starts getLinmanData, whose RxJava request runs on an
 * IO thread and delivers to the main thread. A successful response becomes GoodMan rows in a
 * PingyinAdapter, and touching a letter on the FancyIndexer selects that letter's group. A row tap
 * and the select-all text both finish with result code 1103 and owner/ownerName extras; onDestroy
 * cancels a pending request.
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

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MarketListActivity1 extends SwipeRefreshBaseActivity {
    /**
     * The bound view fields are package-private because MarketListActivity1$$ViewBinder, in the
     * same package, assigns them directly.
     */
    @Bind(R.id.finish_back_img)
    ImageView backImg;
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.all_tv)
    TextView all_tv;
    @Bind(R.id.lv_content)
    ExpandableListView lv_content;
    @Bind(R.id.fancy_indexer)
    FancyIndexer mFancyIndexer;
    /**
     * Sent as the userCode request parameter; it stays empty when no local user is stored.
     */
    private String userCode = "";
    /**
     * Replaced by the parsed server list on each successful load.
     */
    private List<LinkUserListBean.UserListDTO> listDTO = new ArrayList<LinkUserListBean.UserListDTO>();

    /**
     * Rows handed to the adapter; final, so each load clears it in place rather than replacing it.
     */
    private final ArrayList<GoodMan> persons = new ArrayList<GoodMan>();
    private PingyinAdapter<GoodMan> adapter;
    /**
     * result and pmStr hold the zid and name of the tapped row; result also decides which row's
     * check icon differs in show().
     */
    private String result = "";
    private String pmStr = "";
    /**
     * Kept so onDestroy can cancel the request.
     */
    private Subscription subscription;
    @Override
    public int providerLayoutId() {
        // Shares its layout with MarketListActivity; only the title text set in onCreate differs
        // on screen.
        return R.layout.activity_market_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no stored local user the user code stays empty and the request is still sent.
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
        // Overrides the layout's title text for this screen.
        title_tv.setText("选择设计");
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getLinmanData();

        all_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing all returns an empty owner and a fixed label under result code 1103,
                // the same code and extra keys a row tap uses, so the caller reads both the same
                // way.
                Intent mIntent = new Intent();
                mIntent.putExtra("owner", "");
                mIntent.putExtra("ownerName", "全部");
                setResult(1103, mIntent);
                finish();
            }
        });
    }

    private void getLinmanData() {
        // Clearing both lists first keeps rows from an earlier load from being added twice if this
        // runs again.
        listDTO.clear();
        persons.clear();
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        // This screen filters the user list with a type parameter where MarketListActivity sends a
        // role code.
        param.put("type","desgin");
        APIService api = new APIFactory().create(APIService.class);
        // The parameters are encoded by AppHelper and sent with device and app fields; subscribeOn
        // puts the call on an IO thread and observeOn brings both callbacks to the main thread,
        // which they need because they touch views.
        subscription = api.linkUserList(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                        AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // dismiss() runs before the response code is checked, so it happens on
                        // success and on a server-reported failure alike.
                        dismiss();
                        // The data field becomes the JSON text Gson parses below; it is logged
                        // before the code check, so failures are logged too.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("linkman==", s);
                        // Only code 1001 is parsed into rows; any other code shows the server's
                        // msg as a toast and leaves the list as it was.
                        if (rbResponse.code == 1001) {
                            LinkUserListBean bean = new Gson().fromJson(s, LinkUserListBean.class);
                            listDTO = bean.getUserList();
                            for (int j = 0; j < listDTO.size(); j++) {
                                String userName = listDTO.get(j).getRealName();
                                String phone = listDTO.get(j).getPhone();
                                // Concatenating with an empty string makes the zid text so it can
                                // be compared with result by equals; a null zid becomes the text
                                // null.
                                String zid = listDTO.get(j).getZid() + "";
                                String uid = listDTO.get(j).getUid();
                                // Each row starts unselected.
                                GoodMan man1 = new GoodMan(userName);
                                man1.setName(userName);
                                man1.setZid(zid);
                                man1.setUid(uid);
                                man1.setPhone(phone);
                                man1.setSelect(false);
                                persons.add(man1);
                            }
                            // A new adapter is built over persons on every successful load, using
                            // item_man1 for each row and getItemName as the text it sorts and
                            // groups by.
                            adapter = new PingyinAdapter<GoodMan>(lv_content, persons, R.layout.item_man1) {
                                @Override
                                public String getItemName(GoodMan object) {
                                    return object.getName();
                                }

                                @Override
                                public ViewHolder getViewHolder(GoodMan object) {
                                    // Each holder binds one row and listens for taps on the whole
                                    // row view.
                                    class DataViewHolder extends PingyinAdapter<GoodMan>.ViewHolder implements View.OnClickListener {
                                        public ImageView checkImg;
                                        public TextView name;
                                        public TextView tv_name;
                                        public ImageView headImg;
                                        public TextView dutyName;

                                        public DataViewHolder(GoodMan item) {
                                            super(item);
                                        }

                                        @Override
                                        public PingyinAdapter<GoodMan>.ViewHolder getHolder(View view) {
                                            checkImg = (ImageView) view.findViewById(R.id.check_img);
                                            headImg = (ImageView) view.findViewById(R.id.head_img);
                                            tv_name = (TextView) view.findViewById(R.id.tv_name);
                                            name = (TextView) view.findViewById(R.id.name);
                                            dutyName = (TextView) view.findViewById(R.id.tv_duty);
                                            view.setOnClickListener(this);
                                            return this;
                                        }

                                        @Override
                                        public void show() {
                                            // Duty and head image are hidden here; only the name,
                                            // the two-character badge and the check icon show.
                                            dutyName.setVisibility(View.GONE);
                                            headImg.setVisibility(View.GONE);
                                            tv_name.setText(getItem().getName());
                                            // Avatar text shows the last two characters of the name
                                            if (!TextUtils.isEmpty(getItem().getName())
                                                    && getItem().getName().length() >= 2) {
                                                name.setVisibility(View.VISIBLE);
                                                // For a name like abcd, substring(2, 4) gives cd;
                                                // names shorter than two characters leave the badge
                                                // text unchanged.
                                                name.setText(getItem().getName().substring(getItem().getName().length() - 2, getItem().getName().length()));
                                            }
                                            // The row whose zid equals result gets
                                            // icon_check_default and every other row gets
                                            // icon_check.
                                            if (result.equals(getItem().getZid())) {
                                                checkImg.setImageResource(R.drawable.icon_check_default);
                                            } else {
                                                checkImg.setImageResource(R.drawable.icon_check);
                                            }
                                        }

                                        @Override
                                        public void onClick(View v) {
                                            // Records the tapped row, refreshes the list so its
                                            // icon changes, then returns zid and name under result
                                            // code 1103 and closes the screen.
                                            result = getItem().getZid();
                                            pmStr = getItem().getName();
                                            notifyDataSetChanged();
                                            Intent mIntent = new Intent();
                                            mIntent.putExtra("owner", result);
                                            mIntent.putExtra("ownerName", pmStr);
                                            setResult(1103, mIntent);
                                            finish();
                                        }
                                    }
                                    return new DataViewHolder(object);
                                }

                                @Override
                                public void onItemClick(GoodMan item, View view, int position) {
                                    Toast.makeText(view.getContext(), position + " " + item.getName(), Toast.LENGTH_SHORT).show();
                                }
                            };
                            adapter.expandGroup();
                            mFancyIndexer.setOnTouchLetterChangedListener(new FancyIndexer.OnTouchLetterChangedListener() {
                                @Override
                                public void onTouchLetterChanged(String letter) {
                                    // Compares the touched letter with each group key ignoring
                                    // case and selects the matching group; with no match the list
                                    // stays where it is, and if several keys matched the last
                                    // would win.
                                    int count = adapter.getKeyMapList().getTypes().size();
                                    for (int i = 0; i < count; i++) {
                                        String type = adapter.getKeyMapList().getTypes().get(i);
                                        if (letter.toUpperCase().equals(type.toUpperCase())) {
                                            lv_content.setSelectedGroup(i);
                                        }
                                    }
                                }
                            });
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On a request failure dismiss() still runs and the error is logged with
                        // its stack trace; nothing is shown to the user and the list is left
                        // unchanged.
                        dismiss();
                        Log.e("linkman==", "linkUserList failed", throwable);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing keeps the callbacks from running against a destroyed activity; the null
        // check covers destruction before a subscription was stored.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }
}
