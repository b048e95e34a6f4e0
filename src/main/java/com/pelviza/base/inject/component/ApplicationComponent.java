package com.pelviza.base.inject.component;

import android.content.Context;

import annotations.ApplicationScope;
import annotations.QualifierName;

import com.pelviza.base.inject.module.ApplicationModule;

import injection.Component;

/**
 * This is the root component. ApplicationModule supplies the single application-scoped Context it
 * exposes.
 */
@ApplicationScope
@Component(
        modules = ApplicationModule.class
)
public interface ApplicationComponent {

    @QualifierName("Application") Context applicationContext();

}
