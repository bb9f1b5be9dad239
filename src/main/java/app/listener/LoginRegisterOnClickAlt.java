/*
 * Provides a second debounced click path from the login and register screen into onViewClicked.
 * Extra taps before clicks are re-enabled are dropped.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravoro.lydj.activity.LoginAndRegisterActivity;
import com.dravoro.lydj.activity.LoginAndRegisterActivity_ViewBinding;

/**
 * 登录注册页面的点击事件，交给 onViewClicked 处理
 */
public class LoginRegisterOnClickAlt extends DebouncingOnClickListener {
    public final LoginAndRegisterActivity activity;
    public final LoginAndRegisterActivity_ViewBinding binding;

    public LoginRegisterOnClickAlt(LoginAndRegisterActivity_ViewBinding binding, LoginAndRegisterActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // No state of its own is read, so this class behaves exactly like LoginRegisterOnClick.
        activity.onViewClicked(v);
    }
}
