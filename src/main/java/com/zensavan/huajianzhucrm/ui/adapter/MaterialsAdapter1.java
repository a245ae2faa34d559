/*
 * Edits a list of material entries, one row each, with a content field, an amount field and a
 * radio group choosing the amount type. Rows are labelled starting from number 2. A delete control
 * reports its row position to a listener set through setOnItemClickListener. The caller reads a
 * row's edited values back through getContentData, which writes them into a bean together with the
 * adapter-wide type. addData and removeData change the list in place and notify the RecyclerView.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.MaterialsBean1;

import java.util.ArrayList;
import java.util.List;

public class MaterialsAdapter1 extends RecyclerView.Adapter<MaterialsAdapter1.Viewholder> {
    public String money;
    /**
     * A single value shared by all rows: whichever row's radio group changed last decides what
     * getContentData stores for any row. "1" is the default.
     */
    public String type = "1";
    public String brand;
    public static List<MaterialsBean1> editList = new ArrayList<MaterialsBean1>();
    private MaterialsBean1 bean;
    private Context mContext;
    private List<MaterialsBean1> mList;
    private OnItemClickListener mOnItemClickListener;

    public MaterialsAdapter1(Context context, List<MaterialsBean1> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public MaterialsAdapter1.Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MaterialsAdapter1.Viewholder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_materials_layout1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MaterialsAdapter1.Viewholder holder, @SuppressLint("RecyclerView") int position) {
        // Labels start at 2, so position 0 reads as item 2.
        int nubmer = position + 2;
        holder.number_tv.setText("第" + nubmer + "条内容");
        holder.et_input_content.setText(mList.get(position).getContent());
        holder.et_input_money.setText(mList.get(position).getAmount());

        // Passes the bound position to the listener, which must be set before the control is
        // tapped.
        holder.subtract_one_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.OnItemClickListener(v, position);
            }
        });

        // Maps each radio button to a type of "1", "-1" or "0". Choosing "0" also forces the
        // amount field to "0".
        holder.radio_group1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()

        {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_a1:
                        type = "1";
                        break;
                    case R.id.rb_a2:
                        type = "-1";
                        break;
                    case R.id.rb_a3:
                        type = "0";
                        holder.et_input_money.setText("0");
                        break;
                }
            }
        });
    }

    /**
     * Copies the holder's current content and amount texts into the given bean, along with the
     * shared type, and returns that same bean.
     */
    public MaterialsBean1 getContentData(Viewholder holder, MaterialsBean1 bean) {
        String brand = holder.et_input_content.getText().toString();
        String money = holder.et_input_money.getText().toString();
        bean.setContent(brand);
        bean.setAmount(money);
        bean.setAmountType(type);
        return bean;
    }


    /**
     * Overwrites the item's amount type with its content followed by the index, so content "A"
     * inserted at 1 gets "A1". The item is then inserted at that index.
     */
    public void addData(MaterialsBean1 item, int posi) {
        item.setAmountType(item.getContent() + posi);
        mList.add(posi, item);
        //刷新适配器
        notifyItemInserted(posi);
    }


    /**
     * The full refresh after the removal animation rebinds the rows below. Their labels and the
     * positions captured by their delete handlers shift down by one.
     */
    public void removeData(int position) {
        mList.remove(position);    //移除数据源的数据
        notifyItemRemoved(position);   //刷新被移除的数据
        notifyDataSetChanged();
    }


    // 定义接口
    public interface OnItemClickListener {
        void OnItemClickListener(View v, int position);
    }

    // 传递接口引用
    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public class Viewholder extends RecyclerView.ViewHolder {
        TextView subtract_one_number, number_tv;
        EditText et_input_content, et_input_money;
        RadioGroup radio_group1;

        public Viewholder(View itemView) {
            super(itemView);
            number_tv = itemView.findViewById(R.id.number_tv);
            subtract_one_number = itemView.findViewById(R.id.subtract_one_number);
            et_input_content = itemView.findViewById(R.id.et_input_content);
            radio_group1 = itemView.findViewById(R.id.radio_group1);
            et_input_money = itemView.findViewById(R.id.et_input_money);
        }
    }


    /**
     * Replaces the list reference without copying it and rebinds all rows.
     */
    public void setData(List<MaterialsBean1> data) {
        mList = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


}
