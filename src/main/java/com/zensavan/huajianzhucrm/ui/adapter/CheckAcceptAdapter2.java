/*
 * Binds a list of ActivityLogBean.ResultDTO activity-log entries to R.layout.item_schedule3 rows
 * in a RecyclerView. For each row, onBindViewHolder sets the type, time and "creator:content"
 * text. It then splits the row's PDF and image strings on '|' or ','. The last PDF's file name
 * goes into a text label, and the images feed a nested three-column grid driven by PicListAdapter.
 * Tapping a picture opens SeeMorePicAcitivity3, and tapping the file name opens PdfActivity with
 * the last PDF URL. setData and addAllData replace or extend the backing list and notify the
 * RecyclerView.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.ActivityLogBean;
import com.zensavan.huajianzhucrm.listener.OnItemClickListener;
import com.zensavan.huajianzhucrm.ui.activity.PdfActivity;
import com.zensavan.huajianzhucrm.ui.activity.SeeMorePicAcitivity3;
import com.zensavan.huajianzhucrm.utils.StringUtils;
import com.zensavan.huajianzhucrm.widget.DividerView;

import java.util.ArrayList;
import java.util.List;

public class CheckAcceptAdapter2 extends RecyclerView.Adapter<CheckAcceptAdapter2.viewHolder>{

    private Context mContext;
    private List<ActivityLogBean.ResultDTO> listData;
    private OnItemClickListener onItemClickListener;
    private ArrayList<String> listPic = new ArrayList<>();
    private String picString = "";
    private String userCode = "";
    /**
     * Rebuilt each time a row with PDFs is bound, so between binds it holds the URLs of the most
     * recently bound such row; the PDF click handler appends to whichever list is current at click
     * time.
     */
    private List<String> pdfList;
    private String pdfUrl = "";

    public CheckAcceptAdapter2(Context mContext, List<ActivityLogBean.ResultDTO> listData) {
        this.mContext = mContext;
        this.listData = listData;

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_schedule3, parent, false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, @SuppressLint("RecyclerView") int position) {


        // The divider above the first row and the one below the last row are hidden, so dividers
        // appear only between rows; with a single row both are hidden.
        if (position == 0) {
            holder.viewTop.setVisibility(View.GONE);
        } else {
            holder.viewTop.setVisibility(View.VISIBLE);
        }
        if (position != listData.size() - 1) {
            holder.viewBottom.setVisibility(View.VISIBLE);
        } else {
            holder.viewBottom.setVisibility(View.GONE);
        }

        holder.tv_type.setText(listData.get(position).getActivityType());
        holder.tv_type.setTextColor(mContext.getResources().getColor(R.color.blue));
        holder.timeTv.setText(StringUtils.timedate3(listData.get(position).getCreateDate()));
        // Null or empty content hides the title line entirely instead of showing "creator:".
        if (TextUtils.isEmpty(listData.get(position).getContent())) {
            holder.titleTv.setVisibility(View.GONE);
        } else {
            holder.titleTv.setVisibility(View.VISIBLE);
            holder.titleTv.setText(listData.get(position).getCreateByUser() + ":" + listData.get(position).getContent());
        }

        if (TextUtils.isEmpty(listData.get(position).getPdf())) {
            holder.adressTv.setVisibility(View.GONE);
        } else {
            holder.adressTv.setVisibility(View.VISIBLE);
            pdfList = new ArrayList<>();
            //多个pdf文件url用特殊符号分割，这里是替换为逗号，然后用逗号截取
            String sourcePdfs = listData.get(position).getPdf().replaceAll("\\|", ",");
            String[] sourcePdfsAry = sourcePdfs.split("\\,");
            for (int j = 0; j < sourcePdfsAry.length; j++) {
                String pdfUrl = sourcePdfsAry[j];
                pdfList.add(pdfUrl);
            }
            // Only the last URL is labelled: "a/b/x.pdf|a/c/y.pdf" becomes ["a/b/x.pdf",
            // "a/c/y.pdf"], and the text after the final '/' gives "y.pdf"; with no '/',
            // lastIndexOf returns -1 and the whole URL is shown.
            pdfUrl = pdfList.get(pdfList.size() - 1).toString();
            int index = pdfUrl.lastIndexOf("/");
            String subStr = pdfUrl.substring(index + 1);
            holder.adressTv.setText(""+subStr);
        }
        if (TextUtils.isEmpty(listData.get(position).getImg())) {
            holder.rl_rv.setVisibility(View.GONE);
        } else {
            holder.rl_rv.setVisibility(View.VISIBLE);
            listPic = new ArrayList<>();
            //这里将图片地址分割，然后加入到集合中
            picString = listData.get(position).getImg().replaceAll("\\|", ",");
            String[] sourcePicsAry = picString.split("\\,");
            for (int j = 0; j < sourcePicsAry.length; j++) {
                String picUrl = sourcePicsAry[j];
                listPic.add(picUrl);

            }
            // The badge shows the total count, not the remainder: five URLs give "+5", while three
            // or fewer hide the badge.
            if (listPic.size() > 3) {
                holder.numberTv.setVisibility(View.VISIBLE);
                holder.numberTv.setText("+" + listPic.size());
            } else {
                holder.numberTv.setVisibility(View.GONE);
            }
            //设置图片列表adapter
            PicListAdapter picListAdapter = new PicListAdapter(mContext,listPic);
            LinearLayoutManager staggeredGridLayoutManager = new LinearLayoutManager(mContext);
            staggeredGridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            picListAdapter.setData(listPic);
            // The pictures are laid out in a three-column grid.
            holder.rv_pic.setLayoutManager(new GridLayoutManager(mContext, 3));
            holder.rv_pic.setAdapter(picListAdapter);

            picListAdapter.setOnItemClickListener(new PicListAdapter.OnItemClickListener() {
                @Override
                public void onClickItem(View view, int picPosition) {
                    //点击图片更多跳转到图片列表界面
                    String picStr = listData.get(position).getImg().replaceAll("\\|", ",");
                    // The image string is read again from the row at click time and passed with
                    // ',' separators, together with the tapped thumbnail's index.
                    Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                    intent.putExtra("picList", picStr);
                    intent.putExtra("clickPosition", picPosition);
                    mContext.startActivity(intent);
                }
            });
        }

        /**
         * 点击pdf
         */
        holder.adressTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This row's PDF string is split again and appended to pdfList, so whatever
                // pdfList held before, its last element is this row's last URL, and that URL is
                // what PdfActivity receives.
                String sourcePdfs = listData.get(position).getPdf().replaceAll("\\|", ",");
                String[] sourcePdfsAry = sourcePdfs.split("\\,");
                for (int j = 0; j < sourcePdfsAry.length; j++) {
                    String pdfUrl = sourcePdfsAry[j];
                    pdfList.add(pdfUrl);
                }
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
     * The previous list object is emptied before the reference is replaced, then every row is
     * redrawn. Passing in the list the adapter already holds keeps its contents.
     */
    public void setData(List<ActivityLogBean.ResultDTO> data) {
        if (listData != data) {
            listData.clear();
        }
        listData = data;
        notifyDataSetChanged();
    }

    /**
     * Appends after the existing rows and reports only the inserted range, e.g. 10 rows plus a
     * batch of 5 is an insert at 10 of count 5; when the list was empty beforehand, the size after
     * adding equals the batch size and a full refresh follows too.
     */
    public void addAllData(List<ActivityLogBean.ResultDTO> allData) {
        listData.addAll(allData);
        notifyItemRangeInserted(listData.size() - allData.size(), allData.size());
        int length = listData == null ? 0 : listData.size();
        if (length == allData.size()) {
            notifyDataSetChanged();
        }
    }


    /**
     * Holds the views of one item_schedule3 row, looked up once when the row is created.
     */
    public class viewHolder extends RecyclerView.ViewHolder{

        DividerView viewTop, viewBottom;
        TextView tv_type, titleTv, timeTv, adressTv, numberTv;
        LinearLayout rl_rv;
        RecyclerView rv_pic;


        public viewHolder(@NonNull View itemView) {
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
