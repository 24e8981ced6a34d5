/*
 * Binds a list of ItemList records into rows of one data-bound layout, styling each row as
 * selected or unselected and filling in its image, title, locations, cost and date. One adapter
 * serves two modes fixed at construction: item mode reads and toggles the item-selected flag and
 * shows price and store-type labels, while package mode reads the package-selected flag and hides
 * those labels. In pop-up mode a row tap flips the relevant flag on the model object itself and
 * redraws the whole list, then any registered listener is told the tapped position. Binding and
 * click handling share the same list reference, which setDataList can replace.
 */
package com.veldelor.ui.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veldelor.R;
import com.veldelor.databinding.ItemViewSelectRequestBinding;
import com.veldelor.model.ItemList;
import com.veldelor.model.ItemListModel.ImageList;
import com.veldelor.utils.GlideLoader;
import com.veldelor.utils.TimeStamp;

import java.util.ArrayList;
import java.util.List;

/**
 * Recycler view adapter for item/package list
 */
public class ItemListAdapter extends RecyclerView.Adapter<ItemListAdapter.MyViewHolder> {
    /**
     * Rows are read straight from this list; the constructor stores the caller's reference, so
     * selection flags toggled on tap change the caller's model objects too.
     */
    private List<ItemList> itemList = new ArrayList<>();
    private Activity mActivity;
    /**
     * Both flags are boxed Booleans that get unboxed in binding and in the click handler, so a
     * null passed to the constructor throws NullPointerException at the first bind or tap.
     */
    private Boolean isItemList, isPopUp;
    /**
     * A single loader built from the activity is reused for every row's image.
     */
    GlideLoader imageLoader;

    /**
     * @param mActivity activity context
     * @param itemList item list data list
     * @param isItemList true for item list false for package list
     * @param isPopUp true for pop up item selection
     */
    public ItemListAdapter(Activity mActivity, List<ItemList> itemList, Boolean isItemList, Boolean isPopUp) {
        this.itemList = itemList;
        this.mActivity = mActivity;
        this.isItemList = isItemList;
        this.isPopUp = isPopUp;
        imageLoader = new GlideLoader(this.mActivity);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself; parent is still
        // passed so the layout's params are resolved against it.
        ItemViewSelectRequestBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_view_select_request, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Each state sets every property it changes in the other state, because holders are
        // recycled: a row drawn pink for a selected record would otherwise keep that look when
        // rebound to an unselected one.
        if (isItemList) {
            if (itemList.get(position).isItemSelected()) {
                holder.binding.llMain.setBackgroundColor(mActivity.getResources().getColor(R.color.colorPink));
                holder.binding.tvTitle.setTextColor(mActivity.getResources().getColor(R.color.white));
                holder.binding.tvShipmentCost.setTextColor(mActivity.getResources().getColor(R.color.white));
                holder.binding.tvDropOffLocation.setTextColor(mActivity.getResources().getColor(R.color.textLightWhite));
                holder.binding.tvPickLocation.setTextColor(mActivity.getResources().getColor(R.color.textLightWhite));
                holder.binding.tvDate.setTextColor(mActivity.getResources().getColor(R.color.textLightWhite));
                holder.binding.tvItemPrice.setTextColor(mActivity.getResources().getColor(R.color.textLightWhite));
                holder.binding.tvOnlineStore.setTextColor(mActivity.getResources().getColor(R.color.textLightWhite));
                holder.binding.tvLocalStore.setTextColor(mActivity.getResources().getColor(R.color.textLightWhite));
                holder.binding.viewRound.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_round_white));
                holder.binding.ivDropLocation.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_location_white));
                holder.binding.viewLine.setBackgroundColor(mActivity.getResources().getColor(R.color.white));
                holder.binding.tvDate.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_vector_calendar_white, 0, 0, 0);
                holder.binding.tvItemPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_vector_box_white, 0, 0, 0);
                holder.binding.tvOnlineStore.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_vector_online_white, 0, 0, 0);
                holder.binding.tvLocalStore.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_local_store_white, 0, 0, 0);
                holder.binding.ivSelected.setVisibility(View.VISIBLE);
            } else {
                holder.binding.llMain.setBackgroundColor(mActivity.getResources().getColor(R.color.white));
                holder.binding.tvTitle.setTextColor(mActivity.getResources().getColor(R.color.textPrimary));
                holder.binding.tvShipmentCost.setTextColor(mActivity.getResources().getColor(R.color.textPink));
                holder.binding.tvDropOffLocation.setTextColor(mActivity.getResources().getColor(R.color.textSecondary));
                holder.binding.tvPickLocation.setTextColor(mActivity.getResources().getColor(R.color.textSecondary));
                holder.binding.tvDate.setTextColor(mActivity.getResources().getColor(R.color.textSecondary));
                holder.binding.tvItemPrice.setTextColor(mActivity.getResources().getColor(R.color.textLightBlue));
                holder.binding.tvOnlineStore.setTextColor(mActivity.getResources().getColor(R.color.textPink));
                holder.binding.tvLocalStore.setTextColor(mActivity.getResources().getColor(R.color.textPink));
                holder.binding.viewRound.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_round_dark_gray));
                holder.binding.ivDropLocation.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_location_gray));
                holder.binding.viewLine.setBackgroundColor(mActivity.getResources().getColor(R.color.colorGrayForIcon));
                holder.binding.tvDate.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_vector_calendar_gray, 0, 0, 0);
                holder.binding.tvItemPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_vector_box_blue, 0, 0, 0);
                holder.binding.tvOnlineStore.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_vector_online_pink, 0, 0, 0);
                holder.binding.tvLocalStore.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_local_store_pink, 0, 0, 0);
                holder.binding.ivSelected.setVisibility(View.GONE);
            }
        } else {
            // Package mode uses placeholder icons for the drop-off marker and only swaps the date
            // icon, since the price and store labels are hidden further down for this mode.
            if (itemList.get(position).isPackageSelected()) {
                holder.binding.llMain.setBackgroundColor(mActivity.getResources().getColor(R.color.colorPink));
                holder.binding.tvTitle.setTextColor(mActivity.getResources().getColor(R.color.white));
                holder.binding.tvShipmentCost.setTextColor(mActivity.getResources().getColor(R.color.white));
                holder.binding.tvDropOffLocation.setTextColor(mActivity.getResources().getColor(R.color.textLightWhite));
                holder.binding.tvPickLocation.setTextColor(mActivity.getResources().getColor(R.color.textLightWhite));
                holder.binding.tvDate.setTextColor(mActivity.getResources().getColor(R.color.textLightWhite));
                holder.binding.tvItemPrice.setTextColor(mActivity.getResources().getColor(R.color.textLightWhite));
                holder.binding.tvOnlineStore.setTextColor(mActivity.getResources().getColor(R.color.textLightWhite));
                holder.binding.tvLocalStore.setTextColor(mActivity.getResources().getColor(R.color.textLightWhite));
                holder.binding.viewRound.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_round_white));
                holder.binding.ivDropLocation.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_vector_placeholder_white));
                holder.binding.viewLine.setBackgroundColor(mActivity.getResources().getColor(R.color.white));
                holder.binding.tvDate.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_vector_calendar_white, 0, 0, 0);
                holder.binding.ivSelected.setVisibility(View.VISIBLE);
            } else {
                holder.binding.llMain.setBackgroundColor(mActivity.getResources().getColor(R.color.white));
                holder.binding.tvTitle.setTextColor(mActivity.getResources().getColor(R.color.textPrimary));
                holder.binding.tvShipmentCost.setTextColor(mActivity.getResources().getColor(R.color.textPink));
                holder.binding.tvDropOffLocation.setTextColor(mActivity.getResources().getColor(R.color.textSecondary));
                holder.binding.tvPickLocation.setTextColor(mActivity.getResources().getColor(R.color.textSecondary));
                holder.binding.tvDate.setTextColor(mActivity.getResources().getColor(R.color.textSecondary));
                holder.binding.tvItemPrice.setTextColor(mActivity.getResources().getColor(R.color.textLightBlue));
                holder.binding.tvOnlineStore.setTextColor(mActivity.getResources().getColor(R.color.textPink));
                holder.binding.tvLocalStore.setTextColor(mActivity.getResources().getColor(R.color.textPink));
                holder.binding.viewRound.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_round_dark_gray));
                holder.binding.ivDropLocation.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_vector_placeholder_gray));
                holder.binding.viewLine.setBackgroundColor(mActivity.getResources().getColor(R.color.textSecondary));
                holder.binding.tvDate.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_calender_gray, 0, 0, 0);
                holder.binding.ivSelected.setVisibility(View.GONE);
            }
        }
        // Only the first image of the record is shown, its element cast to ImageList to read the
        // path; an empty list falls back to the app icon so a recycled row never keeps the
        // previous record's picture.
        if (itemList.get(position).getImageList().size() >0){
            imageLoader.loadImageSimple(((ImageList) itemList.get(position).getImageList().get(0)).getImagePath(), holder.binding.ivItemPic);
        }else{
            holder.binding.ivItemPic.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_app_icon_in_pink_bg));
        }
        holder.binding.tvTitle.setText(itemList.get(position).getItemName());
        holder.binding.tvPickLocation.setText(itemList.get(position).getPickupLocation());
        holder.binding.tvDropOffLocation.setText(itemList.get(position).getDropoffLocation());
        // The currency and the cost (turned into text) fill the amount_new string resource, and
        // the result is parsed as HTML so any markup in that resource is rendered.
        holder.binding.tvShipmentCost.setText(Html.fromHtml(mActivity.getResources().getString(R.string.amount_new, itemList.get(position).getCurrency(), String.valueOf(itemList.get(position).getShipmentCost()))));
        // The delivery date is held as a string of seconds; it is parsed to a long and multiplied
        // by 1000 to get milliseconds, e.g. "1500000000" becomes 1500000000000 before formatting
        // as "dd MMM, yyyy". A non-numeric string makes Long.parseLong throw
        // NumberFormatException.
        holder.binding.tvDate.setText(TimeStamp.millisToFormat(Long.parseLong(itemList.get(position).getDeliveryDate()) * 1000L, "dd MMM, yyyy"));
        if (isItemList) {
            holder.binding.tvItemPrice.setText(Html.fromHtml(mActivity.getResources().getString(R.string.amount_new, itemList.get(position).getCurrency(), String.valueOf(itemList.get(position).getItemPrice()))));
            // A value of "y" in any letter case marks an online store; every other value shows the
            // local-store label instead, so exactly one of the two labels is visible.
            if (itemList.get(position).getIsOnlineStore().equalsIgnoreCase("y")) {
                holder.binding.tvLocalStore.setVisibility(View.GONE);
                holder.binding.tvOnlineStore.setVisibility(View.VISIBLE);
            } else {
                holder.binding.tvOnlineStore.setVisibility(View.GONE);
                holder.binding.tvLocalStore.setVisibility(View.VISIBLE);
            }
        } else {
            // Package rows never show price or store type, so all three labels are hidden in this
            // mode.
            holder.binding.tvItemPrice.setVisibility(View.GONE);
            holder.binding.tvOnlineStore.setVisibility(View.GONE);
            holder.binding.tvLocalStore.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Counts whatever list is current, which changes when setDataList swaps the reference.
        return itemList.size();
    }

    //For reset the data in adapter
    public void setDataList(ArrayList<ItemList> eItemList) {
        // The new list replaces the old reference rather than being merged, and
        // notifyDataSetChanged makes every visible row bind again against it.
        itemList = eItemList;
        notifyDataSetChanged();
    }

    //On click listener of recycler view
    private onItemClick onItemClick;

    /**
     * The listener is optional; with none set, a tap in pop-up mode still toggles selection and
     * otherwise does nothing.
     */
    public void setOnItemClick(onItemClick listener) {
        this.onItemClick = listener;
    }

    /**
     * Callback for row taps; it receives the adapter position of the tapped row as read at tap
     * time.
     */
    public interface onItemClick {
        void onItemClicked(int position);
    }

    /**
     * An inner, non-static class so its click handler can read the adapter's list and mode flags
     * and call notifyDataSetChanged.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        final ItemViewSelectRequestBinding binding;

        MyViewHolder(ItemViewSelectRequestBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is attached once when the holder is created, not on every bind, so it
            // must look up the row through getAdapterPosition each time rather than capture a
            // position.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only pop-up mode changes selection: the tapped record's flag is inverted
                    // (selected becomes unselected and the reverse) and no other record is
                    // cleared, so several rows can be selected at once. notifyDataSetChanged then
                    // rebinds all rows so onBindViewHolder repaints the colours.
                    if (isPopUp) {
                        if (isItemList) {
                            if (itemList.get(getAdapterPosition()).isItemSelected()) {
                                itemList.get(getAdapterPosition()).setItemSelected(false);
                                notifyDataSetChanged();
                            } else {
                                itemList.get(getAdapterPosition()).setItemSelected(true);
                                notifyDataSetChanged();
                            }
                        } else {
                            if (itemList.get(getAdapterPosition()).isPackageSelected()) {
                                itemList.get(getAdapterPosition()).setPackageSelected(false);
                                notifyDataSetChanged();
                            } else {
                                itemList.get(getAdapterPosition()).setPackageSelected(true);
                                notifyDataSetChanged();
                            }
                        }
                    }
                    // The callback runs after any toggle, so a listener reading the record sees
                    // the new flag; outside pop-up mode it runs without changing anything.
                    if (onItemClick != null) {
                        onItemClick.onItemClicked(getAdapterPosition());
                    }
                }
            });
        }
    }
}
