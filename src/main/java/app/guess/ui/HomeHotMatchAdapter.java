/*
 * Binds each hot match to a list row. The first special's name and picture fill the row, and a
 * live badge is visible only when the match has a live stream.
 */
package app.guess.ui;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravoro.lydj.R;
import com.dravoro.lydj.http.resp.HotMatchInfoResp;
import com.dravoro.lydj.layout.HomeHeaderLayout;

import java.util.List;

import com.chad.library.adapter.base.BaseViewHolder;

public class HomeHotMatchAdapter extends BaseQuickAdapter<HotMatchInfoResp, BaseViewHolder> {
  public final HomeHeaderLayout header;

  public HomeHotMatchAdapter(HomeHeaderLayout header, int layoutResId, List<HotMatchInfoResp> data) {
    super(layoutResId, data);
    this.header = header;
  }

  @Override
  public void convert(BaseViewHolder helper, HotMatchInfoResp item) {
    // Reads only the first special, so every item must carry a non-empty specials list.
    String images = item.getSpecials().get(0).getSpecialPic();
    String special_info = item.getSpecials().get(0).getSpecialName();

    boolean hasLive = item.getHasLive() == 1;
    String gameStatus = item.getGameStatus();
    int imResId;

    // For example, hasLive 1 with gameStatus "1" picks the in-progress icon, while hasLive 1 with
    // any other status picks the upcoming icon.
    if (hasLive && "1".equals(gameStatus))
      imResId = R.mipmap.icon_live_ing;
    else
      imResId = R.mipmap.icon_live_will;
    ImageView icon = helper.getView(R.id.icon);

    helper.setText(R.id.name, special_info);
    helper.setImageResource(R.id.live_icon, imResId);
    helper.setVisible(R.id.live_icon, hasLive);

    ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(icon).load(images).centerCrop()).into(icon);
  }
}
