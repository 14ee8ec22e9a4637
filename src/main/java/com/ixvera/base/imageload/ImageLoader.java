package com.ixvera.base.imageload;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Loads network images into views with Glide. */
public class ImageLoader {
    public static void loadNetImage(Context context, String url, ImageView view) {
        Glide.with(context).load(url).into(view);
    }

    /** The placeholder shows while loading and when the load fails. */
    public static void loadNetImage(Context context, String url, int placeholderRes, ImageView view) {
        Glide.with(context).load(url).placeholder(placeholderRes).into(view);
    }
}
