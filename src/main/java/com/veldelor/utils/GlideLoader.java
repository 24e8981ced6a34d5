package com.veldelor.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldelor.R;

import java.io.File;

/**
 * Image loading through Glide for one context.
 */
public class GlideLoader {
    private Context context;

    public GlideLoader(Context context) {
        this.context = context;
    }

    /**
     * Loads a URL or a local path as it is.
     */
    public void loadImageSimple(String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Loads a user's picture; a null or failing URL (also "") shows the user placeholder.
     */
    public void loadImageForUser(String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.ic_app_icon_in_pink_bg)
                        .error(R.drawable.ic_app_icon_in_pink_bg)
                        .fallback(R.drawable.ic_app_icon_in_pink_bg))
                .into(imageView);
    }

    public void loadImageFromFile(File file, ImageView imageView) {
        Glide.with(context).load(file).into(imageView);
    }

    public void loadCircleUserImageFromFile(File file, ImageView imageView) {
        Glide.with(context)
                .load(file)
                .apply(RequestOptions.circleCropTransform())
                .into(imageView);
    }
}
