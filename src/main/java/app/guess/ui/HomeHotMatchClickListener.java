/*
 * Opens LiveDetailsActivity for a tapped hot match, passing its game and event ids, but only when
 * it has a live stream and status "1".
 */
package app.guess.ui;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravoro.lydj.activity.LiveDetailsActivity;
import com.dravoro.lydj.http.resp.HotMatchInfoResp;
import com.dravoro.lydj.layout.HomeHeaderLayout;

public class HomeHotMatchClickListener implements BaseQuickAdapter.OnItemClickListener {
  public final HomeHeaderLayout header;

  public HomeHotMatchClickListener(HomeHeaderLayout header) {
    this.header = header;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // Indexes the header's hotMatchInfos by the tapped position, so that list must line up with
    // the adapter's rows.
    HotMatchInfoResp match = header.hotMatchInfos.get(position);
    String gameId = match.getGameId();
    String eventId = match.getEventId();
    int hasLive = match.getHasLive();

    String gameStatus = match.getGameStatus();
    // This status check ignores case, unlike the adapter's plain equals.
    if (hasLive == 1 && "1".equalsIgnoreCase(gameStatus)) {
      Intent intent = LiveDetailsActivity.createIntent(header.getContext(), gameId, eventId);
      header.getContext().startActivity(intent);
    }
  }
}
