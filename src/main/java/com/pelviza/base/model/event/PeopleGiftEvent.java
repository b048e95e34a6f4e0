package com.pelviza.base.model.event;

/**
 * The first feed load finished; the new-user gift may be shown.
 */
public class PeopleGiftEvent {
}
