package com.pelviza.base.model.event;

/**
 * Empty marker event; its type alone carries the profile-update meaning.
 */
public class ProfileUpdateEvent {

}
