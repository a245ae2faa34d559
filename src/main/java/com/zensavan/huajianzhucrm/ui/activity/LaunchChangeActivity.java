/*
 * Screen that submits one change request for a project. onCreate reads the user id and
 * projectCode, hooks radio groups, tag layouts and two lists to fields that record the user's
 * choices, and then starts two loads. One load fills the reason tags; the other fills the project
 * header, the drawing-type tags and the explanation options. The user fills in a first change line
 * in fixed fields and may append further rows to oneList1. On submit, each row's typed values are
 * read back, the fixed line is placed in front, every entry is checked, and everything is posted
 * together; a successful reply closes the screen.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.AddModifyBean;
import com.zensavan.huajianzhucrm.javabean.MaterialsBean1;
import com.zensavan.huajianzhucrm.javabean.ModifyBasicBean;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.javabean.SelectNameBean;
import com.zensavan.huajianzhucrm.listener.OnItemClickListener;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.adapter.ChangeReasonAdapter4;
import com.zensavan.huajianzhucrm.ui.adapter.CheckBoxAdapter;
import com.zensavan.huajianzhucrm.ui.adapter.LocationAdapter3;
import com.zensavan.huajianzhucrm.ui.adapter.MaterialsAdapter1;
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

/**
 * 发起变更：
 * 1参数 项目Id2 设计师id3  内容 4原因
 */

public class LaunchChangeActivity extends SwipeRefreshBaseActivity {

    /**
     * Every view field is filled by the view binder as a required view, so each one is non-null
     * between bind and unbind.
     */
    @Bind(R.id.project_name_tv)
    TextView project_name_tv;
    @Bind(R.id.project_number_tv)
    TextView project_number_tv;
    /**
     * This field is editable. The customer name from the server is shown here, but submitData
     * posts whatever text is in the field at submit time as ownerName.
     */
    @Bind(R.id.client_name_tv)
    EditText client_name_tv;
    /**
     * The label shows a prefix plus the number. ownerPhone keeps the bare number separately, so
     * the label text itself is never posted.
     */
    @Bind(R.id.client_phone_tv)
    TextView client_phone_tv;
    @Bind(R.id.ftl_change)
    FlowTagLayout flowTagLayout;

    @Bind(R.id.et_input_remarks)
    EditText inout1;//变更工序

    @Bind(R.id.et_input_content)
    EditText input_content1;//变更内容
    @Bind(R.id.radio_group1)
    RadioGroup radio_group1;
    @Bind(R.id.rb_a1)
    RadioButton rb_a1;
    @Bind(R.id.rb_a2)
    RadioButton rb_a2;
    @Bind(R.id.rb_a3)
    RadioButton rb_a3;
    @Bind(R.id.et_input_money)
    EditText et_input_money;

    @Bind(R.id.input_lv)
    RecyclerView input_lv;


    @Bind(R.id.radio_group2)
    RadioGroup radio_group2;
    @Bind(R.id.rb_item1)
    RadioButton rb_item1;
    @Bind(R.id.rb_item2)
    RadioButton rb_item2;

    @Bind(R.id.pic_type_ly)
    LinearLayout pic_type_ly;

    @Bind(R.id.pic_type_lv)
    FlowTagLayout pic_type_lv;

    @Bind(R.id.checkbox_lv)
    RecyclerView checkbox_lv;

    /**
     * Rebuilt on every submit tap from the appended rows. submitData then inserts the fixed first
     * line at index 0 and posts the whole list as modifyDetailList.
     */
    private  List<MaterialsBean1> resultList;
    private ChangeReasonAdapter4 changeReasonAdapter;
    private MaterialsAdapter1 materialsAdapter1;
    private CheckBoxAdapter checkBoxAdapter;
    private LocationAdapter3 locationAdapter3;

    /**
     * The row last appended by an add tap; each tap appends a new instance.
     */
    private MaterialsBean1 bean1;
    /**
     * Holds "1", "-1" or "0" from radio_group1. While it is still empty, both adding a row and
     * submitting are refused.
     */
    private String typeStr="";//添加、删减
    /**
     * Extra change rows shown by materialsAdapter1. Each is added blank and filled from its row
     * views by keepTyped or on submit.
     */
    private List<MaterialsBean1> oneList1=new ArrayList<>();
    /**
     * getDetal and setType replace these lists. Starting them empty lets the adapters be built
     * before any data arrives.
     */
    private List<ModifyBasicBean.ProjectModifyDTO.ExplainDTO> explainDTOList=new ArrayList<>();
    private List<SelectNameBean.DefineListDTO> listData1=new ArrayList<>();//变更原因
    private List<ModifyBasicBean.ProjectModifyDTO.OdlistDTO> odlistDTOList=new ArrayList<>();

    /**
     * Each string is posted under a key of the same meaning. isChangeDrawings, desginType and
     * explain are set only by taps, so they post an empty string when nothing was chosen.
     */
    private String reason = "";
    private String userId ="";
    private String projectCode ="";
    private String position = "";
    private String content = "";
    private String ownerName = "";
    private String ownerPhone = "";
    private String isChangeDrawings = "";
    private String desginType = "";
    private String explain = "";




    @Override
    public int providerLayoutId() {
        return R.layout.activity_launch_change;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        // When no local user is stored, userId stays empty and is posted as such.
        if (SPUitl.getLocalUser() == null) {
            userId = "";
        } else {
            userId = SPUitl.getLocalUser().getUser().getZid();
        }
        // If the intent carries no projectCode, this is null and goes unchanged into both getDetal
        // and submitData.
        projectCode = getIntent().getStringExtra("projectCode");

        radio_group1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup rg, int checkedId) {

                // Choosing rb_a3 also writes 0 into the amount field, so the amount check passes
                // without typing. Switching to another button afterwards leaves that 0 in place.
                switch (checkedId) {
                    case R.id.rb_a1://1增项；-1减项；0无费用变化
                        typeStr = "1";
                        break;
                    case R.id.rb_a2:
                        typeStr = "-1";

                        break;
                    case R.id.rb_a3:
                        typeStr = "0";
                        et_input_money.setText("0");


                        break;
                    default:
                        break;
                }
            }
        });


        bean1=new MaterialsBean1();
        materialsAdapter1 = new MaterialsAdapter1(this, oneList1);
        // Because canScrollVertically returns false, the row list never scrolls vertically by
        // itself.
        input_lv.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        input_lv.setAdapter(materialsAdapter1);
        materialsAdapter1.setOnItemClickListener(new MaterialsAdapter1.OnItemClickListener() {
            @Override
            public void OnItemClickListener(View view, int position) {
                // Typed text is saved into every entry before the removal. Removal rebinds rows
                // from their entries, so any unsaved input would otherwise be lost.
                keepTyped();
                materialsAdapter1.removeData(position);
            }
        });

        changeReasonAdapter=new ChangeReasonAdapter4(LaunchChangeActivity.this,listData1);
        flowTagLayout.setTagCheckedMode(0);
        //设置Adapter
        flowTagLayout.setAdapter(changeReasonAdapter);

        // reason keeps only the string of the last tapped tag. submitData requires it to be
        // non-empty.
        changeReasonAdapter.setOnDeviceItemClickListener(new ChangeReasonAdapter4.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position,String result) {
                reason= result;


            }
        });



        locationAdapter3 =new LocationAdapter3(LaunchChangeActivity.this,odlistDTOList);
        pic_type_lv.setTagCheckedMode(0);
        //设置Adapter
        pic_type_lv.setAdapter(locationAdapter3);

        // A drawing type picked here is cleared again if rb_item1 is chosen later.
        locationAdapter3.setOnDeviceItemClickListener(new LocationAdapter3.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position,String result) {
                desginType = result;


            }
        });

        radio_group2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup rg, int checkedId) {

                // rb_item1 stores "0", hides the drawing-type tags and clears desginType, so a
                // type picked earlier is not posted. rb_item2 stores "1" and shows the tags. If
                // neither button is chosen, isChangeDrawings stays empty.
                switch (checkedId) {
                    case R.id.rb_item1:
                        isChangeDrawings = "0";
                        pic_type_ly.setVisibility(View.GONE);
                        desginType = "";
                        break;
                    case R.id.rb_item2:
                        isChangeDrawings = "1";
                        pic_type_ly.setVisibility(View.VISIBLE);

                        break;
                    default:
                        break;
                }
            }
        });


        checkBoxAdapter=new CheckBoxAdapter(LaunchChangeActivity.this,explainDTOList);
        checkbox_lv.setLayoutManager(new LinearLayoutManager(this));
        checkbox_lv.setAdapter(checkBoxAdapter);
        checkBoxAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onClickItem(View v, int position) {
                // The position indexes explainDTOList as it stands at tap time. getDetal hands
                // this same list object to the adapter, so the index matches what is displayed.
                explain=explainDTOList.get(position).getCode();

            }
        });

        // Both requests start together and may finish in either order. Each success callback
        // touches only its own widgets and fields.
        setType();
        getDetal();

    }

    /**
     * Loads the change-reason tags using fixed type and parentCode parameters. The call runs on
     * the io scheduler and delivers its reply on the main thread. On code 1001 the data is
     * decrypted, parsed into SelectNameBean, and its defineList replaces listData1 and is handed
     * to the reason adapter. Any other code shows the server message, and errors are only logged.
     */
    private void setType() {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("type", "gc");
        paramsMap.put("parentCode", "44970022");

        APIService api = new APIFactory().create(APIService.class);
        api.selectDefine(AppHelper.enCodeParamForRetrofit(paramsMap), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The same two base-class calls run first in both the success and the
                        // error callbacks.
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);

                            SelectNameBean bean = new Gson().fromJson(s, SelectNameBean.class);


                            // The field is reassigned to the parsed list rather than filled in
                            // place, so the adapter must be given the new list through setData.
                            listData1=bean.defineList;


                            Log.d("selectDefine--", s);
                            changeReasonAdapter.setData(listData1);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        setCancleState();
                        Log.e("selectDefine--", "request failed", throwable);
                    }
                });
    }

    /**
     * Fetches the basic project data for projectCode. On code 1001 it replaces the drawing-type
     * and explanation lists in their adapters and fills the header views. Other codes show the
     * server message, and errors are only logged.
     */
    private void getDetal(){
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("projectCode", projectCode);
        APIService api = new APIFactory().create(APIService.class);
        api.modifyBasic(AppHelper.enCodeParamForRetrofit(paramsMap), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == 1001) {
                            String s = AESUtils.desAESCode(rbResponse.data);

                            ModifyBasicBean bean = new Gson().fromJson(s, ModifyBasicBean.class);
                            // When projectModify is null, both blocks are skipped. The lists stay
                            // as they were and ownerPhone stays empty.
                            if(bean.projectModify!=null){
                                odlistDTOList=bean.projectModify.getOdlist();
                                locationAdapter3.setData(odlistDTOList);
                                explainDTOList=bean.projectModify.getExplain();
                                checkBoxAdapter.setData(explainDTOList);

                            }


                            Log.d("modifyBasic--", s);
                            if(bean.projectModify!=null){
                                project_name_tv.setText(bean.projectModify.getName());
                                // The prefixes are for display only; ownerPhone keeps the raw
                                // number for posting.
                                project_number_tv.setText("编号："+bean.projectModify.getProjectNumber());
                                client_name_tv.setText(bean.projectModify.getCustomerName());
                                client_phone_tv.setText("电话："+bean.projectModify.getMobilePhone());
                                ownerPhone = bean.projectModify.getMobilePhone();
                            }



                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        setCancleState();
                        Log.e("modifyBasic--", "request failed", throwable);
                    }
                });
    }




    /**
     * A single handler serves three views and dispatches on the tapped view's id.
     */
    @OnClick({R.id.add_one_number, R.id.finish_back_img,R.id.submit_tv})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.finish_back_img:
                this.finish();
                break;
            case R.id.add_one_number:


                String content=input_content1.getText().toString();
                String money=et_input_money.getText().toString();
                // Only the fixed first line (content, fee type, amount) is checked before another
                // row may be added. The order of the checks decides which message is shown.
                if (TextUtils.isEmpty(content)){
                    Toast.makeText(this, "请填写变更内容", Toast.LENGTH_LONG).show();
                }else if (TextUtils.isEmpty(typeStr)){
                    Toast.makeText(this, "请选择费用变化", Toast.LENGTH_LONG).show();
                }else if (TextUtils.isEmpty(money)){
                    Toast.makeText(this, "请填写变更金额", Toast.LENGTH_LONG).show();
                } else {

                    // Typed values in existing rows are saved first so they survive the adapter
                    // refresh that follows.
                    keepTyped();
                    // A new instance is created per tap; adding one instance twice would make two
                    // rows share the same values.
                    bean1=new MaterialsBean1();
                    bean1.setContent("");
                    bean1.setAmount("");
                    bean1.setAmountType("");
                    oneList1.add(bean1);
                    materialsAdapter1.setData(oneList1);
                }

                break;

            case R.id.submit_tv:
                // Rebuilding the list on every tap means a failed attempt leaves nothing behind
                // for the next one.
                resultList= new ArrayList<>();

                if (oneList1.size()>0){

                            for (int i = 0; i <oneList1.size(); i++) {

                            // The i-th child view is taken as row i. getContentData copies that
                            // row's typed values into oneList1.get(i) and returns the entry that
                            // goes into resultList.
                            MaterialsAdapter1.Viewholder viewholder = (MaterialsAdapter1.Viewholder) input_lv.getChildViewHolder(input_lv.getChildAt(i));

                            MaterialsBean1 data = materialsAdapter1.getContentData(viewholder, oneList1.get(i));

                                resultList.add(data);
                        }
                }
                System.out.println( resultList);
                System.out.println( resultList.toArray());
                // submitData relies on resultList having just been rebuilt above, which is why it
                // is called only from here.
                submitData();

                break;


        }

    }


    /** Copies each row's typed text into its entry, as the rows are rebound from their entries. */
    private void keepTyped() {
        // Walks every entry and pairs it with the view holder at the same adapter position.
        for (int i = 0; i < oneList1.size(); i++)
            materialsAdapter1.getContentData((MaterialsAdapter1.Viewholder) input_lv.findViewHolderForAdapterPosition(i), oneList1.get(i));
    }

    /**
     * Checks the reason and process first. It then puts the fixed line at the front of resultList
     * and validates each entry's amount, content and fee type in that order; the first failure
     * shows a message and stops before posting. Because onClick rebuilds resultList before each
     * call, the fixed line is inserted only once per attempt.
     */
    private void submitData(){

        position = inout1.getText().toString();


        if (TextUtils.isEmpty(reason)) {
            Toast.makeText(this, "请填写变更原因", Toast.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(position)) {
            Toast.makeText(this, "请填写变更工序", Toast.LENGTH_LONG).show();
        } else {
            // The fixed fields become entry 0, ahead of the appended rows.
            MaterialsBean1 bean11=new MaterialsBean1();
            String content=input_content1.getText().toString();
            String money=et_input_money.getText().toString();

            bean11.setAmountType(typeStr);
            bean11.setAmount(money);
            bean11.setContent(content);
            resultList.add(0,bean11);

            System.out.println( resultList);
            // Example: the fixed line is complete, but row one has content and an empty amount.
            // The loop stops at i=1 with the amount message, and nothing is posted.
            for (int i = 0; i < resultList.size(); i++) {
                if (TextUtils.isEmpty(resultList.get(i).getAmount())) {
                    Toast.makeText(this, "请填写金额", Toast.LENGTH_LONG).show();
                    return;
                } else if (TextUtils.isEmpty(resultList.get(i).getContent())) {
                    Toast.makeText(this, "请填写内容", Toast.LENGTH_LONG).show();
                    return;
                } else if (TextUtils.isEmpty(resultList.get(i).getAmountType())) {
                    Toast.makeText(this, "请选择费用变化", Toast.LENGTH_LONG).show();
                    return;
                }
            }

            // The name is read at submit time from the editable field, so any edit the user made
            // is what gets posted.
            ownerName = client_name_tv.getText().toString();

            // Values are Objects because modifyDetailList is a list. That is why the Object
            // variant of the encoder is used here instead of the String one used by the two loads.
            HashMap<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("userId", userId);
            paramsMap.put("projectCode", projectCode);
            paramsMap.put("position", position);
            paramsMap.put("reason", reason);
            paramsMap.put("ownerName", ownerName);
            paramsMap.put("ownerPhone", ownerPhone);
            paramsMap.put("isChangeDrawings", isChangeDrawings);
            paramsMap.put("desginType", desginType);
            paramsMap.put("explain", explain);
            paramsMap.put("modifyDetailList", resultList);


            APIService api = new APIFactory().create(APIService.class);
            api.addModify(AppHelper.enCodeParamForRetrofitObject(paramsMap), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            dismiss();
                            setCancleState();
                            // Code 1001 closes the screen after parsing the reply. Code 2016 opens
                            // the login flow, and any other code shows the server message while
                            // keeping the screen and its input.
                            if (rbResponse.code == 1001) {
                                String s = AESUtils.desAESCode(rbResponse.data);

                                AddModifyBean bean = new Gson().fromJson(s, AddModifyBean.class);


                                Log.d("modifyBasic--", s);
                                finish();

                            } else if (rbResponse.code == 2016) {
                                AppHelper.showLogin(mActivity);
                            } else {
                                ToastUtil.show(rbResponse.msg);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            dismiss();
                            setCancleState();
                            Log.e("addModify--", "request failed", throwable);
                            // Unlike the two loads, a failed submit also shows a toast, and the
                            // screen stays open for another try.
                            Toast.makeText(LaunchChangeActivity.this, "提交失败，请检查网络", Toast.LENGTH_LONG).show();
                        }
                    });

        }

    }



}
