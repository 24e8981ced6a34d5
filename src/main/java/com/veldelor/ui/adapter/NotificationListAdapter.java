/*
 * Shows a list of notifications in a RecyclerView, one message text per row, using data-bound item
 * layouts. The list comes from the constructor and can be swapped whole through setDataList, which
 * redraws every row. onCreateViewHolder inflates a binding that the holder keeps, so
 * onBindViewHolder can fill the row's text view by position.
 */
package com.veldelor.ui.adapter;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.veldelor.R;
import com.veldelor.databinding.ItemViewNotificationListBinding;
import com.veldelor.model.NotificationListModel.NotificationList;

import java.util.ArrayList;
import java.util.List;

public class NotificationListAdapter extends RecyclerView.Adapter<NotificationListAdapter.MyViewHolder> {

    /**
     * The constructor always overwrites this with the list it is given, so the row count and every
     * bind read the caller's list directly.
     */
    private List<NotificationList> notificationList = new ArrayList<>();


    public NotificationListAdapter(List<NotificationList> notificationListList) {
        this.notificationList = notificationListList;

    }

    @Override
    public int getItemCount() {
        return notificationList.size();
    }

    public void setDataList(ArrayList<NotificationList> notificationList) {
        this.notificationList = notificationList;
        // Redraws all rows because the new list may differ from the old one in any way.
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {

        holder.binding.tvNotification.setText(notificationList.get(position).getMessage());

    }


    @Override
    @NonNull
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemViewNotificationListBinding itemViewNotificationListBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_view_notification_list, parent, false);
        return new MyViewHolder(itemViewNotificationListBinding);
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        final ItemViewNotificationListBinding binding;


        public MyViewHolder(ItemViewNotificationListBinding itemViewNotificationListBinding) {
            super(itemViewNotificationListBinding.getRoot());
            this.binding = itemViewNotificationListBinding;
        }


    }
}
