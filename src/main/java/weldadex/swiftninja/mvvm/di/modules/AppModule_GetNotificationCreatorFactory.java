/*
 * Supplies the NotificationCreator interface by passing a concrete NVNotificationCreator, taken
 * from the provider on each get(), to AppModule.getNotificationCreator. Consumers asking for the
 * interface therefore depend on whatever that provider yields.
 */
package weldadex.swiftninja.mvvm.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import weldadex.swiftninja.core.utils.interfaces.NotificationCreator;
import weldadex.swiftninja.utils.NVNotificationCreator;


public final class AppModule_GetNotificationCreatorFactory implements Factory {
  private final AppModule module;

  /**
   * Provider of the concrete creator; its result is cast to NVNotificationCreator, which fails
   * with ClassCastException on any other type.
   */
  private final Provider notificationCreatorProvider;

  public AppModule_GetNotificationCreatorFactory(AppModule module,
      Provider notificationCreatorProvider) {
    this.module = module;
    this.notificationCreatorProvider = notificationCreatorProvider;
  }

  @Override
  public NotificationCreator get() {
    return getNotificationCreator(module, (NVNotificationCreator) notificationCreatorProvider.get());
  }

  public static AppModule_GetNotificationCreatorFactory create(AppModule module,
      Provider notificationCreatorProvider) {
    return new AppModule_GetNotificationCreatorFactory(module, notificationCreatorProvider);
  }

  public static NotificationCreator getNotificationCreator(AppModule instance,
      NVNotificationCreator notificationCreator) {
    // A null from the module becomes a NullPointerException here.
    return (NotificationCreator) Preconditions.checkNotNull(instance.getNotificationCreator(notificationCreator));
  }
}
