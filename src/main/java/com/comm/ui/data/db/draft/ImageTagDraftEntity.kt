/*
 * Row of the ImageTag table for one tag placed on a draft image at x,y, with text, product, place
 * and amount fields. Its imageId links it to its image's id in ImageAggregate.
 */
package com.comm.ui.data.db.draft

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass
import java.io.Serializable

@Entity(tableName = "ImageTag")
@JsonClass(generateAdapter = true)
data class ImageTagDraftEntity(
    @PrimaryKey
    var id: Long?,

    val x: Float?,
    val y: Float?,

    val content: String?,
    val brand_name: String?,
    val product_name: String?,

    val city_name: String?,
    val location_name: String?,
    val amap_id: String?,

    val currency_name: String?,
    val amount: String?,

    val imagePath: String?,
    var imageId: Long?

):Serializable
