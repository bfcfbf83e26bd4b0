/*
 * Creates a new Analytics from the CoreContext resolved from the container on each create call;
 * the private constructor leaves INSTANCE as the only factory.
 */
package components;

import analytics.Analytics;
import container.ComponentCreator;
import container.DependencyContainer;
import core.CoreContext;

public final class AnalyticsFactory implements ComponentCreator {
    public static final AnalyticsFactory INSTANCE = new AnalyticsFactory();

    private AnalyticsFactory() {
    }

    @Override
    public final Object create(DependencyContainer container) {
        return new Analytics((CoreContext) container.get(CoreContext.class));
    }
}
