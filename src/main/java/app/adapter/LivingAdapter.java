/*
 * Binds a live-match list where full rows carry a video player and placeholder rows show only
 * match text. findLivePosition records the adapter index of the first full row whose response has
 * live info; when that row is next bound, bindLiving clears livePosition and hands its player to
 * playerListener, so onPlayerReady fires once per search. reset repeats the search after the data
 * changes. The callbacks passed to the setters are attached to every player at bind time, so they
 * should be set before rows bind.
 */
package app.adapter;

import android.view.View;

import com.dravoro.lydj.R;
import com.dravoro.lydj.http.resp.LiveResp;
import com.dravoro.lydj.view.DanmakuVideoPlayer;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import java.util.List;

public class LivingAdapter extends BaseMultiItemQuickAdapter<LivingAdapter.LivingData, BaseViewHolder> {

    /**
     * Receives the player of the row found by findLivePosition, after that player is configured.
     */
    public interface PlayerListener {
        void onPlayerReady(DanmakuVideoPlayer player);
    }

    public static final int TYPE_LIVE = 1;
    public static final int TYPE_LIVE_TEMP = 2;

    /**
     * Passed to each player as its play tag at bind time; the field is not final, so a change
     * affects rows bound later.
     */
    public static String TAG = "LivingAdapter";

    public PlayerListener playerListener;
    public VideoAllCallBack videoCallback;
    public DanmakuVideoPlayer.OnStartIconClickListener startIconClickListener;
    public View.OnClickListener fullscreenClickListener;

    /**
     * -1 means no pending row; a value is consumed by the first bind at that position.
     */
    public int livePosition = -1;

    public LivingAdapter(List<LivingData> data) {
        super(data);
        addItemType(TYPE_LIVE, R.layout.item_guess_living);
        addItemType(TYPE_LIVE_TEMP, R.layout.item_guess_living_temp);
    }

    public void findLivePosition() {
        List<LivingData> data = getData();

        for (LivingData item : data) {
            // Placeholder rows are skipped, and a full row without live info is skipped too, so
            // e.g. data [temp, full-without-info, full-with-info] yields 2.
            if (!(item instanceof LivingAdapter.LivingItem)) {
                continue;
            }

            if (null == item.liveInfo.getLiveInfo()) {
                continue;
            }

            // If no row matches, livePosition keeps its previous value.
            livePosition = getData().indexOf(item);
            break;
        }
    }

    /**
     * Called after the list changes: the first live row found again gets onPlayerReady when bound.
     */
    public void reset() {
        livePosition = -1;
        findLivePosition();
    }

    @Override
    public void convert(BaseViewHolder holder, LivingData item) {
        switch (item.getItemType()) {
            case TYPE_LIVE:
                bindLiving(holder, (LivingItem) item);
                break;
            case TYPE_LIVE_TEMP:
                bindLivingTemp(holder, (LivingTempItem) item);
        }
    }

    public void bindLiving(BaseViewHolder holder, LivingItem item) {
        bindLiveInfo(holder, item.liveInfo);

        int position = holder.getAdapterPosition();
        DanmakuVideoPlayer player = holder.getView(R.id.player);
        // The tag holds the game id, and the play position holds the row's adapter index.
        player.setTag(item.liveInfo.getGameId());

        player.setPlayPosition(holder.getAdapterPosition());

        player.getTitleTextView().setVisibility(View.GONE);
        player.getBackButton().setVisibility(View.GONE);
        // Without a listener the fullscreen button keeps whatever handler it already had.
        if (null != fullscreenClickListener) {
            player.getFullscreenButton().setOnClickListener(fullscreenClickListener);
        }

        //设置播放类型
        player.setPlayTag(TAG);
        // Every setting is reapplied on each bind because the player view is recycled between
        // rows.
        player.setAutoFullWithSize(true);
        player.setReleaseWhenLossAudio(false);
        player.setShowFullAnimation(true);
        player.setIsTouchWiget(false);
        player.setVideoAllCallBack(videoCallback);
        player.setOnStartIconClickListener(startIconClickListener);
        // With start-after-prepared, playback begins once the stream is prepared rather than
        // waiting for another call.
        player.setStartAfterPrepared(true);

        //增加封面
        player.loadCoverImage(item.liveInfo.getPreviewImg());
        //设置播放url
        player.setUpLazy(item.liveInfo.getLiveInfo().getLivePaths().getM3u8Url(), false, null, null, "");

        // Compared with the position read at the start of this bind; clearing it first means a
        // rebind of the same row does not notify again.
        if (position == livePosition) {
            livePosition = -1;
            if (null != playerListener) {
                playerListener.onPlayerReady(player);
            }
        }

        // Taps on the player come back through the adapter's child-click listener.
        holder.addOnClickListener(R.id.player);
    }

    public void bindLivingTemp(BaseViewHolder holder, LivingTempItem item) {
        // Placeholder rows show only the shared match text, with no player.
        bindLiveInfo(holder, item.liveInfo);
    }

    public void bindLiveInfo(BaseViewHolder holder, LiveResp live) {
        String title = live.getMatchName();
        String leftName = live.getTeamA();
        String rightName = live.getTeamB();
        // Counts get a "人" suffix, e.g. 350 becomes "350人".
        String watchCount = String.format("%s人", live.getLiveCount());
        String guessCount = String.format("%s人", live.getGuessCount());

        holder.setText(R.id.live_title, title);
        holder.setText(R.id.left_name, leftName);
        holder.setText(R.id.right_name, rightName);
        holder.setText(R.id.watch_count, watchCount);
        holder.setText(R.id.guess_count, guessCount);
    }

    public void setVideoCallback(VideoAllCallBack callback) {
        this.videoCallback = callback;
    }

    public void setStartIconClickListener(DanmakuVideoPlayer.OnStartIconClickListener startIconClickListener) {
        this.startIconClickListener = startIconClickListener;
    }

    public void setFullscreenClickListener(View.OnClickListener listener) {
        this.fullscreenClickListener = listener;
    }

    public void setPlayerListener(PlayerListener playerListener) {
        this.playerListener = playerListener;
    }

    public static abstract class LivingData implements MultiItemEntity {
        public LiveResp liveInfo;
    }

    public static class LivingItem extends LivingData {

        @Override
        public int getItemType() {
            return TYPE_LIVE;
        }
    }

    public static class LivingTempItem extends LivingData {

        @Override
        public int getItemType() {
            return TYPE_LIVE_TEMP;
        }
    }

}
