package app.common.core.widget;

import android.view.View;

import com.dravoro.lydj.view.TextBannerView;

/**
 * A tap on the banner's flipper reports the text on show and its index to the banner's item
 * listener, if one is set.
 */
public class FlipperClickListener implements View.OnClickListener {
    public final TextBannerView banner;

    public FlipperClickListener(TextBannerView banner) {
        this.banner = banner;
    }

    @Override
    public void onClick(View v) {
        int position = banner.flipper.getDisplayedChild();
        if (banner.itemClickListener != null) {
            banner.itemClickListener.onItemClick(banner.texts.get(position), position);
        }
    }
}
