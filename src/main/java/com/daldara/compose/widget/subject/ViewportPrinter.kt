/*
 * Collects integer flow values and prints each one prefixed with "viewport".
 */
package com.daldara.compose.widget.subject

import kotlinx.coroutines.flow.FlowCollector

public class ViewportPrinter : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        println("viewport $value")
    }
}
