/*
 * Lists support categories by name in a RecyclerView and reports the position of a tapped row to
 * an optional onItemClick callback. The list given to the constructor or to setDataList is held as
 * it is, and setDataList redraws every row.
 */
package com.veldelor.ui.adapter;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veldelor.R;
import com.veldelor.databinding.ItemViewContactSupportBinding;
import com.veldelor.model.ContactSupportModel.SupportCategory;

import java.util.ArrayList;
import java.util.List;

public class ContactSupportAdapter extends RecyclerView.Adapter<ContactSupportAdapter.MyViewHolder> {

    /**
     * This field holds the caller's list directly, and getItemCount and onBindViewHolder read it
     * by position.
     */
    private List<SupportCategory> supportCategories = new ArrayList<>();
    private onItemClick onItemClick;

    public ContactSupportAdapter(List<SupportCategory> supportCategories) {
        this.supportCategories = supportCategories;
    }

    @Override
    public int getItemCount() {
        return supportCategories.size();
    }

    public void setDataList(ArrayList<SupportCategory> supportCategories) {
        this.supportCategories = supportCategories;
        notifyDataSetChanged();
    }

    public void setOnItemClick(ContactSupportAdapter.onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Only the category name is shown; no other field of SupportCategory is bound to the row.
        holder.binding.tvSupportCategory.setText(supportCategories.get(position).getName());

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemViewContactSupportBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_view_contact_support, parent, false);
        return new MyViewHolder(binding);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        final ItemViewContactSupportBinding binding;

        MyViewHolder(@NonNull ItemViewContactSupportBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is set once per holder and reads the position at tap time through
            // getAdapterPosition, so it reflects the row the holder currently shows. If no
            // callback is set, taps are ignored.
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClick != null) {
                        onItemClick.onItemClicked(getAdapterPosition());
                    }
                }
            });
        }
    }

    public interface onItemClick {
        void onItemClicked(int position);
    }
}
