package com.comm.ui.data.event;

/**
 * 预留旺旺狮
 */

public class LuckyLionReserveMessage {
}
