/*
 * Danmaku cache-stuffer proxy that replaces a comment's Spanned text with an image followed by a
 * label on a tinted background. prepareDrawing starts an ImageSpanLoader for each qualifying item.
 * The loader reads and stores the shared drawable through the static accessors and builds the new
 * text with buildSpannable. It then asks the callback view to redraw the item. Once a drawable has
 * been stored, later loaders reuse it.
 */
package app.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ImageSpan;

import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class ImageMixedTextRenderer extends master.flame.danmaku.danmaku.model.android.BaseCacheStuffer.Proxy {

    /**
     * Shared by every item; it is null until a loader stores one.
     */
    public Drawable drawable;
    public IDanmakuView callback;

    public ImageMixedTextRenderer(IDanmakuView callback) {
        this.callback = callback;
    }

    public static Drawable getDrawable(ImageMixedTextRenderer owner) {
        return owner.drawable;
    }

    /**
     * The static accessors give ImageSpanLoader access to the private buildSpan and to the fields.
     */
    public static SpannableStringBuilder buildSpannable(ImageMixedTextRenderer owner, Drawable drawable) {
        return owner.buildSpan(drawable);
    }

    public static Drawable setDrawable(ImageMixedTextRenderer owner, Drawable drawable) {
        owner.drawable = drawable;
        return drawable;
    }

    public static IDanmakuView getCallback(ImageMixedTextRenderer owner) {
        return owner.callback;
    }

    @Override
    public void prepareDrawing(final  BaseDanmaku item, boolean isUpdateComplete) {
        // A loader starts only when item.text already holds Spanned text, and each qualifying call
        // starts a new thread.
        if (item.text instanceof Spanned) {
            new ImageSpanLoader(this, item).start();
        }
    }

    private SpannableStringBuilder buildSpan(Drawable drawable) {
        // The image span covers the six placeholder characters (0 to 6), so the image is drawn in
        // their place.
        SpannableStringBuilder ssb = new SpannableStringBuilder("bitmap");
        ImageSpan span = new ImageSpan(drawable);
        ssb.setSpan(span, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.append("图文混排");
        BackgroundColorSpan bgs = new BackgroundColorSpan(Color.parseColor("#8A2233B1"));
        // The background covers the whole built text, image and label together.
        ssb.setSpan(bgs, 0, ssb.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return ssb;
    }

    @Override
    public void releaseResource( BaseDanmaku item) {

    }
}
