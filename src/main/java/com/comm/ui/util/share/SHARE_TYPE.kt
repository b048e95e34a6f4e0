/*
 * Share-sheet actions, carried in ShareModel.type so handlers can tell entries apart.
 */
package com.comm.ui.util.share

enum class SHARE_TYPE {
    WX, WX_CIRCLE, WB, COVER, REPORT, EDIT, DELETE, RECOMMEND
}
