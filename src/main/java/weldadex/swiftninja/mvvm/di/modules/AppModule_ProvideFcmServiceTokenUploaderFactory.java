/*
 * Supplies an FcmServiceTokenUploader by taking an RxBus, a shared-preferences repository and the
 * DSApi client from three providers and passing them to AppModule.provideFcmServiceTokenUploader.
 * The module and providers are stored at construction, but the dependencies are resolved only when
 * get() runs: bus first, then preferences, then API. Every get() repeats the lookups and the
 * module call, and a null result stops with a NullPointerException.
 */
package weldadex.swiftninja.mvvm.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.mvvm.fcmUploader.FcmServiceTokenUploader;


public final class AppModule_ProvideFcmServiceTokenUploaderFactory implements Factory {
  private final AppModule module;

  private final Provider rxBusProvider;

  private final Provider nvSharedPreferencesRepositoryProvider;

  private final Provider dsApiProvider;

  public AppModule_ProvideFcmServiceTokenUploaderFactory(AppModule module,
      Provider rxBusProvider, Provider nvSharedPreferencesRepositoryProvider,
      Provider dsApiProvider) {
    this.module = module;
    this.rxBusProvider = rxBusProvider;
    this.nvSharedPreferencesRepositoryProvider = nvSharedPreferencesRepositoryProvider;
    this.dsApiProvider = dsApiProvider;
  }

  public static AppModule_ProvideFcmServiceTokenUploaderFactory create(AppModule module,
      Provider rxBusProvider, Provider nvSharedPreferencesRepositoryProvider,
      Provider dsApiProvider) {
    return new AppModule_ProvideFcmServiceTokenUploaderFactory(module, rxBusProvider, nvSharedPreferencesRepositoryProvider, dsApiProvider);
  }

  public static FcmServiceTokenUploader provideFcmServiceTokenUploader(AppModule instance,
      RxBus rxBus, NVSharedPreferencesRepository nvSharedPreferencesRepository, DSApi dsApi) {
    // The static helper is the single path to the module. get() uses it, and so can callers that
    // already have the bus, preferences and API. A null return throws here.
    return (FcmServiceTokenUploader) Preconditions.checkNotNull(instance.provideFcmServiceTokenUploader(rxBus, nvSharedPreferencesRepository, dsApi));
  }

  @Override
  public FcmServiceTokenUploader get() {
    return provideFcmServiceTokenUploader(module, (RxBus) rxBusProvider.get(), (NVSharedPreferencesRepository) nvSharedPreferencesRepositoryProvider.get(), (DSApi) dsApiProvider.get());
  }
}
