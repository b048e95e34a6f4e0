package com.comm.ui.data.db;

import com.comm.ui.data.db.exposure.ExposureMerger;

public class ExposureDbProvider{
    private ExposureMerger database;

    /**
     * Each provider creates its own ExposureMerger, so two providers never share one.
     */
    public ExposureDbProvider() {
        this.database = new ExposureMerger();
    }

    public ExposureMerger getDatabase(){
        return database;
    }

    /** The saver of exposure counts, under the name the presenters call it by. */
    public ExposureMerger exposureDao() {
        return database;
    }
}
