package com.pelviza.base.model.database.model.exposure;

/**
 * The exposure counts of the older version's database; the app now keeps them in its own database
 * (com.comm.ui.data.db.exposure).
 */
public interface ExposureDao {
}
