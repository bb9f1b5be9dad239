// Stand-in for TextBannerView's DisplayUtils (com.superluo.textbannerlibrary.utils): list checks and px to sp.
package com.superluo.textbannerlibrary.utils;

import android.content.Context;

import java.util.List;

public class DisplayUtils {
    public static boolean isEmpty(List list) {
        return list == null || list.isEmpty();
    }

    public static boolean notEmpty(List list) {
        return !isEmpty(list);
    }

    public static int px2sp(Context context, float pxValue) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }
}
