/*
 * Sealed Serializable base type that both Shop and Lucky extend.
 */
package com.comm.ui.bean.article

import java.io.Serializable

sealed class ShopProduct : Serializable {
}
