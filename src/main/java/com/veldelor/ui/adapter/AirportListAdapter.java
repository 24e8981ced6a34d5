/*
 * Feeds a RecyclerView with airport rows, each inflated through data binding and filled from the
 * held list. A row whose airport name is empty is shown as a whole-city entry with the city's IATA
 * code, and other rows show the airport's own name and code. Row taps are passed to a single
 * listener, set through setOnItemClick, as the adapter position.
 */
package com.veldelor.ui.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veldelor.R;
import com.veldelor.databinding.ItemViewAirportlistBinding;
import com.veldelor.model.AirportListModel.AirportList;

import java.util.ArrayList;
import java.util.List;

public class AirportListAdapter extends RecyclerView.Adapter<AirportListAdapter.MyViewHolder> {

    /**
     * The constructor replaces this with its argument, so the adapter works on the caller's list
     * object rather than a copy.
     */
    private List<AirportList> airportList = new ArrayList<>();
    private Activity mActivity;
    private onItemClick onItemClick;

    public AirportListAdapter(List<AirportList> airportList, Activity mActivity) {
        this.airportList = airportList;
        this.mActivity = mActivity;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        final ItemViewAirportlistBinding binding;

        public MyViewHolder(ItemViewAirportlistBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener field is read at click time, so a listener set after the holders exist
            // still receives taps, and a null listener makes the tap do nothing.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClick != null) {
                        // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) once the holder
                        // is detached from its data, and that value is passed on unchanged.
                        onItemClick.onItemClicked(getAdapterPosition());
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return airportList.size();
    }

    public void setDataList(ArrayList<AirportList> airportList) {
        this.airportList = airportList;
        // Every row is rebound because the whole list reference has been swapped and no finer
        // change information is given.
        notifyDataSetChanged();
    }

    public void setOnItemClick(onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface onItemClick {
        void onItemClicked(Integer position);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // An empty airport name marks a city-level row, so a city named Paris renders as Paris
        // followed by the any string in parentheses, with the city IATA. A null name would throw
        // here.
        if (airportList.get(position).getAirportName().equalsIgnoreCase("")) {
            holder.binding.tvAirportName.setText(airportList.get(position).getCityName().concat(" (").concat(mActivity.getString(R.string.any)).concat(")"));
            holder.binding.tvAirportIata.setText(airportList.get(position).getCityIata());

        } else {
            holder.binding.tvAirportName.setText(airportList.get(position).getAirportName());
            holder.binding.tvAirportIata.setText(airportList.get(position).getIata());
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemViewAirportlistBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_view_airportlist,
                parent, false);
        return new MyViewHolder(binding);
    }


}
