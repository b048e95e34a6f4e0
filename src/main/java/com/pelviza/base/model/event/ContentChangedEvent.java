package com.pelviza.base.model.event;

/**
 * The user's published content changed; lists showing it reload.
 */
public class ContentChangedEvent {
}
