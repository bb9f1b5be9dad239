// Stand-in for GSYVideoPlayer 7.x ICacheManager (com.shuyu.gsyvideoplayer.cache): a video cache (none is kept here).
package com.shuyu.gsyvideoplayer.cache;

public interface ICacheManager {
}
