package app.core;

/**
 * 自定义权限，包含JPush权限
 */
public final class PermissionConstants {

    /**
     * 极光
     */
    public final static class PushPermission {
        /**
         * Follows APPLICATION_ID, giving "com.dravoro.lydj.permission.JPUSH_MESSAGE".
         */
        public final static String JPUSH_PERMISSION = BuildConfig.APPLICATION_ID + ".permission.JPUSH_MESSAGE";

    }

}
