package com.pelviza.base.model.event;

/**
 * Asks the profile page to reload the user.
 */
public class RefreshEvent {
}
