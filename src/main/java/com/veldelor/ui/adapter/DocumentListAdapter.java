/*
 * Shows a list of document records in a RecyclerView, one card per record with a numbered label,
 * its type, number, nationality, its image (loaded through GlideLoader) and a coloured status
 * label. onCreateViewHolder inflates the data-bound item layout, and onBindViewHolder fills it
 * from the record at that position. onBindViewHolder also sets a click on the status label that,
 * for rejected records only, opens UploadDocumentActivity with that record's values for
 * resubmission. setDataList swaps in a new list and asks for a full rebind.
 */
package com.veldelor.ui.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veldelor.R;
import com.veldelor.databinding.ItemViewDocumentListBinding;
import com.veldelor.model.GetDocumentListModel.DocumentList;
import com.veldelor.ui.activities.UploadDocumentActivity;
import com.veldelor.utils.GlideLoader;

import java.util.ArrayList;
import java.util.List;

public class DocumentListAdapter extends RecyclerView.Adapter<DocumentListAdapter.MyViewHolder> {

    /**
     * The empty list is replaced in the constructor, so the row count comes from the list the
     * caller passes in.
     */
    private List<DocumentList> documentList = new ArrayList<>();
    private Activity mActivity;
    GlideLoader glideLoader;

    public DocumentListAdapter (Activity mActivity, List<DocumentList> list) {
        this.documentList = list;
        this.mActivity = mActivity;
        // One loader is built per adapter and shared by every row.
        glideLoader = new GlideLoader(mActivity);
    }

    @Override
    public int getItemCount () {
        return documentList.size();
    }

    /**
     * Keeps the given list itself rather than a copy, and notifyDataSetChanged rebinds every
     * visible row.
     */
    public void setDataList (ArrayList<DocumentList> documentList) {
        this.documentList = documentList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder (MyViewHolder holder, int position) {

        // The label counts from one, so position 0 shows the document string followed by " 1".
        holder.binding.tvDocumentCount.setText(mActivity.getString(R.string.document).concat(" ").concat(String.valueOf(position + 1)));
        holder.binding.tvTypeOfDocument.setText(documentList.get(position).getDocumentType());
        holder.binding.tvDocumentNumber.setText(documentList.get(position).getDocumentNumber());
        holder.binding.tvNationality.setText(documentList.get(position).getNationality());
        glideLoader.loadImageSimple(documentList.get(position).getDocument(), holder.binding.ivDocumentImage);

        // Verification is checked first, so a record flagged "y" in any letter case shows as
        // verified even if it is also marked rejected; the flag must not be null for this call.
        if (documentList.get(position).getIsIdVerified().equalsIgnoreCase("y")) {
            holder.binding.tvStatus.setVisibility(View.VISIBLE);
            holder.binding.tvStatus.setText(mActivity.getString(R.string.verified));
            holder.binding.tvStatus.setBackgroundColor(mActivity.getResources().getColor(R.color.colorLightGreen));
        } else if (documentList.get(position).isDocumentRejected()) {
            holder.binding.tvStatus.setVisibility(View.VISIBLE);
            holder.binding.tvStatus.setText(mActivity.getString(R.string.re_submit));
            holder.binding.tvStatus.setBackgroundColor(mActivity.getResources().getColor(R.color.colorRed));
        } else {
            holder.binding.tvStatus.setVisibility(View.VISIBLE);
            holder.binding.tvStatus.setText(mActivity.getString(R.string.waiting_for_verification));
            holder.binding.tvStatus.setBackgroundColor(mActivity.getResources().getColor(R.color.colorLightOrange));
        }

        // Only rejected documents can be resubmitted from the status label
        holder.binding.tvStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                // The position is the one captured at bind time, so this listener is replaced on
                // every bind to match the row's current record.
                if (documentList.get(position).isDocumentRejected())
                    UploadDocumentActivity.launchForResubmit(mActivity, true, false, false, documentList.get(position).getDocument(), documentList.get(position).getDocumentNumber(),
                            documentList.get(position).getNationality(), documentList.get(position).getDocumentType(), documentList.get(position).getNationalityId(), documentList.get(position).getDocumentTypeId());
            }
        });

    }

    @Override
    public MyViewHolder onCreateViewHolder (ViewGroup parent, int viewType) {

        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        ItemViewDocumentListBinding binding = DataBindingUtil.
                inflate(LayoutInflater.from(parent.getContext()), R.layout.item_view_document_list, parent, false);
        return new MyViewHolder(binding);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        final ItemViewDocumentListBinding binding;

        MyViewHolder (ItemViewDocumentListBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
