/*
 * Declares typed handles for the rating dialog layout, two text inputs, a rating bar and three
 * text views, plus static factories. The convenience overloads pick up the library's default
 * component. The deprecated ones inflate or bind R.layout.give_rating_dialog and cast to this
 * type. Fields are final and set once in the constructor from views the subclass has already
 * located.
 */
package com.veldelor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.veldelor.R;

/**
 * Typed view references for R.layout.give_rating_dialog.
 */
public abstract class GiveRatingDialogBinding extends ViewDataBinding {
    @NonNull
    public final EditText etDescription;
    @NonNull
    public final EditText etSubject;
    @NonNull
    public final RatingBar rbRating;
    @NonNull
    public final TextView tvNegativeButton;
    @NonNull
    public final TextView tvPositiveButton;
    @NonNull
    public final TextView tvTitle;

    /**
     * Subclasses pass the views in this exact parameter order, so reordering parameters here means
     * reordering their casts too.
     */
    protected GiveRatingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etDescription, EditText etSubject, RatingBar rbRating, TextView tvNegativeButton,
        TextView tvPositiveButton, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etDescription = etDescription;
        this.etSubject = etSubject;
        this.rbRating = rbRating;
        this.tvNegativeButton = tvNegativeButton;
        this.tvPositiveButton = tvPositiveButton;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static GiveRatingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null when none was set globally.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GiveRatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static GiveRatingDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GiveRatingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // With attachToRoot true the view is added to root. With false, root only supplies layout
        // parameters, and the caller, such as a dialog, adds the view itself.
        return (GiveRatingDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.give_rating_dialog, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static GiveRatingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (GiveRatingDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.give_rating_dialog, null, false, _bindingComponent);
    }

    @Deprecated
    public static GiveRatingDialogBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The layout id is fixed, so the library is asked for the give_rating_dialog binding of
        // this view.
        return (GiveRatingDialogBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.give_rating_dialog);
    }
}
