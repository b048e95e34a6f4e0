package com.pelviza.core.model.data.service;

/**
 * Injection target of AppComponent.injectRetrofitService; it has no injected members.
 */
public class RetrofitHelper {
}
