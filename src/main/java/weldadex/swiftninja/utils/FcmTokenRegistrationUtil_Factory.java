package weldadex.swiftninja.utils;

import me.a_2;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.mvvm.fcmUploader.FcmServiceTokenUploader;

import yd.f_2;

public final class FcmTokenRegistrationUtil_Factory implements f_2 {
  private final a_2 mSharedPreferencesRepositoryProvider;

  private final a_2 fcmServiceTokenUploaderProvider;

  public FcmTokenRegistrationUtil_Factory(
      a_2 mSharedPreferencesRepositoryProvider,
      a_2 fcmServiceTokenUploaderProvider) {
    this.mSharedPreferencesRepositoryProvider = mSharedPreferencesRepositoryProvider;
    this.fcmServiceTokenUploaderProvider = fcmServiceTokenUploaderProvider;
  }

  public static FcmTokenRegistrationUtil_Factory create(
      a_2 mSharedPreferencesRepositoryProvider,
      a_2 fcmServiceTokenUploaderProvider) {
    // Both providers share one declared type, so a swapped argument order still compiles;
    // preferences must come first, uploader second.
    return new FcmTokenRegistrationUtil_Factory(mSharedPreferencesRepositoryProvider,
        fcmServiceTokenUploaderProvider);
  }

  @Override
  public FcmTokenRegistrationUtil get() {
    // Every call fetches from both providers again and builds a new instance, preferences first,
    // then the uploader.
    return newInstance((NVSharedPreferencesRepository) mSharedPreferencesRepositoryProvider.get(),
        (FcmServiceTokenUploader) fcmServiceTokenUploaderProvider.get());
  }

  public static FcmTokenRegistrationUtil newInstance(
      NVSharedPreferencesRepository mSharedPreferencesRepository,
      FcmServiceTokenUploader fcmServiceTokenUploader) {
    return new FcmTokenRegistrationUtil(mSharedPreferencesRepository, fcmServiceTokenUploader);
  }
}
