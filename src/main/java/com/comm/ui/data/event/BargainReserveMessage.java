package com.comm.ui.data.event;

/**
 * 预留砍价
 */
public class BargainReserveMessage {
}
