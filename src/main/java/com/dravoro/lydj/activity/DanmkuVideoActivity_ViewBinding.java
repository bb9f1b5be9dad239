/*
 * Binds three required views of the danmaku video layout into the activity's public fields and
 * releases them again. The two-argument constructor stores the activity as target and resolves
 * each id under the given root, and the one-argument constructor passes the window's decor view as
 * that root. unbind drops the target and nulls the fields, so it can run only once per binding.
 */
package com.dravoro.lydj.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravoro.lydj.R;
import com.dravoro.lydj.view.DanmakuVideoPlayer;

public class DanmkuVideoActivity_ViewBinding implements Unbinder {

    public DanmkuVideoActivity target;

    @UiThread
    public DanmkuVideoActivity_ViewBinding(DanmkuVideoActivity danmkuVideoActivity) {
        // The decor view roots the whole window, so ids anywhere in the content view are found.
        this(danmkuVideoActivity, danmkuVideoActivity.getWindow().getDecorView());
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        DanmkuVideoActivity danmkuVideoActivity = this.target;
        if (danmkuVideoActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes a second unbind hit the check above instead of
        // silently re-nulling.
        this.target = null;
        danmkuVideoActivity.postDetailNestedScroll = null;
        danmkuVideoActivity.danmakuVideoPlayer = null;
        danmkuVideoActivity.activityDetailPlayer = null;
    }

    @UiThread
    public DanmkuVideoActivity_ViewBinding(DanmkuVideoActivity danmkuVideoActivity, View view) {
        this.target = danmkuVideoActivity;
        // A missing id or a view of another type aborts with an exception naming the quoted field,
        // and any fields after it stay unset.
        danmkuVideoActivity.postDetailNestedScroll = Utils.findRequiredViewAsType(view, R.id.post_detail_nested_scroll, "field 'postDetailNestedScroll'", NestedScrollView.class);
        danmkuVideoActivity.danmakuVideoPlayer = Utils.findRequiredViewAsType(view, R.id.danmaku_player, "field 'danmakuVideoPlayer'", DanmakuVideoPlayer.class);
        danmkuVideoActivity.activityDetailPlayer = Utils.findRequiredViewAsType(view, R.id.activity_detail_player, "field 'activityDetailPlayer'", RelativeLayout.class);
    }
}
