/*
 * Shows media thumbnails with a type icon and opens the matching screen itself when a card is
 * tapped. The item's status string picks both the icon and the action, and each action uses the
 * item's URL string. Status "0" is a plain picture opened in a multi-picture viewer built from
 * picStr, "1" is a VR panorama opened through URLDetailActivity, "2" is a video and "3" is a PDF.
 * setData must supply picStr before any picture row is tapped.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.DiscoveryEntity;
import com.zensavan.huajianzhucrm.javabean.PicBean;
import com.zensavan.huajianzhucrm.ui.activity.PdfActivity;
import com.zensavan.huajianzhucrm.ui.activity.SeeMorePicAcitivity3;
import com.zensavan.huajianzhucrm.ui.activity.URLDetailActivity;
import com.zensavan.huajianzhucrm.ui.activity.VideoActivity;
import com.zensavan.huajianzhucrm.widget.RoundCornerImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class VrVideoPicAdapter extends RecyclerView.Adapter<VrVideoPicAdapter.viewHolder>{

    private List<PicBean> list;
    private Context mContext;
    private PicListAdapter64.OnItemClickListener onItemClickListener;
    /**
     * Pipe-separated list of picture URLs for the whole set; it is null until setData runs, since
     * the constructor does not set it.
     */
    private String picStr;
    public VrVideoPicAdapter(Context context, List<PicBean>list){
        this.list=list;
        this.mContext=context;
    }
    public void setOnItemClickListener(PicListAdapter64.OnItemClickListener onBusItemClickListener){
        this.onItemClickListener=onBusItemClickListener;
    }
    /**
     * Replaces the list and the picture string together, then redraws all rows.
     */
    public void setData(List<PicBean> mList,String picStr){
        this.list=mList;
        this.picStr = picStr;
        notifyDataSetChanged();
    }
    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_pic_vr,parent, false));
    }

    @Override
    public void onBindViewHolder(viewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Calling equals on the literal keeps a null status from throwing. A null or unlisted
        // status leaves the icon as the recycled holder last had it.
        if ("0".equals(list.get(position).getStatus())){
            holder.img_type.setVisibility(View.GONE);
        } else if ("1".equals(list.get(position).getStatus())) {
            holder.img_type.setVisibility(View.VISIBLE);
            holder.img_type.setImageResource(R.drawable.icon_vr);
        }else if ("2".equals(list.get(position).getStatus())) {
            holder.img_type.setVisibility(View.VISIBLE);
            holder.img_type.setImageResource(R.drawable.icon_video);
        }else if ("3".equals(list.get(position).getStatus())) {
            holder.img_type.setVisibility(View.VISIBLE);
            holder.img_type.setImageResource(R.drawable.icon_pdf);
        }
        // Center-crops the image into the rounded view and shows pic_moren until the load
        // completes.
        Glide.with(mContext).load(list.get(position).getImgUrl())
                .apply(new RequestOptions().centerCrop().placeholder(R.drawable.pic_moren))
                .into(holder.imageView);
        // Each branch reads the status at tap time, using the position captured at bind time. A
        // status outside "0" to "3" does nothing.
        holder.vr_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // picStr must be non-null here, or replaceAll throws. If the item's URL is not
                // among the split entries, indexOf returns -1 and that becomes clickPosition.
                if ("0".equals(list.get(position).getStatus())){
                    // replaceAll takes a regex, so the pipe is escaped. "a.jpg|b.jpg" becomes
                    // "a.jpg,b.jpg". clickPosition is the tapped picture's place in picStr (VR
                    // and video entries come before the pictures in the list).
                    String picString = picStr.replaceAll("\\|", ",");
                    Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                    intent.putExtra("picList",picString);
                    intent.putExtra("clickPosition",java.util.Arrays.asList(picString.split(",")).indexOf(list.get(position).getUrlStr()));
                    mContext.startActivity(intent);
                } else if ("1".equals(list.get(position).getStatus())) {
                    // The VR URL is carried as the share URL of a ListBean with a fixed title and
                    // subtitle, and that bean is passed under the "value" extra.
                    Intent intent = new Intent(mContext, URLDetailActivity.class);
                    DiscoveryEntity.ListBean lb= new DiscoveryEntity.ListBean();
                    lb.setTopicName("vr全景");
                    lb.setTopicSubtitle("vr全景");
                    lb.setShareUrl(list.get(position).getUrlStr());
                    intent.putExtra("value", lb);
                    mContext.startActivity(intent);
                }else if ("2".equals(list.get(position).getStatus())) {
                    // Videos pass their URL under "videoUrl"; PDFs below pass theirs under
                    // "pdfUrl" along with a fixed "fileName".
                    Intent intoVideo = new Intent(mContext, VideoActivity.class);
                    intoVideo.putExtra("videoUrl",list.get(position).getUrlStr());
                    mContext.startActivity(intoVideo);
                }else if ("3".equals(list.get(position).getStatus())) {
                    final Intent intent = new Intent(mContext, PdfActivity.class);
                    intent.putExtra("pdfUrl",list.get(position).getUrlStr());
                    intent.putExtra("fileName","PDF文件");
                    mContext.startActivity(intent);

                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {
        RelativeLayout vr_rl;
        RoundCornerImageView imageView;
        ImageView img_type;

        public viewHolder(View itemView) {
            super(itemView);

            vr_rl=(RelativeLayout)itemView.findViewById(R.id.vr_rl);
            imageView = (RoundCornerImageView) itemView.findViewById(R.id.iv_image);
            img_type=(ImageView)itemView.findViewById(R.id.img_type);
        }
    }

    /**
     * Declares a click callback that receives the tapped view and its position.
     */
    public interface OnItemClickListener {
        void onClickItem(View view, int position);
    }
}
