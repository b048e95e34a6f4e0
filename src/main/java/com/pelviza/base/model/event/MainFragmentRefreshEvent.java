package com.pelviza.base.model.event;

/**
 * Asks the home page to reload.
 */
public class MainFragmentRefreshEvent {
}
