/*
 * Wraps PreviewLambdaOne and PreviewLambdaTwo in composable lambda instances at class load, each
 * under its own integer key, and returns them through the two getters.
 */
package app.bottomsheet;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class PreviewComposables {
    public static final PreviewComposables INSTANCE = new PreviewComposables();
    /**
     * These fields are public and non-final, so reassigning one changes what its getter returns.
     */
    public static Function2 lambdaOne = ComposableLambdaKt.composableLambdaInstance(-119531675, false, PreviewLambdaOne.INSTANCE);
    public static Function2 lambdaTwo = ComposableLambdaKt.composableLambdaInstance(-962210083, false, PreviewLambdaTwo.INSTANCE);

    public final Function2 getLambdaOne() {
        return lambdaOne;
    }

    public final Function2 getLambdaTwo() {
        return lambdaTwo;
    }
}
