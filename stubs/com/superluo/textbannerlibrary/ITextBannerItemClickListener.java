// Stand-in for TextBannerView's ITextBannerItemClickListener (com.superluo.textbannerlibrary): a tap on the text
// shown at this position.
package com.superluo.textbannerlibrary;

public interface ITextBannerItemClickListener {
    void onItemClick(String data, int position);
}
