/*
 * Forwards each debounced click on a view bound in MyGuessFragment to the fragment's
 * onViewClicked, passing the clicked view as it is.
 */
package app.listener2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravoro.lydj.fragment.MyGuessFragment;
import com.dravoro.lydj.fragment.MyGuessFragment_ViewBinding;

/**
 * DebouncingOnClickListener that forwards the view events inside MyGuessFragment.
 */
public class MyGuessClickListener extends DebouncingOnClickListener {
    public final MyGuessFragment_ViewBinding binding;

    public final MyGuessFragment f;
    public MyGuessClickListener(MyGuessFragment_ViewBinding binding, MyGuessFragment f) {
        this.binding = binding;
        this.f = f;
    }

    /**
     * Reached only through DebouncingOnClickListener's onClick, so a rapid second tap is dropped
     * until the earlier click's re-enable post has run.
     */
    @Override
    public void doClick(View v) {
        f.onViewClicked(v);
    }
}
