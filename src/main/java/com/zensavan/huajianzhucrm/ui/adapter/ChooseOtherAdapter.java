/*
 * Shows a grid of named options that toggle on tap, keeping the chosen names and codes in tap
 * order. Each tap flips the tapped row's name and code in two separate lists, joins each list with
 * commas, passes both strings to the listener and redraws the grid. A row is highlighted when its
 * name is in the chosen list or equals the whole joined name string.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.SelectNameBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe :其它选择
 **/
public class ChooseOtherAdapter extends RecyclerView.Adapter<ChooseOtherAdapter.viewHolder> {
    private Context mContext;
    private OnDeviceItemClickListener onDeviceItemClickListener;
    private List<SelectNameBean.DefineListDTO> mData;
    private String name = "";
    /**
     * Names and codes are toggled independently, so two rows sharing a name select and deselect
     * that name together, and the two lists can differ in length.
     */
    private List<String> listName = new ArrayList<>();
    private String code = "";
    private List<String> listCode = new ArrayList<>();

    public ChooseOtherAdapter(Context context, List<SelectNameBean.DefineListDTO> data) {
        this.mData = data;
        this.mContext = context;
    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_gridview_change_other, parent, false));
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(ArrayList<SelectNameBean.DefineListDTO> list, int clickPos) {
        // ArrayList.clone makes a shallow copy, so later adds or removes on the caller's list do
        // not change the rows, though the row objects themselves are shared.
        this.mData = (ArrayList<SelectNameBean.DefineListDTO>) list.clone();
        notifyDataSetChanged();
    }

    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }

    /**
     * The chosen names and codes are cleared. Rows still equal to the last joined name stay
     * highlighted.
     */
    public void clearData(){
        if(listName != null){
            listName.clear();
        }
        if(listCode != null){
            listCode.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(viewHolder holder,@SuppressLint("RecyclerView") final int position) {
        holder.tv_name.setText(mData.get(position).getDefineName());

        holder.tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is a toggle: a name that is already chosen is removed, otherwise it is
                // appended at the end.
                if (listName.contains(mData.get(position).getDefineName())) {
                    listName.remove(mData.get(position).getDefineName());
                } else {
                    listName.add(mData.get(position).getDefineName());
                }

                if (listCode.contains(mData.get(position).getDefineCode())) {
                    listCode.remove(mData.get(position).getDefineCode());
                } else {
                    listCode.add(mData.get(position).getDefineCode());
                }
                // For example, chosen names [A, B] build "A,B,", and the trailing comma is then
                // cut to give "A,B"; with nothing chosen, both strings stay empty.
                name = "";
                if (listName.size() > 0) {
                    for (String str : listName) {
                        name += str + ",";
                    }
                }
                code = "";
                if (listCode.size() > 0) {
                    for (String str : listCode) {
                        code += str + ",";
                    }
                }
                if(name.length()>1){
                    name = name.substring(0, name.length() - 1);
                }
                if(code.length()>1){
                    code = code.substring(0, code.length() - 1);
                }
                // The listener is called without a null check, so setOnDeviceItemClickListener
                // must run before any tap.
                onDeviceItemClickListener.onClickItem(v, position, name, code);
                notifyDataSetChanged();
            }
        });

        // The equality check keeps a row highlighted when its name equals the joined string, which
        // with a single choice is that name itself.
        if (name.equals(mData.get(position).getDefineName()) || listName.contains(mData.get(position).getDefineName())) {
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.tv_name.setBackgroundResource(R.drawable.bg_124cc8_shixin_6dp);
        } else {
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.color_191636));
            holder.tv_name.setBackgroundResource(R.drawable.bg_f6f8fb_6dp);
        }
    }

    public interface OnDeviceItemClickListener {
        void onClickItem(View view, int position, String name, String code);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;

        public viewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.item_change_other_tv);
        }
    }

    /**
     * Unlike the overload above, this keeps the caller's list itself, and neither overload clears
     * the chosen names or codes.
     */
    public void setData(List<SelectNameBean.DefineListDTO> list) {
        this.mData = list;
        notifyDataSetChanged();
    }
}
