/*
 * Two request kinds for socket handling: DAN_MU and CLOSE_SOCKET.
 */
package com.dravoro.lydj.entity;

/**
 * Socket通知
 */
public enum SocketDataRequest {
    DAN_MU,
    CLOSE_SOCKET
}
