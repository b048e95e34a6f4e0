package com.daldara.compose.widget

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Holds the cached composable lambda instances used by the stateful UI widgets.
 */
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$StatefulUiKt` {
    /**
     * Created once, on first access to this object, and shared by every caller. Each composition
     * reuses the same instance rather than allocating a new lambda.
     */
    val statefulLambda1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -985534316,
        false,
        StatefulUiLambda1
    ) as Function2<Composer, Int, Unit>

    val statefulLambda2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -985534291,
        false,
        StatefulUiLambda2
    ) as Function2<Composer, Int, Unit>

    /**
     * These two take a RowScope receiver first, so they can only be invoked from slots run inside
     * a Row.
     */
    val rowScopeLambda3: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(-985533141, false, StatefulUiLambda3) as Function3<RowScope, Composer, Int, Unit>

    val rowScopeLambda4: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(-985533044, false, StatefulUiLambda4) as Function3<RowScope, Composer, Int, Unit>

    val statefulLambda5: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -985533344,
        false,
        StatefulUiLambda5
    ) as Function2<Composer, Int, Unit>
}
