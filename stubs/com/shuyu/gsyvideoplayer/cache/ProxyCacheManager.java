// Stand-in for GSYVideoPlayer 7.x ProxyCacheManager (com.shuyu.gsyvideoplayer.cache): the proxy cache, plain (caches nothing).
package com.shuyu.gsyvideoplayer.cache;

public class ProxyCacheManager implements ICacheManager {
}
