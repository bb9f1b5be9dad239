package app.listener2;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravoro.lydj.activity.LiveDetailsActivity;
import com.dravoro.lydj.fragment.GuessSubLivingFragment;

import app.adapter.LivingAdapter;
import g.d.a.a.a.c.c_2;

/**
 * item点击监听器
 */
public class GuessSubLivingItemClickListener implements BaseQuickAdapter.c_2 {
	public final GuessSubLivingFragment fragment;

	public GuessSubLivingItemClickListener(GuessSubLivingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void a(BaseQuickAdapter adapter, View view, int position) {
		// Position indexes fragment.items directly; entries that are not LivingItem are ignored.
		c_2 listItem = fragment.items.get(position);
		if (listItem instanceof LivingAdapter.LivingItem) {
			LivingAdapter.LivingItem livingItem = (LivingAdapter.LivingItem) listItem;
			String gameId = livingItem.data.getGameId();
			int eventId = livingItem.data.getEventId();
			// The event id travels as a string, e.g. 42 becomes "42".
			Intent intent = LiveDetailsActivity.createIntent(fragment.getContext(),
					gameId, String.valueOf(eventId));
			// Request code 1 tags this launch's result in onActivityResult.
			fragment.startActivityForResult(intent, 1);
		}
	}
}
