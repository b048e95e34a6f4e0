package com.pelviza.base.model.event;

/**
 * The user signed out; the main screen closes.
 */
public class ExitEvent {
}
