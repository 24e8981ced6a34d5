/*
 * Shows user reviews with title, text, reviewer name and photo, date, rating and a flag icon, and
 * forwards taps on the flag to a listener. Rows come from the list given at construction or
 * through setDataList. onBindViewHolder fills every field and attaches a fresh flag click handler
 * on each bind. The GlideLoader made in the constructor loads the reviewer photos.
 */
package com.veldelor.ui.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veldelor.R;
import com.veldelor.databinding.ItemViewReviewAndRatingBinding;
import com.veldelor.model.UserRatingModel.ReviewList;
import com.veldelor.utils.GlideLoader;
import com.veldelor.utils.TimeStamp;

import java.util.ArrayList;
import java.util.List;

public class ReviewAndRatingAdapter extends RecyclerView.Adapter<ReviewAndRatingAdapter.MyViewHolder> {

    private List<ReviewList> reviewList = new ArrayList<>();
    private Activity mActivity;
    GlideLoader glideLoader;

    public ReviewAndRatingAdapter(Activity activity, List<ReviewList> reviewList1) {
        this.reviewList = reviewList1;
        this.mActivity = activity;
        // Built once from the activity and reused for every row's image load.
        glideLoader = new GlideLoader(mActivity);

    }

    @Override
    public int getItemCount() {
        return reviewList.size();
    }

    public void setDataList(ArrayList<ReviewList> reviewList) {
        this.reviewList = reviewList;
        notifyDataSetChanged();
    }

    private onItemClick onItemClick;

    public interface onItemClick {
        void onItemClicked(int pos);
    }

    public void setOnItemClick(onItemClick listener) {
        this.onItemClick = listener;
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        holder.binding.tvTitle.setText(reviewList.get(position).getTitle());
        holder.binding.tvDescription.setText(reviewList.get(position).getReviewText());
        holder.binding.tvUserName.setText(reviewList.get(position).getReviewedByName());

        // createdOn holds seconds, so it is multiplied by 1000 to give the milliseconds the
        // formatter takes; for example, 1,500 seconds becomes 1,500,000 ms.
        holder.binding.tvDate.setText(TimeStamp.millisToFormat(reviewList.get(position).getCreatedOn().longValue() * 1000L, "dd MMM yyyy"));
        holder.binding.tvRating.setText(String.valueOf(reviewList.get(position).getRating()));
        glideLoader.loadImageForUser( reviewList.get(position).getReviewedByImage(), holder.binding.ivUserImage);


        // Only "y", in any case, picks the outline flag. Any other value, including an empty
        // string, picks the filled flag, and a null value throws.
        if (reviewList.get(position).getIsAppropriate().equalsIgnoreCase("y"))
            holder.binding.ivFlag.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_vector_flag_out_line));
        else
            holder.binding.ivFlag.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_vector_flag));

        // The handler captures the position from this bind, so a tap reports the index the row had
        // when it was last bound. The handler is replaced on every rebind.
        holder.binding.ivFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ReviewAndRatingAdapter.this.onItemClick != null) {
                    onItemClick.onItemClicked(position);
                }
            }
        });


    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemViewReviewAndRatingBinding itemViewReviewAndRatingBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_view_review_and_rating, parent, false);
        return new MyViewHolder(itemViewReviewAndRatingBinding);
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        final ItemViewReviewAndRatingBinding binding;

        MyViewHolder(ItemViewReviewAndRatingBinding itemViewReviewAndRatingBinding) {
            super(itemViewReviewAndRatingBinding.getRoot());
            this.binding = itemViewReviewAndRatingBinding;
        }
    }

}
