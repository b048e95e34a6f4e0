package com.comm.core

import com.daldara.api.infra.registerRutangAdapters
import com.squareup.moshi.Moshi

/**
 * Single shared Moshi; the Rutang adapters are registered before build, so every consumer sees
 * them.
 */
val moshi: Moshi = Moshi.Builder().registerRutangAdapters().build()
