/*
 * Debounced click handler for the narrow view that passes each click it accepts to the fragment's
 * onNarrowClick. It holds the view binding as well as the fragment, though doClick uses only the
 * fragment.
 */
package app.listener2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravoro.lydj.fragment.GuessSubGuessingFragment;
import com.dravoro.lydj.fragment.GuessSubGuessingFragment_ViewBinding;

/**
 * 缩小
 */
public class GuessSubGuessingNarrowClickListener extends DebouncingOnClickListener {
	public final GuessSubGuessingFragment_ViewBinding binding;
	public final GuessSubGuessingFragment fragment;

	public GuessSubGuessingNarrowClickListener(GuessSubGuessingFragment_ViewBinding binding,
			GuessSubGuessingFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}

	@Override public void doClick(View view) {
		fragment.onNarrowClick();
	}
}
