package app.core;

public final class BuildConfig {

    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.dravoro.lydj";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 100;
    public static final String VERSION_NAME = "1.0.0";
    public static final String SERVER_PORT = "8801";
    public static final String SERVER_URL = System.getProperty("lydj.server.url", "https://server.app.example:8801");
    public static final String WEB_URL = "http://m.app.example/";
    public static final String SERVER_HOST = "https://server.app.example";
    public static final String SOCKET_URL = System.getProperty("lydj.socket.url", "wss://server.app.example:8881/websocket/push");

}
