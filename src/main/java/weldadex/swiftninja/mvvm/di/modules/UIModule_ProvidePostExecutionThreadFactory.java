package weldadex.swiftninja.mvvm.di.modules;

import executor.PostExecutionThread;

import me.a_2;

import yd.e_2;
import yd.f_2;

/**
 * Supplies the PostExecutionThread by handing a ui.UIThread to UIModule, which picks the object
 * returned.
 */
public final class UIModule_ProvidePostExecutionThreadFactory
    implements f_2<PostExecutionThread> {
  private final UIModule module;

  private final a_2<ui.UIThread> uiThreadProvider;

  public UIModule_ProvidePostExecutionThreadFactory(
      UIModule module, a_2<ui.UIThread> uiThreadProvider) {
    this.module = module;
    this.uiThreadProvider = uiThreadProvider;
  }

  public static UIModule_ProvidePostExecutionThreadFactory create(
      UIModule module, a_2<ui.UIThread> uiThreadProvider) {
    return new UIModule_ProvidePostExecutionThreadFactory(module, uiThreadProvider);
  }

  public static PostExecutionThread providePostExecutionThread(UIModule instance,
      ui.UIThread uiThread) {
    return e_2.e(instance.providePostExecutionThread(uiThread));
  }

  @Override
  public PostExecutionThread get() {
    // The UIThread provider and the module method both run on every call. This class keeps neither
    // result.
    return providePostExecutionThread(module, uiThreadProvider.get());
  }
}
