package app.guess.ui;

import android.view.View;

import com.dravoro.lydj.R;
import com.dravoro.lydj.layout.HomeHeaderLayout;

public class HomeBannerHolderFactory implements g.a.a.c.a_2 {
  public final HomeHeaderLayout header;

  public HomeBannerHolderFactory(HomeHeaderLayout header) {
    this.header = header;
  }

  /**
   * Each call returns a new holder for the given view; a() returns item_home_banner as the layout.
   */
  @Override
  public g.a.a.c.b_2 a(View view) {
    return new HomeBannerViewHolder(this, view);
  }

  @Override
  public int a() {
    return R.layout.item_home_banner;
  }
}
