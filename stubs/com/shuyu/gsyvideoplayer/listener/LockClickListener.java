// Stand-in for GSYVideoPlayer 7.x LockClickListener (com.shuyu.gsyvideoplayer.listener): the full-screen lock was toggled.
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

public interface LockClickListener {
    void onClick(View view, boolean lock);
}
