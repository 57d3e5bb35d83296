package com.sydevan.me.util;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.signature.ObjectKey;

public class GlideWrapper {

    /**
     * An image load: the url, the key it is cached under, what shows while it loads and when it
     * fails, a cross-fade, and transformation 1 for a centre crop.
     */
    public static class ImageRequest {
        public String url;
        public String cacheKey;
        public Drawable placeholder;
        public Drawable error;
        public boolean crossFade;
        public int transformation;

        public void into(ImageView view) {
            // ObjectKey rejects a null cacheKey. A new cacheKey makes Glide treat the same url as
            // a new image and skip its cached copy.
            RequestBuilder<Drawable> request = Glide.with(view).load(url)
                    .signature(new ObjectKey(cacheKey))
                    .placeholder(placeholder)
                    .error(error);
            if (crossFade) {
                request = request.transition(DrawableTransitionOptions.withCrossFade());
            }
            // Any value other than 1 leaves the image untransformed.
            if (transformation == 1) {
                request = request.centerCrop();
            }
            request.into(view);
        }
    }
}
