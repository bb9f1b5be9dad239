/*
 * Adapts Unicorn's image-loading interface to Glide, holding the application context so loads are
 * not tied to an activity's lifecycle. The synchronous path blocks on a Glide future, and the
 * asynchronous path delivers through a CustomTarget. Both turn non-positive sizes into the
 * original image size.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.UnicornImageLoader;

/**
 * The image loader the Application hands to Unicorn.init: the customer-service screens load their
 * pictures (avatars, images in messages) through Glide with it.
 */
public class UnicornConfigFactory implements UnicornImageLoader {

    private final Context context;

    public UnicornConfigFactory(Context context) {
        // Keeping the application context means no Activity passed in is held by this loader.
        this.context = context.getApplicationContext();
    }

    /**
     * Runs on a background thread; null when the image cannot be had.
     */
    @Override
    public Bitmap loadImageSync(String uri, int width, int height) {
        try {
            // get() blocks until the bitmap is ready; any failure, including interruption, lands
            // in the catch.
            return Glide.with(context).asBitmap().load(uri)
                    .submit(size(width), size(height)).get();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void loadImage(String uri, int width, int height, final ImageLoaderListener listener) {
        Glide.with(context).asBitmap().load(uri).into(new CustomTarget<Bitmap>(size(width), size(height)) {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (listener != null) {
                    listener.onLoadComplete(resource);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (listener != null) {
                    // Glide's error drawable is not passed on; the listener always receives null.
                    listener.onLoadFailed(null);
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    private static int size(int px) {
        // Zero or negative sizes become SIZE_ORIGINAL: a width of 0 loads at full width, while 200
        // stays 200.
        return px > 0 ? px : Target.SIZE_ORIGINAL;
    }
}
