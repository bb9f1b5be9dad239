// Stand-in for Bugly's upgrade module Beta (com.tencent.bugly.beta): installTinker only keeps the ApplicationLike.
package com.tencent.bugly.beta;

public class Beta {
    public static Object applicationLike;

    public static void installTinker(Object applicationLike) {
        Beta.applicationLike = applicationLike;
    }
}
