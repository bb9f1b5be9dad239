/*
 * Background thread that builds the image-and-text comment for one danmaku item. When the renderer
 * has no drawable yet, the thread fetches one from a fixed remote address, decodes it and stores
 * it on the renderer. It then sizes the drawable, swaps the built span into the item's text and
 * asks the view to redraw. A network or decode failure is printed and leaves the item's text
 * unchanged.
 */
package app.adapter;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * 加载图文混排线程
 */
public class ImageSpanLoader extends Thread {
    public final ImageMixedTextRenderer owner;
    public final  BaseDanmaku item;

    public ImageSpanLoader(ImageMixedTextRenderer owner,  BaseDanmaku item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void run() {
        Drawable drawable = ImageMixedTextRenderer.getDrawable(owner);
        if (drawable == null) {
            InputStream in = null;
            try {
                URL url = new URL("http://www.bilibili.com/favicon.ico");
                in = url.openConnection().getInputStream();
                // createFromStream returns null when the data cannot be decoded; the null is
                // stored and the item is then skipped below.
                drawable = BitmapDrawable.createFromStream(in, "bitmap");
                drawable = ImageMixedTextRenderer.setDrawable(owner, drawable);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Runs on every path, so the stream is closed after a failure too; in is still
                // null if opening the connection failed.
                master.flame.danmaku.danmaku.util.IOUtils.closeQuietly(in);
            }
        }
        if (drawable != null) {
            // ImageSpan draws the drawable at its bounds, so it is given a fixed 100 by 100 size.
            drawable.setBounds(0, 0, 100, 100);
            SpannableStringBuilder span = ImageMixedTextRenderer.buildSpannable(owner, drawable);
            item.text = span;
            if (ImageMixedTextRenderer.getCallback(owner) != null) {
                // The item is redrawn with its new text.
                ImageMixedTextRenderer.getCallback(owner).invalidateDanmaku(item, false);
            }
        }
    }
}
