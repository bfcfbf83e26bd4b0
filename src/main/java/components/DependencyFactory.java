/*
 * Creates a ComponentHolder around the container's provider for CoreComponent, passing the
 * provider rather than a resolved CoreComponent; INSTANCE is the only factory.
 */
package components;

import container.ComponentCreator;
import container.DependencyContainer;
import core.ComponentHolder;
import core.CoreComponent;

public final class DependencyFactory implements ComponentCreator {
    public static final DependencyFactory INSTANCE = new DependencyFactory();

    private DependencyFactory() {
    }

    @Override
    public final Object create(DependencyContainer container) {
        return new ComponentHolder(container.getProvider(CoreComponent.class));
    }
}
