/*
 * Screen for entering a new partner: name, phone, ID card number, a type picked by radio button,
 * four single photos and a grid of up to nine extra photos. Tapping a photo slot records which
 * slot in showType and opens a camera/album dialog, and the chosen picture comes back through
 * takeSuccess. takeSuccess shows a preview and calls uploadFile, which sends the picture as
 * multipart data and, on success, stores the returned server URL in one of five string fields. The
 * response's type tag picks that field. submitData only sends the form once every required URL
 * field is non-empty, so uploads must succeed before submitting.
 */
package com.zensavan.huajianzhucrm.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.javabean.SalePartnersAddBean;
import com.zensavan.huajianzhucrm.javabean.SourceRoomListBean;
import com.zensavan.huajianzhucrm.javabean.UpFileBean;
import com.zensavan.huajianzhucrm.listener.OnItemClickListener;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.adapter.PublishOptionalAdapter20;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseActivity;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.DialogUtils;
import com.zensavan.huajianzhucrm.utils.SPUitl;
import com.zensavan.huajianzhucrm.utils.ToastUtil;
import com.zensavan.huajianzhucrm.widget.CardDialog;
import com.zensavan.huajianzhucrm.widget.MyGridLayoutManager;
import com.zensavan.huajianzhucrm.widget.RoundCornerImageView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 新加渠道
 */
public class AddPartnerActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.finish_back_img)
    ImageView back_img;
    @Bind(R.id.add_name)
    EditText add_nameEt;
    @Bind(R.id.add_phone)
    EditText add_phoneEt;
    @Bind(R.id.client_name)
    EditText idCardNumberEt;
    @Bind(R.id.radio_group)
    RadioGroup radio_group;
    @Bind(R.id.yingye_ly)
    LinearLayout yingye_ly;
    @Bind(R.id.add_img1)
    RoundCornerImageView add_img1;
    @Bind(R.id.add_img2)
    RoundCornerImageView add_img2;
    @Bind(R.id.add_img3)
    RoundCornerImageView add_img3;
    @Bind(R.id.add_img4)
    RoundCornerImageView add_img4;
    @Bind(R.id.add_pic_lv)
    RecyclerView add_pic_lv;
    @Bind(R.id.submit_tv)
    TextView submit_tv;

    /**
     * Stays empty when no local user is stored; otherwise set in onCreate from the stored user's
     * zid.
     */
    private String userId="";
    /**
     * Default matches the rb_a1 branch of the radio listener, which also hides the business
     * licence row.
     */
    private String type="449900360001";
    private CardDialog cardDialog;
    private UpFileBean upFileBean;
    /**
     * Server URLs returned by uploadFile, one per photo kind; each stays empty until its upload
     * succeeds, and submitData checks each of them except businessLicense, which it checks only
     * for the two non-default types.
     */
    private String businessLicense="",idCardFront="",idCardBack="",handCardPic="",agreementPic="";
    /**
     * Grid data; while the grid is not full its last entry is a placeholder with an empty compress
     * path that acts as the add slot.
     */
    private ArrayList<TImage> mOnePic = new ArrayList<>();

    /**
     * Each single-photo slot starts with an empty path, so uploadFile adds no file part for it
     * until a picture is taken.
     */
    private TImage mainPic =TImage.of("",TImage.FromType.OTHER); //营业执照
    private TImage idCardFrontPic=TImage.of("",TImage.FromType.OTHER);
    private TImage idCardBackPic=TImage.of("",TImage.FromType.OTHER);
    private TImage handCardPicpic=TImage.of("",TImage.FromType.OTHER);
    /**
     * Maximum number of real pictures in the grid.
     */
    private static final int DEFAULT_NUM = 9;
    PublishOptionalAdapter20 oneAdapter ;
    /**
     * Which slot the pending pick belongs to: 0 to 3 for the four single images in order, 4 for
     * the grid; it must be set before the dialog opens because takeSuccess reads it.
     */
    private int showType;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_add_partner;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing local user leaves userId empty; submitData still sends it.
        if (SPUitl.getLocalUser() == null) {
            userId="";
        } else {
            userId=SPUitl.getLocalUser().getUser().getZid();
        }
        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Hidden at start to match the default type.
        yingye_ly.setVisibility(View.GONE);
        // Each radio choice sets the type code sent on submit and shows the licence row for rb_b
        // and rb_c; any other checked id leaves both unchanged.
        radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_a1:
                        type="449900360001";
                        yingye_ly.setVisibility(View.GONE);
                        break;
                    case R.id.rb_b:
                        type="449900360002";
                        yingye_ly.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_c:
                        type="449900360003";
                        yingye_ly.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        submit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitData();
            }
        });

        // Each single-photo slot passes 1, limiting an album pick to one picture.
        add_img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showType=0;
                showCardDialog(1);

            }
        });
        add_img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showType=1;
                showCardDialog(1);
            }
        });
        add_img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showType=2;
                showCardDialog(1);
            }
        });
        add_img4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showType=3;
                showCardDialog(1);
            }
        });

        //多图上传
        mOnePic.clear();
        // The list was just cleared, so its size is 0 and this placeholder becomes the grid's only
        // item.
        TImage timage = TImage.of("", TImage.FromType.OTHER);
        timage.setCompressPath("");
        if (mOnePic.size() != DEFAULT_NUM) {
            mOnePic.add(timage);
        }
        add_pic_lv.setLayoutManager(new MyGridLayoutManager(this, 3));
        oneAdapter = new PublishOptionalAdapter20(mOnePic);

        // This manager replaces the one set just above; it turns off vertical scrolling inside the
        // grid.
        add_pic_lv.setLayoutManager(new GridLayoutManager(this,3){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        add_pic_lv.setAdapter(oneAdapter);
        oneAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                showType=4;
                // Free room counts the placeholder as not taken: with only the placeholder, size 1
                // gives 9 - 1 + 1 = 9; with three pictures plus the placeholder, size 4 gives 6.
                int room = DEFAULT_NUM - mOnePic.size() + 1;
                // If the last item has a path there is no placeholder, so every entry is a real
                // picture: size 9 gives room 0.
                if (!TextUtils.isEmpty(mOnePic.get(mOnePic.size() - 1).getCompressPath())) {
                    room = DEFAULT_NUM - mOnePic.size();
                }
                // A full grid opens no dialog.
                if (room <= 0) {
                    return;
                }
                showCardDialog(room);
            }
        });

    }

    /**
     * Dialog position 0 takes a photo, 1 picks from the album with num as the limit, 2 only
     * closes; every shown caller passes a non-null num.
     */
    private void showCardDialog(Integer num) {
        cardDialog = new CardDialog(this);
        cardDialog.show();
        cardDialog.setOnBottomItemClickListener((v, position) -> {
            switch (position) {
                case 0:
                    takePhoto();
                    cardDialog.dismiss();
                    break;
                case 1:
                    if (num != null) {
                        takeAlbum(num, false);
                    } else {
                        takeAlbum();
                    }
                    cardDialog.dismiss();
                    break;
                case 2:
                    cardDialog.dismiss();
                    break;
            }
        });
    }

    /**
     * Runs after a camera or album pick; the superclass handles the result first, then showType
     * picks the slot to fill.
     */
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        switch (showType){
            case 0:
                mainPic = result.getImage();
                Glide.with(this).load(mainPic.getCompressPath()).into(add_img1);
                uploadFile("mainPic");
                break;
            case  1:
                idCardFrontPic = result.getImage();
                Glide.with(this).load(idCardFrontPic.getCompressPath()).into(add_img2);
                uploadFile("idCardFrontPic");
                break;
            case  2:
                idCardBackPic = result.getImage();
                Glide.with(this).load(idCardBackPic.getCompressPath()).into(add_img3);
                // The tag "idCardBack" has to match both the branch in uploadFile and the type
                // check in the response handler, or the URL is never stored.
                uploadFile("idCardBack");
                break;
            case  3:
                handCardPicpic = result.getImage();
                Glide.with(this).load(handCardPicpic.getCompressPath()).into(add_img4);
                uploadFile("handCardPic");
                break;
            case 4:
                // New pictures go in at the front so the placeholder stays last.
                mOnePic.addAll(0, result.getImages());
                // A size of 10 means nine pictures plus the placeholder, so dropping the last
                // entry removes the placeholder and leaves a full grid: six pictures plus
                // placeholder (7) plus three picked gives 10, then 9.
                if (mOnePic.size() == 10) {
                    mOnePic.remove(mOnePic.size() - 1);
                }

                oneAdapter.setData(mOnePic);
                // Sends every local picture in the list, not only the ones just picked.
                uploadFile("agreementPic");

                break;
        }

    }

    /**
     * Without a stored user it closes the progress view and opens login instead of uploading.
     */
    private void uploadFile(String picType) {
        showProgress();
        if (SPUitl.getLocalUser() == null) {
            dismiss();
            AppHelper.showLogin(this);
        } else {
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("type", picType);
            RequestBody device = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
            RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
            // The type tag travels inside the encoded data part, so the server can return it and
            // the response handler can find which field to fill.
            RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(param));

            Map<String, RequestBody> requestBodyMap = new HashMap<>();
            requestBodyMap.put("deviceToken", device);
            requestBodyMap.put("data", data);
            requestBodyMap.put("version", version);
            // A file part is added only for a non-empty local path; paths starting with http are
            // skipped, and with no file the request still carries the three text parts.
            if ("mainPic".equals(picType)) {
                if (!TextUtils.isEmpty(mainPic.getCompressPath()) && !mainPic.getCompressPath().startsWith("http")) {
                    RequestBody file = RequestBody.create(MediaType.parse("image/*"), new File(mainPic.getCompressPath()));
                    // The map key closes the part name's quote and appends a filename, so the part
                    // header reads as name "file" with filename "main.png".
                    requestBodyMap.put("file\"; filename=\"" + "main" + ".png", file);
                }
            }else if ("idCardFrontPic".equals(picType)){
                if (!TextUtils.isEmpty(idCardFrontPic.getCompressPath()) && !idCardFrontPic.getCompressPath().startsWith("http")) {
                    RequestBody file = RequestBody.create(MediaType.parse("image/*"), new File(idCardFrontPic.getCompressPath()));
                    requestBodyMap.put("file\"; filename=\"" + "main" + ".png", file);
                }
            }else if ("idCardBack".equals(picType)){
                if (!TextUtils.isEmpty(idCardBackPic.getCompressPath()) && !idCardBackPic.getCompressPath().startsWith("http")) {
                    RequestBody file = RequestBody.create(MediaType.parse("image/*"), new File(idCardBackPic.getCompressPath()));
                    requestBodyMap.put("file\"; filename=\"" + "main" + ".png", file);
                }
            } else if ("handCardPic".equals(picType)){
                if (!TextUtils.isEmpty(handCardPicpic.getCompressPath()) && !handCardPicpic.getCompressPath().startsWith("http")) {
                    RequestBody file = RequestBody.create(MediaType.parse("image/*"), new File(handCardPicpic.getCompressPath()));
                    requestBodyMap.put("file\"; filename=\"" + "main" + ".png", file);
                }
            } else if ("agreementPic".equals(picType)){
                if (mOnePic != null) {
                    for (int i = 0; i < mOnePic.size(); i++) {
                        if (!TextUtils.isEmpty(mOnePic.get(i).getCompressPath()) && !mOnePic.get(i).getCompressPath().startsWith("http")) {
                            RequestBody file = RequestBody.create(MediaType.parse("image/*"), new File(mOnePic.get(i).getCompressPath()));
                            // Using the index in the filename keeps each key distinct, so each
                            // picture becomes its own part; the empty placeholder is skipped by
                            // the path check.
                            requestBodyMap.put("file\"; filename=\"" + i + ".png", file);
                        }
                    }
                }
            }
            // The request runs on an IO thread and both callbacks run on the main thread, where
            // views and fields are touched.
            api.saveFile(requestBodyMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(rbResponse -> {
                dismiss();
                // The payload is decrypted before the code is checked, so it also runs for failed
                // responses.
                String s = AESUtils.desAESCode(rbResponse.data);
                Log.d("相册返回数据", "str-->" + s);
                // 1001 is the success code here; anything else shows the server's message and
                // stores nothing.
                if (rbResponse.code == 1001) {
                    upFileBean = new Gson().fromJson(s, UpFileBean.class);
                    new SourceRoomListBean.sourceRoomListDTO();
                    // The field is chosen from the type echoed back in the response, not from
                    // picType.
                    if ("mainPic".equals(upFileBean.type)) {
                        businessLicense=upFileBean.imgServerUrl;
                    } else if ("idCardFrontPic".equals(upFileBean.type)) {
                        idCardFront=upFileBean.imgServerUrl;
                    }else if ("idCardBack".equals(upFileBean.type)) {
                        idCardBack=upFileBean.imgServerUrl;
                    }else if ("handCardPic".equals(upFileBean.type)) {
                        handCardPic=upFileBean.imgServerUrl;
                    } else if ("agreementPic".equals(upFileBean.type)) {
                        // Replaced, since each agreement upload sends the whole list of
                        // pictures.
                        agreementPic=upFileBean.imgServerUrl;
                    }

                } else {
                    ToastUtil.show(rbResponse.msg);
                }
            }, throwable -> {
                // Network or parse failures close the progress view and go to the shared error
                // handler.
                dismiss();
                loadError(add_pic_lv, throwable);
            });
        }
    }

    /**
     * Checks run in order and only the first missing item is reported, so the user fixes one field
     * per tap.
     */
    private void submitData() {
        String name=add_nameEt.getText().toString();
        String phone=add_phoneEt.getText().toString();
        String idCardNumber=idCardNumberEt.getText().toString();
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(mActivity, "请输入姓名", Toast.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(phone)) {
            Toast.makeText(mActivity, "请输入手机号码", Toast.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(idCardNumber)) {
            Toast.makeText(mActivity, "请输入身份证号码", Toast.LENGTH_LONG).show();
        } else if (!"449900360001".equals(type)&&TextUtils.isEmpty(businessLicense)) {
            Toast.makeText(mActivity, "请上传营业执照", Toast.LENGTH_LONG).show();
        }else if (TextUtils.isEmpty(idCardFront)) {
            Toast.makeText(mActivity, "请上传身份证正面照", Toast.LENGTH_LONG).show();
        }else if (TextUtils.isEmpty(idCardBack)) {
            Toast.makeText(mActivity, "请上传身份证反面照", Toast.LENGTH_LONG).show();
        }else if (TextUtils.isEmpty(handCardPic)) {
            Toast.makeText(mActivity, "请上传手持身份证照", Toast.LENGTH_LONG).show();
        }else if (TextUtils.isEmpty(agreementPic)) {
            Toast.makeText(mActivity, "请上传合作协议", Toast.LENGTH_LONG).show();
        } else {
            // All photo fields are sent as server URLs from earlier uploads; no files go with this
            // request.
            showLoading();
            HashMap<String, String> param = new HashMap<>();
            param.put("userId", userId);
            param.put("name", name);
            param.put("phone", phone);
            param.put("idCardNumber", idCardNumber);

            param.put("type", type);
            param.put("businessLicense", businessLicense);
            param.put("idCardFront", idCardFront);
            param.put("idCardBack", idCardBack);
            param.put("handCardPic", handCardPic);
            param.put("agreementPic", agreementPic);

            APIService api = new APIFactory().create(APIService.class);
            // Sends the encoded form with device and app values from App and AppHelper; results
            // come back on the main thread.
            api.salePartnersAdd(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
                @Override
                public void call(RBResponse rbResponse) {
                    dismiss();
                    if (rbResponse.code == 1001) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("salePartnersAdd", s);
                        SalePartnersAddBean bean = new Gson().fromJson(s, SalePartnersAddBean.class);
                        // The success dialog appears only when the decoded result is non-null;
                        // closing it finishes the activity.
                        if (bean.result != null) {
                            DialogUtils.showDialogView(AddPartnerActivity.this, new DialogUtils.OnDialogListener() {
                                @Override
                                public void onListener(View v) {
                                    finish();
                                }
                            }, "上传成功");
                        }
                    } else if (rbResponse.code == 2016) {
                        AppHelper.showLogin(mActivity);
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }

                }
            }, throwable -> {
                dismiss();
                loadError(add_pic_lv, throwable);
            });
        }
    }
}
