/*
 * Creates a BindingRegistry.Binding that pairs the BindingKey class with the container's provider
 * for Analytics, rather than with an Analytics object; it builds a new binding on each call, and
 * INSTANCE is the only factory.
 */
package components;

import analytics.Analytics;
import app.registry.BindingKey;
import app.registry.BindingRegistry;
import container.ComponentCreator;
import container.DependencyContainer;

public final class NestedComponentFactory implements ComponentCreator {
    public static final NestedComponentFactory INSTANCE = new NestedComponentFactory();

    private NestedComponentFactory() {
    }

    @Override
    public final Object create(DependencyContainer container) {
        return new BindingRegistry.Binding(BindingKey.class, container.getProvider(Analytics.class));
    }
}
