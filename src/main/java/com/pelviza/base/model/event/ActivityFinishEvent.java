package com.pelviza.base.model.event;

/**
 * Asks the open order screens to close.
 */
public class ActivityFinishEvent {
}
