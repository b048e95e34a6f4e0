/*
 * Two serializable states, PLANT and PULL, choosing which list a CarrotListFragment shows.
 */
package com.daldara.carrot.list

import java.io.Serializable

sealed class CarrotListFragmentType : Serializable {
    object PLANT : CarrotListFragmentType()
    object PULL : CarrotListFragmentType()
}
