/*
 * Shows a list of message rows, choosing one of two row layouts for each item by its status id:
 * status "11" gets a layout with Accept and Reject actions, and every other status gets a layout
 * with a coloured status label and one optional action button. onBindViewHolder fills each row
 * from the shared messagelist, and setStatus picks the label text and colour. The action area also
 * depends on the review flag, the item type and listType. Clicks are passed on through five
 * listener interfaces that the host registers with the setters. Each click handler checks its
 * listener for null, so a listener registered after binding still receives later clicks.
 */
package com.veldelor.ui.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veldelor.AppConstants;
import com.veldelor.R;
import com.veldelor.databinding.ItemViewMessageAcceptRejectBinding;
import com.veldelor.databinding.ItemViewMessageAfterAcceptBinding;
import com.veldelor.model.MessageListModel.Messagelist;
import com.veldelor.ui.activities.OtherUserReviewAndRatingsActivity;
import com.veldelor.utils.GlideLoader;
import com.veldelor.utils.TimeStamp;

import java.util.ArrayList;
import java.util.List;

public class MessageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The listener fields start out null and stay null until the matching setter is called. Each
     * click handler checks for null, so a click with no registered listener does nothing.
     */
    private onItemClick onItemClick;
    private onAcceptReject onAcceptReject;
    private onPayClicked onPayClicked;
    private onWriteReviewClicked onWriteReviewClicked;
    private onChatNowClicked onChatNowClicked;
    private Activity mActivity;
    /**
     * The constructor and setDataList replace this empty default with the caller's own list, which
     * is stored by reference. getItemCount, bind and the click handlers all read that same list.
     */
    private List<Messagelist> messagelist = new ArrayList<>();
    /**
     * This value is read only when a row has status "1", where it is compared case-insensitively
     * with "t". Any other value takes the Pay path, and a null value throws when such a row is
     * bound.
     */
    private String listType;
    GlideLoader imageLoader;

    /**
     * Both values are returned by getItemViewType and matched in onCreateViewHolder. They only
     * need to differ from each other.
     */
    private final int VIEW_ACCEPT_REJECT = 1;
    private final int VIEW_AFTER_ACCEPT_REJECT = 2;

    public MessageListAdapter(Activity mActivity, List<Messagelist> messagelist, String listType) {
        this.messagelist = messagelist;
        this.mActivity = mActivity;
        this.listType = listType;
        // A single loader is built from the activity and shared by every row for both item and
        // user pictures.
        imageLoader = new GlideLoader(mActivity);
    }


    /**
     * Each pos passed to the callbacks below comes from getAdapterPosition at click time.
     * RecyclerView returns NO_POSITION (-1) for it when the holder is no longer bound to a
     * position.
     */
    public interface onItemClick {
        void onItemClicked(int pos);

    }

    public interface onAcceptReject {
        /**
         * The status argument is "A" when the Accept view is clicked and "R" when the Reject view
         * is clicked.
         */
        void onAcceptReject(int pos, String status);
    }

    public interface onPayClicked {
        void onPayClicked(int pos);
    }

    public interface onWriteReviewClicked {
        void onWriteReviewClicked(int pos);
    }

    public interface onChatNowClicked {
        void onChatNowClicked(int pos);
    }

    @Override
    public int getItemCount() {
        // The count comes from whichever list is currently held, so it changes after setDataList
        // swaps the reference.
        return messagelist.size();
    }

    @Override
    public int getItemViewType(final int position) {
        // The status id is compared as a string, so only the exact text "11" (case-insensitive)
        // selects the accept/reject layout. Every other value, including "1" or "110", gets the
        // second layout.
        if (messagelist.get(position).getStatusId().equalsIgnoreCase("11")) {
            return VIEW_ACCEPT_REJECT;
        } else {
            return VIEW_AFTER_ACCEPT_REJECT;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof AcceptRejectViewHolder) {

            AcceptRejectViewHolder acceptRejectViewHolder = (AcceptRejectViewHolder) holder;
            acceptRejectViewHolder.binding.tvItemName.setText(messagelist.get(position).getItemName());
            // The stored dates are strings of epoch seconds. Multiplying by 1000 gives
            // milliseconds, so "1700000000" becomes 1700000000000L before formatting with the "dd
            // MMM, yyyy" pattern. An empty or non-numeric string makes Long.parseLong throw
            // NumberFormatException during binding.
            acceptRejectViewHolder.binding.tvDate.setText(TimeStamp.millisToFormat((Long.parseLong(messagelist.get(position).getDate()) * 1000), "dd MMM, yyyy"));
            acceptRejectViewHolder.binding.tvDepartureCity.setText(messagelist.get(position).getDepartureCity());
            acceptRejectViewHolder.binding.tvDepartureCityCode.setText(messagelist.get(position).getDepatureCityCode());
            acceptRejectViewHolder.binding.tvDepartureDate.setText(TimeStamp.millisToFormat((Long.parseLong(messagelist.get(position).getDepartureDate()) * 1000), "dd MMM, yyyy"));
            acceptRejectViewHolder.binding.tvTotalTime.setText(messagelist.get(position).getTripTime());
            acceptRejectViewHolder.binding.tvArrivalCity.setText(messagelist.get(position).getArrivalCity());
            acceptRejectViewHolder.binding.tvArrivalCityCode.setText(messagelist.get(position).getArrivalCityCode());
            acceptRejectViewHolder.binding.tvArrivalDate.setText(TimeStamp.millisToFormat((Long.parseLong(messagelist.get(position).getArrivalDate()) * 1000), "dd MMM, yyyy"));
            acceptRejectViewHolder.binding.tvUserName.setText(messagelist.get(position).getUserName());
            acceptRejectViewHolder.binding.tvUserRating.setText(messagelist.get(position).getUserRating());

            // Only "y" or "Y" counts as verified, and any other value shows the not-verified text,
            // colour and icon. Both branches set all three properties, so a recycled row never
            // keeps the other state's look.
            if (messagelist.get(position).getIsIdVerified().equalsIgnoreCase("y")) {
                acceptRejectViewHolder.binding.tvIdVerified.setText(mActivity.getString(R.string.id_verified));
                acceptRejectViewHolder.binding.tvIdVerified.setTextColor(mActivity.getResources().getColor(R.color.colorGreen));
                acceptRejectViewHolder.binding.tvIdVerified.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_id_green, 0, 0, 0);
            } else {
                acceptRejectViewHolder.binding.tvIdVerified.setText(mActivity.getString(R.string.id_not_verified));
                acceptRejectViewHolder.binding.tvIdVerified.setTextColor(mActivity.getResources().getColor(R.color.textSecondary));
                acceptRejectViewHolder.binding.tvIdVerified.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_id_gray, 0, 0, 0);
            }

            // An empty image string shows the bundled app icon instead of calling the loader.
            // Setting the image in both branches replaces whatever picture the reused view showed
            // before.
            if (messagelist.get(position).getItemImage().equalsIgnoreCase(""))
                acceptRejectViewHolder.binding.ivItemPic.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_app_icon_in_pink_bg));
            else
                imageLoader.loadImageSimple(messagelist.get(position).getItemImage(), acceptRejectViewHolder.binding.ivItemPic);

            // The user picture is always handed to the loader, with no empty-string check at this
            // point.
            imageLoader.loadImageForUser(messagelist.get(position).getUserImage(),
                    acceptRejectViewHolder.binding.ivUserPic);


            // go to other user activity

            acceptRejectViewHolder.binding.llProfile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // This listener uses the position captured when the row was bound, unlike the
                    // holder-level listeners, which ask for getAdapterPosition at click time.
                    OtherUserReviewAndRatingsActivity.launchForId(mActivity, messagelist.get(position).getOtherUserId());
                }
            });


        } else if (holder instanceof AfterAcceptRejectViewHolder) {

            // This layout is used for every status id except "11".
            AfterAcceptRejectViewHolder afterAcceptRejectViewHolder = (AfterAcceptRejectViewHolder) holder;

            afterAcceptRejectViewHolder.binding.tvUserName.setText(messagelist.get(position).getUserName());
            afterAcceptRejectViewHolder.binding.tvRequestedItemTitle.setText(" " + messagelist.get(position).getItemName());

            // The status id is parsed to an int for setStatus, so a non-numeric id throws
            // NumberFormatException. An id with no case in setStatus leaves tvStatus as it was.
            setStatus(afterAcceptRejectViewHolder, Integer.parseInt(messagelist.get(position).getStatusId()));

            afterAcceptRejectViewHolder.binding.tvDate.setText(TimeStamp.millisToFormat((Long.parseLong(messagelist.get(position).getDate()) * 1000), "dd MMM, yyyy"));
            imageLoader.loadImageForUser(messagelist.get(position).getUserImage(),
                    afterAcceptRejectViewHolder.binding.ivUserPic);


            // status : 1 - accepted, 2 - completed, 3 - rejected, 4 - pending acceptance, 5 - package obtained, 6 - package handover, 7 - package received, 8 - in transit, 9 - delivered, 10 - item purchased

            if (messagelist.get(position).getStatusId().equalsIgnoreCase("1")) {

                // For status "1", the Pay button appears unless listType is "t" and the item type
                // equals AppConstants.TYPE_ITEM; in that case a waiting-for-payment note replaces
                // the button. Each branch below sets the note, divider and button visibility
                // together because holders are reused across statuses.
                if (listType.equalsIgnoreCase("t")) {
                    if (messagelist.get(position).getItemType().equalsIgnoreCase(AppConstants.TYPE_ITEM)) {

                        afterAcceptRejectViewHolder.binding.tvButtonAfterAcceptOffer.setVisibility(View.GONE);
                        afterAcceptRejectViewHolder.binding.devider.setVisibility(View.VISIBLE);
                        afterAcceptRejectViewHolder.binding.tvNote.setVisibility(View.VISIBLE);
                        afterAcceptRejectViewHolder.binding.tvNote.setText(
                                mActivity.getString(R.string.note_waiting_for_shipper_payment)
                        );

                    } else {

                        afterAcceptRejectViewHolder.binding.tvNote.setVisibility(View.GONE);
                        afterAcceptRejectViewHolder.binding.devider.setVisibility(View.VISIBLE);
                        afterAcceptRejectViewHolder.binding.tvButtonAfterAcceptOffer.setVisibility(View.VISIBLE);
                        afterAcceptRejectViewHolder.binding.tvButtonAfterAcceptOffer.setText(
                                mActivity.getString(R.string.pay)
                        );
                    }
                } else {
                    afterAcceptRejectViewHolder.binding.tvNote.setVisibility(View.GONE);
                    afterAcceptRejectViewHolder.binding.devider.setVisibility(View.VISIBLE);
                    afterAcceptRejectViewHolder.binding.tvButtonAfterAcceptOffer.setVisibility(View.VISIBLE);
                    afterAcceptRejectViewHolder.binding.tvButtonAfterAcceptOffer.setText(
                            mActivity.getString(R.string.pay)
                    );
                }

            } else if (messagelist.get(position).getStatusId().equalsIgnoreCase("2")) {
                // For status "2", a review flag of "y" hides the whole action area. Any other flag
                // value shows the Write a review button, whose click the holder sends to
                // onWriteReviewClicked.
                if (messagelist.get(position).getIsReviewed().equalsIgnoreCase("y")) {
                    afterAcceptRejectViewHolder.binding.tvNote.setVisibility(View.GONE);
                    afterAcceptRejectViewHolder.binding.tvButtonAfterAcceptOffer.setVisibility(View.GONE);
                    afterAcceptRejectViewHolder.binding.devider.setVisibility(View.GONE);
                } else {
                    afterAcceptRejectViewHolder.binding.tvNote.setVisibility(View.GONE);
                    afterAcceptRejectViewHolder.binding.devider.setVisibility(View.VISIBLE);
                    afterAcceptRejectViewHolder.binding.tvButtonAfterAcceptOffer.setVisibility(View.VISIBLE);
                    afterAcceptRejectViewHolder.binding.tvButtonAfterAcceptOffer.setText(
                            mActivity.getString(R.string.write_a_review)
                    );
                }
            } else if (messagelist.get(position).getStatusId().equalsIgnoreCase("3")) {
                // A rejected row (status "3") shows no note, divider or button.
                afterAcceptRejectViewHolder.binding.tvNote.setVisibility(View.GONE);
                afterAcceptRejectViewHolder.binding.devider.setVisibility(View.GONE);
                afterAcceptRejectViewHolder.binding.tvButtonAfterAcceptOffer.setVisibility(View.GONE);
            } else if (messagelist.get(position).getStatusId().equalsIgnoreCase("8")) {
                // Status "8" shows Chat now. The holder's button listener sends statuses 8, 16 and
                // 17 to onChatNowClicked, so the button text here and that routing must be kept in
                // step.
                afterAcceptRejectViewHolder.binding.tvNote.setVisibility(View.GONE);
                afterAcceptRejectViewHolder.binding.tvButtonAfterAcceptOffer.setVisibility(View.VISIBLE);
                afterAcceptRejectViewHolder.binding.tvButtonAfterAcceptOffer.setText(
                        mActivity.getString(R.string.chat_now)
                );
                afterAcceptRejectViewHolder.binding.devider.setVisibility(View.VISIBLE);

            } else if (messagelist.get(position).getStatusId().equalsIgnoreCase("14")) {
                // Statuses "14" and "15" show only an explanatory note and no button, so a click
                // routed for them would have no visible button to come from.
                afterAcceptRejectViewHolder.binding.tvButtonAfterAcceptOffer.setVisibility(View.GONE);
                afterAcceptRejectViewHolder.binding.devider.setVisibility(View.VISIBLE);
                afterAcceptRejectViewHolder.binding.tvNote.setVisibility(View.VISIBLE);
                afterAcceptRejectViewHolder.binding.tvNote.setText(
                        mActivity.getString(R.string.note_if_shipper_will_not_pay_within_24_hours_your_payment_will_refuded)
                );
            } else if (messagelist.get(position).getStatusId().equalsIgnoreCase("15")) {
                afterAcceptRejectViewHolder.binding.tvButtonAfterAcceptOffer.setVisibility(View.GONE);
                afterAcceptRejectViewHolder.binding.devider.setVisibility(View.VISIBLE);
                afterAcceptRejectViewHolder.binding.tvNote.setVisibility(View.VISIBLE);
                afterAcceptRejectViewHolder.binding.tvNote.setText(
                        mActivity.getString(R.string.note_if_carrier_will_not_pay_within_24_hours_your_payment_will_refuded)
                );
            } else if (messagelist.get(position).getStatusId().equalsIgnoreCase("16")) {
                // Statuses "16" and "17" get the same Chat now button as status "8".
                afterAcceptRejectViewHolder.binding.tvNote.setVisibility(View.GONE);
                afterAcceptRejectViewHolder.binding.devider.setVisibility(View.VISIBLE);
                afterAcceptRejectViewHolder.binding.tvButtonAfterAcceptOffer.setVisibility(View.VISIBLE);
                afterAcceptRejectViewHolder.binding.tvButtonAfterAcceptOffer.setText(
                        mActivity.getString(R.string.chat_now)
                );
            } else if (messagelist.get(position).getStatusId().equalsIgnoreCase("17")) {
                afterAcceptRejectViewHolder.binding.tvNote.setVisibility(View.GONE);
                afterAcceptRejectViewHolder.binding.devider.setVisibility(View.VISIBLE);
                afterAcceptRejectViewHolder.binding.tvButtonAfterAcceptOffer.setVisibility(View.VISIBLE);
                afterAcceptRejectViewHolder.binding.tvButtonAfterAcceptOffer.setText(
                        mActivity.getString(R.string.chat_now)
                );
            } else {
                // Every other id, for example 4, 5, 6, 7, 9, 10, 12 or 13, hides the whole action
                // area while setStatus still gives it a label.
                afterAcceptRejectViewHolder.binding.tvNote.setVisibility(View.GONE);
                afterAcceptRejectViewHolder.binding.devider.setVisibility(View.GONE);
                afterAcceptRejectViewHolder.binding.tvButtonAfterAcceptOffer.setVisibility(View.GONE);
            }

            afterAcceptRejectViewHolder.binding.tvUserName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both the user name and the user picture open the other user's profile, using
                    // the id from the position captured at bind time.
                    OtherUserReviewAndRatingsActivity.launchForId(mActivity, messagelist.get(position).getOtherUserId());
                }
            });

            afterAcceptRejectViewHolder.binding.ivUserPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    OtherUserReviewAndRatingsActivity.launchForId(mActivity, messagelist.get(position).getOtherUserId());
                }
            });

        }
    }


    /**
     * Maps a numeric status id to a label string and a background colour on tvStatus. For example,
     * 8 gives the in-transit text on colorLakeBlue, and 5, 6, 12, 14, 15, 16 and 17 all share
     * colorLightOrange. There is no default case, so ids such as 11 or 18 leave the label
     * untouched.
     */
    private void setStatus(AfterAcceptRejectViewHolder afterAcceptRejectViewHolder, int statusId) {

        switch (statusId) {

            case 1:
                afterAcceptRejectViewHolder.binding.tvStatus.setText(
                        mActivity.getString(R.string.accepted));
                afterAcceptRejectViewHolder.binding.tvStatus.setBackgroundColor(mActivity.getResources().getColor(R.color.colorLightGreen));
                break;

            case 2:
                afterAcceptRejectViewHolder.binding.tvStatus.setText(
                        mActivity.getString(R.string.completed));
                afterAcceptRejectViewHolder.binding.tvStatus.setBackgroundColor(mActivity.getResources().getColor(R.color.colorGreen));
                break;
            case 3:
                afterAcceptRejectViewHolder.binding.tvStatus.setText(
                        mActivity.getString(R.string.rejected));
                afterAcceptRejectViewHolder.binding.tvStatus.setBackgroundColor(mActivity.getResources().getColor(R.color.colorRed));
                break;
            case 4:
                afterAcceptRejectViewHolder.binding.tvStatus.setText(
                        mActivity.getString(R.string.pending_acceptance));
                afterAcceptRejectViewHolder.binding.tvStatus.setBackgroundColor(mActivity.getResources().getColor(R.color.textSecondary));
                break;
            case 5:
                afterAcceptRejectViewHolder.binding.tvStatus.setText(mActivity.getString(R.string.package_obtained));
                afterAcceptRejectViewHolder.binding.tvStatus.setBackgroundColor(mActivity.getResources().getColor(R.color.colorLightOrange));
                break;
            case 6:
                afterAcceptRejectViewHolder.binding.tvStatus.setText(mActivity.getString(R.string.package_handover));
                afterAcceptRejectViewHolder.binding.tvStatus.setBackgroundColor(mActivity.getResources().getColor(R.color.colorLightOrange));
                break;
            case 7:
                afterAcceptRejectViewHolder.binding.tvStatus.setText(mActivity.getString(R.string.package_received));
                afterAcceptRejectViewHolder.binding.tvStatus.setBackgroundColor(mActivity.getResources().getColor(R.color.colorBlue));
                break;
            case 8:
                afterAcceptRejectViewHolder.binding.tvStatus.setText(mActivity.getString(R.string.in_transit));
                afterAcceptRejectViewHolder.binding.tvStatus.setBackgroundColor(mActivity.getResources().getColor(R.color.colorLakeBlue));
                break;
            case 9:
                afterAcceptRejectViewHolder.binding.tvStatus.setText(mActivity.getString(R.string.package_delivered));
                afterAcceptRejectViewHolder.binding.tvStatus.setBackgroundColor(mActivity.getResources().getColor(R.color.colorGreen));
                break;
            case 10:
                afterAcceptRejectViewHolder.binding.tvStatus.setText(
                        mActivity.getString(R.string.item_purchased));
                afterAcceptRejectViewHolder.binding.tvStatus.setBackgroundColor(mActivity.getResources().getColor(R.color.colorViolet));
                break;
            case 12:
                afterAcceptRejectViewHolder.binding.tvStatus.setText(
                        mActivity.getString(R.string.open));
                afterAcceptRejectViewHolder.binding.tvStatus.setBackgroundColor(
                        mActivity.getResources().getColor(R.color.colorLightOrange));
                break;
            case 13:
                afterAcceptRejectViewHolder.binding.tvStatus.setText(
                        mActivity.getString(R.string.cancelled));
                afterAcceptRejectViewHolder.binding.tvStatus.setBackgroundColor(
                        mActivity.getResources().getColor(R.color.textSecondary));
                break;
            case 14:
                afterAcceptRejectViewHolder.binding.tvStatus.setText(
                        mActivity.getString(R.string.waiting_shipper_payment));
                afterAcceptRejectViewHolder.binding.tvStatus.setBackgroundColor(
                        mActivity.getResources().getColor(R.color.colorLightOrange));
                break;
            case 15:
                afterAcceptRejectViewHolder.binding.tvStatus.setText(mActivity.getString(R.string.waiting_carrier_payment));
                afterAcceptRejectViewHolder.binding.tvStatus.setBackgroundColor(mActivity.getResources().getColor(R.color.colorLightOrange));
                break;
            case 16:
                afterAcceptRejectViewHolder.binding.tvStatus.setText(mActivity.getString(R.string.pending_purchase_item));
                afterAcceptRejectViewHolder.binding.tvStatus.setBackgroundColor(mActivity.getResources().getColor(R.color.colorLightOrange));
                break;
            case 17:
                afterAcceptRejectViewHolder.binding.tvStatus.setText(mActivity.getString(R.string.pending_package_handover));
                afterAcceptRejectViewHolder.binding.tvStatus.setBackgroundColor(mActivity.getResources().getColor(R.color.colorLightOrange));
                break;
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // viewType is whatever getItemViewType returned for the position. Each layout is inflated
        // with attachToParent set to false because RecyclerView attaches the item view itself.
        if (viewType == VIEW_ACCEPT_REJECT) {
            ItemViewMessageAcceptRejectBinding acceptRejectBinding =
                    DataBindingUtil.inflate(inflater, R.layout.item_view_message_accept_reject, parent, false);
            viewHolder = new AcceptRejectViewHolder(acceptRejectBinding);
        } else if (viewType == VIEW_AFTER_ACCEPT_REJECT) {
            ItemViewMessageAfterAcceptBinding afterAcceptBinding =
                    DataBindingUtil.inflate(inflater, R.layout.item_view_message_after_accept, parent, false);
            viewHolder = new AfterAcceptRejectViewHolder(afterAcceptBinding);
        } else {
            viewHolder = null;
        }

        return viewHolder;

    }

    public void setDataList(ArrayList<Messagelist> arrayList) {
        // The new list reference replaces the old one, and notifyDataSetChanged rebinds every
        // visible row. Nothing is diffed, so any position captured in a bind-time listener is
        // refreshed only by that rebind.
        this.messagelist = arrayList;
        notifyDataSetChanged();
    }

    /**
     * The setters can be called before or after binding, because click handlers read these fields
     * only when a click happens.
     */
    public void setOnItemClick(onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void setOnAcceptReject(onAcceptReject onAcceptReject) {
        this.onAcceptReject = onAcceptReject;
    }

    public void setOnPayClicked(onPayClicked onPayClicked) {
        this.onPayClicked = onPayClicked;
    }

    public void setOnWriteReviewClicked(onWriteReviewClicked onWriteReviewClicked) {
        this.onWriteReviewClicked = onWriteReviewClicked;
    }

    public void setOnChatNowClicked(onChatNowClicked onChatNowClicked) {
        this.onChatNowClicked = onChatNowClicked;
    }

    /*Custom Viewholder for request view*/
    class AcceptRejectViewHolder extends RecyclerView.ViewHolder {
        ItemViewMessageAcceptRejectBinding binding;

        /**
         * Click listeners are attached once per holder here instead of on every bind.
         * getAdapterPosition gives the row's current position when the click happens.
         */
        AcceptRejectViewHolder(final ItemViewMessageAcceptRejectBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.llVIew.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // A click anywhere on the row container reports the position to onItemClick.
                    if (onItemClick != null) onItemClick.onItemClicked(getAdapterPosition());
                }
            });

            binding.tvAccept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Accept and Reject share one callback and differ only in the status letter
                    // passed to it.
                    if (onAcceptReject != null)
                        onAcceptReject.onAcceptReject(getAdapterPosition(), "A");
                }
            });

            binding.tvReject.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (onAcceptReject != null)
                        onAcceptReject.onAcceptReject(getAdapterPosition(), "R");
                }
            });
        }
    }


    /*Custom Viewholder for after accept reject view*/
    class AfterAcceptRejectViewHolder extends RecyclerView.ViewHolder {
        ItemViewMessageAfterAcceptBinding binding;

        AfterAcceptRejectViewHolder(final ItemViewMessageAfterAcceptBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // The button's action is chosen from the status at click time: "1" goes to
            // onPayClicked, "2" goes to onWriteReviewClicked, and "8", "16" and "17" go to
            // onChatNowClicked. Any other status does nothing, which matches the bind code hiding
            // the button for those statuses.
            binding.tvButtonAfterAcceptOffer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The list entry is looked up again on each comparison, so the status read
                    // here is the current one in messagelist, even if it changed since binding.
                    if (messagelist.get(getAdapterPosition()).getStatusId().equalsIgnoreCase("1")) {
                        if (onPayClicked != null) {
                            onPayClicked.onPayClicked(getAdapterPosition());
                        }
                    } else if (messagelist.get(getAdapterPosition()).getStatusId().equalsIgnoreCase("2")) {
                        if (onWriteReviewClicked != null) {
                            onWriteReviewClicked.onWriteReviewClicked(getAdapterPosition());
                        }
                    } else if (messagelist.get(getAdapterPosition()).getStatusId().equalsIgnoreCase("8")) {
                        if (onChatNowClicked != null) {
                            onChatNowClicked.onChatNowClicked(getAdapterPosition());
                        }
                    } else if (messagelist.get(getAdapterPosition()).getStatusId().equalsIgnoreCase("16")) {
                        if (onChatNowClicked != null) {
                            onChatNowClicked.onChatNowClicked(getAdapterPosition());
                        }
                    } else if (messagelist.get(getAdapterPosition()).getStatusId().equalsIgnoreCase("17")) {
                        if (onChatNowClicked != null) {
                            onChatNowClicked.onChatNowClicked(getAdapterPosition());
                        }
                    }
                }
            });
        }
    }


}
