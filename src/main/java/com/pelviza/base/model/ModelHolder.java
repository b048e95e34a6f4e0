/*
 * Lazily creates one shared holder for an AppConfig, a RetrofitService and an ExposureDbProvider,
 * all built together on the first getInstance call.
 */
package com.pelviza.base.model;

import com.comm.ui.data.db.ExposureDbProvider;
import com.pelviza.base.model.service.RetrofitService;

public class ModelHolder {

    private ExposureDbProvider database;

    private AppConfig config;

    private RetrofitService logger;

    /**
     * volatile stops another thread from seeing the instance before the constructor has finished,
     * so no caller gets a half-built holder.
     */
    private static volatile ModelHolder instance;// 保证可见性和防巡特性
    public static ModelHolder getInstance() {
        if (instance == null) {// 第一次判断
            synchronized (ModelHolder.class) {
                // Checked again under the lock so that two threads which both passed the first
                // check still create only one holder.
                if (instance == null) {// 第二次判断
                    instance = new ModelHolder();
                }
            }
        }
        return instance;
    }

    private ModelHolder() {

        logger = new RetrofitService();

        config = new AppConfig();

        database = new ExposureDbProvider();
    }

    public ExposureDbProvider getDatabase() {
        return database;
    }

    public AppConfig getConfig() {
        return config;
    }

    public RetrofitService getLogger() {
        return logger;
    }
}
