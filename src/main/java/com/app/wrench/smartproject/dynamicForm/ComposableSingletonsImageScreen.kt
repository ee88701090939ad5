/*
 * Keeps two composable lambdas, each built once when the object initializes and then reused as the
 * same instance wherever it is referenced.
 */
package com.app.wrench.smartproject.dynamicForm

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Silences the warnings raised by casting each lambda instance to Function2<Composer, Int, Unit>.
 */
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$ImageScreenKt` {
    internal var lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1685001980, false, `ComposableSingletons$ImageScreenKt$1`.INSTANCE) as Function2<Composer, Int, Unit>

    internal var lambda_2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1253153789, false, `ComposableSingletons$ImageScreenKt$2`.INSTANCE) as Function2<Composer, Int, Unit>
}
