/*
 * Acts as a lazy grid span lambda that returns the same span for every item.
 */
package com.daldara.app.search.result

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal object SearchResultSpan7 : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan {
        // Returns a two-column span, and the scope argument goes unused.
        return GridItemSpan(2)
    }
}
