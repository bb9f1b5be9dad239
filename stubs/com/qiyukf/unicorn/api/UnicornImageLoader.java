// Stand-in for Qiyu Unicorn UnicornImageLoader (com.qiyukf.unicorn.api): the image loader the app hands to Unicorn.init.
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

public interface UnicornImageLoader {
    /** The cached image of this uri at this size, or null. */
    Bitmap loadImageSync(String uri, int width, int height);

    void loadImage(String uri, int width, int height, ImageLoaderListener listener);
}
