/*
 * Makes a view act like the system back key on the info detail page by calling the activity's
 * onBackPressed. There is no debouncing, so every tap is delivered.
 */
package app.listener;

import android.view.View;

import com.dravoro.lydj.activity.InfoDetailActivity;

/**
 * 返回点击事件
 */
public class InfoDetailOnBackClick implements View.OnClickListener {
    public final InfoDetailActivity activity;

    public InfoDetailOnBackClick(InfoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
