package com.pelviza.base.model;

import com.comm.ui.data.db.ExposureDbProvider;
import com.pelviza.base.model.service.RetrofitService;

import lombok.Getter;

public class ModelHolder {

    @Getter
    private ExposureDbProvider database;

    @Getter
    private AppConfig config;

    @Getter
    private RetrofitService logger;

    private static volatile ModelHolder instance;// 保证可见性和防巡特性
    /**
     * Double-checked locking. The unlocked check skips the lock once an instance exists. The check
     * under the lock stops two racing threads from each building one.
     */
    public static ModelHolder getInstance() {
        if (instance == null) {// 第一次判断
            synchronized (ModelHolder.class) {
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
}
