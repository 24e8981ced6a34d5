/*
 * Lists bookmarked item requests in a RecyclerView using one data-bound card layout. The
 * isItemList flag chosen at construction decides whether a card also shows the item price and an
 * online-store or local-store label, or hides all three. Delete-icon taps and row taps reach two
 * separately set listeners as adapter positions.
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

public class BookMarkItemListAdapter extends RecyclerView.Adapter<BookMarkItemListAdapter.MyViewHolder> {

    private List<ItemList> itemList = new ArrayList<>();
    private Activity mActivity;
    /**
     * Unboxed on every bind, so it must be non-null.
     */
    private Boolean isItemList;
    GlideLoader imageLoader;
    private BookMarkItemListAdapter.onDeleteClick onDeleteClick;
    private BookMarkItemListAdapter.onItemClick onItemClick;

    public BookMarkItemListAdapter(Activity mActivity, List<ItemList> itemList, Boolean isItemList) {
        this.itemList = itemList;
        this.mActivity = mActivity;
        this.isItemList = isItemList;
        imageLoader = new GlideLoader(mActivity);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        final ItemViewSelectRequestBinding binding;

        MyViewHolder(ItemViewSelectRequestBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Both listeners are looked up when clicked, so setting them after the holders exist
            // still works. With no listener set, a tap does nothing.
            binding.ivDeleteBookMark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onDeleteClick != null) {
                        onDeleteClick.onDeleteClicked(getAdapterPosition());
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
        return itemList.size();
    }

    /**
     * The adapter keeps the passed list itself and rebinds all rows.
     */
    public void setDataList(ArrayList<ItemList> itemList) {
        this.itemList = itemList;
        notifyDataSetChanged();
    }

    public void setOnDeleteClick(BookMarkItemListAdapter.onDeleteClick onItemClick) {
        this.onDeleteClick = onItemClick;
    }

    public void setOnItemClick(BookMarkItemListAdapter.onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface onDeleteClick {
        void onDeleteClicked(int position);
    }

    public interface onItemClick {
        void onItemClicked(int position);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Set on every bind, so the delete icon shows whatever the layout's default is.
        holder.binding.ivDeleteBookMark.setVisibility(View.VISIBLE);

        // Only the first image of an item is shown, cast to ImageList. An item with no images gets
        // the app-icon placeholder, which also replaces any image a recycled holder still shows.
        if (itemList.get(position).getImageList().size() > 0) {

            imageLoader.loadImageSimple(((ImageList) itemList.get(position).getImageList().get(0)).getImagePath(), holder.binding.ivItemPic);


        } else {
            holder.binding.ivItemPic.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_app_icon_in_pink_bg));

        }
        holder.binding.tvTitle.setText(itemList.get(position).getItemName());
        holder.binding.tvPickLocation.setText(itemList.get(position).getPickupLocation());
        holder.binding.tvDropOffLocation.setText(itemList.get(position).getDropoffLocation());
        // The amount_new string takes the currency and the cost as two format arguments. The
        // result is parsed as HTML so markup in the resource is rendered.
        holder.binding.tvShipmentCost.setText(
                Html.fromHtml(mActivity.getResources().getString(R.string.amount_new, itemList.get(position).getCurrency(), String.valueOf(itemList.get(position).getShipmentCost())))
        );
        // The delivery date is a string of seconds, scaled by 1000 to milliseconds and formatted
        // as day, short month and year. Non-numeric text throws NumberFormatException.
        holder.binding.tvDate.setText(TimeStamp.millisToFormat(Long.parseLong(itemList.get(position).getDeliveryDate()) * 1000, "dd MMM,yyyy"));
        if (isItemList) {
            holder.binding.tvItemPrice.setText(
                    Html.fromHtml(mActivity.getResources().getString(R.string.amount_new, itemList.get(position).getCurrency(), String.valueOf(itemList.get(position).getItemPrice())))
            );
            // An online-store flag of "y", in any case, shows only the online label; any other
            // value shows only the local label.
            if (itemList.get(position).getIsOnlineStore().equalsIgnoreCase("y")) {
                holder.binding.tvLocalStore.setVisibility(View.GONE);
                holder.binding.tvOnlineStore.setVisibility(View.VISIBLE);
            } else {
                holder.binding.tvOnlineStore.setVisibility(View.GONE);
                holder.binding.tvLocalStore.setVisibility(View.VISIBLE);
            }
        } else {
            // Lists that aren't item lists hide the price and both store labels.
            holder.binding.tvItemPrice.setVisibility(View.GONE);
            holder.binding.tvOnlineStore.setVisibility(View.GONE);
            holder.binding.tvLocalStore.setVisibility(View.GONE);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemViewSelectRequestBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_view_select_request,
                parent, false);
        return new MyViewHolder(binding);
    }
}
