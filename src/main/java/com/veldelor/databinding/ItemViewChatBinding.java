/*
 * Exposes eight typed views of R.layout.item_view_chat as final fields, four LinearLayouts and
 * four TextViews, plus static factories that create the binding. The overloads without a component
 * argument forward to the deprecated ones with DataBindingUtil's default component. The deprecated
 * overloads delegate inflation or binding to ViewDataBinding and cast the result to this type. A
 * subclass locates the views and passes them through the protected constructor, which stores each
 * one in the order it arrives.
 */
package com.veldelor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldelor.R;

/**
 * Typed view references for R.layout.item_view_chat, one chat message (own or the other user's).
 */
public abstract class ItemViewChatBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llMyMessage;
    @NonNull
    public final LinearLayout llMyMessageText;
    @NonNull
    public final LinearLayout llOtherMessageText;
    @NonNull
    public final LinearLayout llOtherUserMessage;
    @NonNull
    public final TextView tvMessageOtherUser;
    @NonNull
    public final TextView tvMyMessage;
    @NonNull
    public final TextView tvMyMessageTime;
    @NonNull
    public final TextView tvOtherUserMessageTime;

    /**
     * The view arguments are positional and in name order; swapping two LinearLayout or two
     * TextView arguments still compiles but wires a field to the wrong view.
     */
    protected ItemViewChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llMyMessage, LinearLayout llMyMessageText, LinearLayout llOtherMessageText,
        LinearLayout llOtherUserMessage, TextView tvMessageOtherUser, TextView tvMyMessage,
        TextView tvMyMessageTime, TextView tvOtherUserMessageTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llMyMessage = llMyMessage;
        this.llMyMessageText = llMyMessageText;
        this.llOtherMessageText = llOtherMessageText;
        this.llOtherUserMessage = llOtherUserMessage;
        this.tvMessageOtherUser = tvMessageOtherUser;
        this.tvMyMessage = tvMyMessage;
        this.tvMyMessageTime = tvMyMessageTime;
        this.tvOtherUserMessageTime = tvOtherUserMessageTime;
    }

    @NonNull
    public static ItemViewChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so layout_ attributes on the layout's root
     * produce no LayoutParams until the caller adds the view to a container.
     */
    @NonNull
    public static ItemViewChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the binding for a view that was already inflated from this layout; the view must be
     * that layout's root.
     */
    public static ItemViewChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemViewChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The cast succeeds only if the binding made for R.layout.item_view_chat is this class or
        // a subclass.
        return (ItemViewChatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_view_chat, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemViewChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (ItemViewChatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_view_chat, null, false, _bindingComponent);
    }

    @Deprecated
    public static ItemViewChatBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ItemViewChatBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.item_view_chat);
    }
}
