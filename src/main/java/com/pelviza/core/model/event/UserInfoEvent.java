package com.pelviza.core.model.event;

/**
 * The user's information changed; the profile page reloads it.
 */
public class UserInfoEvent {
}
