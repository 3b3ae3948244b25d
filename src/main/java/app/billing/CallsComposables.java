/*
 * Holds one shared composable lambda that draws the stop icon through StopIconLambda.
 */
package app.billing;

import lambdas.ComposableLambda;

public abstract class CallsComposables {

    public static final ComposableLambda cachedLambda =
            new ComposableLambda(-613428723, false, StopIconLambda.INSTANCE);
}
