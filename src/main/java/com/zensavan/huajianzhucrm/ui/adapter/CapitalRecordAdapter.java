/*
 * Binds capital-record entries into RecyclerView rows, choosing each row's labels, colours and
 * visible sections from its status label, its status code and its record type. Each row also fills
 * a three-column grid of voucher pictures, parsed from one string per entry, and opens detail
 * screens on taps. Copy, upload and jihuo_tv taps are passed to three caller-supplied listeners,
 * each with different string arguments. The adapter keeps the caller's list by reference, and
 * setData or addData change what later binds and clicks read. The click handlers call the
 * listeners without checks, so the caller should set all three before rows can be tapped.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.CapitalRecordBean;
import com.zensavan.huajianzhucrm.ui.activity.CapitalRecordDetailsActivity;
import com.zensavan.huajianzhucrm.ui.activity.ItemDetilsActivity2;
import com.zensavan.huajianzhucrm.ui.activity.SeeMorePicAcitivity3;
import com.zensavan.huajianzhucrm.utils.DialogUtils;
import com.zensavan.huajianzhucrm.utils.SPUitl;
import com.zensavan.huajianzhucrm.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CapitalRecordAdapter extends RecyclerView.Adapter<CapitalRecordAdapter.viewHolder> {
    public static int LOAD_MORE = 0;
    public static int LOADING_MORE = 1;
    public static int LOADED_MORE = 2;

    private Context mContext;
    /**
     * Held by reference, not copied, so addData appends into the caller's own list, and every
     * bind, click and count reads this same list.
     */
    private List<CapitalRecordBean.UserWalletDTO.ListDTO> listData;
    /**
     * listPic and picString are rebuilt on every bind, so they only ever hold the values of the
     * row bound most recently.
     */
    private ArrayList<String> listPic = new ArrayList<>();
    private String picString = "";
    /**
     * Listener 1 receives upload taps as (commissionId, price), listener 2 receives copy taps as
     * (bank text, ""), and listener 3 receives jihuo_tv taps as (user id, commissionId).
     */
    private OnDeviceItemClickListener onItemClickListener1;
    private OnDeviceItemClickListener onItemClickListener2;
    private OnDeviceItemClickListener onItemClickListener3;

    private String roleCode = "";

    /**
     * roleCode is read only when binding rows whose status label is the pending-expenditure one,
     * to decide whether jihuo_tv may appear.
     */
    public CapitalRecordAdapter(Context context, List<CapitalRecordBean.UserWalletDTO.ListDTO> listdata, String roleCode) {
        this.mContext = context;
        this.listData = listdata;
        this.roleCode = roleCode;
    }


    public void setOnItemClickListener1(OnDeviceItemClickListener onItemClick) {
        this.onItemClickListener1 = onItemClick;
    }

    public void setOnItemClickListener2(OnDeviceItemClickListener onItemClick) {
        this.onItemClickListener2 = onItemClick;
    }

    public void setOnItemClickListener3(OnDeviceItemClickListener onItemClick) {
        this.onItemClickListener3 = onItemClick;
    }

    /**
     * Replaces the list reference and redraws every row, so later addData calls append to this new
     * list.
     */
    public void setData(List<CapitalRecordBean.UserWalletDTO.ListDTO> data) {
        listData = data;
        notifyDataSetChanged();
    }

    /**
     * Appends the batch, then announces the inserted range starting at the old size; with 10 rows
     * and 5 new ones the size becomes 15 and the range is (10, 5). When the list was empty before,
     * size equals the batch size, e.g. 0 + 5 gives 5 == 5, and a full refresh follows the range
     * notice.
     */
    public void addData(List<CapitalRecordBean.UserWalletDTO.ListDTO> newData) {
        listData.addAll(newData);
        notifyItemRangeInserted(listData.size() - newData.size(), newData.size());
        int lastDataSize = listData == null ? 0 : listData.size();
        int receiveDataSize = newData.size();
        if (lastDataSize == receiveDataSize) {
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated against the parent for layout params but not attached; RecyclerView attaches
        // the row itself.
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_capital_record, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, @SuppressLint("RecyclerView") int position) {

        holder.project_name_tv.setText(listData.get(position).getName());
        holder.project_type_tv.setText(listData.get(position).getStatusStr());

        // The status label chooses the amount prefix, the label colour and whether jihuo_tv shows.
        // Each branch sets jihuo_tv visibility explicitly so a recycled row never keeps it.
        if ("已回流".equals(listData.get(position).getStatusStr())) {
            holder.freeze_price_tv.setText("回流金额：" + listData.get(position).getFrozendAmount());
            holder.project_type_tv.setTextColor(mContext.getResources().getColor(R.color.color_006CFF));
            holder.jihuo_tv.setVisibility(View.GONE);
        } else if ("冻结中".equals(listData.get(position).getStatusStr())) {
            // Only this branch and the one above show an amount here. The other branches clear
            // it, so a recycled row never keeps a previous amount.
            holder.freeze_price_tv.setText("冻结金额：" + listData.get(position).getFrozendAmount());
            holder.project_type_tv.setTextColor(mContext.getResources().getColor(R.color.color_FF4945));
            holder.jihuo_tv.setVisibility(View.GONE);
        } else if ("待支出".equals(listData.get(position).getStatusStr())) {
            holder.freeze_price_tv.setText("");
            holder.project_type_tv.setTextColor(mContext.getResources().getColor(R.color.color_E4AC00));
            // jihuo_tv appears only when all three hold: the label is the pending one, roleCode is
            // one of these three values, and the entry's isClick is "1".
            if ("admin".equals(roleCode) || "finance".equals(roleCode) || "financeAndLoan".equals(roleCode)) {
                if ("1".equals(listData.get(position).getIsClick())) {
                    holder.jihuo_tv.setVisibility(View.VISIBLE);
                } else {
                    holder.jihuo_tv.setVisibility(View.GONE);
                }
            } else {
                holder.jihuo_tv.setVisibility(View.GONE);
            }
        } else {
            holder.freeze_price_tv.setText("");
            // This status code gives a red label in the fallback branch, and the same code selects
            // the upload prompt below.
            if ("449900210002".equals(listData.get(position).getStatus())) {
                holder.project_type_tv.setTextColor(mContext.getResources().getColor(R.color.color_FF4945));
            } else {
                holder.project_type_tv.setTextColor(mContext.getResources().getColor(R.color.color_006CFF));
            }
            holder.jihuo_tv.setVisibility(View.GONE);
        }

        // The status code picks which section is visible, xianxia_ly or xianshang_ly; the two
        // codes that show xianxia_ly differ in the is_upload text and in whether the picture area
        // shows.
        if ("449900210002".equals(listData.get(position).getStatus())) {
            holder.xianxia_ly.setVisibility(View.VISIBLE);
            holder.xianshang_ly.setVisibility(View.GONE);
            holder.is_upload.setText("+添加线下付款凭证备份");
            holder.pic_ly.setVisibility(View.GONE);
        } else if ("449900210004".equals(listData.get(position).getStatus())) {
            holder.xianxia_ly.setVisibility(View.VISIBLE);
            holder.xianshang_ly.setVisibility(View.GONE);
            holder.is_upload.setText("凭证");
            holder.pic_ly.setVisibility(View.VISIBLE);
        } else {
            holder.xianxia_ly.setVisibility(View.GONE);
            holder.xianshang_ly.setVisibility(View.VISIBLE);
        }

        // Listeners are attached again on every bind, and each one captures the position that was
        // bound.
        holder.copy_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Joins name, bank, branch and account number into one line, which reaches
                // listener 2 as its third argument.
                String reslut = "姓名：" + listData.get(position).getAccountName() + " 开户行：" + listData.get(position).getBankName() + " 支行/分行：" + listData.get(position).getBankBranch() + " 银行卡号：" + listData.get(position).getBankAccount();
                onItemClickListener2.onClickItem(v, position, reslut, "");
            }
        });

        holder.is_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String commissionId = listData.get(position).getCommissionId();
                String price = listData.get(position).getPrice();
                onItemClickListener1.onClickItem(v, position, commissionId, price);
            }
        });

        // Both balance views get the same text, whichever section the status code left visible.
        holder.separableAmount_tv.setText("结余：" + listData.get(position).getSeparableAmount());
        holder.separableAmount_tv2.setText("结余：" + listData.get(position).getSeparableAmount());
        holder.pay_type_tv2.setText("关联项目：" + listData.get(position).getProjectNumber());
        holder.pay_number_tv2.setText(listData.get(position).getPrice() + "元");
        holder.pay_node_tv.setText("付款节点：" + listData.get(position).getProcedureName());
        holder.pay_name_tv.setText("姓名：" + listData.get(position).getAccountName());
        holder.pay_bank_name.setText("开户行：" + listData.get(position).getBankName());

        holder.sub_branch_tv.setText("支行/分行：" + listData.get(position).getBankBranch());
        holder.bank_number.setText("银行卡号：" + listData.get(position).getBankAccount());
        // An empty pay date shows "-"; otherwise StringUtils.timedate3 formats it.
        if (TextUtils.isEmpty(listData.get(position).getPayDate())) {
            holder.expenditure_time2.setText("-");
        } else {
            holder.expenditure_time2.setText(StringUtils.timedate3(listData.get(position).getPayDate()));
        }

        holder.market_name2.setText(listData.get(position).getUserName());
        holder.proposer_tv.setText(listData.get(position).getOfflineApplicant());

        // Pipes become commas so that one split handles both separators; "a.jpg|b.jpg,c.jpg"
        // yields three entries. An empty voucher string splits into one empty entry, so listPic
        // then has size 1.
        listPic = new ArrayList<>();
        picString = listData.get(position).getOfflineVoucher().replaceAll("\\|", ",");
        String[] sourcePicsAry = picString.split("\\,");
        for (int j = 0; j < sourcePicsAry.length; j++) {
            String picUrl = sourcePicsAry[j];
            listPic.add(picUrl);
        }

        // The badge shows the total count, not the overflow; five pictures show "+5", and three or
        // fewer hide it.
        if (listPic.size() > 3) {
            holder.pic_number_tv.setVisibility(View.VISIBLE);
            holder.pic_number_tv.setText("+" + listPic.size());
        } else {
            holder.pic_number_tv.setVisibility(View.GONE);
        }
        // A new picture adapter is built on each bind, so a recycled row never shows the previous
        // entry's pictures.
        PicListAdapter picListAdapter = new PicListAdapter(mContext, listPic);

        LinearLayoutManager linearLayout = new LinearLayoutManager(mContext);
        linearLayout.setOrientation(LinearLayoutManager.HORIZONTAL);

        picListAdapter.setData(listPic);
        // Three columns, matching the three-picture limit before the count badge appears.
        holder.pic_lv.setLayoutManager(new GridLayoutManager(mContext, 3));
        //adapter配置
        holder.pic_lv.setAdapter(picListAdapter);

        // Re-reads the voucher string from the entry at tap time and sends it comma-joined, with
        // the tapped index, so the viewer can open at that picture.
        picListAdapter.setOnItemClickListener(new PicListAdapter.OnItemClickListener() {
            @Override
            public void onClickItem(View v, int i) {
                String picStr = listData.get(position).getOfflineVoucher().replaceAll("\\|", ",");
                Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                intent.putExtra("picList", picStr);
                intent.putExtra("clickPosition", i);
                mContext.startActivity(intent);
            }
        });

        // The record type sets the header text, amount colour, labels and counterpart name. Only
        // "order" and "recharge" enable the project name and show img_bg. design_ly shows only in
        // the final branch, which covers every type not named here.
        if ("order".equals(listData.get(position).getType())) {
            holder.img_bg.setVisibility(View.VISIBLE);
            holder.project_name_tv.setEnabled(true);
            holder.project_name_tv.setClickable(true);
            holder.pay_type_tv.setText("付款节点：" + listData.get(position).getProcedureName());
            holder.pay_number_tv.setText("付款金额：" + listData.get(position).getPrice());
            holder.pay_number_tv.setTextColor(mContext.getResources().getColor(R.color.color_006CFF));
            holder.include_process_tv.setText("包含工序：" + listData.get(position).getSubProcess());
            holder.freeze_price_tv.setVisibility(View.VISIBLE);
            holder.design_ly.setVisibility(View.GONE);
            holder.expenditure_name.setText("付款时间：");
            holder.sale_name.setText("销售：");
            holder.market_name.setText(listData.get(position).getSaleName());
        } else if ("transactionFees".equals(listData.get(position).getType())) {
            holder.pay_type_tv.setText("关联项目：" + listData.get(position).getProjectNumber());
            holder.img_bg.setVisibility(View.GONE);
            holder.project_name_tv.setEnabled(false);
            holder.project_name_tv.setClickable(false);
            // Appending "" turns the price into text even when it is not a String.
            holder.pay_number_tv.setText(listData.get(position).getPrice() + "");
            holder.pay_number_tv.setTextColor(mContext.getResources().getColor(R.color.color_FF4945));
            holder.include_process_tv.setText("付款节点：" + listData.get(position).getProcedureName());
            holder.freeze_price_tv.setVisibility(View.GONE);
            holder.design_ly.setVisibility(View.GONE);
            holder.expenditure_name.setText("支出时间：");
            holder.sale_name.setText("支出对象：");
            holder.market_name.setText(listData.get(position).getUserName());
        } else if ("recharge".equals(listData.get(position).getType())) {
            holder.pay_type_tv.setText(listData.get(position).getProcedureName() + "");
            holder.img_bg.setVisibility(View.VISIBLE);
            holder.project_name_tv.setEnabled(true);
            holder.project_name_tv.setClickable(true);
            holder.pay_number_tv.setText("充值：" + listData.get(position).getPrice());
            holder.pay_number_tv.setTextColor(mContext.getResources().getColor(R.color.color_006CFF));
            holder.include_process_tv.setText("包含工序：" + listData.get(position).getSubProcess());
            holder.freeze_price_tv.setVisibility(View.VISIBLE);
            holder.design_ly.setVisibility(View.GONE);
            holder.expenditure_name.setText("支出时间：");
            holder.sale_name.setText("操作人：");
            holder.market_name.setText(listData.get(position).getCreateBy());
        } else {
            holder.pay_type_tv.setText("关联项目：" + listData.get(position).getProjectName());
            holder.img_bg.setVisibility(View.GONE);
            holder.project_name_tv.setEnabled(false);
            holder.project_name_tv.setClickable(false);
            holder.pay_number_tv.setText(listData.get(position).getPrice() + "");
            holder.pay_number_tv.setTextColor(mContext.getResources().getColor(R.color.color_FF4945));
            holder.include_process_tv.setText("付款节点：" + listData.get(position).getProcedureName());
            holder.freeze_price_tv.setVisibility(View.GONE);
            holder.design_ly.setVisibility(View.VISIBLE);
            holder.expenditure_name.setText("支出时间：");
            holder.sale_name.setText("支出对象：");
            holder.market_name.setText(listData.get(position).getUserName());
        }

        // With no open id, the receiver shows "-" and the button that opens the dialog is hidden,
        // so its handler never runs with an empty id.
        if (TextUtils.isEmpty(listData.get(position).getWxOpenId())) {
            holder.design_id.setText("接收方ID：-");
            holder.see_ticket_tv.setVisibility(View.GONE);
        } else {
            holder.design_id.setText("接收方ID：" + listData.get(position).getWxOpenId());
            holder.see_ticket_tv.setVisibility(View.VISIBLE);
        }
        // expenditure_time gets the same date value and "-" fallback as expenditure_time2 above,
        // one in each section.
        if (TextUtils.isEmpty(listData.get(position).getPayDate())) {
            holder.expenditure_time.setText("-");
        } else {
            holder.expenditure_time.setText(com.zensavan.huajianzhucrm.utils.StringUtils.timedate3(listData.get(position).getPayDate()));
        }
        // Missing channel and trade number fall back to "-" so that recycled rows never keep
        // another entry's values.
        if (TextUtils.isEmpty(listData.get(position).getPaymentMethod())) {
            holder.channel_name.setText("-");
        } else {
            holder.channel_name.setText(listData.get(position).getPaymentMethod());
        }

        if (TextUtils.isEmpty(listData.get(position).getTradeNo())) {
            holder.tradeNo_tv.setText("-");
        } else {
            holder.tradeNo_tv.setText(listData.get(position).getTradeNo());
        }

        // setOnClickListener makes the view clickable again, so it is the setEnabled(false) above
        // that stops taps from reaching this for types other than order and recharge.
        holder.project_name_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ItemDetilsActivity2.class);
                intent.putExtra("projectStageId", listData.get(position).getProjectStageId());
                mContext.startActivity(intent);
            }
        });

        holder.see_ticket_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = listData.get(position).getWxNickName();
                String id = listData.get(position).getWxOpenId();
                // Casts the adapter's context to Activity, so this tap needs the adapter to be
                // built with an Activity context.
                DialogUtils.showWhathDialogView((Activity) mContext, name, id);
            }
        });

        holder.jihuo_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the logged-in user from SPUitl at tap time and hands listener 3 that
                // user's zid along with the entry's commissionId.
                String userId = SPUitl.getLocalUser().getUser().getZid();
                String commissionId = listData.get(position).getCommissionId();
                onItemClickListener3.onClickItem(v, position, userId, commissionId);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the shared list, so it reflects every append made by
        // addData.
        return listData.size();
    }

    /**
     * Non-static so that its row click reads the adapter's current listData and context; all view
     * lookups happen once, when a row is inflated.
     */
    class viewHolder extends RecyclerView.ViewHolder {
        TextView project_name_tv, project_type_tv, pay_number_tv, include_process_tv, pay_type_tv, freeze_price_tv, design_id, see_ticket_tv, market_name2, pay_number_tv2, pay_name_tv, pay_bank_name, sub_branch_tv, expenditure_time, expenditure_time2, pay_type_tv2, tradeNo_tv;
        TextView market_name, pay_node_tv, bank_number, channel_name, sale_name, expenditure_name, is_upload, copy_tv, proposer_tv, pic_number_tv, separableAmount_tv, separableAmount_tv2;
        LinearLayout design_ly;
        ImageView img_bg;
        TextView jihuo_tv;
        LinearLayout xianxia_ly, xianshang_ly, pic_ly;
        RecyclerView pic_lv;

        public viewHolder(@NonNull View itemView) {
            super(itemView);

            project_name_tv = itemView.findViewById(R.id.project_name_tv);
            project_type_tv = itemView.findViewById(R.id.project_type_tv);
            pay_type_tv = itemView.findViewById(R.id.pay_type_tv);
            pay_number_tv = itemView.findViewById(R.id.pay_number_tv);
            include_process_tv = itemView.findViewById(R.id.include_process_tv);
            freeze_price_tv = itemView.findViewById(R.id.freeze_price_tv);
            design_ly = itemView.findViewById(R.id.design_ly);
            design_id = itemView.findViewById(R.id.design_id);
            see_ticket_tv = itemView.findViewById(R.id.see_ticket_tv);
            expenditure_name = itemView.findViewById(R.id.expenditure_name);
            expenditure_time = itemView.findViewById(R.id.expenditure_time);
            sale_name = itemView.findViewById(R.id.sale_name);
            market_name = itemView.findViewById(R.id.market_name);
            channel_name = itemView.findViewById(R.id.channel_name);
            tradeNo_tv = itemView.findViewById(R.id.tradeNo_tv);
            img_bg = itemView.findViewById(R.id.img_bg);
            jihuo_tv = itemView.findViewById(R.id.jihuo_tv);

            xianxia_ly = itemView.findViewById(R.id.xianxia_ly);
            xianshang_ly = itemView.findViewById(R.id.xianshang_ly);
            pic_ly = itemView.findViewById(R.id.pic_ly);
            pay_type_tv2 = itemView.findViewById(R.id.pay_type_tv2);
            pay_number_tv2 = itemView.findViewById(R.id.pay_number_tv2);
            pay_node_tv = itemView.findViewById(R.id.pay_node_tv);
            pay_name_tv = itemView.findViewById(R.id.pay_name_tv);
            pay_bank_name = itemView.findViewById(R.id.pay_bank_name);
            sub_branch_tv = itemView.findViewById(R.id.sub_branch_tv);
            bank_number = itemView.findViewById(R.id.bank_number);
            copy_tv = itemView.findViewById(R.id.copy_tv);
            expenditure_time2 = itemView.findViewById(R.id.expenditure_time2);
            market_name2 = itemView.findViewById(R.id.market_name2);
            is_upload = itemView.findViewById(R.id.is_upload);
            proposer_tv = itemView.findViewById(R.id.proposer_tv);
            pic_number_tv = itemView.findViewById(R.id.pic_number_tv);
            pic_lv = itemView.findViewById(R.id.pic_lv);
            separableAmount_tv = itemView.findViewById(R.id.separableAmount_tv);
            separableAmount_tv2 = itemView.findViewById(R.id.separableAmount_tv2);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, not captured at bind time. NO_POSITION,
                    // returned while a row is being removed or not yet laid out, ends the tap.
                    int pos = getPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Entries of type "operate" open nothing; others open the details screen with
                    // the project and procedure names joined without a separator, e.g. "A" and "B"
                    // give "AB".
                    if (!"operate".equals(listData.get(pos).getType())) {
                        Intent intent = new Intent(mContext, CapitalRecordDetailsActivity.class);
                        String titel = listData.get(pos).getProjectName() + listData.get(pos).getProcedureName();
                        intent.putExtra("title", titel);
                        intent.putExtra("subId", listData.get(pos).getSubId());
                        intent.putExtra("orderCod", listData.get(pos).getOrderCod());
                        mContext.startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * The parameter names fit only listener 1; the two strings carry different values for each of
     * the three listeners.
     */
    public interface OnDeviceItemClickListener {
        void onClickItem(View v, int i, String commissionId, String price);
    }
}
