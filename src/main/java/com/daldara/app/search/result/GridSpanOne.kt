package com.daldara.app.search.result

import androidx.compose.foundation.lazy.GridItemSpan
import androidx.compose.foundation.lazy.LazyGridItemSpanScope

/**
 * Makes the item span one grid column; the scope is ignored.
 */
internal object GridSpanOne : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(1)
}
