/*
 * Binds design-review rows into a RecyclerView from a list of GlDetailBean.ImgListDTO. For each
 * row, onBindViewHolder picks one of two layouts. When projectDesginImg is set, it fills yes_ly
 * with the CAD file name, dates, a status label, a nested PdfListAdapter list and a four-column
 * VrVideoPicAdapter grid. Otherwise it fills no_ly with a placeholder chosen by the row's status
 * text. Taps go out through three OnDeviceItemClickListener fields, each with the row position and
 * a URL string; none is null-checked, so each setter must run before its view can be tapped.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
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
import com.zensavan.huajianzhucrm.javabean.GlDetailBean;
import com.zensavan.huajianzhucrm.javabean.PicBean;
import com.zensavan.huajianzhucrm.listener.OnDeviceItemClickListener;
import com.zensavan.huajianzhucrm.listener.OnItemClickListener;
import com.zensavan.huajianzhucrm.utils.LogUtils;
import com.zensavan.huajianzhucrm.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class DesginPicAdapter3 extends RecyclerView.Adapter<DesginPicAdapter3.viewHolder> {
    private Context mContext;
    /**
     * Receives upload_button taps, with the row's CAD path as the URL.
     */
    private OnDeviceItemClickListener onItemClickListener;
    /**
     * Receives taps on a nested PDF entry, with that PDF's URL and its index inside the nested
     * list.
     */
    private OnDeviceItemClickListener onItemClickListener1;
    /**
     * Receives share taps; the URL passed is always empty.
     */
    private OnDeviceItemClickListener onItemShreClickListener1;
    /**
     * Rebuilt on every bind of a row that has a design. After a bind it refers to the last such
     * row's nested adapter, not to any fixed row.
     */
    private PdfListAdapter pdfListAdapter;
    private VrVideoPicAdapter vrVideoPicAdapter;
    /**
     * Overwritten with each bound row's imgUrl; it only carries that value to the split below.
     */
    private String picStr="";
    /**
     * Like the nested adapters, replaced on each bind, so it holds the most recently bound row's
     * grid entries.
     */
    private List<PicBean> picList;
    /**
     * Holds the PDF list of the row bound most recently. Each bind gets a fresh list, and that
     * row's PdfListAdapter is given its own instance.
     */
    private List<String> pdfList=new ArrayList<>();
    /**
     * Held by reference, not copied. setData swaps in a new list, and getItemCount reads its size,
     * so it must not be null.
     */
    private List<GlDetailBean.ImgListDTO> listData;
    private static final int REQUEST_EXTERNAL_STORAGE = 1;

    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public DesginPicAdapter3(Context context, List<GlDetailBean.ImgListDTO> listdata) {
        this.mContext = context;
        this.listData = listdata;
    }

    /**
     * Replaces the list reference and redraws every row; the previous list is not modified.
     */
    public void setData(List<GlDetailBean.ImgListDTO> listdata) {
        this.listData = listdata;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnDeviceItemClickListener onBusItemClickListener) {
        this.onItemClickListener = onBusItemClickListener;
    }

    public void setOnItemClickListener1(OnDeviceItemClickListener onBusItemClickListener) {
        this.onItemClickListener1 = onBusItemClickListener;
    }
    public void setOnItemShareClickListener1(OnDeviceItemClickListener onBusItemClickListener) {
        this.onItemShreClickListener1 = onBusItemClickListener;
    }
    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Every row inflates the same layout; viewType is ignored.
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_desgin_pic3, parent, false));
    }

    /**
     * The click handlers below capture this position, hence the lint suppression. A tap reports
     * the position the row had when it was last bound. The upload handler re-reads listData at
     * that index at tap time.
     */
    @Override
    public void onBindViewHolder(viewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.item_name_tv.setText(listData.get(position).getName());
        if(listData.get(position).projectDesginImg!=null){
            holder.yes_ly.setVisibility(View.VISIBLE);
            holder.no_ly.setVisibility(View.GONE);
            // A new list for each bind, kept in a final local. This row's PDF click handler keeps
            // its own list even after pdfList is pointed at another row's.
            final List<String> rowPdfList = new ArrayList<>();
            pdfList = rowPdfList;
            pdfListAdapter = new PdfListAdapter(mContext, pdfList);
            // The layout manager and adapter are replaced on each bind, so a recycled row does not
            // keep the previous row's PDFs.
            holder.pdf_lv.setLayoutManager(new LinearLayoutManager(mContext));
            holder.pdf_lv.setAdapter(pdfListAdapter);
            pdfListAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onClickItem(View v, int position) {

                    // Here position is the tapped PDF's index inside the nested list, shadowing
                    // the row position; the URL comes from this row's own list.
                    String urlStr=rowPdfList.get(position).toString();
                    onItemClickListener1.onClickItem(v,position,urlStr);
                }
            });
            holder.upload_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String urlStr=listData.get(position).projectDesginImg.getCad();
                    LogUtils.d("urlStr==="+urlStr);
                    onItemClickListener.onClickItem(v,position,urlStr);
                }
            });

            // A row with no CAD path hides the name view entirely.
            if(TextUtils.isEmpty(listData.get(position).getProjectDesginImg().getCad())) {
                holder.cad_tv.setVisibility(View.GONE);
            }else {
                holder.cad_tv.setVisibility(View.VISIBLE);
                // Shows only the text after the last '/': "files/plan/a.dwg" gives "a.dwg". With
                // no '/', lastIndexOf returns -1 and substring(0) keeps the whole path.
                int index = listData.get(position).getProjectDesginImg().getCad().lastIndexOf("/");
                String pdfName = listData.get(position).getProjectDesginImg().getCad().substring(index + 1);
                holder.cad_tv.setText(pdfName);
            }
            // A missing or empty date shows "-" instead of a formatted time.
            if(!TextUtils.isEmpty(listData.get(position).getProjectDesginImg().getCreateDate())) {
                holder.up_time_tv.setText(StringUtils.timedate3(listData.get(position).getProjectDesginImg().getCreateDate()));
            }else {
                holder.up_time_tv.setText("-");
            }
            if(!TextUtils.isEmpty(listData.get(position).getProjectDesginImg().getFeedbackDate())) {
                holder.check_time_tv.setText(StringUtils.timedate3(listData.get(position).getProjectDesginImg().getFeedbackDate()));
            }else {
                holder.check_time_tv.setText("-");
            }

            // Each status code selects a label and colour. A code that matches none clears the
            // label and leaves the button visibility as it was. The approved state turns
            // upload_button on but does not set shareTv visibility.
            if("449900200001".equals(listData.get(position).getProjectDesginImg().getDesginStatus())){
                holder.item_type.setText("待审核");
                holder.item_type.setTextColor(mContext.getResources().getColor(R.color.color_FF8B5A));
                holder.upload_button.setVisibility(View.GONE);
                holder.shareTv.setVisibility(View.GONE);
            }else if("449900200002".equals(listData.get(position).getProjectDesginImg().getDesginStatus())){
                holder.item_type.setText("审核通过");
                holder.item_type.setTextColor(mContext.getResources().getColor(R.color.color_006CFF));
                holder.upload_button.setVisibility(View.VISIBLE);
            }else if("449900200003".equals(listData.get(position).getProjectDesginImg().getDesginStatus())){
                holder.item_type.setText("审核失败");
                holder.item_type.setTextColor(mContext.getResources().getColor(R.color.color_FF2B1B));
                holder.upload_button.setVisibility(View.GONE);
                holder.shareTv.setVisibility(View.GONE);
            }else{
                holder.item_type.setText("");
            }
            pdfList.clear();
            // Both '|' and ',' separate PDF URLs: "a.pdf|b.pdf,c.pdf" becomes [a.pdf, b.pdf,
            // c.pdf]. Unlike the image loop, empty pieces are kept, but split drops trailing empty
            // ones, so "a.pdf|" yields just [a.pdf]. getPdf() is used without a null check, so it
            // must be non-null here.
            String pdfString1=listData.get(position).getProjectDesginImg().getPdf();
            String pdfStr=pdfString1.replaceAll("\\|",",");
            String name=listData.get(position).getProjectDesginImg().getName();
            String[] sourcePdfsAry = pdfStr.split("\\,");
            for (int j = 0; j < sourcePdfsAry.length; j++) {
                String picUrl = sourcePdfsAry[j];
                pdfList.add(picUrl);
            }
            // The PDF click handler reads this row's list when the click happens, not when the
            // row is bound.
            pdfListAdapter.setData(pdfList,name);

            String feedbackDate=StringUtils.timedate3(listData.get(position).getProjectDesginImg().getFeedbackDate());
            String createDate=StringUtils.timedate3(listData.get(position).getProjectDesginImg().getCreateDate());
            // A fresh list and grid adapter for each bind, laid out four thumbnails to a row.
            picList = new ArrayList<>();
            vrVideoPicAdapter = new VrVideoPicAdapter(mContext, picList);
            holder.pic_lv.setAdapter(vrVideoPicAdapter);
            holder.pic_lv.setLayoutManager(new GridLayoutManager(mContext,4));
            picList.clear();
            String pdfString=listData.get(position).getProjectDesginImg().getImgUrl();
            picStr= pdfString;
            // A null imgUrl becomes "", which splits into a single empty piece that the loop
            // skips, leaving no image entries.
            String picString1=picStr == null ? "" : picStr.replaceAll("\\|",",");
            // Uses the same separators as the PDF list. Every non-empty piece becomes an image entry
            // with status "0".
            String[] sourcePicsAry = picString1.split("\\,");
            for (int j = 0; j < sourcePicsAry.length; j++) {
                PicBean pc=new PicBean();
                String picUrl = sourcePicsAry[j];
                if (TextUtils.isEmpty(picUrl)) continue;
                pc.setImgUrl(picUrl);
                pc.setStatus("0");
                pc.setUrlStr(picUrl);
                picList.add(pc);
            }
            // The VR entry goes first, the video right after it, then the images
            if(!TextUtils.isEmpty(listData.get(position).getProjectDesginImg().getVrHtml())){
                PicBean pc=new PicBean();
                pc.setUrlStr(listData.get(position).getProjectDesginImg().getVrHtml());
                pc.setStatus("1");
                // The VR entry uses the first raw piece of the image string as its thumbnail; that
                // piece is taken before empty pieces are filtered out.
                pc.setImgUrl(sourcePicsAry[0]);
                picList.add(0,pc);
            }
            if(!TextUtils.isEmpty(listData.get(position).getProjectDesginImg().getVideo())){
                PicBean pc=new PicBean();
                String video=listData.get(position).getProjectDesginImg().getVideo();
                // Status "2" marks a video. Its thumbnail is the video URL with an
                // image-processing query asking the server for an 800x600 JPEG snapshot, while
                // UrlStr keeps the plain video URL.
                String videoUrl=video+"?x-oss-process=video/snapshot,t_800,w_800,h_600,m_fast,f_jpg";
                pc.setUrlStr(video);
                pc.setStatus("2");
                pc.setImgUrl(videoUrl);
                // Worked order: with images [a, b], a VR page and a video, the list ends as [VR,
                // video, a, b]. With only a video it is [video, a, b].
                if(TextUtils.isEmpty(listData.get(position).getProjectDesginImg().getVrHtml())){
                    picList.add(0,pc);
                }else {
                    picList.add(1,pc);
                }
            }
            // The grid also receives the joined image string, with '|' already turned into ','.
            vrVideoPicAdapter.setData(picList,picString1);
        }else {
            holder.yes_ly.setVisibility(View.GONE);
            holder.no_ly.setVisibility(View.VISIBLE);
            // The status text selects the placeholder. Any other status clears these three views.
            // "已抢单" and "设计中" need getOrderDegsin() to be non-null.
            if("未发单".equals(listData.get(position).getStatus())){
                holder.no_status_tv.setText("未发单");
                holder.no_status_tv.setBackgroundResource(R.drawable.bg_ff5a62_top_10dp);
                holder.no_order_receiving.setText("上个阶段未完成");
                holder.no_order_receiving.setTextColor(mContext.getResources().getColor(R.color.color_FF2B1B));
                holder.order_receiving_time.setText("");
            }else if("待接单".equals(listData.get(position).getStatus())){
                holder.no_status_tv.setText("未接单");
                holder.no_status_tv.setBackgroundResource(R.drawable.bg_ff5a62_top_10dp);
                holder.no_order_receiving.setText("设计师未接单");
                holder.no_order_receiving.setTextColor(mContext.getResources().getColor(R.color.color_191636));
                holder.order_receiving_time.setText("发单时间："+"");
            }else  if("已抢单".equals(listData.get(position).getStatus())){
                holder.no_status_tv.setText("已抢单");
                holder.no_status_tv.setBackgroundResource(R.drawable.bg_006cff_top_10dp);
                holder.no_order_receiving.setText("");
                holder.no_order_receiving.setTextColor(mContext.getResources().getColor(R.color.color_191636));
                holder.order_receiving_time.setText("发单时间：" + StringUtils.timedate3(listData.get(position).getOrderDegsin().getCreateDate()));
            }else  if("设计中".equals(listData.get(position).getStatus())){
                holder.no_status_tv.setText("设计中");
                holder.no_status_tv.setBackgroundResource(R.drawable.bg_006cff_top_10dp);
                holder.no_order_receiving.setText("");
                holder.no_order_receiving.setTextColor(mContext.getResources().getColor(R.color.color_191636));
                holder.order_receiving_time.setText("接单时间：" + StringUtils.timedate3(listData.get(position).getOrderDegsin().getOrderTakingDate()));
            }else{
                holder.no_status_tv.setText("");
                holder.no_order_receiving.setText("");
                holder.order_receiving_time.setText("");
            }



        }
        // Set on every row, in both branches; only the captured position tells the listener which
        // row was shared.
        holder.shareTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemShreClickListener1.onClickItem(v,position,"");
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Looks up each row's views once, at creation, so binding does no view searches; cad_tv is
     * bound to the cadname_tv id.
     */
    class viewHolder extends RecyclerView.ViewHolder {
        TextView item_name_tv, cad_tv,up_time_tv ,  check_time_tv,shareTv;
        TextView upload_button;
        TextView item_type;
        RecyclerView pdf_lv,pic_lv;
        LinearLayout yes_ly,no_ly;
        TextView no_status_tv,no_order_receiving,order_receiving_time;

        public viewHolder(View itemView) {
            super(itemView);
            item_name_tv = itemView.findViewById(R.id.item_name_tv);
            item_type=itemView.findViewById(R.id.item_type);
            pdf_lv = itemView.findViewById(R.id.pdf_lv);
            cad_tv = itemView.findViewById(R.id.cadname_tv);
            up_time_tv = itemView.findViewById(R.id.up_time_tv);
            check_time_tv = itemView.findViewById(R.id.check_time_tv);
            shareTv = itemView.findViewById(R.id.share_tv);
            upload_button = itemView.findViewById(R.id.upload_button);
            yes_ly=itemView.findViewById(R.id.yes_ly);
            no_ly=itemView.findViewById(R.id.no_ly);
            pic_lv=itemView.findViewById(R.id.pic_lv);
            no_status_tv= itemView.findViewById(R.id.no_status_tv);
            no_order_receiving= itemView.findViewById(R.id.no_order_receiving);
            order_receiving_time= itemView.findViewById(R.id.order_receiving_time);
        }
    }


}
