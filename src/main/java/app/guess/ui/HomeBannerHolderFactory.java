package app.guess.ui;

import android.view.View;

import com.dravoro.lydj.R;
import com.dravoro.lydj.layout.HomeHeaderLayout;

public class HomeBannerHolderFactory implements com.bigkoo.convenientbanner.holder.CBViewHolderCreator {
  public final HomeHeaderLayout header;

  public HomeBannerHolderFactory(HomeHeaderLayout header) {
    this.header = header;
  }

  /**
   * Each call returns a new holder for the given view; getLayoutId() returns item_home_banner as the layout.
   */
  @Override
  public com.bigkoo.convenientbanner.holder.Holder createHolder(View view) {
    return new HomeBannerViewHolder(this, view);
  }

  @Override
  public int getLayoutId() {
    return R.layout.item_home_banner;
  }
}
