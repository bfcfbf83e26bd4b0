/*
 * Sets the nine dependency fields of a HandoverScanPresenterImpl. The Providers are captured once
 * at construction, directly or through create. Each injectMembers call then resolves them one by
 * one through get() and writes each result into the presenter via a static per-field inject
 * method. The static methods also work alone, taking a ready value instead of a Provider, so a
 * caller can set or replace one field without touching the others. Direct field writes require the
 * presenter's fields to be reachable from this package.
 */
package weldadex.swiftninja.presenters.impl;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.core.utils.AppExecutors;
import weldadex.swiftninja.mvvm.domain.usecase.GetParcelByTrackingIdUseCase;
import weldadex.swiftninja.mvvm.domain.usecase.RoutesUseCase;
import weldadex.swiftninja.utils.DialogExtension;

import weldadex.swiftninja.services.managers.IServiceManager;

import dagger.MembersInjector;
import javax.inject.Provider;
import weldadex.swiftninja.mvvm.bus.RxBus;

public final class HandoverScanPresenterImpl_MembersInjector implements MembersInjector<HandoverScanPresenterImpl> {
  /**
   * Holding the Provider rather than an RxBus defers the lookup to injectMembers; each call gets
   * whatever instance the binding's scope hands out at that moment.
   */
  private final Provider<RxBus> busProvider;

  private final Provider<NVSharedPreferencesRepository> nvSharedPreferencesRepositoryProvider;

  private final Provider<IServiceManager> mServiceManagerProvider;

  private final Provider<DSApi> dsApiProvider;

  private final Provider<AppExecutors> mAppExecutorsProvider;

  private final Provider<GetParcelByTrackingIdUseCase> getParcelByTrackingIdUseCaseProvider;

  private final Provider<RoutesUseCase> routesUseCaseProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<DialogExtension> dialogExtensionProvider;

  /**
   * No validation happens here. A null Provider is stored as is and only causes a
   * NullPointerException once injectMembers reaches its get() call.
   */
  public HandoverScanPresenterImpl_MembersInjector(Provider<RxBus> busProvider,
      Provider<NVSharedPreferencesRepository> nvSharedPreferencesRepositoryProvider,
      Provider<IServiceManager> mServiceManagerProvider, Provider<DSApi> dsApiProvider,
      Provider<AppExecutors> mAppExecutorsProvider,
      Provider<GetParcelByTrackingIdUseCase> getParcelByTrackingIdUseCaseProvider,
      Provider<RoutesUseCase> routesUseCaseProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<DialogExtension> dialogExtensionProvider) {
    this.busProvider = busProvider;
    this.nvSharedPreferencesRepositoryProvider = nvSharedPreferencesRepositoryProvider;
    this.mServiceManagerProvider = mServiceManagerProvider;
    this.dsApiProvider = dsApiProvider;
    this.mAppExecutorsProvider = mAppExecutorsProvider;
    this.getParcelByTrackingIdUseCaseProvider = getParcelByTrackingIdUseCaseProvider;
    this.routesUseCaseProvider = routesUseCaseProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.dialogExtensionProvider = dialogExtensionProvider;
  }

  /**
   * Simply forwards to the constructor in the same order. The nine Provider types are all
   * different, so the compiler rejects a misplaced argument.
   */
  public static MembersInjector<HandoverScanPresenterImpl> create(
      Provider<RxBus> busProvider,
      Provider<NVSharedPreferencesRepository> nvSharedPreferencesRepositoryProvider,
      Provider<IServiceManager> mServiceManagerProvider, Provider<DSApi> dsApiProvider,
      Provider<AppExecutors> mAppExecutorsProvider,
      Provider<GetParcelByTrackingIdUseCase> getParcelByTrackingIdUseCaseProvider,
      Provider<RoutesUseCase> routesUseCaseProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<DialogExtension> dialogExtensionProvider) {
    return new HandoverScanPresenterImpl_MembersInjector(busProvider, nvSharedPreferencesRepositoryProvider, mServiceManagerProvider, dsApiProvider, mAppExecutorsProvider, getParcelByTrackingIdUseCaseProvider, routesUseCaseProvider, analyticsHelperProvider, dialogExtensionProvider);
  }

  public static void injectAnalyticsHelper(HandoverScanPresenterImpl instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  /**
   * Overwrites the presenter's bus field unconditionally; null is accepted and stored.
   */
  public static void injectBus(HandoverScanPresenterImpl instance, RxBus bus) {
    instance.bus = bus;
  }

  public static void injectDialogExtension(HandoverScanPresenterImpl instance,
      DialogExtension dialogExtension) {
    instance.dialogExtension = dialogExtension;
  }

  public static void injectDsApi(HandoverScanPresenterImpl instance, DSApi dsApi) {
    instance.dsApi = dsApi;
  }

  public static void injectGetParcelByTrackingIdUseCase(HandoverScanPresenterImpl instance,
      GetParcelByTrackingIdUseCase getParcelByTrackingIdUseCase) {
    instance.getParcelByTrackingIdUseCase = getParcelByTrackingIdUseCase;
  }

  /**
   * Writes the field named mAppExecutors, not appExecutors; renaming that field in the presenter
   * breaks this method at compile time.
   */
  public static void injectMAppExecutors(HandoverScanPresenterImpl instance,
      AppExecutors mAppExecutors) {
    instance.mAppExecutors = mAppExecutors;
  }

  public static void injectMServiceManager(HandoverScanPresenterImpl instance,
      IServiceManager mServiceManager) {
    instance.mServiceManager = mServiceManager;
  }

  /**
   * Sets the presenter's nvSharedPreferencesRepository from the value passed in; repeated calls
   * keep only the last value.
   */
  public static void injectNvSharedPreferencesRepository(HandoverScanPresenterImpl instance,
      NVSharedPreferencesRepository nvSharedPreferencesRepository) {
    instance.nvSharedPreferencesRepository = nvSharedPreferencesRepository;
  }

  public static void injectRoutesUseCase(HandoverScanPresenterImpl instance,
      RoutesUseCase routesUseCase) {
    instance.routesUseCase = routesUseCase;
  }

  @Override
  public void injectMembers(HandoverScanPresenterImpl instance) {
    // Fields are filled in declaration order, each get() immediately followed by its assignment. A
    // throwing Provider stops the sequence with only the earlier fields updated.
    injectBus(instance, busProvider.get());
    injectNvSharedPreferencesRepository(instance, nvSharedPreferencesRepositoryProvider.get());
    injectMServiceManager(instance, mServiceManagerProvider.get());
    injectDsApi(instance, dsApiProvider.get());
    injectMAppExecutors(instance, mAppExecutorsProvider.get());
    injectGetParcelByTrackingIdUseCase(instance, getParcelByTrackingIdUseCaseProvider.get());
    injectRoutesUseCase(instance, routesUseCaseProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    // Once this returns, all nine fields hold the values the Providers gave during this call,
    // replacing anything set before.
    injectDialogExtension(instance, dialogExtensionProvider.get());
  }
}
