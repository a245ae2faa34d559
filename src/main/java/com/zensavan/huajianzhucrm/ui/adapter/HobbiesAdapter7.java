/*
 * Shows DeviceListDTO items as tappable labels and highlights every row whose code equals the
 * shared result string. A tap stores that row's code in result and hands view, position and code
 * to the listener. It then redraws all rows, so the old highlight is cleared and the new one is
 * drawn by the same compare in onBindViewHolder. setResult sets the highlighted code from outside,
 * and setData swaps the whole list. The listener must be set before the first tap, because the
 * click handler calls it without a null check.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.DeviceListDTO;
import com.zensavan.huajianzhucrm.widget.wheeldate.RadiusRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class HobbiesAdapter7 extends RecyclerView.Adapter<HobbiesAdapter7.ViewHolder> {

    private List<DeviceListDTO> mData = new ArrayList<>();
    private Context mContext;
    /**
     * Code of the highlighted row. It is written by taps and by setResult, and compared against
     * each item's code on every bind.
     */
    private String result = "";
    private String name = "";
    /**
     * Pieces that setResult splits out. They build up across calls until clearData empties them.
     */
    private List<String> list = new ArrayList<>();
    private Boolean isMul;
    private OnItemClickListener onItemClickListener;
    private List<String> listName = new ArrayList<>();

    public HobbiesAdapter7(Context context, List<DeviceListDTO> data, Boolean isMul) {
        mData = data;
        mContext = context;
        this.isMul = isMul;
    }

    @Override
    public HobbiesAdapter7.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_hobbies7, parent, false);
        return new ViewHolder(view);
    }

    public interface OnItemClickListener {
        void OnItemClickListener(View view, int position,String code);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(HobbiesAdapter7.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final DeviceListDTO bean = mData.get(position);
        // The corner radius is applied again on every bind, because holders are reused between
        // rows.
        holder.back.setCornerRadius(10);
        holder.message.setText(bean.getName());
        holder.message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Writes result before the callback, so a listener that reads the adapter
                    // already sees the new selection.
                    result = bean.getCode();
                    onItemClickListener.OnItemClickListener(v, position, result);
                    // Every row is rebound, not only the tapped one, so the row that was
                    // highlighted before gets the plain style back.
                    notifyDataSetChanged();
            }
        });
        // Both branches set the background and the text colour, so a recycled holder never keeps
        // the style of the row it showed before.
        if(result.equals(mData.get(position).getCode())){
            holder.back.setBackgroundResource(R.drawable.bg_006cff_4dp);
            holder.message.setTextColor(mContext.getResources().getColor(R.color.white));
        }else {
            holder.back.setBackgroundResource(R.drawable.bg_e3e7ed_kongxin_16dp);
            holder.message.setTextColor(Color.BLACK);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * The whole string becomes result and is matched as one value against each code. Its pieces
     * between "|" are added to list and empty pieces are skipped: "a||b" splits into "a", "" and
     * "b", and only "a" and "b" are added.
     */
    public void setResult(String codeList) {
        result=codeList;
        String[] res = codeList.split("\\|"); // | 是正则表达式的保留字符，所以要加\\
        for (int i = 0; i < res.length; i++) {
            if(!res[i].equals("")){
                list.add(res[i]);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Empties only the split pieces. result, and so the highlighted row, stays as it was.
     */
    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list reference instead of a copy, so later changes the caller makes to it
     * show up on the next redraw.
     */
    public void setData(List<DeviceListDTO> mList) {
        mData = mList;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.message)
        TextView message;
        @Bind(R.id.back)
        RadiusRelativeLayout back;
        public ViewHolder(View itemView) {
            super(itemView);
            // 绑定ButterKnife
            ButterKnife.bind(this, itemView);
        }
    }
}
