/*
 * Shows a row of image paths in a RecyclerView with a trailing "add image" cell, which is hidden
 * when exactly four images are present. itemCount caches the list size plus one and is recomputed
 * in the constructor and in setDataList. getItemCount and onBindViewHolder both use it to decide
 * whether the last position is the add cell. Clicks on the add cell and on an image's cancel icon
 * are passed on, with the adapter position, to listeners registered through setOnItemClick and
 * setOnCancelClick.
 */
package com.veldelor.ui.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veldelor.R;
import com.veldelor.databinding.ItemViewImageListBinding;
import com.veldelor.utils.GlideLoader;

import java.util.ArrayList;
import java.util.List;

public class ImageListAdapter extends RecyclerView.Adapter<ImageListAdapter.MyViewHolder> {

    private List<String> files = new ArrayList<>();
    private Activity mActivity;
    /**
     * Number of image cells plus the add cell, kept in step with the list only by the constructor
     * and setDataList.
     */
    int itemCount = 0;
    GlideLoader glideLoader;

    private onCancelClick onCancelClick;
    private onItemClick onItemClick;

    public ImageListAdapter (Activity mActivity, List<String> list) {
        this.files = list;
        this.mActivity = mActivity;
        glideLoader = new GlideLoader(mActivity);
        itemCount = list.size() + 1;
    }

    @Override
    public int getItemCount () {
        // With four images the "add image" cell is hidden
        if (files.size() == 4) {
            return files.size();
        } else {
            return itemCount;
        }
    }

    public void setDataList (ArrayList<String> files) {
        this.files = files;
        this.itemCount = files.size() + 1;
        notifyDataSetChanged();
    }

    public void setOnCancelClick (com.veldelor.ui.adapter.ImageListAdapter.onCancelClick onCancelClick) {
        this.onCancelClick = onCancelClick;
    }

    public void setOnItemClick (com.veldelor.ui.adapter.ImageListAdapter.onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public void onBindViewHolder (MyViewHolder holder, int position) {
        // Both views get their visibility set in every branch, since a recycled holder may have
        // shown the other cell type before.
        if (files.size() == 4) {
            holder.binding.rlImage.setVisibility(View.VISIBLE);
            holder.binding.llAddimage.setVisibility(View.GONE);
            glideLoader.loadImageSimple(files.get(position), holder.binding.ivImage);
        } else {
            // The last position is the add cell; for 3 files, itemCount is 4 and position 3 shows
            // the add cell without reading the list.
            if (position == itemCount - 1) {
                holder.binding.llAddimage.setVisibility(View.VISIBLE);
                holder.binding.rlImage.setVisibility(View.GONE);
            } else {
                holder.binding.rlImage.setVisibility(View.VISIBLE);
                holder.binding.llAddimage.setVisibility(View.GONE);
                glideLoader.loadImageSimple(files.get(position), holder.binding.ivImage);
            }
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder (ViewGroup parent, int viewType) {
        ItemViewImageListBinding binding = DataBindingUtil.
                inflate(LayoutInflater.from(parent.getContext()), R.layout.item_view_image_list, parent, false);
        return new MyViewHolder(binding);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        final ItemViewImageListBinding binding;

        MyViewHolder (ItemViewImageListBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;

            // Listeners are attached once per holder, and getAdapterPosition is read at click
            // time, so the position stays right after items move; it can be
            // RecyclerView.NO_POSITION while the item is being removed.
            binding.llAddimage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick (View v) {
                    // Listeners are optional; a click with none registered does nothing.
                    if (onItemClick != null) {
                        onItemClick.onItemClicked(getAdapterPosition());
                    }
                }
            });

            binding.ivCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick (View v) {
                    if (onCancelClick != null) {
                        onCancelClick.onCancelClicked(getAdapterPosition());
                    }
                }
            });
        }
    }

    /**
     * Callback for removing the image at the given adapter position.
     */
    public interface onCancelClick {
        public void onCancelClicked (int position);
    }

    /**
     * Callback for the add-image cell, given its adapter position.
     */
    public interface onItemClick {
        public void onItemClicked (int position);
    }
}
