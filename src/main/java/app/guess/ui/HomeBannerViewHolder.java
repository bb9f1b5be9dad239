package app.guess.ui;

import android.view.View;
import android.widget.ImageView;

import com.dravoro.lydj.R;
import com.dravoro.lydj.http.resp.BannerResp;

public class HomeBannerViewHolder extends com.bigkoo.convenientbanner.holder.Holder<BannerResp> {
  public final HomeBannerHolderFactory factory;
  public ImageView imageView;

  public HomeBannerViewHolder(HomeBannerHolderFactory factory, View itemView) {
    super(itemView);
    this.factory = factory;
  }

  @Override
  public void initView(View view) {
    // initView(View) must run before updateUI(BannerResp), because that method loads into imageView, which stays
    // null until it is set here.
    imageView = view.findViewById(R.id.item_banner);
  }

  @Override
  public void updateUI(BannerResp data) {
    com.bumptech.glide.Glide.with(imageView).load(data.getImages()).into(imageView);
  }
}
