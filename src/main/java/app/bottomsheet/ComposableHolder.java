/*
 * Builds one composable lambda at class load by wrapping HolderLambda with
 * composableLambdaInstance, and returns that public static field through getLambda.
 */
package app.bottomsheet;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ComposableHolder {
    public static final ComposableHolder INSTANCE = new ComposableHolder();
    public static Function2 lambda = ComposableLambdaKt.composableLambdaInstance(1926663616, false, HolderLambda.INSTANCE);

    public final Function2 getLambda() {
        return lambda;
    }
}
