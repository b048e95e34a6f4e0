/*
 * Stores the first picked item's cropped url, or null when the list is empty, as the shared view
 * model's image path.
 */
package com.module.me.ui.activity

import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.data.OnImagePickCompleteListener

internal class ImagePickCompleteListener(private val vmDelegate: Lazy<EditUserImageViewModel>) : OnImagePickCompleteListener {

    override fun onImagePickComplete(items: ArrayList<ImageItem>) {
        vmDelegate.value.getImagePath().value = items.firstOrNull()?.cropUrl
    }

}
