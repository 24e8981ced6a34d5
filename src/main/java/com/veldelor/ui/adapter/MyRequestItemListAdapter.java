/*
 * Shows a list of ItemList records as swipeable rows. Each row has a picture, a status badge, the
 * route, the shipment cost and the delivery date; in item-list mode it also has the item price and
 * an online-or-local store tag. onBindViewHolder fills the visible surface and picks the swipe
 * edge from the saved language. setStatus then decides which of the hidden edit and delete buttons
 * the row offers. Taps on the row and on both buttons go to the optional callbacks, passing the
 * row's current adapter position. setDataList swaps in a new list and redraws everything.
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
import com.veldelor.databinding.ItemViewMyRequestItemsBinding;
import com.veldelor.model.ItemList;
import com.veldelor.model.ItemListModel.ImageList;
import com.veldelor.utils.GlideLoader;
import com.veldelor.utils.TimeStamp;
import com.veldelor.utils.pref.SessionManager;
import com.daimajia.swipe.SwipeLayout;

import java.util.ArrayList;
import java.util.List;

public class MyRequestItemListAdapter extends RecyclerView.Adapter<MyRequestItemListAdapter.MyViewHolder> {

    private onItemClick onItemClick;
    private onItemDelete onItemDelete;
    private onItemEdit onItemEdit;
    /**
     * The constructor replaces this empty default with the caller's list. That list is kept by
     * reference, not copied, so it must not be null: getItemCount and every bind read it directly.
     */
    private List<ItemList> itemList = new ArrayList<>();
    private Activity mActivity;
    GlideLoader imageLoader;
    /**
     * Boxed flag that onBindViewHolder unboxes. The caller must pass a non-null value, or the if
     * test throws NullPointerException.
     */
    private Boolean isItemList;
    private SessionManager sessionManager;

    /**
     * The image loader and the session store are built once from the activity and shared by every
     * row bind. Because the list is held by reference, later changes the caller makes to it show
     * up only after a notify call or setDataList.
     */
    public MyRequestItemListAdapter(Activity mActivity, List<ItemList> itemList, Boolean isItemList) {
        this.itemList = itemList;
        this.mActivity = mActivity;
        this.isItemList = isItemList;
        imageLoader = new GlideLoader(mActivity);
        sessionManager = new SessionManager(mActivity);
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * Replaces the list reference and calls notifyDataSetChanged. Every visible row is rebound;
     * none are animated.
     */
    public void setDataList(ArrayList<ItemList> items) {
        this.itemList = items;
        notifyDataSetChanged();
    }

    /**
     * Each callback setter is optional. Every click handler checks its callback for null and does
     * nothing when none is set.
     */
    public void setOnItemClick(MyRequestItemListAdapter.onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void setOnItemDelete(MyRequestItemListAdapter.onItemDelete onItemDelete) {
        this.onItemDelete = onItemDelete;
    }

    public void setOnItemEdit(MyRequestItemListAdapter.onItemEdit onItemEdit) {
        this.onItemEdit = onItemEdit;
    }

    /**
     * Click listeners are attached once, when the holder is created. Each one reads
     * getAdapterPosition at click time, so a recycled holder reports the row it currently shows,
     * not the one it was built for.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        final ItemViewMyRequestItemsBinding p;

        MyViewHolder(ItemViewMyRequestItemsBinding c) {
            super(c.getRoot());
            p = c;

            c.swipeLayout.setOnClickListener(new View.OnClickListener() {
                // Per-holder flag that stops the tap which ends a swipe from also opening the
                // item. Trace: the row is open and the user taps, so the status is not Close and
                // the flag becomes false. The next tap on the closed row finds the flag false,
                // re-arms it and fires nothing. Only the third tap calls onItemClicked.
                boolean clickArmed = true;

                @Override
                public void onClick(View v) {
                    if (SwipeLayout.Status.Close == c.swipeLayout.getOpenStatus()) {
                        if (clickArmed) {
                            //Open status is Close
                            if (onItemClick != null) {
                                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while
                                // the holder is being removed or rebound, so the callback has to
                                // handle -1.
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
                        // The row snaps shut without animation after edit; delete below closes it
                        // with a smooth slide. Both closes happen only when a callback is set.
                        c.swipeLayout.close(false);
                    }
                }
            });
            c.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemDelete != null) {
                        onItemDelete.onItemDelete(getAdapterPosition());
                        c.swipeLayout.close(true);
                    }
                }
            });

        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view to the parent itself.
        ItemViewMyRequestItemsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_view_my_request_items, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {

        // Only the first image in the record is loaded. With no images the app icon is shown
        // instead, which also clears any picture a recycled row still carried.
        if (itemList.get(i).getImageList().size() > 0) {
            imageLoader.loadImageSimple(((ImageList) itemList.get(i).getImageList().get(0)).getImagePath(), holder.p.includeSurfaceView.ivItemPic);
        } else {
            holder.p.includeSurfaceView.ivItemPic.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_app_icon_in_pink_bg));
        }

        // With no saved language the value defaults to "en", so the row is treated as English. Any
        // other value opens the buttons from the left edge. Each branch clears the drag-edge map
        // first because the SwipeLayout is reused across binds, and edges added for an earlier row
        // would otherwise stay registered.
        if (sessionManager.getLanguageFromKey("selected_language", "en").equalsIgnoreCase("en")) {
            holder.p.swipeLayout.getDragEdgeMap().clear();//to remove all drag edges first.
            holder.p.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, holder.p.bottomWrapper);
            holder.p.swipeLayout.setLeftSwipeEnabled(false);
            holder.p.swipeLayout.setRightSwipeEnabled(true);
        } else {
            holder.p.swipeLayout.getDragEdgeMap().clear();//to remove all drag edges first.
            holder.p.swipeLayout.addDrag(SwipeLayout.DragEdge.Left, holder.p.bottomWrapper);
            holder.p.swipeLayout.setLeftSwipeEnabled(true);
            holder.p.swipeLayout.setRightSwipeEnabled(false);
        }

        // In LayDown mode the bottom button panel stays in place while the surface slides off to
        // reveal it.
        holder.p.swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);


        // The badge is made visible before setStatus runs. Status 0 hides it, and a recycled row
        // would otherwise keep it hidden for every later status.
        holder.p.includeSurfaceView.tvStatus.setVisibility(View.VISIBLE);
        // The status string must be numeric, or parseInt throws NumberFormatException. setStatus
        // has no case for codes such as 11; for those it changes nothing, so the label, colour and
        // buttons keep what the view last showed.
        setStatus(holder, Integer.parseInt(itemList.get(i).getStatusId()));

        holder.p.includeSurfaceView.tvTitle.setText(itemList.get(i).getItemName());
        holder.p.includeSurfaceView.tvPickLocation.setText(itemList.get(i).getPickupLocation());
        holder.p.includeSurfaceView.tvDropOffLocation.setText(itemList.get(i).getDropoffLocation());
        // amount_new is formatted with the currency and the cost, then passed through
        // Html.fromHtml so any markup in the resource is rendered, not shown as text.
        holder.p.includeSurfaceView.tvShipmentCost.setText(Html.fromHtml(mActivity.getResources().getString(R.string.amount_new, itemList.get(i).getCurrency(), String.valueOf(itemList.get(i).getShipmentCost()))));
        // The delivery date arrives as a string of seconds and is multiplied by 1000 to get the
        // milliseconds TimeStamp expects. For example, "90" becomes 90000 ms.
        holder.p.includeSurfaceView.tvDate.setText(TimeStamp.millisToFormat(Long.parseLong(itemList.get(i).getDeliveryDate()) * 1000L, "dd MMM, yyyy"));

        if (isItemList) {
            holder.p.includeSurfaceView.tvItemPrice.setText(Html.fromHtml(mActivity.getResources().getString(R.string.amount_new, itemList.get(i).getCurrency(), String.valueOf(itemList.get(i).getItemPrice()))));

            // The online tag is shown only when the flag is "y", in either case. Any other value,
            // including an empty string, shows the local-store tag. Each branch sets both views so
            // a recycled row can't show both.
            if (itemList.get(i).getIsOnlineStore().equalsIgnoreCase("y")) {
                holder.p.includeSurfaceView.tvLocalStore.setVisibility(View.GONE);
                holder.p.includeSurfaceView.tvOnlineStore.setVisibility(View.VISIBLE);
            } else {
                holder.p.includeSurfaceView.tvOnlineStore.setVisibility(View.GONE);
                holder.p.includeSurfaceView.tvLocalStore.setVisibility(View.VISIBLE);
            }
        } else {
            // Outside item-list mode, the price and both store tags are removed from the layout
            // entirely.
            holder.p.includeSurfaceView.tvItemPrice.setVisibility(View.GONE);
            holder.p.includeSurfaceView.tvOnlineStore.setVisibility(View.GONE);
            holder.p.includeSurfaceView.tvLocalStore.setVisibility(View.GONE);
        }


    }

    /**
     * Maps a status code to the badge text and colour and to which swipe buttons exist. Edit
     * appears only for 4, 12 and 13. Delete is hidden for 2 and for 5 through 10, and shown for
     * every other listed code.
     */
    private void setStatus(MyViewHolder holder, int status) {
        switch (status) {
            // Code 0 hides the badge and sets neither text nor colour, leaving only the delete
            // button.
            case 0:
                holder.p.includeSurfaceView.tvStatus.setVisibility(View.GONE);
                holder.p.ivEdit.setVisibility(View.GONE);
                holder.p.ivDelete.setVisibility(View.VISIBLE);
                break;

            case 1:
                holder.p.includeSurfaceView.tvStatus.setText(mActivity.getString(R.string.accepted));
                holder.p.ivEdit.setVisibility(View.GONE);
                holder.p.ivDelete.setVisibility(View.VISIBLE);
                holder.p.includeSurfaceView.tvStatus.setBackgroundColor(mActivity.getResources().getColor(R.color.colorLightGreen));
                break;

            case 2:
                holder.p.includeSurfaceView.tvStatus.setText(mActivity.getString(R.string.completed));
                holder.p.ivEdit.setVisibility(View.GONE);
                holder.p.ivDelete.setVisibility(View.GONE);
                holder.p.includeSurfaceView.tvStatus.setBackgroundColor(mActivity.getResources().getColor(R.color.colorGreen));
                break;

            case 3:
                holder.p.includeSurfaceView.tvStatus.setText(mActivity.getString(R.string.rejected));
                holder.p.ivEdit.setVisibility(View.GONE);
                holder.p.ivDelete.setVisibility(View.VISIBLE);
                holder.p.includeSurfaceView.tvStatus.setBackgroundColor(mActivity.getResources().getColor(R.color.colorRed));
                break;

            case 4:
                holder.p.includeSurfaceView.tvStatus.setText(mActivity.getString(R.string.pending_acceptance));
                holder.p.ivEdit.setVisibility(View.VISIBLE);
                holder.p.ivDelete.setVisibility(View.VISIBLE);
                holder.p.includeSurfaceView.tvStatus.setBackgroundColor(mActivity.getResources().getColor(R.color.textSecondary));
                break;

            case 5:
                holder.p.includeSurfaceView.tvStatus.setText(mActivity.getString(R.string.package_obtained));
                holder.p.ivEdit.setVisibility(View.GONE);
                holder.p.ivDelete.setVisibility(View.GONE);
                holder.p.includeSurfaceView.tvStatus.setBackgroundColor(mActivity.getResources().getColor(R.color.colorLightOrange));
                break;


            case 6:
                holder.p.includeSurfaceView.tvStatus.setText(mActivity.getString(R.string.package_handover));
                holder.p.ivEdit.setVisibility(View.GONE);
                holder.p.ivDelete.setVisibility(View.GONE);
                holder.p.includeSurfaceView.tvStatus.setBackgroundColor(mActivity.getResources().getColor(R.color.colorLightOrange));
                break;

            case 7:
                holder.p.includeSurfaceView.tvStatus.setText(mActivity.getString(R.string.package_received));
                holder.p.ivEdit.setVisibility(View.GONE);
                holder.p.ivDelete.setVisibility(View.GONE);
                holder.p.includeSurfaceView.tvStatus.setBackgroundColor(mActivity.getResources().getColor(R.color.colorBlue));
                break;

            case 8:
                holder.p.includeSurfaceView.tvStatus.setText(mActivity.getString(R.string.in_transit));
                holder.p.ivEdit.setVisibility(View.GONE);
                holder.p.ivDelete.setVisibility(View.GONE);
                holder.p.includeSurfaceView.tvStatus.setBackgroundColor(mActivity.getResources().getColor(R.color.colorLakeBlue));
                break;

            case 9:
                holder.p.includeSurfaceView.tvStatus.setText(mActivity.getString(R.string.package_delivered));
                holder.p.ivEdit.setVisibility(View.GONE);
                holder.p.ivDelete.setVisibility(View.GONE);
                holder.p.includeSurfaceView.tvStatus.setBackgroundColor(mActivity.getResources().getColor(R.color.colorGreen));
                break;

            case 10:
                holder.p.includeSurfaceView.tvStatus.setText(mActivity.getString(R.string.item_purchased));
                holder.p.ivEdit.setVisibility(View.GONE);
                holder.p.ivDelete.setVisibility(View.GONE);
                holder.p.includeSurfaceView.tvStatus.setBackgroundColor(mActivity.getResources().getColor(R.color.colorViolet));
                break;


            case 12:
                holder.p.includeSurfaceView.tvStatus.setText(mActivity.getString(R.string.open));
                holder.p.ivEdit.setVisibility(View.VISIBLE);
                holder.p.ivDelete.setVisibility(View.VISIBLE);
                holder.p.includeSurfaceView.tvStatus.setBackgroundColor(mActivity.getResources().getColor(R.color.colorLightOrange));
                break;

            case 13:
                holder.p.includeSurfaceView.tvStatus.setText(mActivity.getString(R.string.cancelled));
                holder.p.ivEdit.setVisibility(View.VISIBLE);
                holder.p.ivDelete.setVisibility(View.VISIBLE);
                holder.p.includeSurfaceView.tvStatus.setBackgroundColor(mActivity.getResources().getColor(R.color.textSecondary));
                break;

            case 14:
                holder.p.includeSurfaceView.tvStatus.setText(mActivity.getString(R.string.waiting_shipper_payment));
                holder.p.ivEdit.setVisibility(View.GONE);
                holder.p.ivDelete.setVisibility(View.VISIBLE);
                holder.p.includeSurfaceView.tvStatus.setBackgroundColor(mActivity.getResources().getColor(R.color.colorLightOrange));
                break;

            case 15:
                holder.p.includeSurfaceView.tvStatus.setText(mActivity.getString(R.string.waiting_carrier_payment));
                holder.p.ivEdit.setVisibility(View.GONE);
                holder.p.ivDelete.setVisibility(View.VISIBLE);
                holder.p.includeSurfaceView.tvStatus.setBackgroundColor(mActivity.getResources().getColor(R.color.colorLightOrange));
                break;

            case 16:
                holder.p.includeSurfaceView.tvStatus.setText(mActivity.getString(R.string.pending_purchase_item));
                holder.p.ivEdit.setVisibility(View.GONE);
                holder.p.ivDelete.setVisibility(View.VISIBLE);
                holder.p.includeSurfaceView.tvStatus.setBackgroundColor(mActivity.getResources().getColor(R.color.colorLightOrange));
                break;

            case 17:
                holder.p.includeSurfaceView.tvStatus.setText(mActivity.getString(R.string.pending_package_handover));
                holder.p.ivEdit.setVisibility(View.GONE);
                holder.p.ivDelete.setVisibility(View.VISIBLE);
                holder.p.includeSurfaceView.tvStatus.setBackgroundColor(mActivity.getResources().getColor(R.color.colorLightOrange));
                break;

        }
    }

    /**
     * All three callbacks receive an adapter position, not an item. The listener has to index into
     * its own copy of the list with it.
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
