/*
 * Supplies an NVNotificationCreator straight from AppModule.getNvNotificationCreator with no other
 * inputs; each get() calls the module again and throws NullPointerException if it returns null.
 */
package weldadex.swiftninja.mvvm.di.modules;

import weldadex.swiftninja.utils.NVNotificationCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetNvNotificationCreatorFactory implements Factory {
  private final AppModule module;

  public AppModule_GetNvNotificationCreatorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public NVNotificationCreator get() {
    return getNvNotificationCreator(module);
  }

  public static AppModule_GetNvNotificationCreatorFactory create(AppModule module) {
    return new AppModule_GetNvNotificationCreatorFactory(module);
  }

  /**
   * Static entry that get() delegates to; callers holding only the module can use it directly.
   */
  public static NVNotificationCreator getNvNotificationCreator(AppModule instance) {
    return (NVNotificationCreator) Preconditions.checkNotNull(instance.getNvNotificationCreator());
  }
}
