package app.util;

import android.graphics.Color;
import android.text.Html;

import com.dravoro.lydj.http.resp.DanMuResp;

import common.util.DensityUtils;

import master.flame.danmaku.danmaku.model.android.DanmakuContext;

public class DanmakuBuilder {

    /**
     * Returns null when context.A.a(1) yields nothing, so callers must check.
     */
    public static k.a.a.b.b.d_2 buildDanmaku(DanmakuContext context,DanMuResp.DanMu model) {
        k.a.a.b.b.d_2 danmaku = context.A.a(1);
        if (danmaku == null) return null;
        // 弹幕文字：用户名 + 弹幕内容
        danmaku.n = Html.fromHtml(model.getUserName() + model.getVideoText() + "  ");

        danmaku.y = 5;
        danmaku.z = 1;
        danmaku.K = true;
        danmaku.w = DensityUtils.dpToPx(8.0F);
        danmaku.r = Color.WHITE;
        return danmaku;
    }
}
