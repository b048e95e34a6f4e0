package com.comm.ui.data.event;

/**
 * description:退出message类
 */

public class LogoutMessage {
}
