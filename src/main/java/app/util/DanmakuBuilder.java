/*
 * Turns one danmaku response item into a live, white, 8dp-text BaseDanmaku from the context's
 * factory.
 */
package app.util;

import android.graphics.Color;
import android.text.Html;

import com.dravoro.lydj.http.resp.DanMuResp;

import common.util.DensityUtils;

import master.flame.danmaku.danmaku.model.android.DanmakuContext;

public class DanmakuBuilder {

    /**
     * Returns null when context.mDanmakuFactory.createDanmaku(1) yields nothing, so callers must check.
     */
    public static master.flame.danmaku.danmaku.model.BaseDanmaku buildDanmaku(DanmakuContext context,DanMuResp.DanMu model) {
        master.flame.danmaku.danmaku.model.BaseDanmaku danmaku = context.mDanmakuFactory.createDanmaku(1);
        if (danmaku == null) return null;
        // 弹幕文字：用户名 + 弹幕内容
        danmaku.text = Html.fromHtml(model.getUserName() + model.getVideoText() + "  ");

        danmaku.padding = 5;
        danmaku.priority = 1;
        danmaku.isLive = true;
        danmaku.textSize = DensityUtils.dp2px(8.0F);
        danmaku.textColor = Color.WHITE;
        return danmaku;
    }
}
