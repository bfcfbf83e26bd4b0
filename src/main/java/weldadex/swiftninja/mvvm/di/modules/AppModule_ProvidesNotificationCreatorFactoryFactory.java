/*
 * Supplies NotificationCreatorFactory by forwarding to
 * AppModule.providesNotificationCreatorFactory on the module stored at construction. The work
 * happens lazily: creating this factory calls nothing on the module, and each get() calls it once.
 */
package weldadex.swiftninja.mvvm.di.modules;

import weldadex.swiftninja.utils.factories.NotificationCreatorFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AppModule_ProvidesNotificationCreatorFactoryFactory implements Factory<NotificationCreatorFactory> {
  private final AppModule module;

  public AppModule_ProvidesNotificationCreatorFactoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public NotificationCreatorFactory get() {
    return providesNotificationCreatorFactory(module);
  }

  public static AppModule_ProvidesNotificationCreatorFactoryFactory create(AppModule module) {
    return new AppModule_ProvidesNotificationCreatorFactoryFactory(module);
  }

  // Usable without a factory instance when a module is already at hand. Throws
  // NullPointerException if the module hands back null.
  public static NotificationCreatorFactory providesNotificationCreatorFactory(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesNotificationCreatorFactory());
  }
}
