package com.lzy.imagepicker.loader;

import android.app.Activity;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Stand-in for ImagePicker (not served): how the app shows a picked picture ("" for the add
 * button).
 */
public interface ImageLoader {
    void fresscoImage(Activity activity, String path, SimpleDraweeView imageView, int width, int height);
}
