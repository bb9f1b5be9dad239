/*
 * Drives video playback in the living list from scroll events. When scrolling settles, it starts
 * the player in the first completely visible row, provided the first visible row is that row or
 * the one just above it. During scrolling, if the manager's playing video carries this list's tag
 * and its position has left the visible range, playback pauses unless the player is in full-screen
 * state.
 */
package app.listener2;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravoro.lydj.R;
import com.dravoro.lydj.fragment.GuessSubLivingFragment;
import com.dravoro.lydj.view.DanmakuVideoPlayer;

import app.adapter.LivingAdapter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

public class GuessSubLivingScrollListener extends RecyclerView.OnScrollListener {
	public final GuessSubLivingFragment fragment;

	public GuessSubLivingScrollListener(GuessSubLivingFragment fragment) {
		this.fragment = fragment;
	}

	@Override public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
		super.onScrollStateChanged(recyclerView, newState);
		// The cast expects a LinearLayoutManager, and the method returns early when none is
		// attached.
		LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
		if (layoutManager == null) {
			return;
		}
		if (newState == RecyclerView.SCROLL_STATE_IDLE) {
			int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
			int firstCompletelyVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition();
			int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
			int lastCompletelyVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();
			// Example: first visible 4 and first completely visible 5 gives 4 == 5 - 1, so row 5
			// plays; first visible 5 and first completely visible 5 also plays row 5.
			if (firstVisiblePosition == firstCompletelyVisiblePosition ||
					firstVisiblePosition == firstCompletelyVisiblePosition - 1) {
				// The player view is looked up by its view id in the row at the first completely
				// visible position and handed to the fragment to start.
				DanmakuVideoPlayer player = (DanmakuVideoPlayer) fragment.adapter.getViewByPosition(firstCompletelyVisiblePosition, R.id.player);
				fragment.startPlayback(player);
			}
		}
	}

	@Override public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
		super.onScrolled(recyclerView, dx, dy);
		LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
		if (layoutManager == null) {
			return;
		}
		int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
		int firstCompletelyVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition();
		int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
		int lastCompletelyVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();

		//滑动过程中，当前视频的position
		if (GSYVideoManager.instance().getPlayPosition() >= 0) {
			//当前播放的索引
			int position = GSYVideoManager.instance().getPlayPosition();
			//对应的Tag
			String tag = GSYVideoManager.instance().getPlayTag();
			// The tag check stops this list's scrolling from pausing videos that other lists
			// started. Example: playing position 2 with visible rows 5 to 8 counts as off screen.
			if (tag.equals(LivingAdapter.TAG) && (position < firstVisiblePosition
					|| position > lastVisiblePosition)) {//当前播放的视频已滑出屏幕
				// When GSYVideoManager.isFullState(activity) returns true, playback is left running.
				if (GSYVideoManager.isFullState(fragment.getActivity())) {
					return;
				}
				fragment.pausePlayback();
			}
		}
	}
}
