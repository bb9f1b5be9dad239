// Stand-in for Qiyu Unicorn YSFOptions (com.qiyukf.unicorn.api): the SDK options the app fills.
package com.qiyukf.unicorn.api;

public class YSFOptions {
    public StatusBarNotificationConfig statusBarNotificationConfig;
    public UICustomization uiCustomization;
}
