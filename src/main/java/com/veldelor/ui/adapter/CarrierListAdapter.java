/*
 * Shows carrier trips in a RecyclerView with the same trip card layout as the bookmark carrier
 * list, but without a delete action. Each bind reads one trip from the held list and fills route,
 * times, dates, duration, carrier details, verification badges and photo. The plane icon is
 * mirrored when the session's language is Arabic. Row taps go to the one listener set through
 * setOnItemClick, as the adapter position.
 */
package com.veldelor.ui.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veldelor.R;
import com.veldelor.databinding.ItemviewTripBinding;
import com.veldelor.model.TripListModel.TripList;
import com.veldelor.utils.GlideLoader;
import com.veldelor.utils.TimeStamp;
import com.veldelor.utils.pref.SessionManager;

import java.util.ArrayList;
import java.util.List;

public class CarrierListAdapter extends RecyclerView.Adapter<CarrierListAdapter.MyViewHolder> {

    private List<TripList> tripList = new ArrayList<>();
    private Activity mActivity;
    private SessionManager session;
    private onItemClick onItemClick;
    /**
     * One GlideLoader per adapter, built from the activity and reused for every carrier photo.
     */
    GlideLoader imageLoader;

    public CarrierListAdapter(Activity mActivity, List<TripList> tripList, SessionManager session) {
        this.tripList = tripList;
        this.mActivity = mActivity;
        this.session = session;
        imageLoader = new GlideLoader(mActivity);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        final ItemviewTripBinding binding;

        MyViewHolder(ItemviewTripBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is read at tap time, so it may be set after holders are created, and
            // without one the tap is ignored. -1 is passed if the holder has lost its position.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClick != null) {
                        onItemClick.onItemClicked(getAdapterPosition());
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return tripList.size();
    }

    /**
     * Takes the given list object as the new backing list and rebinds every row.
     */
    public void setDataList(ArrayList<TripList> tripList) {
        this.tripList = tripList;
        notifyDataSetChanged();
    }

    public void setOnItemClick(onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface onItemClick {
        void onItemClicked(int position);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The language key falls back to "en", and only Arabic flips the plane icon around its
        // vertical axis.
        if (session.getLanguageFromKey("selected_language", "en").equalsIgnoreCase("ar")) {
            holder.binding.ivPlane.setRotationY(180f);
        }

        // Position 0 hides the divider. The else branch restores it so that a recycled holder from
        // the first row doesn't keep it hidden.
        if (position == 0) {
            holder.binding.devider.setVisibility(View.GONE);
        } else {
            holder.binding.devider.setVisibility(View.VISIBLE);
        }
        // Status text is hidden on every bind in this list.
        holder.binding.tvStatus.setVisibility(View.GONE);
        holder.binding.tvDepartureCity.setText(tripList.get(position).getDepartureCity());
        holder.binding.tvDepartureCityCode.setText(tripList.get(position).getDepartureCitycode());
        // Stored seconds become milliseconds, so "3600" is 3600000 ms, then formatted with the
        // HH:mm pattern. An empty or non-numeric string makes Long.parseLong throw
        // NumberFormatException.
        holder.binding.tvDepartureTime.setText(TimeStamp.millisToFormat(Long.parseLong(tripList.get(position).getDepartureTime()) * 1000, "HH:mm"));
        // Start and end dates go through the same scaling, using the weekday, day and short month
        // pattern.
        holder.binding.tvDepartureDate.setText(TimeStamp.millisToFormat(Long.parseLong(tripList.get(position).getTripStartDate()) * 1000, "EEE, dd MMM"));

        holder.binding.tvArrivalCity.setText(tripList.get(position).getArrivalCity());
        holder.binding.tvArrivalCityCode.setText(tripList.get(position).getArrivalCitycode());
        holder.binding.tvArrivalTime.setText(TimeStamp.millisToFormat(Long.parseLong(tripList.get(position).getArrivalTime()) * 1000, "HH:mm"));
        holder.binding.tvArrivalDate.setText(TimeStamp.millisToFormat(Long.parseLong(tripList.get(position).getTripEndDate()) * 1000, "EEE, dd MMM"));
        // The duration string is shown as stored, not computed from the times above.
        holder.binding.tvTotalTime.setText(tripList.get(position).getTime());

        holder.binding.tvCarrierName.setText(tripList.get(position).getUserName());
        holder.binding.tvCarrierRating.setText(tripList.get(position).getCarrierRating());
        // A verification flag equal to "y", in any case, gives the green verified text and icon;
        // any other value gets the gray not-verified look. A null flag throws.
        if (tripList.get(position).getIsIdVerified().equalsIgnoreCase("y")) {
            holder.binding.tvIdVerified.setText(mActivity.getString(R.string.id_verified));
            holder.binding.tvIdVerified.setTextColor(mActivity.getResources().getColor(R.color.colorGreen));
            holder.binding.tvIdVerified.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_id_green, 0, 0, 0);
        } else {
            holder.binding.tvIdVerified.setText(mActivity.getString(R.string.id_not_verified));
            holder.binding.tvIdVerified.setTextColor(mActivity.getResources().getColor(R.color.textSecondary));
            holder.binding.tvIdVerified.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_id_gray, 0, 0, 0);
        }

        if (tripList.get(position).getIsTripVerified().equalsIgnoreCase("y")) {
            holder.binding.tvTicketVerified.setText(mActivity.getString(R.string.ticket_verified));
            holder.binding.tvTicketVerified.setTextColor(mActivity.getResources().getColor(R.color.colorGreen));
            holder.binding.tvTicketVerified.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_ticket_green, 0, 0, 0);
        } else {
            holder.binding.tvTicketVerified.setText(mActivity.getString(R.string.ticket_not_verified));
            holder.binding.tvTicketVerified.setTextColor(mActivity.getResources().getColor(R.color.textSecondary));
            holder.binding.tvTicketVerified.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_ticket_gray, 0, 0, 0);
        }
        // The carrier photo goes through loadImageForUser, the same loader call the bookmark
        // carrier list uses.
        imageLoader.loadImageForUser(tripList.get(position).getCarrierImage(), holder.binding.ivCarrierPic);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemviewTripBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.itemview_trip,
                parent, false);
        return new MyViewHolder(binding);
    }
}
