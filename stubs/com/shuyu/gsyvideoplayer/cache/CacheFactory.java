// Stand-in for GSYVideoPlayer 7.x CacheFactory (com.shuyu.gsyvideoplayer.cache): the cache class is only kept.
package com.shuyu.gsyvideoplayer.cache;

public class CacheFactory {
    private static Class<? extends ICacheManager> cacheManager;

    public static void setCacheManager(Class<? extends ICacheManager> manager) {
        cacheManager = manager;
    }
}
