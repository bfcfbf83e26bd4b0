/*
 * Gets the container's set of BindingRegistry.Binding entries and builds a new BindingRegistry
 * from that set on each call; INSTANCE is the only factory.
 */
package components;

import app.registry.BindingRegistry;
import container.ComponentCreator;
import container.DependencyContainer;
import java.util.Set;

public final class SetComponentFactory implements ComponentCreator {
    public static final SetComponentFactory INSTANCE = new SetComponentFactory();

    private SetComponentFactory() {
    }

    @Override
    public final Object create(DependencyContainer container) {
        Set bindings = container.getSet(BindingRegistry.Binding.class);
        return new BindingRegistry(bindings);
    }
}
