/*
 * Supplies GroupByPostcodeUseCase instances, which need seven collaborators: a
 * PostcodeSequenceModelTransformer, a DwsApi, a PostalCodeAddressRepository, an
 * NVSharedPreferencesRepository, a WaypointSessionDataRepository, a
 * DeliveryWindowPredictionRepository and a PostcodeBucketRepository. The factory holds one
 * provider for each and calls none of them until get(). get() resolves all seven in the
 * constructor's parameter order and passes them through newInstance, so every call builds a new
 * use case. Any sharing of the repositories or the API between use cases depends entirely on the
 * providers.
 */
package weldadex.swiftninja.mvvm.domain.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.WaypointSessionDataRepository;
import weldadex.swiftninja.core.mvvm.repository.DeliveryWindowPredictionRepository;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.DwsApi;
import weldadex.swiftninja.mvvm.data.repository.PostalCodeAddressRepository;
import weldadex.swiftninja.mvvm.data.repository.PostcodeBucketRepository;
import weldadex.swiftninja.mvvm.ui.groupbypostcode.transformer.PostcodeSequenceModelTransformer;


/**
 * Field order matches the use case constructor, and get() relies on that same order when it calls
 * newInstance.
 */
public final class GroupByPostcodeUseCase_Factory implements Factory<GroupByPostcodeUseCase> {
  private final Provider<PostcodeSequenceModelTransformer> postcodeSequenceModelTransformerProvider;

  private final Provider<DwsApi> dwsApiProvider;

  private final Provider<PostalCodeAddressRepository> postalCodeRepositoryProvider;

  private final Provider<NVSharedPreferencesRepository> sharedPrefProvider;

  /**
   * This provider and the next two are the dependencies beyond the four that
   * PostcodeSequenceUseCase also takes.
   */
  private final Provider<WaypointSessionDataRepository> waypointSessionDataRepositoryProvider;

  private final Provider<DeliveryWindowPredictionRepository> deliveryWindowPredictionRepositoryProvider;

  private final Provider<PostcodeBucketRepository> postcodeBucketsRepositoryProvider;

  public GroupByPostcodeUseCase_Factory(
      Provider<PostcodeSequenceModelTransformer> postcodeSequenceModelTransformerProvider,
      Provider<DwsApi> dwsApiProvider,
      Provider<PostalCodeAddressRepository> postalCodeRepositoryProvider,
      Provider<NVSharedPreferencesRepository> sharedPrefProvider,
      Provider<WaypointSessionDataRepository> waypointSessionDataRepositoryProvider,
      Provider<DeliveryWindowPredictionRepository> deliveryWindowPredictionRepositoryProvider,
      Provider<PostcodeBucketRepository> postcodeBucketsRepositoryProvider) {
    this.postcodeSequenceModelTransformerProvider = postcodeSequenceModelTransformerProvider;
    this.dwsApiProvider = dwsApiProvider;
    this.postalCodeRepositoryProvider = postalCodeRepositoryProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.waypointSessionDataRepositoryProvider = waypointSessionDataRepositoryProvider;
    this.deliveryWindowPredictionRepositoryProvider = deliveryWindowPredictionRepositoryProvider;
    this.postcodeBucketsRepositoryProvider = postcodeBucketsRepositoryProvider;
  }

  /**
   * Static equivalent of the constructor, taking the same seven providers in the same order.
   */
  public static GroupByPostcodeUseCase_Factory create(
      Provider<PostcodeSequenceModelTransformer> postcodeSequenceModelTransformerProvider,
      Provider<DwsApi> dwsApiProvider,
      Provider<PostalCodeAddressRepository> postalCodeRepositoryProvider,
      Provider<NVSharedPreferencesRepository> sharedPrefProvider,
      Provider<WaypointSessionDataRepository> waypointSessionDataRepositoryProvider,
      Provider<DeliveryWindowPredictionRepository> deliveryWindowPredictionRepositoryProvider,
      Provider<PostcodeBucketRepository> postcodeBucketsRepositoryProvider) {
    return new GroupByPostcodeUseCase_Factory(postcodeSequenceModelTransformerProvider, dwsApiProvider, postalCodeRepositoryProvider, sharedPrefProvider, waypointSessionDataRepositoryProvider, deliveryWindowPredictionRepositoryProvider, postcodeBucketsRepositoryProvider);
  }

  /**
   * Lets callers build the use case from instances they already hold. DwsApi is the second
   * argument here, while PostcodeSequenceUseCase takes it third, so argument lists cannot be
   * copied between the two factories positionally.
   */
  public static GroupByPostcodeUseCase newInstance(
      PostcodeSequenceModelTransformer postcodeSequenceModelTransformer, DwsApi dwsApi,
      PostalCodeAddressRepository postalCodeRepository,
      NVSharedPreferencesRepository sharedPref,
      WaypointSessionDataRepository waypointSessionDataRepository,
      DeliveryWindowPredictionRepository deliveryWindowPredictionRepository,
      PostcodeBucketRepository postcodeBucketsRepository) {
    return new GroupByPostcodeUseCase(postcodeSequenceModelTransformer, dwsApi, postalCodeRepository, sharedPref, waypointSessionDataRepository, deliveryWindowPredictionRepository, postcodeBucketsRepository);
  }

  @Override
  public GroupByPostcodeUseCase get() {
    // All seven types differ, so a swapped argument fails to compile rather than wiring the wrong
    // dependency. A provider that throws stops construction, and the exception reaches the caller
    // of get().
    return newInstance(postcodeSequenceModelTransformerProvider.get(), dwsApiProvider.get(), postalCodeRepositoryProvider.get(), sharedPrefProvider.get(), waypointSessionDataRepositoryProvider.get(), deliveryWindowPredictionRepositoryProvider.get(), postcodeBucketsRepositoryProvider.get());
  }
}
