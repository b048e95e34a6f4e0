package com.daldara.api.subject

import kotlin.math.ceil
import kotlin.streams.asSequence

// Code points above 256 count as one unit, all others as half a unit.
fun textLength(value: String) : Int = ceil(value.codePoints().asSequence().sumOf { cp ->
    if (cp > 256) 1.0 else 0.5
}).toInt()
