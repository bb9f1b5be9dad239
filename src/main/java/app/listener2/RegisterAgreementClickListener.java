/*
 * Sends each click that ButterKnife's debounce lets through to RegisterFragment.onViewClicked,
 * passing the tapped view as the only argument so one fragment method serves several controls.
 */
package app.listener2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravoro.lydj.fragment.RegisterFragment;
import com.dravoro.lydj.fragment.RegisterFragment_ViewBinding;

/**
 * DebouncingOnClickListener that forwards the view events inside RegisterFragment.
 */
public class RegisterAgreementClickListener extends DebouncingOnClickListener {
    public final RegisterFragment_ViewBinding binding;

    /**
     * Receives every forwarded click.
     */
    public final RegisterFragment f;
    public RegisterAgreementClickListener(RegisterFragment_ViewBinding binding, RegisterFragment f) {
        this.binding = binding;
        this.f = f;
    }

    @Override
    public void doClick(View v) {
        // Runs once per debounce burst.
        f.onViewClicked(v);
    }
}
