/*
 * Opens the live details screen when a row of the living list is tapped. Only LivingItem rows
 * respond. Their live info supplies the game id and the event id, which is turned into a string.
 * The activity is started with request code 1, so its result comes back to the fragment.
 */
package app.listener2;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravoro.lydj.activity.LiveDetailsActivity;
import com.dravoro.lydj.fragment.GuessSubLivingFragment;

import app.adapter.LivingAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * item点击监听器
 */
public class GuessSubLivingItemClickListener implements BaseQuickAdapter.OnItemClickListener {
	public final GuessSubLivingFragment fragment;

	public GuessSubLivingItemClickListener(GuessSubLivingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		MultiItemEntity listItem = fragment.items.get(position);
		if (listItem instanceof LivingAdapter.LivingItem) {
			LivingAdapter.LivingItem livingItem = (LivingAdapter.LivingItem) listItem;
			String gameId = livingItem.liveInfo.getGameId();
			int eventId = livingItem.liveInfo.getEventId();
			Intent intent = LiveDetailsActivity.createIntent(fragment.getContext(),
					gameId, String.valueOf(eventId));
			fragment.startActivityForResult(intent, 1);
		}
	}
}
