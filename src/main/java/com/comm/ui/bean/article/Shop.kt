/*
 * Shop case of sealed ShopProduct; coordinates are strings; cover, category, star, price are
 * nullable.
 */
package com.comm.ui.bean.article

data class Shop(
    val id: Long,
    val name: String,
    val address: String,
    val latitude: String,
    val longitude: String,
    val cover: String?,
    val distance: String,
    val category: String?,
    val star: Int?,
    val price: String?,
) : ShopProduct()
