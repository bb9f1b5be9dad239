// Stand-in for SmartRefreshLayout 2.x BallPulseFooter (io.github.scwang90:refresh-footer-ball, not served
// here). The 1.x kernel the app was written against gave every layout this footer by default; the
// served 2.x kernel has no footer of its own and loads no more without one. A plain footer: an empty
// view of the kernel's footer height, driven by the kernel; no animation.
package com.scwang.smart.refresh.footer;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

public class BallPulseFooter extends SimpleComponent implements RefreshFooter {

    public BallPulseFooter(Context context) {
        this(context, null);
    }

    public BallPulseFooter(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }
}
