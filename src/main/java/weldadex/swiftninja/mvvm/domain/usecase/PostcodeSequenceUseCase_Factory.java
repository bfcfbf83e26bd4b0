/*
 * Supplies PostcodeSequenceUseCase instances from four providers: a
 * PostcodeSequenceModelTransformer, a PostalCodeAddressRepository, a DwsApi and an
 * NVSharedPreferencesRepository. The providers are stored at construction and only called in
 * get(). get() resolves them in constructor order and forwards the values through newInstance,
 * producing a new use case on each call.
 */
package weldadex.swiftninja.mvvm.domain.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.DwsApi;
import weldadex.swiftninja.mvvm.data.repository.PostalCodeAddressRepository;
import weldadex.swiftninja.mvvm.ui.groupbypostcode.transformer.PostcodeSequenceModelTransformer;


public final class PostcodeSequenceUseCase_Factory implements Factory<PostcodeSequenceUseCase> {
  private final Provider<PostcodeSequenceModelTransformer> postcodeSequenceModelTransformerProvider;

  private final Provider<PostalCodeAddressRepository> postalCodeAddressRepositoryProvider;

  private final Provider<DwsApi> dwsApiProvider;

  private final Provider<NVSharedPreferencesRepository> sharedPrefProvider;

  /**
   * Parameter order here is transformer, address repository, API, preferences; the
   * GroupByPostcodeUseCase factory lists the API before the address repository instead.
   */
  public PostcodeSequenceUseCase_Factory(
      Provider<PostcodeSequenceModelTransformer> postcodeSequenceModelTransformerProvider,
      Provider<PostalCodeAddressRepository> postalCodeAddressRepositoryProvider,
      Provider<DwsApi> dwsApiProvider,
      Provider<NVSharedPreferencesRepository> sharedPrefProvider) {
    this.postcodeSequenceModelTransformerProvider = postcodeSequenceModelTransformerProvider;
    this.postalCodeAddressRepositoryProvider = postalCodeAddressRepositoryProvider;
    this.dwsApiProvider = dwsApiProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static PostcodeSequenceUseCase_Factory create(
      Provider<PostcodeSequenceModelTransformer> postcodeSequenceModelTransformerProvider,
      Provider<PostalCodeAddressRepository> postalCodeAddressRepositoryProvider,
      Provider<DwsApi> dwsApiProvider,
      Provider<NVSharedPreferencesRepository> sharedPrefProvider) {
    return new PostcodeSequenceUseCase_Factory(postcodeSequenceModelTransformerProvider, postalCodeAddressRepositoryProvider, dwsApiProvider, sharedPrefProvider);
  }

  /**
   * Callers holding resolved dependencies can use this directly. Because all four types differ, a
   * misordered argument is a compile error rather than a wrong wiring.
   */
  public static PostcodeSequenceUseCase newInstance(
      PostcodeSequenceModelTransformer postcodeSequenceModelTransformer,
      PostalCodeAddressRepository postalCodeAddressRepository, DwsApi dwsApi,
      NVSharedPreferencesRepository sharedPref) {
    return new PostcodeSequenceUseCase(postcodeSequenceModelTransformer, postalCodeAddressRepository, dwsApi, sharedPref);
  }

  @Override
  public PostcodeSequenceUseCase get() {
    // A provider that throws stops construction here, and its exception propagates from get().
    return newInstance(postcodeSequenceModelTransformerProvider.get(), postalCodeAddressRepositoryProvider.get(), dwsApiProvider.get(), sharedPrefProvider.get());
  }
}
