// Stand-in for Qiyu Unicorn StatusBarNotificationConfig (com.qiyukf.unicorn.api): notification settings, defaults only.
package com.qiyukf.unicorn.api;

public class StatusBarNotificationConfig {
}
