/*
 * Resolution happens per get() call: the UiThread provider is queried, UIModule's method runs, and
 * checkNotNullFromProvides rejects a null before the value is returned; no instance is cached in
 * this factory.
 */
package weldadex.swiftninja.mvvm.di.modules;

import weldadex.swiftninja.mvvm.domain.executor.PostExecutionThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import uithread.UiThread;


/**
 * Supplies the PostExecutionThread by handing a UiThread to UIModule, which picks the object
 * returned.
 */
public final class UIModule_ProvidePostExecutionThreadFactory
    implements Factory<PostExecutionThread> {
  private final UIModule module;

  /**
   * Queried on each get() call; whether the UiThread is shared depends on this provider.
   */
  private final Provider<UiThread> uiThreadProvider;

  public UIModule_ProvidePostExecutionThreadFactory(
      UIModule module, Provider<UiThread> uiThreadProvider) {
    this.module = module;
    this.uiThreadProvider = uiThreadProvider;
  }

  /**
   * Static alternative to the constructor; neither checks its arguments for null.
   */
  public static UIModule_ProvidePostExecutionThreadFactory create(
      UIModule module, Provider<UiThread> uiThreadProvider) {
    return new UIModule_ProvidePostExecutionThreadFactory(module, uiThreadProvider);
  }

  /**
   * Static, so the same null-checked module call can run without a factory instance.
   */
  public static PostExecutionThread providePostExecutionThread(UIModule instance,
      UiThread uiThread) {
    return Preconditions.checkNotNullFromProvides(instance.providePostExecutionThread(uiThread));
  }

  @Override
  public PostExecutionThread get() {
    return providePostExecutionThread(module, uiThreadProvider.get());
  }
}
