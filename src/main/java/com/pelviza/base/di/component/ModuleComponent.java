package com.pelviza.base.di.component;

import com.pelviza.base.MyApplication;
import com.pelviza.base.di.module.ServiceModule;
import com.pelviza.base.di.module.UtilsModule;

import dagger.Component;

/**
 * The older application's members: its activity injector and stored settings.
 */
@Component(dependencies = ApplicationComponent.class, modules = {ServiceModule.class, UtilsModule.class})
public interface ModuleComponent {

    void inject(MyApplication application);
}
