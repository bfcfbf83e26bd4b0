/*
 * Builds FcmTokenRegistrationUtil objects through Dagger's Factory interface from two providers:
 * one for the shared preferences repository and one for the FCM token uploader. get() asks each
 * provider for a value and passes both to newInstance, which calls the constructor directly.
 */
package weldadex.swiftninja.utils;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.mvvm.fcmUploader.FcmServiceTokenUploader;


public final class FcmTokenRegistrationUtil_Factory implements Factory {
  private final Provider mSharedPreferencesRepositoryProvider;

  private final Provider fcmServiceTokenUploaderProvider;

  public FcmTokenRegistrationUtil_Factory(
      Provider mSharedPreferencesRepositoryProvider,
      Provider fcmServiceTokenUploaderProvider) {
    this.mSharedPreferencesRepositoryProvider = mSharedPreferencesRepositoryProvider;
    this.fcmServiceTokenUploaderProvider = fcmServiceTokenUploaderProvider;
  }

  public static FcmTokenRegistrationUtil_Factory create(
      Provider mSharedPreferencesRepositoryProvider,
      Provider fcmServiceTokenUploaderProvider) {
    return new FcmTokenRegistrationUtil_Factory(mSharedPreferencesRepositoryProvider,
        fcmServiceTokenUploaderProvider);
  }

  @Override
  public FcmTokenRegistrationUtil get() {
    // The providers are queried in constructor-argument order, repository first, and each call
    // returns a new instance. Either cast throws ClassCastException if a provider returns a
    // different type.
    return newInstance((NVSharedPreferencesRepository) mSharedPreferencesRepositoryProvider.get(),
        (FcmServiceTokenUploader) fcmServiceTokenUploaderProvider.get());
  }

  public static FcmTokenRegistrationUtil newInstance(
      NVSharedPreferencesRepository mSharedPreferencesRepository,
      FcmServiceTokenUploader fcmServiceTokenUploader) {
    return new FcmTokenRegistrationUtil(mSharedPreferencesRepository, fcmServiceTokenUploader);
  }
}
