/*
 * Routes debounced clicks on the login and register screen to the activity's onViewClicked. Rapid
 * double taps reach the activity once rather than twice.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dravoro.lydj.activity.LoginAndRegisterActivity;
import com.dravoro.lydj.activity.LoginAndRegisterActivity_ViewBinding;

/**
 * 登录注册页面的点击事件，交给 onViewClicked 处理
 */
public class LoginRegisterOnClick extends DebouncingOnClickListener {
    public final LoginAndRegisterActivity activity;
    public final LoginAndRegisterActivity_ViewBinding binding;

    public LoginRegisterOnClick(LoginAndRegisterActivity_ViewBinding binding, LoginAndRegisterActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The tapped view is handed over unchanged, so the activity decides what each control
        // does.
        activity.onViewClicked(v);
    }
}
