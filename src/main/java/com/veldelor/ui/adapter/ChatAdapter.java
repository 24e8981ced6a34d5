/*
 * Shows a chat conversation in a RecyclerView, one message per row. Each row is inflated from a
 * single data-bound layout that holds both a "my message" block and an "other user" block.
 * onBindViewHolder picks which block to show by comparing the message's sender id with the userId
 * given at construction, then fills in the text and a formatted timestamp. The saved UI language,
 * read through SessionManager, decides whether the text containers are mirrored, and setDataList
 * swaps in a whole new list and redraws every row.
 */
package com.veldelor.ui.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veldelor.R;
import com.veldelor.databinding.ItemViewChatBinding;
import com.veldelor.model.MessageModel.messages;
import com.veldelor.utils.TimeStamp;
import com.veldelor.utils.pref.SessionManager;

import java.util.ArrayList;
import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.MyViewHolder> {

    /**
     * The constructor and setDataList store the caller's list itself, and getItemCount and binding
     * read it directly by position.
     */
    private List<messages> messages = new ArrayList<>();
    private Activity mActivity;
    private String userId;
    private SessionManager sessionManager;


    public ChatAdapter(Activity activity, List<messages> messages, String userId) {
        this.messages = messages;
        this.mActivity = activity;
        this.userId = userId;
        sessionManager = new SessionManager(mActivity);
    }


    @Override
    public int getItemCount() {
        return messages.size();
    }

    public void setDataList(ArrayList<messages> messages) {
        this.messages = messages;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // When the saved language is "ar", the message containers and texts are turned 180 degrees
        // about the Y axis to mirror the row. The language falls back to "en" when none is stored.
        if (sessionManager.getLanguageFromKey("selected_language", "en").equalsIgnoreCase("ar")) {
            holder.binding.llMyMessageText.setRotationY(180);
            holder.binding.llOtherMessageText.setRotationY(180);
            holder.binding.tvMessageOtherUser.setRotationY(180);
            holder.binding.tvMyMessage.setRotationY(180);
        }

        // Sender ids are matched to userId ignoring case. Each branch sets the visibility of both
        // blocks because holders are recycled and may still show the other block from an earlier
        // row.
        if (messages.get(position).getSender_id().equalsIgnoreCase(userId)) {
            holder.binding.llMyMessage.setVisibility(View.VISIBLE);
            holder.binding.llOtherUserMessage.setVisibility(View.GONE);
            holder.binding.tvMyMessage.setText(messages.get(position).getMessage());
            // The message time is treated as seconds and multiplied by 1000 before millisToFormat,
            // e.g. a time of 90 becomes 90000 ms.
            holder.binding.tvMyMessageTime.setText(TimeStamp.millisToFormat(messages.get(position).getTime() * 1000, "dd MMM yyyy, hh:mm a"));
        } else {
            holder.binding.llOtherUserMessage.setVisibility(View.VISIBLE);
            holder.binding.llMyMessage.setVisibility(View.GONE);
            holder.binding.tvMessageOtherUser.setText(messages.get(position).getMessage());
            holder.binding.tvOtherUserMessageTime.setText(TimeStamp.millisToFormat(messages.get(position).getTime() * 1000, "dd MMM yyyy, hh:mm a"));
        }

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemViewChatBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_view_chat, parent, false);
        return new MyViewHolder(binding);
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        final ItemViewChatBinding binding;

        MyViewHolder(ItemViewChatBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
