/*
 * Creates a fresh CoreComponent on each call and reads nothing from the container; the private
 * constructor leaves INSTANCE as the only factory.
 */
package components;

import container.ComponentCreator;
import container.DependencyContainer;
import core.CoreComponent;

public final class EmptyComponentFactory implements ComponentCreator {
    public static final EmptyComponentFactory INSTANCE = new EmptyComponentFactory();

    private EmptyComponentFactory() {
    }

    @Override
    public final Object create(DependencyContainer container) {
        return new CoreComponent();
    }
}
