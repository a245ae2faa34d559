/*
 * Builds a timeline of order activity records from OrderDetailBean. Each row shows the record's
 * type, time, author and content, the file name of its last PDF, and a three-column grid of
 * images. The PDF name is placed in the view named for an address, and tapping it opens
 * PdfActivity. Tapping an image opens SeeMorePicAcitivity3 on the record's full image list at the
 * tapped index. Each bind makes a new PicListAdapter and image list for its row, while pdfList,
 * pdfUrl and picString are fields that later binds overwrite.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.OrderDetailBean;
import com.zensavan.huajianzhucrm.listener.OnItemClickListener;
import com.zensavan.huajianzhucrm.ui.activity.PdfActivity;
import com.zensavan.huajianzhucrm.ui.activity.SeeMorePicAcitivity3;
import com.zensavan.huajianzhucrm.utils.StringUtils;
import com.zensavan.huajianzhucrm.widget.DividerView;

import java.util.ArrayList;
import java.util.List;

public class CheckAcceptAdapter1 extends RecyclerView.Adapter<CheckAcceptAdapter1.viewHolder> {
    private Context mContext;
    private List<OrderDetailBean.DetailDTO.ActivityListDTO> listData;
    private ArrayList<String> listPic = new ArrayList<>();
    private String picString = "";
    private String userCode = "";
    private OnItemClickListener onItemClickListener;
    private List<String> pdfList;
    private String pdfUrl = "";

    public CheckAcceptAdapter1(Context context, List<OrderDetailBean.DetailDTO.ActivityListDTO> list) {
        mContext = context;
        listData = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_schedule3, parent, false));
    }

    @Override
    public void onBindViewHolder(viewHolder viewHolder, @SuppressLint("RecyclerView") int position) {


        // The first row hides its top divider and the last row its bottom one, so the line joins
        // only neighbouring records; with a single item both are hidden.
        if (position == 0) {
            viewHolder.viewTop.setVisibility(View.GONE);
        } else {
            viewHolder.viewTop.setVisibility(View.VISIBLE);
        }

        if (position != listData.size() - 1) {
            viewHolder.viewBottom.setVisibility(View.VISIBLE);
        } else {
            viewHolder.viewBottom.setVisibility(View.GONE);
        }
        viewHolder.tv_type.setText(listData.get(position).getActivityType());
        viewHolder.tv_type.setTextColor(mContext.getResources().getColor(R.color.blue));
        viewHolder.timeTv.setText(StringUtils.timedate3(listData.get(position).getCreateDate()));
        if (TextUtils.isEmpty(listData.get(position).getContent())) {
            viewHolder.titleTv.setVisibility(View.GONE);
        } else {
            viewHolder.titleTv.setVisibility(View.VISIBLE);
            // Shown as "author:content"; an empty content hides the line even when an author
            // exists.
            viewHolder.titleTv.setText(listData.get(position).getCreateByUser() + ":" + listData.get(position).getContent());
        }

        // The adressTv view carries the PDF file name, and this adapter shows no address. Pipes
        // are turned into commas before splitting, and only the last entry's name after its final
        // "/" is shown: "p/one.pdf,p/two.pdf" shows "two.pdf".
        if (TextUtils.isEmpty(listData.get(position).getPdf())) {
            viewHolder.adressTv.setVisibility(View.GONE);
        } else {
            viewHolder.adressTv.setVisibility(View.VISIBLE);
            pdfList = new ArrayList<>();
            String pdfString = listData.get(position).getPdf().replaceAll("\\|", ",");
            String[] sourcePdfsAry = pdfString.split("\\,");
            for (int j = 0; j < sourcePdfsAry.length; j++) {
                String pdfUrl = sourcePdfsAry[j];
                pdfList.add(pdfUrl);
            }

            pdfUrl = pdfList.get(pdfList.size() - 1).toString();

            int index = pdfUrl.lastIndexOf("/");
            String subStr = pdfUrl.substring(index + 1);
            viewHolder.adressTv.setText(subStr);
        }

        if (TextUtils.isEmpty(listData.get(position).getImg())) {
            viewHolder.rl_rv.setVisibility(View.GONE);
        } else {
            viewHolder.rl_rv.setVisibility(View.VISIBLE);
            // listPic is given a new list on each bind, so every image adapter built here
            // holds its own list object.
            listPic = new ArrayList<>();
            // Images may be separated by "|" or ",", since pipes are turned into commas before the
            // split.
            picString = listData.get(position).getImg().replaceAll("\\|", ",");
            String[] sourcePicsAry = picString.split("\\,");
            for (int j = 0; j < sourcePicsAry.length; j++) {
                String picUrl = sourcePicsAry[j];
                listPic.add(picUrl);
            }

            // Above three images the counter shows the total, so five images read "+5"; three or
            // fewer hide it.
            if (listPic.size() > 3) {
                viewHolder.numberTv.setVisibility(View.VISIBLE);
                viewHolder.numberTv.setText("+" + listPic.size());
            } else {
                viewHolder.numberTv.setVisibility(View.GONE);
            }

            // A new PicListAdapter is made for each bound row and shown in a three-column grid.
            PicListAdapter picListAdapter = new PicListAdapter(mContext, listPic);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

            picListAdapter.setData(listPic);
            viewHolder.rv_pic.setLayoutManager(new GridLayoutManager(mContext, 3));
            viewHolder.rv_pic.setAdapter(picListAdapter);
            picListAdapter.setOnItemClickListener(new PicListAdapter.OnItemClickListener() {
                @Override
                public void onClickItem(View v, int i) {
                    // The viewer receives the item's image string with pipes turned into commas,
                    // plus the tapped index i. The string is read again from the item at the
                    // position captured when the row was bound.
                    String picStr = listData.get(position).getImg().replaceAll("\\|", ",");
                    Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                    intent.putExtra("picList", picStr);
                    intent.putExtra("clickPosition", i);
                    mContext.startActivity(intent);
                }
            });
        }

        // The listener is attached on every bind, but adressTv is GONE for records without a PDF,
        // so only rows with one can fire it.
        viewHolder.adressTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pdfString = listData.get(position).getPdf().replaceAll("\\|", ",");
                String[] sourcePdfsAry = pdfString.split("\\,");
                for (int j = 0; j < sourcePdfsAry.length; j++) {
                    String pdfUrl = sourcePdfsAry[j];
                    pdfList.add(pdfUrl);
                }
                // The last element appended is this record's last PDF entry, and that URL is
                // passed to PdfActivity with a fixed display title.
                String pdfUrl = pdfList.get(pdfList.size() - 1).toString();

                Intent intent = new Intent(mContext, PdfActivity.class);
                intent.putExtra("pdfUrl", pdfUrl);
                intent.putExtra("fileName", "PDF文件");
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * The old list, which is also the caller's list, is cleared before data replaces it, unless
     * data is that same list object; data is kept as given.
     */
    public void setData(List<OrderDetailBean.DetailDTO.ActivityListDTO> data) {
        if (listData != data) {
            listData.clear();
        }
        listData = data;
        notifyDataSetChanged();
    }

    /**
     * Holds the row's views, looked up once from item_schedule3; this layout has no separate PDF
     * view, so adressTv is used for the PDF name.
     */
    public class viewHolder extends RecyclerView.ViewHolder {
        DividerView viewTop;
        DividerView viewBottom;
        TextView titleTv;
        TextView tv_type;
        TextView timeTv;
        TextView adressTv;
        RecyclerView rv_pic;
        TextView numberTv;
        LinearLayout rl_rv;

        public viewHolder(View itemView) {
            super(itemView);
            viewTop = itemView.findViewById(R.id.view_top);
            viewBottom = itemView.findViewById(R.id.view_bottom);
            tv_type = itemView.findViewById(R.id.tv_type);
            titleTv = itemView.findViewById(R.id.tv_title);
            timeTv = itemView.findViewById(R.id.time_tv);
            rl_rv = itemView.findViewById(R.id.rl_rv);
            rv_pic = itemView.findViewById(R.id.rv_pic);
            adressTv = itemView.findViewById(R.id.tv_adress);
            numberTv = itemView.findViewById(R.id.pic_number);
        }
    }
}
