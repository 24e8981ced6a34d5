/*
 * Shows bookmarked carrier trips in a RecyclerView, one data-bound trip card per entry. Each bind
 * fills departure and arrival cities, codes, times and dates, trip duration, carrier name, rating,
 * verification badges and photo from the held list. Two listeners, set separately, receive the
 * adapter position: one for the delete icon and one for taps elsewhere on the row. The session
 * supplies the selected language, which decides whether the plane icon is mirrored.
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

public class BookMarkCarrierListAdapter extends RecyclerView.Adapter<BookMarkCarrierListAdapter.MyViewHolder> {

    private List<TripList> tripList = new ArrayList<>();
    private Activity mActivity;
    private SessionManager session;
    private onDeleteClicked onDeleteClicked;
    private BookMarkCarrierListAdapter.onItemClick onItemClick;
    /**
     * Created once per adapter from the activity and reused for every row's carrier photo.
     */
    GlideLoader imageLoader;

    public BookMarkCarrierListAdapter(Activity mActivity, List<TripList> tripList, SessionManager session) {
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
            // Delete taps and row taps go to different callbacks. Both read their listener field
            // at click time, so listeners may be set after holders are created, and a null
            // listener makes the tap do nothing.
            binding.ivDeleteBookMark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onDeleteClicked != null) {
                        onDeleteClicked.onDeleteClicked(getAdapterPosition());
                    }
                }
            });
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
     * The new list object itself becomes the backing list and all rows rebind; later edits to it
     * show only after another notify call.
     */
    public void setDataList(ArrayList<TripList> tripList) {
        this.tripList = tripList;
        notifyDataSetChanged();
    }

    public void setOnDeleteClicked(BookMarkCarrierListAdapter.onDeleteClicked onItemClick) {
        this.onDeleteClicked = onItemClick;
    }

    public void setOnItemClick(BookMarkCarrierListAdapter.onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface onDeleteClicked {
        void onDeleteClicked(int position);
    }

    public interface onItemClick {
        void onItemClicked(int position);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The language key falls back to "en" when unset. With Arabic selected, the plane icon is
        // flipped around its vertical axis to match the right-to-left reading direction.
        if (session.getLanguageFromKey("selected_language", "en").equalsIgnoreCase("ar")) {
            holder.binding.ivPlane.setRotationY(180f);
        }

        // The first row hides its divider. The else branch is needed because a recycled holder
        // last bound at position 0 would otherwise keep the divider hidden.
        if (position == 0) {
            holder.binding.devider.setVisibility(View.GONE);
        } else {
            holder.binding.devider.setVisibility(View.VISIBLE);
        }
        // Bookmark cards hide the status and show the delete icon, and both are set on every bind
        // so reused holders stay consistent.
        holder.binding.tvStatus.setVisibility(View.GONE);
        holder.binding.ivDeleteBookMark.setVisibility(View.VISIBLE);
        holder.binding.tvDepartureCity.setText(tripList.get(position).getDepartureCity());
        holder.binding.tvDepartureCityCode.setText(tripList.get(position).getDepartureCitycode());
        // Times are stored as whole seconds in a string and multiplied by 1000: "90" becomes 90000
        // ms before TimeStamp formats it as HH:mm. An empty or non-numeric string makes
        // Long.parseLong throw NumberFormatException.
        holder.binding.tvDepartureTime.setText(TimeStamp.millisToFormat(Long.parseLong(tripList.get(position).getDepartureTime()) * 1000, "HH:mm"));
        // Dates use the same seconds-to-milliseconds step and are formatted as weekday, day and
        // short month.
        holder.binding.tvDepartureDate.setText(TimeStamp.millisToFormat(Long.parseLong(tripList.get(position).getTripStartDate()) * 1000, "EEE, dd MMM"));

        holder.binding.tvArrivalCity.setText(tripList.get(position).getArrivalCity());
        holder.binding.tvArrivalCityCode.setText(tripList.get(position).getArrivalCitycode());
        holder.binding.tvArrivalTime.setText(TimeStamp.millisToFormat(Long.parseLong(tripList.get(position).getArrivalTime()) * 1000, "HH:mm"));
        holder.binding.tvArrivalDate.setText(TimeStamp.millisToFormat(Long.parseLong(tripList.get(position).getTripEndDate()) * 1000, "EEE, dd MMM"));
        holder.binding.tvTotalTime.setText(tripList.get(position).getTime());

        holder.binding.tvCarrierName.setText(tripList.get(position).getUserName());
        holder.binding.tvCarrierRating.setText(tripList.get(position).getCarrierRating());
        // Only "y", in any case, counts as verified and gets green text and icon; any other value
        // gets the gray not-verified look. A null flag throws.
        if (tripList.get(position).getIsIdVerified().equalsIgnoreCase("y")) {
            holder.binding.tvIdVerified.setText(mActivity.getString(R.string.id_verified));
            holder.binding.tvIdVerified.setTextColor(mActivity.getResources().getColor(R.color.colorGreen));
            holder.binding.tvIdVerified.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_id_green, 0, 0, 0);
        } else {
            holder.binding.tvIdVerified.setText(mActivity.getString(R.string.id_not_verified));
            holder.binding.tvIdVerified.setTextColor(mActivity.getResources().getColor(R.color.textSecondary));
            holder.binding.tvIdVerified.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_id_gray, 0, 0, 0);
        }

        // The ticket badge follows the same "y" rule as the ID badge, with its own strings and
        // icons.
        if (tripList.get(position).getIsTripVerified().equalsIgnoreCase("y")) {
            holder.binding.tvTicketVerified.setText(mActivity.getString(R.string.ticket_verified));
            holder.binding.tvTicketVerified.setTextColor(mActivity.getResources().getColor(R.color.colorGreen));
            holder.binding.tvTicketVerified.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_ticket_green, 0, 0, 0);
        } else {
            holder.binding.tvTicketVerified.setText(mActivity.getString(R.string.ticket_not_verified));
            holder.binding.tvTicketVerified.setTextColor(mActivity.getResources().getColor(R.color.textSecondary));
            holder.binding.tvTicketVerified.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_ticket_gray, 0, 0, 0);
        }
        imageLoader.loadImageForUser(tripList.get(position).getCarrierImage(), holder.binding.ivCarrierPic);
    }

    @Override
    public BookMarkCarrierListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemviewTripBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.itemview_trip,
                parent, false);
        return new BookMarkCarrierListAdapter.MyViewHolder(binding);
    }
}
