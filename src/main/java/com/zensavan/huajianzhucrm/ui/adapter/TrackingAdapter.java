/*
 * Shows a list of defined options as tappable labels in a RecyclerView and tracks which option
 * codes are selected, in single-select or multi-select mode chosen at construction. A tap updates
 * the shared selection state (the result string and the code list), reports the new result to the
 * registered listener and redraws every row. onBindViewHolder then colors each label from that
 * state. setResult preloads a comma-separated selection for display, clearData drops the
 * multi-select codes, and setData swaps the backing list.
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
import com.zensavan.huajianzhucrm.javabean.SelectNameBean;
import com.zensavan.huajianzhucrm.widget.wheeldate.RadiusRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class TrackingAdapter extends RecyclerView.Adapter<TrackingAdapter.ViewHolder> {
    /**
     * Replaced by the constructor argument and by setData, so the adapter holds the caller's list
     * reference itself.
     */
    private List<SelectNameBean.DefineListDTO> mData = new ArrayList<>();
    private Context mContext;
    /**
     * When true, taps toggle codes in list; when false, a tap replaces result with the single
     * tapped code.
     */
    private Boolean isMul;
    public TrackingAdapter(Context context, List<SelectNameBean.DefineListDTO> data,Boolean isMul) {
        super();
        this.mData=data;
        this.mContext = context;
        this.isMul = isMul;
    }

    /**
     * Current selection: one code in single-select mode, or the codes of list joined by commas in
     * multi-select mode. It is also compared against each row's code when binding.
     */
    private String result = "";
    private String name = "";
    /**
     * Codes selected in multi-select mode, in tap order; a row is highlighted if its code is here.
     */
    private List<String> list = new ArrayList<>();
    private List<String> listName = new ArrayList<>();
    private TrackingAdapter.OnItemClickListener onItemClickListener;
    @Override
    public TrackingAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TrackingAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_hobbies7, parent,false));

    }

    public interface OnItemClickListener {

        /**
         * Receives the tapped view, its adapter position and the selection string recomputed by
         * that tap.
         */
        void OnItemClickListener(View view, int position, String result);

    }

    public void setOnItemClickListener(TrackingAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
         SelectNameBean.DefineListDTO bean = mData.get(position);



        holder.back.setCornerRadius(10);
        holder.message.setText(bean.getDefineName());

        // Rebuilt on each bind, capturing this row's bean and position.
        holder.message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isMul){
                    // Toggle: a second tap on the same code removes it again.
                    if(list.contains(bean.getDefineCode())){
                        list.remove(bean.getDefineCode());
                    }else{
                        list.add(bean.getDefineCode());
                    }
                    result = "";
                    name ="";
                    for(String str:listName){
                        name += str+",";
                    }
                    // Example: list ["A","B"] builds "A,B," and the trim below yields "A,B"; an
                    // empty list leaves result as "".
                    for(String str:list){
                        result += str+",";
                    }
                    if(name.length() >1){
                        name = name.substring(0,name.length() - 1);
                    }
                    if(result.length() >1){
                        result = result.substring(0,result.length() - 1);
                    }
                }else{
                    result = bean.getDefineCode();
                }


                onItemClickListener.OnItemClickListener(v, position,result);

                // A full refresh is needed because a tap can change other rows too, e.g. in
                // single-select mode the previously chosen row must return to the unselected
                // style.
                notifyDataSetChanged();

            }
        });

        // Highlighted when the code equals result exactly (single-select, or a multi selection of
        // one code) or appears in list.
        if (result.equals(mData.get(position).getDefineCode())||list.contains(bean.getDefineCode())) {
            holder.back.setBackgroundResource(R.drawable.bg_006cff_4dp);
            holder.message.setTextColor(mContext.getResources().getColor(R.color.white));


        } else {
            holder.back.setBackgroundResource(R.drawable.bg_e3e7ed_kongxin_16dp);
            holder.message.setTextColor(Color.parseColor("#000000"));

        }

    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.message)
        TextView message;
        @Bind(R.id.back)
        RadiusRelativeLayout back;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * 多选，设置回显
     * @param result
     */
    public void setResult(String result) {
        this.result = result;
        // Splitting "A,,B" gives "A", "", "B"; empty pieces are skipped, so list gains A and B and
        // those rows highlight on the next bind. Pieces are appended to whatever list already
        // holds.
        String[] res = result.split("\\,");
        for(int i=0;i<res.length;i++){
            if(!res[i].equals("")){
                list.add(res[i]);
            }
        }
        notifyDataSetChanged();
    }

    public void clearData() {
        // Only the multi-select codes are dropped; result keeps its value, so a row whose code
        // equals it stays highlighted.
        list.clear();
        notifyDataSetChanged();
    }

    public void setData(List<SelectNameBean.DefineListDTO> mList) {
        mData=mList;
        notifyDataSetChanged();
    }
}
