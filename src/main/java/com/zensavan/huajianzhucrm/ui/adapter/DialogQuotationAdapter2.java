/*
 * Lists numbered menu entries in a selection dialog, each with a title and a select/cancel button,
 * backed by a list shared with the caller. Each row's button style comes from the entry's
 * isSelected value. Button taps go to the first listener and then redraw every row, so any change
 * the listener makes to isSelected shows at once. Title taps go to the second listener with no
 * redraw. updateBQuotation posts a quotation id and type to the server on an IO thread and shows
 * failures as toasts on the main thread.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.BMenuListBean;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.listener.OnItemClickListener;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.activity.CustomerDetailsActivity;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 选择弹窗条目适配器
 */
public class DialogQuotationAdapter2 extends RecyclerView.Adapter<DialogQuotationAdapter2.viewHolder> {

    private Context mContext;
    /**
     * Held by reference; setData clears and refills the caller's list object.
     */
    private List<BMenuListBean.ResultDTO> listData;
    private OnItemClickListener   onItemClickListener;
    private OnItemClickListener   onItemClickListener2;
    private int mClickPos = -1;
    /**
     * Written both by upDataItem and by every bind, so after a layout pass it holds the isSelected
     * value of the last row bound.
     */
    private String selected = "";

    public DialogQuotationAdapter2(Context context, List<BMenuListBean.ResultDTO> listdata ) {
        this.mContext = context;
        this.listData=listdata;
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public void setOnItemClickListener2(OnItemClickListener onItemClickListener) {
        this.onItemClickListener2 = onItemClickListener;
    }

    /**
     * Keeps the same list object, replaces its contents and redraws every row.
     */
    public void setData(List<BMenuListBean.ResultDTO> listdata) {
        listData.clear();
        listData.addAll(listdata);
        notifyDataSetChanged();
    }

    /**
     * Stores the position in mClickPos and redraws all rows.
     */
    public void setClickPos(int position) {
        mClickPos = position;
        notifyDataSetChanged();
    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(
                R.layout.item_dialog_quotation2, parent, false ));
    }

    /**
     * Sets selected directly; the next bind overwrites it with that row's isSelected value.
     */
    public void upDataItem(String position){
        selected = position;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(viewHolder holder, final int position) {
       // Concatenating with an empty string turns the sort value into text before it is shown.
       holder.number_tv.setText(""+listData.get(position).getSort());

        holder.content_tv.setText(listData.get(position).getTitle());
        selected = listData.get(position).getIsSelected();
        // onItemClickListener must be set before a tap, since it is called without a check. The
        // full redraw afterwards restyles each button from the current isSelected values.
        holder.btn_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClickItem(v,position);
                notifyDataSetChanged();
            }
        });

        // Title taps go only to the second listener and do not redraw the list.
        holder.content_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener2.onClickItem(v,position);
            }
        });

        // Only the exact string "0" gives the blue 选定 style; null or any other value gives the red
        // 取消 style. Text, colour and background are all set in both branches because rows are
        // recycled.
        if("0".equals(listData.get(position).getIsSelected())){
            holder.btn_select.setText("选定");
            holder.btn_select.setTextColor(mContext.getResources().getColor(R.color.color_006CFF));
            holder.btn_select.setBackgroundResource(R.drawable.bg_006cff_kongxin_16dp);
        }
        else{
            holder.btn_select.setText("取消");
            holder.btn_select.setTextColor(mContext.getResources().getColor(R.color.color_FF5A62));
            holder.btn_select.setBackgroundResource(R.drawable.bg_ff5a62_kongxin_16dp);
        }

    }

    @Override
    public int getItemCount() {
        return listData.size();
    }
    /**
     * 自定义ViewHolder
     */
    class viewHolder extends RecyclerView.ViewHolder {
        TextView number_tv;
        TextView content_tv;
        TextView btn_select;
        public viewHolder(View itemView) {
            super(itemView);
            number_tv = (TextView) itemView.findViewById(R.id.number_tv);
            content_tv = (TextView) itemView.findViewById(R.id.content_tv);
            btn_select = (TextView) itemView.findViewById(R.id.btn_select);
        }
    }

    private boolean mIsCollection;
    /**
     * Builds the request parameters, encodes them with AppHelper.enCodeParamForRetrofit and sends
     * them along with device, version, phone type, request type and user code values taken from
     * App. The call runs on the IO scheduler and delivers its result on the main thread, which the
     * toasts require.
     */
    private void updateBQuotation(String quotationId,String type){
        HashMap<String, String> param = new HashMap<>();
        param.put("quotationId", quotationId);
        param.put("type", type);

        APIService api = new APIFactory().create(APIService.class);
        api.updateBQuotation(AppHelper.enCodeParamForRetrofit(param),App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {

                        // Only code 1001 takes the decode path: the data field is decrypted with
                        // AESUtils.desAESCode, logged, and parsed as
                        // CustomerDetailsActivity.ResultDTO. Any other code shows the server's msg
                        // as a toast.
                        if (rbResponse.code == 1001) {
                            String selectDetail = AESUtils.desAESCode(rbResponse.data);
                            Log.d("selectDetail--",selectDetail);
                            CustomerDetailsActivity.ResultDTO result = new Gson().fromJson(selectDetail, CustomerDetailsActivity.ResultDTO.class);
                            if(true == result.result){
                            }
                       }else {
                            Toast.makeText(mContext, rbResponse.msg, Toast.LENGTH_LONG).show();
                        }
                    }
                }, throwable -> Toast.makeText(mContext, "网络请求失败，请稍后重试", Toast.LENGTH_LONG).show());
    }
}
