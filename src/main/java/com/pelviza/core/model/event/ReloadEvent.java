package com.pelviza.core.model.event;

/**
 * Asks the bargain lists to reload.
 */
public class ReloadEvent {
}
