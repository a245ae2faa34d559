/*
 * Shows one row per car with its number, name/type and booking status, and inside each row a
 * horizontal strip of reservation slots drawn by the nested CarListAdapter. When a car is not
 * fully booked, onBindViewHolder appends a blank reservation whose empty booker name makes the
 * nested adapter show it as an open slot. Tapping that open slot reaches the outer adapter through
 * OnItemClickListener and starts AppointmentCarActivity with the car id plus the date and customer
 * values last passed to setData. Until setData runs, those three values are empty strings.
 */
package com.zensavan.huajianzhucrm.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.UserCarBean;
import com.zensavan.huajianzhucrm.listener.OnDeviceItemClickListener;
import com.zensavan.huajianzhucrm.listener.OnItemClickListener;
import com.zensavan.huajianzhucrm.ui.activity.AppointmentCarActivity;
import com.zensavan.huajianzhucrm.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class UseCarListAdapter extends RecyclerView.Adapter<UseCarListAdapter.viewHolder> {

    private Context context;

    private List<UserCarBean.CarListDTO> listData;

    private OnDeviceItemClickListener onDeviceItemClickListener;

    /**
     * Reassigned on every bind, so after a bind it holds the slot list of the row bound last; each
     * nested CarListAdapter keeps the reference it was built with.
     */
    private List<UserCarBean.CarListDTO.CarReservationListDTO> listData1 = new ArrayList<>();

    private String dateStr = "";

    private String customerId = "";

    private String customerName = "";

    public UseCarListAdapter(Context mContext, List<UserCarBean.CarListDTO> mList) {
        this.context = mContext;
        this.listData = mList;
    }

    /**
     * Swaps in the cars together with the date and customer that each booking tap forwards, then
     * rebinds every row so the new strips and click handlers pick up the new values.
     */
    public void setData(List<UserCarBean.CarListDTO> list, String date, String customerid, String customername) {
        this.dateStr = date;
        this.customerName = customername;
        this.customerId = customerid;
        this.listData = list;
        notifyDataSetChanged();
    }


    @Override
    public UseCarListAdapter.viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UseCarListAdapter.viewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_use_car_list, parent, false));
    }

    @Override
    public void onBindViewHolder(UseCarListAdapter.viewHolder holder, int position) {
        // A fresh list per bind keeps rows apart: reusing one list would let reservations and
        // placeholders from rows bound earlier pile up into this row's strip.
        listData1 = new ArrayList<>();
        holder.car_number.setText(listData.get(position).getCarNumber());
        // The type label joins the car's name and type with a slash, e.g. name "A" and type "B"
        // give "A/B".
        holder.car_type.setText(listData.get(position).getName() + "/" + listData.get(position).getType());

        // Only the exact string "true" counts as full; any other value, null included, takes the
        // second branch and adds an open slot.
        if ("true".equals(listData.get(position).getIsFull())) {
            holder.car_status.setText("已约满");
            listData1.addAll(listData.get(position).getCarReservationList());
        } else {
            holder.car_status.setText("未约满");
            // The placeholder's only set field is an empty createByUser, which is what
            // CarListAdapter tests to decide that a slot is free and clickable.
            UserCarBean.CarListDTO.CarReservationListDTO dto = new UserCarBean.CarListDTO.CarReservationListDTO();
            dto.setCreateByUser("");
            // listData1 is this row's own copy of the car's reservations, so the placeholder does
            // not go into the car's list and another row's bind does not empty this row's slots.
            listData1.addAll(listData.get(position).getCarReservationList());
            listData1.add(dto);
        }

        // Read into a local so the click handler below captures this row's car id instead of
        // looking up a position later.
        String carId = listData.get(position).getId();
        // A new nested adapter and horizontal layout manager are attached on each bind, replacing
        // whatever the recycled holder showed for its previous car.
        CarListAdapter carListAdapter = new CarListAdapter(listData1);
        holder.car_list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        holder.car_list.setAdapter(carListAdapter);

        carListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                Intent intent = new Intent(context, AppointmentCarActivity.class);
                intent.putExtra("carId",carId);
                intent.putExtra("dateStr",dateStr);
                intent.putExtra("customerId",customerId);
                intent.putExtra("customerName",customerName);
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class viewHolder extends RecyclerView.ViewHolder {
        TextView car_number;
        TextView car_type;
        TextView car_status;
        RecyclerView car_list;

        public viewHolder(View itemView) {
            super(itemView);
            car_number = itemView.findViewById(R.id.car_number);
            car_type = itemView.findViewById(R.id.car_type);
            car_status = itemView.findViewById(R.id.car_status);
            car_list = itemView.findViewById(R.id.car_list);
        }

    }

    public class CarListAdapter extends RecyclerView.Adapter<CarListAdapter.viewholder2> {

        private Context mContext;

        private List<UserCarBean.CarListDTO.CarReservationListDTO> listCarData;

        private OnItemClickListener onItemClickListener;

        private String result = "";
        public CarListAdapter(List<UserCarBean.CarListDTO.CarReservationListDTO> listCar) {
            this.listCarData = listCar;
        }

        @Override
        public CarListAdapter.viewholder2 onCreateViewHolder(ViewGroup parent, int viewType) {
            return new CarListAdapter.viewholder2(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_list, parent, false));
        }

        @Override
        public void onBindViewHolder(CarListAdapter.viewholder2 holder, @SuppressLint("RecyclerView") int position) {
            // Each slot reads "start-end点", built from the two formatted reservation times.
            String startTime = StringUtils.timedate4(listCarData.get(position).getStartCarDate());
            String endTime = StringUtils.timedate4(listCarData.get(position).getEndCarDate());
            holder.tiemTv.setText(startTime + "-" + endTime + "点");
            holder.nameTv.setText(listCarData.get(position).getCreateByUser());

            if (TextUtils.isEmpty(listCarData.get(position).getCreateByUser())) {
                holder.yes_ly.setVisibility(View.GONE);
                holder.no_ly.setVisibility(View.VISIBLE);
                // The click handler is attached only to open slots; for booked slots no_ly is
                // hidden, so a handler left on a recycled view cannot be tapped.
                holder.no_ly.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onClickItem(v, position);
                        }
                    }
                });
            } else {
                holder.yes_ly.setVisibility(View.VISIBLE);
                holder.no_ly.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            return listCarData.size();
        }

        public void setOnItemClickListener(OnItemClickListener l) {
            onItemClickListener = l;
        }

        public void setData(List<UserCarBean.CarListDTO.CarReservationListDTO> list) {
            this.listCarData = list;
            notifyDataSetChanged();
        }

        public class viewholder2 extends RecyclerView.ViewHolder {
            TextView tiemTv;
            TextView nameTv;

            LinearLayout yes_ly;
            LinearLayout no_ly;

            public viewholder2(View itemView) {
                super(itemView);

                yes_ly = itemView.findViewById(R.id.yes_ly);
                no_ly = itemView.findViewById(R.id.no_ly);
                tiemTv = itemView.findViewById(R.id.item_tiemtv);
                nameTv = itemView.findViewById(R.id.item_nametv);
            }
        }
    }
}
