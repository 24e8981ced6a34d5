/*
 * Pager adapter that builds one page per image path from the pagger_item layout. The image is
 * loaded through GlideLoader, and a null entry shows the app icon instead. Each inflated root view
 * is both added to the container and returned as the page object, which destroyItem and
 * isViewFromObject then cast back to LinearLayout.
 */
package com.veldelor.ui.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.veldelor.R;
import com.veldelor.utils.GlideLoader;

import java.util.ArrayList;

public class ImageViewPaggerForViewFishAdapter extends PagerAdapter {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private ArrayList<String> images;
    GlideLoader glideLoader;

    public ImageViewPaggerForViewFishAdapter (Context context, ArrayList<String> images) {
        mContext = context;
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.images = images;

        glideLoader = new GlideLoader(mContext);
    }

    @Override
    public void destroyItem (ViewGroup container, int position, Object object) {
        // The object is the root view returned by instantiateItem, so removing it removes the
        // whole page.
        container.removeView((LinearLayout) object);
    }

    @Override
    public int getCount () {
        return images.size();
    }

    @Override
    public boolean isViewFromObject (View view, Object object) {
        // A page matches only the very view instantiateItem returned for it.
        return view == ((LinearLayout) object);
    }

    @Override
    public Object instantiateItem (ViewGroup container, int position) {
        // Inflated without attaching, then added to the container explicitly below, as
        // PagerAdapter expects.
        View itemView = mLayoutInflater.inflate(R.layout.pagger_item, container, false);
        ImageView imageView = (ImageView) itemView.findViewById(R.id.imageView);

        // Missing images fall back to the app icon
        if (images.get(position) == null) {
            imageView.setImageResource(R.drawable.ic_app_icon_in_pink_bg);
        } else {
            glideLoader.loadImageSimple(images.get(position), imageView);
        }
        container.addView(itemView);
        return itemView;
    }

}
