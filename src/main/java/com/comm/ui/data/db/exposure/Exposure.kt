/*
 * A Room row of product, shop, subject and type strings plus a count starting at 0; Room generates
 * id on insert.
 */
package com.comm.ui.data.db.exposure

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity
class Exposure : Serializable {
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null
    var product_alias: String? = null
    var shop_id: String? = null
    var subject_alias: String? = null
    var type: String? = null
    var count: Int? = 0
}
