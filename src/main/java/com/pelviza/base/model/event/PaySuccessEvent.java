package com.pelviza.base.model.event;

/**
 * An order was paid; the payment screens close.
 */
public class PaySuccessEvent {
}
