/*
 * Lists contacts in a RecyclerView where each row is a swipe layout with edit and delete actions
 * underneath it. When the list is shown in a pop-up, each row is instead plain and selectable.
 * Selection state lives on each Contact (isSelected) and sets the row's colours and call icon on
 * every bind. Row taps, edit taps and delete taps are passed as adapter positions to the
 * onItemClick, onItemEdit and onItemDelete callbacks the caller sets. In pop-up mode a row tap
 * also makes that contact the only selected one.
 */
package com.veldelor.ui.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veldelor.R;
import com.veldelor.databinding.ItemviewContactBinding;
import com.veldelor.model.GetContactListModel.Contact;
import com.veldelor.utils.GlideLoader;
import com.veldelor.utils.pref.SessionManager;
import com.daimajia.swipe.SwipeLayout;

import java.util.ArrayList;
import java.util.List;

public class ContactListAdapter extends RecyclerView.Adapter<ContactListAdapter.MyViewHolder> {
    GlideLoader imageLoader;
    private List<Contact> contactList = new ArrayList<>();
    private Activity mActivity;
    private SessionManager sessionManager;

    /**
     * This flag is fixed at construction. When true, swiping is turned off and tapping a row
     * selects it.
     */
    private boolean isFromPopUp = false;

    private onItemClick onItemClick;
    private onItemDelete onItemDelete;
    private onItemEdit onItemEdit;

    public ContactListAdapter(Activity mActivity, List<Contact> contactList, boolean isFromPopUp) {
        this.contactList = contactList;
        this.mActivity = mActivity;
        this.isFromPopUp = isFromPopUp;
        imageLoader = new GlideLoader(mActivity);
        sessionManager = new SessionManager(mActivity);
    }


    @Override
    public int getItemCount() {
        return contactList.size();
    }

    public void setDataList(ArrayList<Contact> contactList) {
        this.contactList = contactList;
        notifyDataSetChanged();
    }

    public void setOnItemClick(ContactListAdapter.onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }


    public void setOnItemDelete(ContactListAdapter.onItemDelete onItemDelete) {
        this.onItemDelete = onItemDelete;
    }

    public void setOnItemEdit(ContactListAdapter.onItemEdit onItemEdit) {
        this.onItemEdit = onItemEdit;
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Swipe settings are written on every bind because holders are recycled across rows.
        if (isFromPopUp) {
            holder.binding.swipeLayout.setSwipeEnabled(false);
        } else {
            holder.binding.swipeLayout.setSwipeEnabled(true);
            holder.binding.swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
            // For "en", the action panel is revealed by dragging from the right edge, and for any
            // other saved language it opens from the left. The drag edge map is cleared first so
            // that a reused row does not keep the edge from an earlier bind.
            if (sessionManager.getLanguageFromKey("selected_language", "en").equalsIgnoreCase("en")) {
                holder.binding.swipeLayout.getDragEdgeMap().clear();
                holder.binding.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, holder.binding.bottomWrapper);
                holder.binding.swipeLayout.setLeftSwipeEnabled(false);
                holder.binding.swipeLayout.setRightSwipeEnabled(true);
            } else {
                holder.binding.swipeLayout.getDragEdgeMap().clear();
                holder.binding.swipeLayout.addDrag(SwipeLayout.DragEdge.Left, holder.binding.bottomWrapper);
                holder.binding.swipeLayout.setLeftSwipeEnabled(true);
                holder.binding.swipeLayout.setRightSwipeEnabled(false);
            }
        }
        // Selected rows get white or light text on pink with a white phone icon, and the others
        // get primary and secondary text on white with the regular icon. Both branches set every
        // property so that recycled rows do not keep old colours.
        if (contactList.get(position).isSelected()) {
            holder.binding.tvName.setTextColor(mActivity.getResources().getColor(R.color.white));
            holder.binding.tvEmail.setTextColor(mActivity.getResources().getColor(R.color.textLightWhite));
            holder.binding.tvNumber.setTextColor(mActivity.getResources().getColor(R.color.textLightWhite));
            holder.binding.llMain.setBackgroundColor(mActivity.getResources().getColor(R.color.colorPink));
            holder.binding.ivCall.setImageResource(R.drawable.ic_vector_phone_white);
        } else {
            holder.binding.tvName.setTextColor(mActivity.getResources().getColor(R.color.textPrimary));
            holder.binding.tvEmail.setTextColor(mActivity.getResources().getColor(R.color.textSecondary));
            holder.binding.tvNumber.setTextColor(mActivity.getResources().getColor(R.color.textSecondary));
            holder.binding.llMain.setBackgroundColor(mActivity.getResources().getColor(R.color.white));
            holder.binding.ivCall.setImageResource(R.drawable.ic_vector_phone);
        }
        holder.binding.tvName.setText(contactList.get(position).getContactName());
        holder.binding.tvEmail.setText(contactList.get(position).getContactEmail());
        holder.binding.tvNumber.setText(contactList.get(position).getContactNo());

        // The divider is hidden only under the last row; with 3 contacts that is the row at
        // position 2.
        if (position == contactList.size() - 1) {
            holder.binding.devider.setVisibility(View.GONE);
        } else {
            holder.binding.devider.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemviewContactBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.itemview_contact, parent, false);
        return new MyViewHolder(binding);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        final ItemviewContactBinding binding;

        MyViewHolder(ItemviewContactBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without an onItemClick listener, a tap does nothing at all, including the
                    // pop-up selection.
                    if (onItemClick != null) {
                        onItemClick.onItemClicked(getAdapterPosition());
                        if (isFromPopUp) {
                            handelSelected(getAdapterPosition());
                        }
                    }
                }
            });

            binding.ivEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemEdit != null) {
                        onItemEdit.onItemEdit(getAdapterPosition());
                        // After handing off the edit, this closes the swipe panel without
                        // animation.
                        binding.swipeLayout.close(false);
                    }
                }
            });
            binding.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike edit, delete leaves the swipe layout as it is, and the callback
                    // decides how the list changes.
                    if (onItemDelete != null) {
                        onItemDelete.onItemDelete(getAdapterPosition());
                    }
                }
            });
        }
    }

    public interface onItemClick {
        void onItemClicked(int position);
    }

    public interface onItemDelete {
        void onItemDelete(int position);
    }

    public interface onItemEdit {
        void onItemEdit(int position);
    }

    /**
     * Marks only the given position as selected, clears every other contact, and refreshes the
     * rows. A position outside the list, such as NO_POSITION (-1), matches no index, so every
     * contact ends up unselected.
     */
    private void handelSelected(int position) {
        for (int i = 0; i < contactList.size(); i++) {
            if (i == position) {
                contactList.get(i).setSelected(true);
            } else {
                contactList.get(i).setSelected(false);
            }
            notifyDataSetChanged();
        }
    }

}
