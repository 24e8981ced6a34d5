/*
 * Shows the user's trips as swipeable cards. Each card has departure and arrival city, code, time
 * and date, the trip length, and the carrier's name, rating and photo. It also carries ID and
 * ticket verification badges and an open-or-expired status label. The SessionManager is supplied
 * by the caller. The saved language picks the swipe edge and, for "ar", mirrors the plane icon.
 * Taps on the card, edit and delete are passed to optional callbacks as adapter positions.
 * setDataList replaces the list and redraws all rows.
 */
package com.veldelor.ui.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veldelor.R;
import com.veldelor.databinding.ItemViewMyRequestCarriersBinding;
import com.veldelor.model.TripListModel.TripList;
import com.veldelor.utils.GlideLoader;
import com.veldelor.utils.TimeStamp;
import com.veldelor.utils.pref.SessionManager;
import com.daimajia.swipe.SwipeLayout;

import java.util.ArrayList;
import java.util.List;

public class MyrequestCarrierListAdapter extends RecyclerView.Adapter<MyrequestCarrierListAdapter.MyViewHolder> {

    private onItemClick onItemClick;
    private onItemDelete onItemDelete;
    private onItemEdit onItemEdit;
    /**
     * Replaced by the constructor's list, kept by reference. It must be non-null, because
     * getItemCount and every bind read it.
     */
    private List<TripList> tripList = new ArrayList<>();
    private Activity mActivity;
    GlideLoader imageLoader;
    private SessionManager session;

    /**
     * The session is shared with the caller rather than built here, so it reflects whatever
     * language the caller's session holds.
     */
    public MyrequestCarrierListAdapter(Activity mActivity, List<TripList> tripList, SessionManager session) {
        this.tripList = tripList;
        this.mActivity = mActivity;
        this.session = session;
        imageLoader = new GlideLoader(mActivity);
    }

    @Override
    public int getItemCount() {
        return tripList.size();
    }

    public void setDataList(ArrayList<TripList> items) {
        this.tripList = items;
        notifyDataSetChanged();
    }

    public void setOnItemClick(MyrequestCarrierListAdapter.onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void setOnItemDelete(MyrequestCarrierListAdapter.onItemDelete onItemDelete) {
        this.onItemDelete = onItemDelete;
    }

    public void setOnItemEdit(MyrequestCarrierListAdapter.onItemEdit onItemEdit) {
        this.onItemEdit = onItemEdit;
    }

    /**
     * Same tap-versus-swipe handling as the item adapter. Here, delete only notifies the callback
     * and leaves the row open; edit closes it without animation.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        final ItemViewMyRequestCarriersBinding p;

        MyViewHolder(ItemViewMyRequestCarriersBinding c) {
            super(c.getRoot());
            p = c;

            c.swipeLayout.setOnClickListener(new View.OnClickListener() {
                // Becomes false when a tap lands on an open row. The next tap on the closed row
                // only re-arms it, so the tap ending a swipe never counts as a click.
                boolean clickArmed = true;

                @Override
                public void onClick(View v) {
                    if (SwipeLayout.Status.Close == c.swipeLayout.getOpenStatus()) {
                        if (clickArmed) {
                            //Open status is Close
                            if (onItemClick != null) {
                                onItemClick.onItemClicked(getAdapterPosition());
                            }
                        } else {
                            clickArmed = true;
                        }
                    } else {
                        clickArmed = false;
                    }
                }
            });
            c.ivEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemEdit != null) {
                        onItemEdit.onItemEdit(getAdapterPosition());
                        c.swipeLayout.close(false);
                    }
                }
            });
            c.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemDelete != null) {
                        onItemDelete.onItemDelete(getAdapterPosition());
                    }
                }
            });

        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemViewMyRequestCarriersBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_view_my_request_carriers, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {

        // Only "ar" mirrors the plane icon on its vertical axis. Other languages leave the
        // rotation as it is.
        if(session.getLanguageFromKey("selected_language","en").equalsIgnoreCase("ar"))
        {
            holder.p.includeSurfaceView.ivPlane.setRotationY(180);
        }

        holder.p.swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
        holder.p.swipeLayout.addDrag(SwipeLayout.DragEdge.Left, holder.p.bottomWrapper);

        // "en", which is also the default when nothing is saved, reveals the panel from the right.
        // Every other language uses the left. The clear removes edges left on this recycled
        // SwipeLayout from earlier binds before the one edge needed is added.
        if(session.getLanguageFromKey("selected_language","en").equalsIgnoreCase("en")) {
            holder.p.swipeLayout.getDragEdgeMap().clear();//to remove all drag edges first.
            holder.p.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, holder.p.bottomWrapper);
            holder.p.swipeLayout.setLeftSwipeEnabled(false);
            holder.p.swipeLayout.setRightSwipeEnabled(true);
        }

        else
        {
            holder.p.swipeLayout.getDragEdgeMap().clear();//to remove all drag edges first.
            holder.p.swipeLayout.addDrag(SwipeLayout.DragEdge.Left, holder.p.bottomWrapper);
            holder.p.swipeLayout.setLeftSwipeEnabled(true);
            holder.p.swipeLayout.setRightSwipeEnabled(false);
        }

        // The first card has no divider, so no line appears above the top of the list. Every other
        // position shows one, which also resets recycled views.
        if (i == 0)
            holder.p.includeSurfaceView.devider.setVisibility(View.GONE);
        else
            holder.p.includeSurfaceView.devider.setVisibility(View.VISIBLE);

        holder.p.includeSurfaceView.tvDepartureCity.setText(tripList.get(i).getDepartureCity());
        holder.p.includeSurfaceView.tvDepartureCityCode.setText(tripList.get(i).getDepartureCitycode());
        // Times and dates arrive as strings of seconds. They are multiplied by 1000 to get
        // milliseconds, then formatted as 24-hour "HH:mm" or "EEE, dd MMM". A non-numeric value
        // makes parseLong throw NumberFormatException.
        holder.p.includeSurfaceView.tvDepartureTime.setText(TimeStamp.millisToFormat(Long.parseLong(tripList.get(i).getDepartureTime()) * 1000L, "HH:mm"));
        holder.p.includeSurfaceView.tvDepartureDate.setText(TimeStamp.millisToFormat(Long.parseLong(tripList.get(i).getTripStartDate()) * 1000L, "EEE, dd MMM"));

        holder.p.includeSurfaceView.tvArrivalCity.setText(tripList.get(i).getArrivalCity());
        holder.p.includeSurfaceView.tvArrivalCityCode.setText(tripList.get(i).getArrivalCitycode());
        holder.p.includeSurfaceView.tvArrivalTime.setText(TimeStamp.millisToFormat(Long.parseLong(tripList.get(i).getArrivalTime()) * 1000L, "HH:mm"));
        holder.p.includeSurfaceView.tvArrivalDate.setText(TimeStamp.millisToFormat(Long.parseLong(tripList.get(i).getTripEndDate()) * 1000L, "EEE, dd MMM"));

        holder.p.includeSurfaceView.tvTotalTime.setText(tripList.get(i).getTime());
        holder.p.includeSurfaceView.tvCarrierName.setText(tripList.get(i).getUserName());
        holder.p.includeSurfaceView.tvCarrierRating.setText(tripList.get(i).getCarrierRating());

        // The flag counts as verified only when it is "y", in either case. Both branches set the
        // text, the colour and the start-side icon, so a recycled card fully swaps between green
        // and grey. The relative drawable sits on the left in left-to-right layouts and on the
        // right in right-to-left ones.
        if(tripList.get(i).getIsIdVerified().equalsIgnoreCase("y"))
        {
            holder.p.includeSurfaceView.tvIdVerified.setText(mActivity.getString(R.string.id_verified));
            holder.p.includeSurfaceView.tvIdVerified.setTextColor(mActivity.getResources().getColor(R.color.colorGreen));
            holder.p.includeSurfaceView.tvIdVerified.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_id_green,0,0,0);
        }
        else
        {
            holder.p.includeSurfaceView.tvIdVerified.setText(mActivity.getString(R.string.id_not_verified));
            holder.p.includeSurfaceView.tvIdVerified.setTextColor(mActivity.getResources().getColor(R.color.textSecondary));
            holder.p.includeSurfaceView.tvIdVerified.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_id_gray,0,0,0);
        }

        if(tripList.get(i).getIsTripVerified().equalsIgnoreCase("y"))
        {
            holder.p.includeSurfaceView.tvTicketVerified.setText(mActivity.getString(R.string.ticket_verified));
            holder.p.includeSurfaceView.tvTicketVerified.setTextColor(mActivity.getResources().getColor(R.color.colorGreen));
            holder.p.includeSurfaceView.tvTicketVerified.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_ticket_green,0,0,0);

        }
        else
        {
            holder.p.includeSurfaceView.tvTicketVerified.setText(mActivity.getString(R.string.ticket_not_verified));
            holder.p.includeSurfaceView.tvTicketVerified.setTextColor(mActivity.getResources().getColor(R.color.textSecondary));
            holder.p.includeSurfaceView.tvTicketVerified.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_ticket_gray,0,0,0);

        }


        // Fetched on every bind, so a recycled card's photo is replaced by this row's carrier
        // image.
        imageLoader.loadImageForUser(tripList.get(i).getCarrierImage(), holder.p.includeSurfaceView.ivCarrierPic);

        setStatus(holder, tripList.get(i).getStatusOfTrip());

    }

    /**
     * Only 0 (open, light green) and 1 (expired, red) are handled. Any other code leaves the
     * badge's visibility, text and colour as the view last had them.
     */
    private void setStatus(MyViewHolder holder, int status) {
        switch (status) {
            case 0:
                holder.p.includeSurfaceView.tvStatus.setVisibility(View.VISIBLE);
                holder.p.includeSurfaceView.tvStatus.setText(mActivity.getString(R.string.open));
                holder.p.includeSurfaceView.tvStatus.setBackgroundColor(mActivity.getResources().getColor(R.color.colorLightGreen));
                break;
            case 1:
                holder.p.includeSurfaceView.tvStatus.setVisibility(View.VISIBLE);
                holder.p.includeSurfaceView.tvStatus.setText(mActivity.getString(R.string.expired));
                holder.p.includeSurfaceView.tvStatus.setBackgroundColor(mActivity.getResources().getColor(R.color.colorRed));
                break;

        }
    }

    /**
     * The position given to each callback is the holder's adapter position at tap time. It can be
     * -1 while the row is being removed.
     */
    public interface onItemClick {
        void onItemClicked(int position);
    }

    public interface onItemEdit {
        void onItemEdit(int position);
    }

    public interface onItemDelete {
        void onItemDelete(int position);
    }
}
