package com.pelviza.base.model.event;

/**
 * Shows the filter button of the bargain lists.
 */
public class ShowFilterEvent {
}
