/*
 * Receives the ShareModel the user picked from a share list.
 */
package com.comm.ui.util.share

interface ShareCallback {

    fun onShareSelected(shareModel: ShareModel)

}
