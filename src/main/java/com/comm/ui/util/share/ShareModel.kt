/*
 * Serializable share-sheet entry holding a label, a drawable id and its action type.
 */
package com.comm.ui.util.share

import java.io.Serializable

class ShareModel(name: String, var icon: Int, type: SHARE_TYPE) : Serializable {

    var name: String? = name

    var type: SHARE_TYPE? = type

}
