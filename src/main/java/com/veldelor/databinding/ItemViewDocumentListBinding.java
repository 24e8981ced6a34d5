/*
 * Exposes the views of the item_view_document_list layout as typed fields: one document image and
 * five CustomTextView labels. The static inflate and bind methods inflate or bind
 * R.layout.item_view_document_list through ViewDataBinding and cast the result to this type. The
 * concrete subclass supplies the six views to the protected constructor. Callers then read and
 * write the views directly through the public final fields instead of calling findViewById.
 */
package com.veldelor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.veldelor.R;
import com.veldelor.widget.CustomTextView;

public abstract class ItemViewDocumentListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivDocumentImage;
    /**
     * All five text fields are declared as CustomTextView. A view of another class at a matching
     * id makes the subclass cast throw ClassCastException.
     */
    @NonNull
    public final CustomTextView tvDocumentCount;
    @NonNull
    public final CustomTextView tvDocumentNumber;
    @NonNull
    public final CustomTextView tvNationality;
    @NonNull
    public final CustomTextView tvStatus;
    @NonNull
    public final CustomTextView tvTypeOfDocument;

    /**
     * Parameters are in alphabetical order by field name. A subclass must pass the views in
     * exactly this order, because swapping two CustomTextView arguments compiles but wires the
     * wrong labels.
     */
    protected ItemViewDocumentListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDocumentImage, CustomTextView tvDocumentCount, CustomTextView tvDocumentNumber, CustomTextView tvNationality, CustomTextView tvStatus, CustomTextView tvTypeOfDocument) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDocumentImage = ivDocumentImage;
        this.tvDocumentCount = tvDocumentCount;
        this.tvDocumentNumber = tvDocumentNumber;
        this.tvNationality = tvNationality;
        this.tvStatus = tvStatus;
        this.tvTypeOfDocument = tvTypeOfDocument;
    }

    @NonNull
    public static ItemViewDocumentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Both public inflate overloads fill in DataBindingUtil.getDefaultComponent() and delegate
        // to the deprecated forms.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemViewDocumentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemViewDocumentListBinding bind(@NonNull View view) {
        // Binds an existing view and does not inflate a new one. The default component is supplied
        // the same way as in inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemViewDocumentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ItemViewDocumentListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_view_document_list, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemViewDocumentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the caller owns placing getRoot()
        // into a container.
        return (ItemViewDocumentListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_view_document_list, null, false, _bindingComponent);
    }

    @Deprecated
    public static ItemViewDocumentListBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast holds only when the view was inflated from item_view_document_list.
        return (ItemViewDocumentListBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.item_view_document_list);
    }
}
