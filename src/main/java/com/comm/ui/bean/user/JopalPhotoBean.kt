/*
 * Serializable pair of an integer id and a nullable string value.
 */
package com.comm.ui.bean.user

import java.io.Serializable

class JopalPhotoBean : Serializable {
    //ID
    var id: Int = 0

    //值
    var value: String? = null

}
