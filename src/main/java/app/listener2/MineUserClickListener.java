/*
 * Forwards a click to MineFragment.onViewsClick once ButterKnife's debounce lets it through, so
 * quick repeat taps reach the shared handler only once.
 */
package app.listener2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravoro.lydj.fragment.MineFragment;
import com.dravoro.lydj.fragment.MineFragment_ViewBinding;

public class MineUserClickListener extends DebouncingOnClickListener {
	public final MineFragment_ViewBinding binding;
	public final MineFragment fragment;

	public MineUserClickListener(MineFragment_ViewBinding binding,
			MineFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}

	@Override public void doClick(View view) {
		// The tapped view is the only argument the handler gets.
		fragment.onViewsClick(view);
	}
}
