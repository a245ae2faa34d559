/*
 * Lists quotation entries, each with a type label, title, description and a blanked price field. A
 * tap on the cancel label hands the row's position and quotation id to an
 * OnDeviceItemClickListener. A tap elsewhere on the row opens PaymentDetailsActivity for that
 * row's customer id.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.GlDetailBean;
import com.zensavan.huajianzhucrm.listener.OnDeviceItemClickListener;
import com.zensavan.huajianzhucrm.ui.activity.PaymentDetailsActivity;
import com.zensavan.huajianzhucrm.utils.SPUitl;

import java.util.List;

public class NOrderProjectAdapter extends RecyclerView.Adapter<NOrderProjectAdapter.holder> {
private Context mContext;
private List<GlDetailBean.nOrderProjectListDTO.BQuotationListDTO> listData;
/**
 * userId is read from the stored local user at construction, so creating the adapter depends on a
 * saved user with a user object.
 */
private String customerId="",userId= SPUitl.getLocalUser().getUser().getZid();
    private OnDeviceItemClickListener onItemClickListener;

    public NOrderProjectAdapter(Context context,  List<GlDetailBean.nOrderProjectListDTO.BQuotationListDTO> newData) {
        mContext = context;
        listData=newData;
    }

    /**
     * Must be called before any cancel tap, since the handler invokes the listener without a null
     * check.
     */
    public void setOnItemClickListener(OnDeviceItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setListData(List<GlDetailBean.nOrderProjectListDTO.BQuotationListDTO> newData){
        listData=newData;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new holder(LayoutInflater.from(mContext).inflate(R.layout.norder_item_project,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull holder holder, @SuppressLint("RecyclerView") int position) {

        // Known type codes map to labels. For any other code, type_tv is cleared.
        if("449700631".equals(listData.get(position).getType())){
            holder.type_tv.setText("毛坯");
        }else  if("449700632".equals(listData.get(position).getType())){
            holder.type_tv.setText("装修");
        }else  if("449700633".equals(listData.get(position).getType())){
            holder.type_tv.setText("配套");
        }else{
            holder.type_tv.setText("");
        }
        // The description text is shown in floor_tv.
        holder.title_tv.setText(listData.get(position).getTitle());
        holder.floor_tv.setText(listData.get(position).getDescribe());
        // The price field is cleared on every bind, so a recycled holder never keeps an old total.
        holder.totalPrice_tv.setText("");
        // Uses the position captured at bind time to fetch the quotation id, then passes both to
        // the listener.
        holder.cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String quotationId=listData.get(position).getQuotationId();
                onItemClickListener.onClickItem(v,position,quotationId);
            }
        });

    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

     class holder extends RecyclerView.ViewHolder {
         TextView type_tv;
         TextView title_tv;
         TextView cancel_tv;
         TextView floor_tv;
         TextView totalPrice_tv;
        public holder(@NonNull View itemView) {
            super(itemView);
             type_tv = itemView.findViewById(R.id.type_tv);
             title_tv = itemView.findViewById(R.id.title_tv);
             cancel_tv = itemView.findViewById(R.id.cancel_tv);
             floor_tv = itemView.findViewById(R.id.floor_tv);
             totalPrice_tv = itemView.findViewById(R.id.totalPrice_tv);
             // Row taps resolve the position when clicked. A NO_POSITION result means the row is
             // no longer in the adapter, and nothing is started.
             itemView.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                     Intent intent=new Intent(mContext, PaymentDetailsActivity.class);


                      int pos = getPosition();
                      if (pos == RecyclerView.NO_POSITION) {
                          return;
                      }
                      // Only the row's customer id is put on the intent; the quotation id is not
                      // passed.
                      intent.putExtra("customerId",listData.get(pos).getCustomerId());
                     mContext.startActivity(intent);
                 }
             });

        }
    }
}
