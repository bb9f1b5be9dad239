/*
 * Lists the four states a socket connection can be reported in.
 */
package com.dravoro.lydj.entity;

public enum SocketConnectStatus {
    CONNECTED,
    DISCONNECTED,
    CONNECTING,
    RECONNECT;

}
