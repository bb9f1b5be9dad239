/*
 * Forwards each debounced click on a view bound in RegisterFragment to the fragment's
 * onViewClicked, passing the clicked view as it is.
 */
package app.listener2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravoro.lydj.fragment.RegisterFragment;
import com.dravoro.lydj.fragment.RegisterFragment_ViewBinding;

/**
 * DebouncingOnClickListener that forwards the view events inside RegisterFragment.
 */
public class RegisterFragmentClickListener extends DebouncingOnClickListener {
    public final RegisterFragment_ViewBinding binding;

    public final RegisterFragment f;
    public RegisterFragmentClickListener(RegisterFragment_ViewBinding binding, RegisterFragment f) {
        this.binding = binding;
        this.f = f;
    }

    /**
     * Called by DebouncingOnClickListener only for a click that is not a quick repeat, so a double
     * tap reaches onViewClicked once.
     */
    @Override
    public void doClick(View v) {
        f.onViewClicked(v);
    }
}
