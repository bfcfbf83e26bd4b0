/*
 * Supplies FragmentHelper objects for Dagger. The factory is one shared object, created lazily
 * through a holder class, while each get() builds a new FragmentHelper.
 */
package weldadex.swiftninja.mvvm.ui.myearning;

import dagger.internal.Factory;

public final class FragmentHelper_Factory implements Factory {
  @Override
  public FragmentHelper get() {
    return newInstance();
  }

  public static FragmentHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FragmentHelper newInstance() {
    return new FragmentHelper();
  }

  private static final class InstanceHolder {
    private static final FragmentHelper_Factory INSTANCE = new FragmentHelper_Factory();
  }
}
