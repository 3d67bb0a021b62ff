/*
 * Supplies each banner page's view: createView builds one center-cropped ImageView and keeps it in
 * a field, and UpdateUI then loads the given image URL into that same view with Picasso, so
 * createView must run before UpdateUI.
 */
package com.welvirel.app.iczoom.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.squareup.picasso.Picasso;

public class LocalImageHolderView implements Holder<String> {
    private ImageView imageView;
    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, String data) {
        Picasso.with(context).load(data).into(imageView);
    }
}
