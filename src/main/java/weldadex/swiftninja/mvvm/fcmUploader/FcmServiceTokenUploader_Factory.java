/*
 * Builds FcmServiceTokenUploader instances for Dagger. The three providers given to the
 * constructor or to create are stored, and each get() call pulls one value from each. It casts
 * them to RxBus, NVSharedPreferencesRepository and DSApi and passes them to newInstance, which
 * calls the uploader's constructor in that order.
 */
package weldadex.swiftninja.mvvm.fcmUploader;

import weldadex.swiftninja.mvvm.bus.RxBus;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.DSApi;


public final class FcmServiceTokenUploader_Factory implements Factory {
  private final Provider mBusProvider;

  private final Provider mNVSharedPreferencesRepositoryProvider;

  private final Provider dsApiProvider;

  public FcmServiceTokenUploader_Factory(Provider mBusProvider,
      Provider mNVSharedPreferencesRepositoryProvider, Provider dsApiProvider) {
    this.mBusProvider = mBusProvider;
    this.mNVSharedPreferencesRepositoryProvider = mNVSharedPreferencesRepositoryProvider;
    this.dsApiProvider = dsApiProvider;
  }

  public static FcmServiceTokenUploader_Factory create(Provider mBusProvider,
      Provider mNVSharedPreferencesRepositoryProvider, Provider dsApiProvider) {
    return new FcmServiceTokenUploader_Factory(mBusProvider, mNVSharedPreferencesRepositoryProvider, dsApiProvider);
  }

  /**
   * Creates the uploader without any providers. The argument order must match the
   * FcmServiceTokenUploader constructor.
   */
  public static FcmServiceTokenUploader newInstance(RxBus mBus,
      NVSharedPreferencesRepository mNVSharedPreferencesRepository, DSApi dsApi) {
    return new FcmServiceTokenUploader(mBus, mNVSharedPreferencesRepository, dsApi);
  }

  /**
   * The providers are raw types, so a provider that yields the wrong type fails here with a
   * ClassCastException rather than at compile time.
   */
  @Override
  public FcmServiceTokenUploader get() {
    return newInstance((RxBus) mBusProvider.get(), (NVSharedPreferencesRepository) mNVSharedPreferencesRepositoryProvider.get(), (DSApi) dsApiProvider.get());
  }
}
