/*
 * Inherits all of its behavior unchanged from the JPush JCommonService.
 */
package com.dravoro.lydj.service;

import cn.jpush.android.service.JCommonService;

public class MJPushService extends JCommonService {
}
