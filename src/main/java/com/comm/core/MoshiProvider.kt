package com.comm.core

import com.daldara.api.infra.registerRutangAdapters
import com.squareup.moshi.Moshi

/**
 * Single shared Moshi; the Rutang adapters are registered before build, so every consumer sees
 * them.
 */
object MoshiProvider {
    val moshi: Moshi = Moshi.Builder().registerRutangAdapters().build()

    /** The same Moshi, for callers that ask for it as moshi(). */
    fun moshi() = moshi
}
