package com.pelviza.test;

import androidx.test.espresso.IdlingResource;
import androidx.test.espresso.idling.CountingIdlingResource;

/**
 * Counts the requests in flight, so that Espresso tests wait while the app is busy: observers
 * increment when they start and decrement when they complete; the pages hand the resource out.
 */
public class RxIdlingRegistry {

    private static final CountingIdlingResource IDLING_RESOURCE = new CountingIdlingResource("rx");

    public static void increment() {
        IDLING_RESOURCE.increment();
    }

    public static void decrement() {
        IDLING_RESOURCE.decrement();
    }

    public static IdlingResource getIdlingResource() {
        return IDLING_RESOURCE;
    }
}
