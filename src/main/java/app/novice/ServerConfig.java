/*
 * Holds the server endpoint, a timeout, a mutable last-sync timestamp starting at zero, and the
 * error code strings the server returns.
 */
package app.novice;

public class ServerConfig {

    public static final String SERVER_URL = "https://server.portal.example:8801";

    public static final int TIMEOUT_MS = 5000;

    public static long lastSyncTime = 0;

    // 服务端错误码
    public static final String ERR_PARAMS_NOT_EMPTY = "PARAMS_NOT_EMPTY";
    public static final String ERR_SIGNATURE = "SIGNATURE_ERROR";
    public static final String ERR_SYS = "SYS_ERROR";
    public static final String ERR_NEED_LOGIN = "NEED_LOGIN";
}
