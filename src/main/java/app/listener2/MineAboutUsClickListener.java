/*
 * Sends taps on MineFragment's about-us entry to the fragment, after the debouncing base class has
 * let the tap through to doClick.
 */
package app.listener2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravoro.lydj.fragment.MineFragment;
import com.dravoro.lydj.fragment.MineFragment_ViewBinding;

public class MineAboutUsClickListener extends DebouncingOnClickListener {
	public final MineFragment_ViewBinding binding;
	public final MineFragment fragment;

	public MineAboutUsClickListener(MineFragment_ViewBinding binding,
			MineFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}

	/**
	 * Passes the tapped view to onViewsClick, shared with the other Mine listeners.
	 */
	@Override public void doClick(View view) {
		fragment.onViewsClick(view);
	}
}
