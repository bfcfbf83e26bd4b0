/*
 * Supplies PenaltiesTransformer objects through Dagger's Factory interface. One shared factory
 * serves every caller, while each get() builds a new transformer that takes no arguments.
 */
package weldadex.swiftninja.mvvm.ui.penalties;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class PenaltiesTransformer_Factory implements Factory<PenaltiesTransformer> {
  @Override
  public PenaltiesTransformer get() {
    return newInstance();
  }

  public static PenaltiesTransformer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PenaltiesTransformer newInstance() {
    return new PenaltiesTransformer();
  }

  /**
   * The holder defers creating the shared factory until create() first runs, and JVM class
   * initialization makes that single creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final PenaltiesTransformer_Factory INSTANCE = new PenaltiesTransformer_Factory();
  }
}
