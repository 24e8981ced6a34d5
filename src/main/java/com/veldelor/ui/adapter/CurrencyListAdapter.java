/*
 * Shows a searchable list of currencies in a RecyclerView and passes the tapped currency to an
 * optional callback. It keeps two lists: currencyLists is the full set, and currencyListsFiltered
 * is the one that rows are counted and bound from. The filter from getFilter narrows the full set
 * by currency name, and publishResults swaps the filtered list in and redraws. setDataList points
 * both lists at the new data, which drops any active filter.
 */
package com.veldelor.ui.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import com.veldelor.R;
import com.veldelor.databinding.ItemViewCurrencyBinding;
import com.veldelor.model.CurrencyListModel.CurrencyList;

import java.util.ArrayList;
import java.util.List;

public class CurrencyListAdapter extends RecyclerView.Adapter<CurrencyListAdapter.MyViewHolder> implements Filterable {

    private List<CurrencyList> currencyLists = new ArrayList<>();
    /**
     * This starts as the same list as currencyLists and points at a subset only after a non-empty
     * search.
     */
    private List<CurrencyList> currencyListsFiltered = new ArrayList<>();
    private Activity mActivity;
    private onItemClick onItemClick;


    public CurrencyListAdapter(List<CurrencyList> currencyLists, Activity mActivity) {
        this.currencyLists = currencyLists;
        this.currencyListsFiltered = currencyLists;
        this.mActivity = mActivity;
    }

    @Override
    public Filter getFilter() {
        // Each call builds a new Filter, and both lists are read from the adapter's fields at the
        // time of filtering.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<CurrencyList> result;
                // An empty query returns the full list itself, so clearing the search shows every
                // currency again.
                if (charString.isEmpty()) {
                    result = currencyLists;
                } else {
                    List<CurrencyList> filteredList = new ArrayList<>();
                    for (CurrencyList row : currencyLists) {
                        // Matching uses getCurrencyName, while rows display
                        // getCurrencyCombinedname. For example, the query "dol" keeps any row
                        // whose name contains "Dollar" in any case.
                        if (row.getCurrencyName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }
                    result = filteredList;
                }

                // Only values is set, not count, because publishResults always applies the result
                // whatever its size.
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                currencyListsFiltered = (ArrayList<CurrencyList>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }


    @Override
    public int getItemCount() {
        return currencyListsFiltered.size();
    }

    public void setDataList(ArrayList<CurrencyList> currencyLists) {
        this.currencyLists = currencyLists;
        this.currencyListsFiltered = currencyLists;
        notifyDataSetChanged();
    }

    public void setOnItemClick(CurrencyListAdapter.onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        holder.binding.tvCurrency.setText(currencyListsFiltered.get(position).getCurrencyCombinedname());

        // A currency counts as selected when its isSelected flag is "Y", in any case. It gets
        // light blue text and a visible ivSelected image, while the others get primary text with
        // the image hidden.
        if (currencyListsFiltered.get(position).getIsSelected().equalsIgnoreCase("Y")) {
            holder.binding.tvCurrency.setTextColor(mActivity.getResources().getColor(R.color.textLightBlue));
            holder.binding.ivSelected.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvCurrency.setTextColor(mActivity.getResources().getColor(R.color.textPrimary));
            holder.binding.ivSelected.setVisibility(View.GONE);

        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemViewCurrencyBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_view_currency, parent, false);
        return new MyViewHolder(binding);
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        final ItemViewCurrencyBinding binding;

        public MyViewHolder(@NonNull ItemViewCurrencyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // The item is taken from the filtered list, so during a search the callback
                    // gets the currency the user saw rather than the one at the same index in the
                    // full list. Taps that come before the holder has a position are dropped.
                    if (onItemClick != null && position != RecyclerView.NO_POSITION) {
                        onItemClick.onItemClicked(currencyListsFiltered.get(position));
                    }
                }
            });
        }
    }

    public interface onItemClick {
        void onItemClicked(CurrencyList currencyList);
    }


}
