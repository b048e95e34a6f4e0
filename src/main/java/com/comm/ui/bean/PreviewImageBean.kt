/*
 * Carries an image address and its type between Android components as a Parcelable. It can also
 * build one from a MediaBean by picking either its network URL or its local path.
 */
package com.comm.ui.bean

import android.os.Parcel
import android.os.Parcelable
import com.comm.ui.bean.publish.MediaBean
import androidx.annotation.Keep

@Keep
class PreviewImageBean(val url: String, val type: Int = 0) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PreviewImageBean> {
            override fun createFromParcel(parcel: Parcel): PreviewImageBean {
                // Reads url and then type, the same order writeToParcel writes them; a null string
                // fails the non-null assertion.
                return PreviewImageBean(parcel.readString()!!, parcel.readInt())
            }

            override fun newArray(size: Int): Array<PreviewImageBean?> {
                return arrayOfNulls(size)
            }
        }

        // path type 0 is a network url (type 2), path type 1 a local path (type 1)
        fun fromMediaBean(image: MediaBean): PreviewImageBean {
            // Any other pathType value throws IllegalArgumentException.
            return when (image.pathType) {
                0 -> PreviewImageBean(image.networkUrl, 2)
                1 -> PreviewImageBean(image.localPath, 1)
                else -> throw IllegalArgumentException("unknown path type for ${image}")
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeString(url)
        parcel.writeInt(type)
    }
}
