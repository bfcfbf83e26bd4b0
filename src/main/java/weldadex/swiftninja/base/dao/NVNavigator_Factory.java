/*
 * Dagger factory: create() returns one shared factory held lazily in InstanceHolder, while get()
 * builds a new NVNavigator on every call, so the navigator itself is not cached here.
 */
package weldadex.swiftninja.base.dao;

import dagger.internal.Factory;

public final class NVNavigator_Factory implements Factory {
    @Override
    public NVNavigator get() {
        return newInstance();
    }

    public static NVNavigator_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static NVNavigator newInstance() {
        return new NVNavigator();
    }

    private static final class InstanceHolder {
        private static final NVNavigator_Factory INSTANCE = new NVNavigator_Factory();
    }
}
