// Stand-in for GSYVideoPlayer 7.x GSYVideoType (com.shuyu.gsyvideoplayer.utils): the global show (scale) type and
// render type, only kept (nothing is rendered).
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    private static int showType;
    private static int renderType;

    public static void setShowType(int type) {
        showType = type;
    }

    public static void setRenderType(int type) {
        renderType = type;
    }
}
