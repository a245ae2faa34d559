/*
 * Lists payment-order choices, each with a name, content text, price and a check box, and lets the
 * user select several of them. The selection is kept by item name in listName. After each tap the
 * names are joined with commas into name and sent, with the tapped position, to the registered
 * OnDeviceItemClickListener. The check box does not react to its own clicks; the row layout
 * toggles it, and a full rebind redraws every box from the selection.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.GeneratePaymentOrderBean;

import java.util.ArrayList;
import java.util.List;

public class PartyAChoiceAdapter extends RecyclerView.Adapter<PartyAChoiceAdapter.viewHolder> {
    private Context mContext;
    private List<GeneratePaymentOrderBean.PartyAChoiceDTO> listData;
    private OnDeviceItemClickListener onClickListener;
    private int mClickPos = -1;

    /**
     * Names currently selected, in the order they were tapped; a name appears at most once because
     * a second tap removes it.
     */
    private List<String> listName = new ArrayList<>();
    /**
     * Comma-joined form of listName, rebuilt after every tap and also checked during binding to
     * mark rows.
     */
    private String name = "";

    public PartyAChoiceAdapter(Context context, List<GeneratePaymentOrderBean.PartyAChoiceDTO> listdata) {
        this.mContext = context;
        this.listData = listdata;
    }

    /**
     * Must be set before any row is tapped, because the row click calls the listener directly.
     * Returns the same listener it was given.
     */
    public OnDeviceItemClickListener setClickListener(OnDeviceItemClickListener clickListener) {
        this.onClickListener = clickListener;
        return clickListener;
    }

    /**
     * Replaces the list reference but keeps the selection, so new rows whose names match earlier
     * choices stay checked.
     */
    public void setData(List<GeneratePaymentOrderBean.PartyAChoiceDTO> listdata) {
        this.listData = listdata;
        notifyDataSetChanged();
    }

    public void setClickPos(int position) {
        this.mClickPos = position;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_add_quotation, parent, false));
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {
        holder.name_tv.setText(listData.get(position).getName());
        holder.content_tv.setText(listData.get(position).getSelectedContent());
        holder.price_item_tv.setText(listData.get(position).getPrice() + "元");

        // Taps on the box itself are ignored, so only the row handler below changes the selection.
        holder.checkbox.setClickable(false);

        // The handler keeps the position from bind time. Selection is keyed by name, so rows that
        // share a name are checked and unchecked together.
        holder.select_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listName.contains(listData.get(position).getName())) {
                    listName.remove(listData.get(position).getName());
                } else {
                    listName.add(listData.get(position).getName());
                }
                // Example: selecting A and then B builds "A,B," and the cut gives "A,B". Removing
                // both leaves an empty string, which the length check skips.
                name = "";
                for (String item : listName) {
                    name = name + item + ",";
                }
                if (name.length() > 1) {
                    name = name.substring(0, name.length() - 1);
                }
                onClickListener.onClickItem(v, position, name);
                notifyDataSetChanged();
            }
        });

        // The state is set in both branches because a recycled holder would otherwise keep the
        // tick of the row it showed before.
        if (name.equals(listData.get(position).getName()) || listName.contains(listData.get(position).getName())) {
            holder.checkbox.setChecked(true);
        } else {
            holder.checkbox.setChecked(false);
        }

    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {
        TextView name_tv;
        TextView price_item_tv;
        CheckBox checkbox;
        TextView content_tv;
        LinearLayout select_ly;

        public viewHolder(View itemView) {
            super(itemView);
            name_tv = itemView.findViewById(R.id.name_tv);
            price_item_tv = itemView.findViewById(R.id.price_item_tv);
            checkbox = itemView.findViewById(R.id.checkbox);
            content_tv = itemView.findViewById(R.id.content_item_tv);
            select_ly = itemView.findViewById(R.id.select_ly);
        }
    }

    public interface OnDeviceItemClickListener {
        void onClickItem(View v, int position, String name);
    }
}
