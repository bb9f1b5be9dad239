/*
 * Forwards debounced clicks from views bound in GuessingSquareFragment to the fragment's
 * onViewClicked, passing the clicked view as it is.
 */
package app.listener2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravoro.lydj.fragment.GuessingSquareFragment;
import com.dravoro.lydj.fragment.GuessingSquareFragment_ViewBinding;

/**
 * DebouncingOnClickListener that forwards the view events inside GuessingSquareFragment.
 */
public class GuessingSquareClickListener extends DebouncingOnClickListener {
    public final GuessingSquareFragment_ViewBinding binding;

    public final GuessingSquareFragment f;
    public GuessingSquareClickListener(GuessingSquareFragment_ViewBinding binding,
                                       GuessingSquareFragment f) {
        this.binding = binding;
        this.f = f;
    }

    /**
     * Runs only through DebouncingOnClickListener's onClick, which drops a click that arrives
     * before the previous click's re-enable has been posted and run.
     */
    @Override
    public void doClick(View v) {
        f.onViewClicked(v);
    }
}
