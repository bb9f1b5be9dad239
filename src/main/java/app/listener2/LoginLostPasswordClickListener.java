/*
 * Routes debounced taps to the login fragment's onViewClicked and passes the tapped view along.
 * The binding is stored at construction, but doClick reads only the fragment.
 */
package app.listener2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravoro.lydj.fragment.LoginFragment;
import com.dravoro.lydj.fragment.LoginFragment_ViewBinding;

public class LoginLostPasswordClickListener extends DebouncingOnClickListener {
    public final LoginFragment_ViewBinding target;
    public final LoginFragment fragment;

    public LoginLostPasswordClickListener(LoginFragment_ViewBinding target, LoginFragment fragment) {
        this.target = target;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
