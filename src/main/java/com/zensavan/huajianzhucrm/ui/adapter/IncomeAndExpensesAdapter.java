/*
 * Shows one row per month with that month's balance, income, last-month balance and withdrawals.
 * Each row holds a nested list of the month's balance changes, drawn by the inner Adapter1. Every
 * bind builds a fresh Adapter1 and a fresh layout manager for the row's inner RecyclerView and
 * then loads the month's change list into it. Adapter1 uses the outer mContext to inflate its rows
 * and puts a sign on each amount from its change type. setData clears the old list before
 * swapping, and addData appends in place.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.IncomeAndExpensesBean;
import com.zensavan.huajianzhucrm.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class IncomeAndExpensesAdapter extends RecyclerView.Adapter<IncomeAndExpensesAdapter.viewHolder>{

    private Context mContext;
    private List<IncomeAndExpensesBean.UserDTO> listData;
    /**
     * Empty list passed to every new inner adapter as its first data. The month's own list
     * replaces it right after.
     */
    private List<IncomeAndExpensesBean.UserDTO.ListDTO> list = new ArrayList<>();


    public IncomeAndExpensesAdapter(Context context,List<IncomeAndExpensesBean.UserDTO> listdata){
        this.mContext = context;
        this.listData = listdata;
    }

    public void setData(List<IncomeAndExpensesBean.UserDTO> listdata) {
        // Empties the list held until now in place, before the reference is swapped, unless the
        // caller passes that same list instance.
        if (listData != listdata) {
            listData.clear();
        }
        this.listData = listdata;
        notifyDataSetChanged();
    }

    /**
     * Appends to the held list and notifies the range from the old size. For example, 0 rows plus
     * 8 new notifies a range from 0 with count 8, and because the old list was empty a full
     * refresh follows too.
     */
    public void addData(List<IncomeAndExpensesBean.UserDTO> newData) {
        listData.addAll(newData);
        notifyItemRangeInserted(listData.size() - newData.size(), newData.size());
        if ((listData == null ? 0 : listData.size()) == newData.size()) {
            notifyDataSetChanged();
        }
    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new viewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_income_and_expenses,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(viewHolder viewHolder, int i) {
        viewHolder.monthStr_tv.setText(listData.get(i).getMonthStr());
        // Joining with "" passes a String. If a getter returns an int, setText would otherwise
        // read it as a resource id.
        viewHolder.balanceOfThisMonth_tv.setText(""+listData.get(i).getBalanceOfThisMonth());
        viewHolder.incomeSum_tv.setText(""+listData.get(i).getIncomeSum());
        viewHolder.lastMonthBalance_tv.setText(""+listData.get(i).getLastMonthBalance());
        viewHolder.withdrawalSum.setText(""+listData.get(i).getWithdrawalSum());
        // A new inner adapter is made on each bind, so a recycled holder never shows the change
        // list of the month it held before.
        Adapter1 adapter1 = new Adapter1(list);
        viewHolder.recyclerView1.setAdapter(adapter1);
        viewHolder.recyclerView1.setLayoutManager(new LinearLayoutManager(mContext));
        // The month's list is loaded after the adapter is attached, and the setData call refreshes
        // the nested view with it.
        adapter1.setData(listData.get(i).getList());
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {
        TextView monthStr_tv,balanceOfThisMonth_tv,incomeSum_tv,lastMonthBalance_tv,withdrawalSum;
        RecyclerView recyclerView1;

        public viewHolder(View itemView) {
            super(itemView);
            monthStr_tv = itemView.findViewById(R.id.monthStr_tv);
            balanceOfThisMonth_tv = itemView.findViewById(R.id.balanceOfThisMonth_tv);
            incomeSum_tv = itemView.findViewById(R.id.incomeSum_tv);
            lastMonthBalance_tv = itemView.findViewById(R.id.lastMonthBalance_tv);
            withdrawalSum = itemView.findViewById(R.id.withdrawalSum);
            recyclerView1 = itemView.findViewById(R.id.recyclerView1);
        }
    }

    /**
     * Inner, non-static class, so it can use the outer mContext to inflate its rows.
     */
    public class Adapter1 extends RecyclerView.Adapter<Adapter1.viewholder>{
        private List<IncomeAndExpensesBean.UserDTO.ListDTO> list1DTOS;

        public Adapter1(List<IncomeAndExpensesBean.UserDTO.ListDTO> list1DTOSs){
            this.list1DTOS = list1DTOSs;
        }

        /**
         * Swaps the reference to the month's list without copying it.
         */
        public void setData(List<IncomeAndExpensesBean.UserDTO.ListDTO> list1s) {
            this.list1DTOS = list1s;
            notifyDataSetChanged();
        }

        @Override
        public viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new viewholder(LayoutInflater.from(mContext).inflate(R.layout.item_income_and_expenses_list,parent,false));
        }

        @Override
        public void onBindViewHolder(viewholder holder, int position) {
            holder.remark_tv.setText(list1DTOS.get(position).getRemark());
            // Only the exact type "income" gets "+", and anything else, null included, gets "-".
            // An amount of 50 shows as "+50" or "-50".
            if ("income".equals(list1DTOS.get(position).getChangeType())){
                holder.price_tv.setText("+"+list1DTOS.get(position).getChangeMoney());
            }else {
                holder.price_tv.setText("-"+list1DTOS.get(position).getChangeMoney());
            }
            holder.date_name_tv.setText(StringUtils.timedate3(list1DTOS.get(position).getCreateDate()));
            // Shows the balance after this change, behind the "余额：" label.
            holder.changeMoney_tv.setText("余额："+list1DTOS.get(position).getAfterBalance());
        }

        @Override
        public int getItemCount() {
            return list1DTOS.size();
        }

        public class  viewholder extends RecyclerView.ViewHolder {
            TextView remark_tv,price_tv,date_name_tv,changeMoney_tv;
            public viewholder(View itemView) {
                super(itemView);
                remark_tv = itemView.findViewById(R.id.remark_tv);
                price_tv = itemView.findViewById(R.id.price_tv);
                date_name_tv = itemView.findViewById(R.id.date_name_tv);
                changeMoney_tv = itemView.findViewById(R.id.changeMoney_tv);
            }
        }
    }
}
