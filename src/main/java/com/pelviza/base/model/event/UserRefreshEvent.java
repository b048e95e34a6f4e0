package com.pelviza.base.model.event;

/**
 * The user's profile was edited; screens showing it reload.
 */
public class UserRefreshEvent {
}
