/*
 * Creates a new Gateway from the CoreContext resolved from the container on each create call; the
 * private constructor leaves INSTANCE as the only factory.
 */
package components;

import container.ComponentCreator;
import container.DependencyContainer;
import core.CoreContext;
import gateway.Gateway;

public final class GatewayFactory implements ComponentCreator {
    public static final GatewayFactory INSTANCE = new GatewayFactory();

    private GatewayFactory() {
    }

    @Override
    public final Object create(DependencyContainer container) {
        return new Gateway((CoreContext) container.get(CoreContext.class));
    }
}
