/*
 * Lists dispatch users from the server and returns the one tapped to the caller. onCreate reads
 * the logged-in user code, sets the title and the back and all handlers, then calls getLinmanData.
 * That method sends the request on an I/O thread and, on the main thread, turns each returned user
 * into a GoodMan row of a PingyinAdapter over lv_content, then lets the FancyIndexer select the
 * adapter's keyed groups. Tapping a row or the all button sets result code 1104 with owner and
 * ownerName extras and finishes.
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

public class MarketListActivity3 extends SwipeRefreshBaseActivity {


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
     * Request parameter userCode; empty when no local user is stored, and the request is still
     * sent.
     */
    private String userCode = "";

    @Override
    public int providerLayoutId() {
        return R.layout.activity_market_list;
    }

    private PingyinAdapter<GoodMan> adapter;

    private List<LinkUserListBean.UserListDTO> listDTO = new ArrayList<>();
    /**
     * Adapter rows. Because the field is final, each load clears and refills the same list.
     */
    private final ArrayList<GoodMan> persons = new ArrayList<GoodMan>();

    /**
     * Zid of the chosen row, or empty until one is tapped; show() compares each row's zid with it
     * to choose the check icon.
     */
    private String result = "";
    private String pmStr = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }

        title_tv.setText("选择调度");

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Called before all_tv's listener is set, but the reply reaches the main thread only after
        // onCreate returns, so both handlers exist by then.
        getLinmanData();




        all_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // All returns an empty owner under result code 1104, the same code a single pick
                // uses.
                Intent intent=new Intent();
                intent.putExtra("owner","");

                intent.putExtra("ownerName","全部");
                setResult(1104,intent);

                finish();

            }
        });







    }


    private void getLinmanData() {

        // Clearing first means a reload does not add to the old rows.
        listDTO.clear();
        persons.clear();

        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        // Asks for dispatch users; the rest of the request matches the technician screen's.
        param.put("type","dispatch");

        APIService service = new APIFactory().create(APIService.class);
        // The call is made on an I/O thread and its reply is handled on the main thread, where the
        // views can be updated.
        addSubscription(service.linkUserList(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        // Decryption and logging happen before the code check, so error replies
                        // are decrypted as well.
                        String json = AESUtils.desAESCode(rbResponse.data);
                        Log.d("linkman==", json);

                        // Only code 1001 builds the list; any other code shows rbResponse.msg as a
                        // toast.
                        if (rbResponse.code == 1001) {


                            Gson g = new Gson();
                            LinkUserListBean infoListBean = g.fromJson(json, LinkUserListBean.class);
                            listDTO = infoListBean.getUserList();

                            for (int i = 0; i < listDTO.size(); i++) {
                                String name = listDTO.get(i).getRealName();
                                String phone = listDTO.get(i).getPhone();

                                // Concatenating with an empty string gives the zid as text for the
                                // later comparison with result; a null zid would become the text
                                // null.
                                String code = listDTO.get(i).getZid() + "";
                                // Inside the loop this local userCode is the row's uid and hides
                                // the field of the same name; the value sent in the request is
                                // unchanged.
                                String userCode = listDTO.get(i).getUid();

                                GoodMan man = new GoodMan(name);


                                man.setName(name);
                                man.setZid(code);
                                man.setUid(userCode);

                                man.setPhone(phone);
                                man.setSelect(false);
                                persons.add(man);
                            }


                            // The adapter takes persons and the item_man1 row layout; getItemName
                            // returns the name it uses for each person.
                            adapter = new PingyinAdapter<GoodMan>(lv_content, persons, R.layout.item_man1) {
                                @Override
                                public String getItemName(GoodMan man) {
                                    return man.getName();
                                }

                                @Override
                                public PingyinAdapter<GoodMan>.ViewHolder getViewHolder(GoodMan item) {
                                    // Row holder: shows the name and returns the picked person on click
                                    class DataViewHolder extends PingyinAdapter<GoodMan>.ViewHolder implements View.OnClickListener {


                                        public ImageView checkImg;
                                        public TextView dutyName;
                                        public ImageView headImg;
                                        public TextView tv_name;
                                        public TextView name;

                                        public DataViewHolder(GoodMan item) {
                                            super(item);
                                        }

                                        /**
                                         * Looks up the row's views in v, sends clicks on the whole
                                         * row to this holder, and returns the holder.
                                         */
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

                                            dutyName.setVisibility(View.GONE);
                                            headImg.setVisibility(View.GONE);
                                            tv_name.setText(getItem().getName());

                                            // Shows the last two characters of the name, e.g.
                                            // Alice gives ce. A name shorter than two characters
                                            // leaves the badge unchanged.
                                            if (!TextUtils.isEmpty(getItem().getName()) && getItem().getName().length() >= 2) {
                                                name.setVisibility(View.VISIBLE);
                                                name.setText(getItem().getName().substring(getItem().getName().length() - 2, getItem().getName().length()));
                                            }


                                            // The row whose zid equals result shows
                                            // icon_check_default and the others show icon_check.
                                            // While result is still empty, only a row with an
                                            // empty zid would match.
                                            if (result.equals(getItem().getZid())) {
                                                checkImg.setImageResource(R.drawable.icon_check_default);
                                            } else {
                                                checkImg.setImageResource(R.drawable.icon_check);
                                            }


                                        }

                                        @Override
                                        public void onClick(View v) {

                                            // The pick is saved before notifyDataSetChanged so the
                                            // redraw can mark this row, even though finish follows
                                            // immediately.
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
                                    return new DataViewHolder(item);
                                }

                                @Override
                                public void onItemClick(GoodMan item, View v, int position) {
                                    Toast.makeText(v.getContext(), position + " " + item.getName(), Toast.LENGTH_SHORT).show();
                                }
                            };


                            adapter.expandGroup();

                            // The listener is set only on a successful load, so letter touches
                            // before then get no response from this screen.
                            mFancyIndexer.setOnTouchLetterChangedListener(new FancyIndexer.OnTouchLetterChangedListener() {
                                @Override
                                public void onTouchLetterChanged(String s) {
                                    // Matches the touched letter against each group key, ignoring
                                    // case, and selects that group. For example, with keys A, B, C
                                    // a touch on c selects group 2. There is no break, so if keys
                                    // repeat the last match is selected.
                                    int typeNum = adapter.getKeyMapList().getTypes().size();
                                    for (int i = 0; i < typeNum; i++) {
                                        String key = adapter.getKeyMapList().getTypes().get(i);
                                        if (s.toUpperCase().equals(key.toUpperCase())) {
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
                        // A failed request is only logged and no toast is shown, so the list
                        // remains empty.
                        dismiss();
                        Log.e("linkman==", "linkUserList failed", throwable);
                    }
                }));


    }
}
