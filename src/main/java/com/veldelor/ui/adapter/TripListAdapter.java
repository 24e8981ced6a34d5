/*
 * Shows trips as cards and lets the user toggle each card's selected state by tapping it. Each
 * card shows departure and arrival cities, codes, times and dates, the trip duration, the
 * carrier's name, rating and photo, and verification labels. The selected flag lives on each
 * TripList entry: a tap flips it, redraws every row, then tells the item listener the position.
 * onBindViewHolder picks one of two full colour schemes from that flag, and the session's language
 * setting decides whether the plane icon is mirrored.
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

public class TripListAdapter extends RecyclerView.Adapter<TripListAdapter.MyViewHolder> {
    private List<TripList> tripList = new ArrayList<>();
    private Activity mActivity;
    /**
     * Created once in the constructor from the activity and used for every carrier photo.
     */
    GlideLoader glideLoader;
    /**
     * Read on every bind for the selected language, so it must be non-null before the first row is
     * bound.
     */
    private SessionManager session;

    public TripListAdapter(Activity mActivity, List<TripList> tripList1, SessionManager session) {
        this.tripList = tripList1;
        this.mActivity = mActivity;
        glideLoader = new GlideLoader(mActivity);
        this.session = session;
    }

    @Override
    public int getItemCount() {
        return tripList.size();
    }

    /**
     * Replacing the session here changes which language setting later binds read.
     */
    public void setDataList(ArrayList<TripList> tripList, SessionManager session) {
        this.tripList = tripList;
        this.session = session;
        notifyDataSetChanged();
    }

    private onItemClick onItemClick;

    public interface onItemClick {
        void onItemClicked(int pos);
    }

    public void setOnItemClick(onItemClick listener) {
        this.onItemClick = listener;
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // The status label is hidden for every row, whatever the entry holds.
        holder.binding.tvStatus.setVisibility(View.GONE);

        // The stored language defaults to "en" when unset. Only "ar", in any case, mirrors the
        // plane icon by turning it 180 degrees about the vertical axis.
        if (session.getLanguageFromKey("selected_language", "en").equalsIgnoreCase("ar"))
            holder.binding.ivPlane.setRotationY(180);

        // The selected scheme uses a pink card with white and light white text. Every view whose
        // colour changes here is also set in the else branch, so a recycled holder takes on the
        // scheme of its new entry.
        if (tripList.get(position).isSelected()) {
            holder.binding.llMain.setBackgroundColor(mActivity.getResources().getColor(R.color.colorPink));
            holder.binding.tvDepartureCity.setTextColor(mActivity.getResources().getColor(R.color.textLightWhite));
            holder.binding.tvArrivalCity.setTextColor(mActivity.getResources().getColor(R.color.textLightWhite));
            holder.binding.tvDepartureDate.setTextColor(mActivity.getResources().getColor(R.color.textLightWhite));
            holder.binding.tvArrivalDate.setTextColor(mActivity.getResources().getColor(R.color.textLightWhite));
            holder.binding.tvTotalTime.setTextColor(mActivity.getResources().getColor(R.color.textLightWhite));
            holder.binding.tvDepartureCityCode.setTextColor(mActivity.getResources().getColor(R.color.white));
            holder.binding.tvArrivalCityCode.setTextColor(mActivity.getResources().getColor(R.color.white));
            holder.binding.tvDepartureTime.setTextColor(mActivity.getResources().getColor(R.color.white));
            holder.binding.tvArrivalTime.setTextColor(mActivity.getResources().getColor(R.color.white));
            holder.binding.tvCarrierName.setTextColor(mActivity.getResources().getColor(R.color.white));
            holder.binding.tvCarrierRating.setTextColor(mActivity.getResources().getColor(R.color.colorYellow));
            // The rating swaps colours between schemes: yellow on white here, white on yellow when
            // not selected, with a star icon to match.
            holder.binding.tvCarrierRating.setBackgroundColor(mActivity.getResources().getColor(R.color.white));

            // Matching "y" ignores case, so "Y" counts as verified. Any other value shows the
            // not-verified label, and a null value throws.
            if (tripList.get(position).getIsIdVerified().equalsIgnoreCase("y")) {
                holder.binding.tvIdVerified.setText(mActivity.getString(R.string.id_verified));
                holder.binding.tvIdVerified.setTextColor(mActivity.getResources().getColor(R.color.white));
                holder.binding.tvIdVerified.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_id_white, 0, 0, 0);
            } else {
                holder.binding.tvIdVerified.setText(mActivity.getString(R.string.id_not_verified));
                holder.binding.tvIdVerified.setTextColor(mActivity.getResources().getColor(R.color.textLightWhite));
                holder.binding.tvIdVerified.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_id_gray, 0, 0, 0);
            }

            // Ticket verification follows the same rule as ID verification, using a white ticket
            // icon when verified and a gray one otherwise.
            if (tripList.get(position).getIsTripVerified().equalsIgnoreCase("y")) {
                holder.binding.tvTicketVerified.setText(mActivity.getString(R.string.ticket_verified));
                holder.binding.tvTicketVerified.setTextColor(mActivity.getResources().getColor(R.color.white));
                holder.binding.tvTicketVerified.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_ticket_white, 0, 0, 0);


            } else {
                holder.binding.tvTicketVerified.setText(mActivity.getString(R.string.ticket_not_verified));
                holder.binding.tvTicketVerified.setTextColor(mActivity.getResources().getColor(R.color.textLightWhite));
                holder.binding.tvTicketVerified.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_ticket_gray, 0, 0, 0);
            }
            holder.binding.tvCarrierRating.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_vetor_star_yellow, 0, 0, 0);


        } else {
            // The unselected scheme is a white card with secondary and primary text colours and
            // blue city codes.
            holder.binding.llMain.setBackgroundColor(mActivity.getResources().getColor(R.color.white));
            holder.binding.tvDepartureCity.setTextColor(mActivity.getResources().getColor(R.color.textSecondary));
            holder.binding.tvArrivalCity.setTextColor(mActivity.getResources().getColor(R.color.textSecondary));
            holder.binding.tvDepartureDate.setTextColor(mActivity.getResources().getColor(R.color.textSecondary));
            holder.binding.tvArrivalDate.setTextColor(mActivity.getResources().getColor(R.color.textSecondary));
            holder.binding.tvTotalTime.setTextColor(mActivity.getResources().getColor(R.color.textSecondary));
            holder.binding.tvDepartureCityCode.setTextColor(mActivity.getResources().getColor(R.color.colorBlue));
            holder.binding.tvArrivalCityCode.setTextColor(mActivity.getResources().getColor(R.color.colorBlue));
            holder.binding.tvDepartureTime.setTextColor(mActivity.getResources().getColor(R.color.textPrimary));
            holder.binding.tvArrivalTime.setTextColor(mActivity.getResources().getColor(R.color.textPrimary));
            holder.binding.tvCarrierName.setTextColor(mActivity.getResources().getColor(R.color.textSecondary));
            holder.binding.tvCarrierRating.setTextColor(mActivity.getResources().getColor(R.color.white));
            holder.binding.tvCarrierRating.setBackgroundColor(mActivity.getResources().getColor(R.color.colorYellow));


            // Same "y" test as the selected branch, with the label text, colour and icon set here
            // too.
            if (tripList.get(position).getIsIdVerified().equalsIgnoreCase("y")) {
                holder.binding.tvIdVerified.setText(mActivity.getString(R.string.id_verified));
                holder.binding.tvIdVerified.setTextColor(mActivity.getResources().getColor(R.color.colorGreen));
                holder.binding.tvIdVerified.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_id_green, 0, 0, 0);
            } else {
                holder.binding.tvIdVerified.setText(mActivity.getString(R.string.id_not_verified));
                holder.binding.tvIdVerified.setTextColor(mActivity.getResources().getColor(R.color.textSecondary));
                holder.binding.tvIdVerified.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_id_gray, 0, 0, 0);

            }

            // Verified tickets turn green here instead of white; the not-verified state keeps the
            // gray icon in both schemes.
            if (tripList.get(position).getIsTripVerified().equalsIgnoreCase("y")) {
                holder.binding.tvTicketVerified.setText(mActivity.getString(R.string.ticket_verified));
                holder.binding.tvTicketVerified.setTextColor(mActivity.getResources().getColor(R.color.colorGreen));
                holder.binding.tvTicketVerified.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_ticket_green, 0, 0, 0);
            } else {
                holder.binding.tvTicketVerified.setText(mActivity.getString(R.string.ticket_not_verified));
                holder.binding.tvTicketVerified.setTextColor(mActivity.getResources().getColor(R.color.textSecondary));
                holder.binding.tvTicketVerified.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_ticket_gray, 0, 0, 0);
            }
            holder.binding.tvCarrierRating.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_vetor_star_white, 0, 0, 0);

        }

        // Text values are set after the colour scheme and do not depend on the selected flag.
        holder.binding.tvDepartureCity.setText(tripList.get(position).getDepartureCity());
        holder.binding.tvDepartureCityCode.setText(tripList.get(position).getDepartureCitycode());
        // Times and dates are stored as seconds in text form. Each is parsed and multiplied by
        // 1000 to give milliseconds, so "3600" becomes 3,600,000 ms. A null or non-numeric value
        // makes parsing throw and stops the bind.
        holder.binding.tvDepartureTime.setText(TimeStamp.millisToFormat(Long.parseLong(tripList.get(position).getDepartureTime()) * 1000, "HH:mm"));
        holder.binding.tvDepartureDate.setText(TimeStamp.millisToFormat(Long.parseLong(tripList.get(position).getTripStartDate()) * 1000, "EEE, dd MMM"));

        holder.binding.tvArrivalCity.setText(tripList.get(position).getArrivalCity());
        holder.binding.tvArrivalCityCode.setText(tripList.get(position).getArrivalCitycode());
        holder.binding.tvArrivalTime.setText(TimeStamp.millisToFormat(Long.parseLong(tripList.get(position).getArrivalTime()) * 1000, "HH:mm"));
        holder.binding.tvArrivalDate.setText(TimeStamp.millisToFormat(Long.parseLong(tripList.get(position).getTripEndDate()) * 1000, "EEE, dd MMM"));
        // The duration is shown exactly as the entry gives it, without formatting.
        holder.binding.tvTotalTime.setText(tripList.get(position).getTime());


        holder.binding.tvCarrierName.setText(tripList.get(position).getUserName());
        holder.binding.tvCarrierRating.setText(tripList.get(position).getCarrierRating());
        glideLoader.loadImageForUser(tripList.get(position).getCarrierImage(), holder.binding.ivCarrierPic);

    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, because RecyclerView adds the view itself.
        ItemviewTripBinding itemviewTripBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.itemview_trip, parent, false);
        return new MyViewHolder(itemviewTripBinding);
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        final ItemviewTripBinding binding;

        MyViewHolder(ItemviewTripBinding itemviewTripBinding) {
            super(itemviewTripBinding.getRoot());
            this.binding = itemviewTripBinding;

            // Attached once per holder, so recycled rows keep a single listener that finds the
            // current position at tap time.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Only the tapped entry's flag is flipped and other entries keep theirs, so
                    // several cards can be selected together. notifyDataSetChanged then rebinds
                    // every row so the new scheme shows.
                    if (tripList.get(getAdapterPosition()).isSelected()) {
                        tripList.get(getAdapterPosition()).setSelected(false);
                        notifyDataSetChanged();

                    } else {
                        tripList.get(getAdapterPosition()).setSelected(true);
                        notifyDataSetChanged();
                    }
                    // The listener is told after the flag has changed, so it can read the new
                    // state from the entry at that position.
                    if (onItemClick != null) {
                        onItemClick.onItemClicked(getAdapterPosition());
                    }
                }
            });
        }
    }

}
