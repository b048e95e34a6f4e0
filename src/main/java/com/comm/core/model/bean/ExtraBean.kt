/*
 * Holds extra display details for a listing, mapping subject_alias and dish_name from JSON.
 */
package com.comm.core.model.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * images may be null rather than empty.
 */
data class ExtraBean (
    var title: String? = null,
    @SerializedName("subject_alias")
    var subjectAlias: String? = null,
    var images: List<String>? = null,
    var user: User? = null,
    @SerializedName("dish_name")
    var dishName:String?= null
) : Serializable
