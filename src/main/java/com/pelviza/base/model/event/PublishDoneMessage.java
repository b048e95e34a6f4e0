package com.pelviza.base.model.event;

/**
 * A post was published.
 */
public class PublishDoneMessage {
}
