/*
 * Returns the CoreRuntime from its static getInstance accessor instead of building one, and
 * ignores the container; INSTANCE is the only factory.
 */
package components;

import container.ComponentCreator;
import container.DependencyContainer;
import core.CoreRuntime;

public final class StaticComponentFactory implements ComponentCreator {
    public static final StaticComponentFactory INSTANCE = new StaticComponentFactory();

    private StaticComponentFactory() {
    }

    @Override
    public final Object create(DependencyContainer container) {
        return CoreRuntime.getInstance();
    }
}
