/*
 * Creates a RuntimeHandle around the CoreRuntime resolved from the container, a new handle on each
 * call; the private constructor leaves INSTANCE as the only factory.
 */
package components;

import container.ComponentCreator;
import container.DependencyContainer;
import core.CoreRuntime;
import core.RuntimeHandle;

public final class ProviderFactory implements ComponentCreator {
    public static final ProviderFactory INSTANCE = new ProviderFactory();

    private ProviderFactory() {
    }

    @Override
    public final Object create(DependencyContainer container) {
        return new RuntimeHandle((CoreRuntime) container.get(CoreRuntime.class));
    }
}
