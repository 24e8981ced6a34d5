/*
 * Lists promo codes with their descriptions and an apply control on each row, and reports taps on
 * that control to a listener. Rows are bound from the list given at construction or later through
 * setDataList. The click handler is attached once per holder when it is created and reads the
 * listener field at tap time, so setOnItemClick may be called before or after rows exist.
 */
package com.veldelor.ui.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veldelor.R;
import com.veldelor.databinding.ItemViewPromoCodeListBinding;
import com.veldelor.model.PromoCodeListModel.PromoList;

import java.util.ArrayList;
import java.util.List;

public class PromoCodeListAdapter extends RecyclerView.Adapter<PromoCodeListAdapter.MyViewHolder> {

    private List<PromoList> promoList = new ArrayList<>();
    private Activity mActivity;

    public PromoCodeListAdapter(Activity activity, List<PromoList> promoCodeListList) {
        this.promoList = promoCodeListList;
        this.mActivity = activity;
    }

    @Override
    public int getItemCount() {
        return promoList.size();
    }

    public void setDataList(ArrayList<PromoList> promoList) {
        this.promoList = promoList;
        notifyDataSetChanged();

    }

    /**
     * Stays null until setOnItemClick is called; taps before then are ignored.
     */
    private onItemClick onItemClick;


    public interface onItemClick {
        void onItemClicked(int pos);
    }

    public void setOnItemClick(onItemClick listener) {
        this.onItemClick = listener;
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        holder.binding.tvTitle.setText(promoList.get(position).getPromoCode());
        holder.binding.tvDescription.setText(promoList.get(position).getPromoDescription());
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemViewPromoCodeListBinding itemViewPromoCodeListBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_view_promo_code_list, parent, false);
        return new MyViewHolder(itemViewPromoCodeListBinding);
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        final ItemViewPromoCodeListBinding binding;

        MyViewHolder(ItemViewPromoCodeListBinding itemViewWalletTransactionListBinding) {
            super(itemViewWalletTransactionListBinding.getRoot());
            this.binding = itemViewWalletTransactionListBinding;

            // Set here rather than in onBindViewHolder, so each recycled holder has one listener
            // that looks up the row's current position when tapped. That value is -1 while the row
            // is pending removal, and it is passed on as is.
            binding.tvApply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClick != null) {
                        onItemClick.onItemClicked(getAdapterPosition());
                    }
                }
            });
        }


    }
}
