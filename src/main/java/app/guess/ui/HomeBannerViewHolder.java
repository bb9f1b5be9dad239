package app.guess.ui;

import android.view.View;
import android.widget.ImageView;

import com.dravoro.lydj.R;
import com.dravoro.lydj.http.resp.BannerResp;

public class HomeBannerViewHolder extends g.a.a.c.b_2<BannerResp> {
  public final HomeBannerHolderFactory factory;
  public ImageView imageView;

  public HomeBannerViewHolder(HomeBannerHolderFactory factory, View itemView) {
    super(itemView);
    this.factory = factory;
  }

  @Override
  public void a(View view) {
    // a(View) must run before a(BannerResp), because that method loads into imageView, which stays
    // null until it is set here.
    imageView = view.findViewById(R.id.item_banner);
  }

  @Override
  public void a(BannerResp data) {
    g.c.a.d_2.a(imageView).load(data.getImages()).a(imageView);
  }
}
