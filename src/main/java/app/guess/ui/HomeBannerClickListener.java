/*
 * Opens a banner's URL in WebViewActivity when the banner is clicked.
 */
package app.guess.ui;

import com.dravoro.lydj.activity.WebViewActivity;
import com.dravoro.lydj.layout.HomeHeaderLayout;

public class HomeBannerClickListener implements com.bigkoo.convenientbanner.listener.OnItemClickListener {
  public final HomeHeaderLayout header;

  public HomeBannerClickListener(HomeHeaderLayout header) {
    this.header = header;
  }

  @Override
  public void onItemClick(int position) {
    // Looks the banner up by position in the header's banners list, so that list must still hold
    // an entry at the clicked position.
    String url = header.banners.get(position).getUrl();
    WebViewActivity.openLoading(header.getContext(), url);
  }
}
