/*
 * Injects the bus, app executors, delivery-settings interactor and shared-preferences repository
 * into a DeliverySettingsPresenterImpl. Each dependency arrives through its own Provider, captured
 * once by the constructor or by create. injectMembers reads all four Providers and assigns the
 * results to the presenter's fields in declaration order. The static methods cover callers that
 * want to set a single field with a value they already hold.
 */
package weldadex.swiftninja.presenters.impl;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AppExecutors;
import weldadex.swiftninja.interactors.impl.DeliverySettingsInteractorImpl;

import weldadex.swiftninja.mvvm.bus.RxBus;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DeliverySettingsPresenterImpl_MembersInjector
    implements MembersInjector<DeliverySettingsPresenterImpl> {
  private final Provider<RxBus> busProvider;

  private final Provider<AppExecutors> mAppExecutorsProvider;

  /**
   * Typed to the concrete DeliverySettingsInteractorImpl class rather than an interface, so the
   * binding must yield that class or a subclass.
   */
  private final Provider<DeliverySettingsInteractorImpl> mDeliverySettingsInteractorProvider;

  private final Provider<NVSharedPreferencesRepository> sharedPreferencesProvider;

  public DeliverySettingsPresenterImpl_MembersInjector(
      Provider<RxBus> busProvider,
      Provider<AppExecutors> mAppExecutorsProvider,
      Provider<DeliverySettingsInteractorImpl> mDeliverySettingsInteractorProvider,
      Provider<NVSharedPreferencesRepository> sharedPreferencesProvider) {
    this.busProvider = busProvider;
    this.mAppExecutorsProvider = mAppExecutorsProvider;
    this.mDeliverySettingsInteractorProvider = mDeliverySettingsInteractorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Returns a new injector over the same four providers; it adds no caching or checks.
   */
  public static MembersInjector<DeliverySettingsPresenterImpl> create(
      Provider<RxBus> busProvider,
      Provider<AppExecutors> mAppExecutorsProvider,
      Provider<DeliverySettingsInteractorImpl> mDeliverySettingsInteractorProvider,
      Provider<NVSharedPreferencesRepository> sharedPreferencesProvider) {
    return new DeliverySettingsPresenterImpl_MembersInjector(
        busProvider,
        mAppExecutorsProvider,
        mDeliverySettingsInteractorProvider,
        sharedPreferencesProvider);
  }

  /**
   * Calls get on bus, executors, interactor and preferences providers in that order. If one of
   * them throws, the fields before it stay assigned and the ones after stay unchanged.
   */
  @Override
  public void injectMembers(DeliverySettingsPresenterImpl instance) {
    instance.bus = busProvider.get();
    instance.mAppExecutors = mAppExecutorsProvider.get();
    instance.mDeliverySettingsInteractor = mDeliverySettingsInteractorProvider.get();
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  public static void injectBus(
      DeliverySettingsPresenterImpl instance, RxBus bus) {
    instance.bus = bus;
  }

  /**
   * Sets mAppExecutors alone from the supplied value.
   */
  public static void injectMAppExecutors(
      DeliverySettingsPresenterImpl instance, AppExecutors mAppExecutors) {
    instance.mAppExecutors = mAppExecutors;
  }

  public static void injectMDeliverySettingsInteractor(
      DeliverySettingsPresenterImpl instance,
      DeliverySettingsInteractorImpl mDeliverySettingsInteractor) {
    instance.mDeliverySettingsInteractor = mDeliverySettingsInteractor;
  }

  /**
   * Writes sharedPreferences directly; a null argument is stored as null.
   */
  public static void injectSharedPreferences(
      DeliverySettingsPresenterImpl instance,
      NVSharedPreferencesRepository sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
