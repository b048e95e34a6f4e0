package com.pelviza.base.model.event;

/**
 * Empty marker event; its type alone carries the order-refresh meaning.
 */
public class OrderRefreshEvent {
}
