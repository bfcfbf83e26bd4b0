/*
 * Builds FailureReasonInteractorImpl objects as a Dagger Factory from seventeen providers. The
 * first nine supply the constructor arguments: the use cases and the parcel, job, scan and
 * failure-reason-requirement repositories. The last eight supply members that
 * BaseDaoAccess_MembersInjector sets after construction. get() resolves every provider once,
 * builds the object through newInstance and then injects the eight members before returning it.
 * Values come from raw providers, so each one is cast to its type at the point of use.
 */
package weldadex.swiftninja.interactors.impl;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.base.dao.BaseDaoAccess_MembersInjector;
import weldadex.swiftninja.core.mvvm.data.repository.FailureReasonRequirementRepository;
import weldadex.swiftninja.core.mvvm.data.repository.JobRepository;
import weldadex.swiftninja.core.mvvm.data.repository.ParcelRepository;
import weldadex.swiftninja.core.mvvm.data.repository.ScanRepository;
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetFailureReasonsUseCase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.AuthApi;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.core.rest.DwsApi;
import weldadex.swiftninja.core.utils.AppExecutors;
import weldadex.swiftninja.mvvm.domain.usecase.GetJobUseCase;
import weldadex.swiftninja.mvvm.domain.usecase.GetJobsUseCase;
import weldadex.swiftninja.mvvm.domain.usecase.GetParcelUseCase;
import weldadex.swiftninja.mvvm.domain.usecase.WaypointUseCase;


import weldadex.swiftninja.mvvm.bus.RxBus;

import app.prefs.PrefsStore;

public final class FailureReasonInteractorImpl_Factory implements Factory {
  /**
   * These first nine providers feed the constructor. get() passes their values to newInstance in
   * exactly this order, so their positions must match newInstance's nine parameters.
   */
  private final Provider getFailureReasonsUseCaseProvider;

  private final Provider getJobUseCaseProvider;

  private final Provider getJobsUseCaseProvider;

  private final Provider getParcelUseCaseProvider;

  private final Provider waypointUseCaseProvider;

  private final Provider parcelRepositoryProvider;

  private final Provider jobRepositoryProvider;

  private final Provider scanRepositoryProvider;

  private final Provider failureReasonRequirementRepositoryProvider;

  /**
   * This and the next seven providers supply members injected after construction. They match the
   * eight providers in FailureReasonInteractorImpl_MembersInjector.
   */
  private final Provider busProvider;

  private final Provider mAppExecutorsProvider;

  /**
   * get() casts this provider's value to PrefsStore, whatever its name suggests.
   */
  private final Provider mSharedPreferencesRepositoryProvider;

  private final Provider nvSharedPreferencesRepositoryProvider;

  private final Provider nvRoomDatabaseProvider;

  private final Provider dsApiProvider;

  private final Provider dwsApiProvider;

  private final Provider authApiProvider;

  /**
   * Only stores the seventeen providers. Nothing is resolved until get(), and null providers are
   * not checked here.
   */
  public FailureReasonInteractorImpl_Factory(Provider getFailureReasonsUseCaseProvider, Provider getJobUseCaseProvider, Provider getJobsUseCaseProvider, Provider getParcelUseCaseProvider, Provider waypointUseCaseProvider, Provider parcelRepositoryProvider, Provider jobRepositoryProvider, Provider scanRepositoryProvider, Provider failureReasonRequirementRepositoryProvider, Provider busProvider, Provider mAppExecutorsProvider, Provider mSharedPreferencesRepositoryProvider, Provider nvSharedPreferencesRepositoryProvider, Provider nvRoomDatabaseProvider, Provider dsApiProvider, Provider dwsApiProvider, Provider authApiProvider) {
    this.getFailureReasonsUseCaseProvider = getFailureReasonsUseCaseProvider;
    this.getJobUseCaseProvider = getJobUseCaseProvider;
    this.getJobsUseCaseProvider = getJobsUseCaseProvider;
    this.getParcelUseCaseProvider = getParcelUseCaseProvider;
    this.waypointUseCaseProvider = waypointUseCaseProvider;
    this.parcelRepositoryProvider = parcelRepositoryProvider;
    this.jobRepositoryProvider = jobRepositoryProvider;
    this.scanRepositoryProvider = scanRepositoryProvider;
    this.failureReasonRequirementRepositoryProvider = failureReasonRequirementRepositoryProvider;
    this.busProvider = busProvider;
    this.mAppExecutorsProvider = mAppExecutorsProvider;
    this.mSharedPreferencesRepositoryProvider = mSharedPreferencesRepositoryProvider;
    this.nvSharedPreferencesRepositoryProvider = nvSharedPreferencesRepositoryProvider;
    this.nvRoomDatabaseProvider = nvRoomDatabaseProvider;
    this.dsApiProvider = dsApiProvider;
    this.dwsApiProvider = dwsApiProvider;
    this.authApiProvider = authApiProvider;
  }

  /**
   * Static equivalent of the constructor. Every parameter is a raw Provider, so passing two in
   * swapped positions still compiles, for example jobRepositoryProvider and
   * scanRepositoryProvider. The mistake would show up only as a ClassCastException at the matching
   * cast in get().
   */
  public static FailureReasonInteractorImpl_Factory create(Provider getFailureReasonsUseCaseProvider, Provider getJobUseCaseProvider, Provider getJobsUseCaseProvider, Provider getParcelUseCaseProvider, Provider waypointUseCaseProvider, Provider parcelRepositoryProvider, Provider jobRepositoryProvider, Provider scanRepositoryProvider, Provider failureReasonRequirementRepositoryProvider, Provider busProvider, Provider mAppExecutorsProvider, Provider mSharedPreferencesRepositoryProvider, Provider nvSharedPreferencesRepositoryProvider, Provider nvRoomDatabaseProvider, Provider dsApiProvider, Provider dwsApiProvider, Provider authApiProvider) {
    return new FailureReasonInteractorImpl_Factory(getFailureReasonsUseCaseProvider, getJobUseCaseProvider, getJobsUseCaseProvider, getParcelUseCaseProvider, waypointUseCaseProvider, parcelRepositoryProvider, jobRepositoryProvider, scanRepositoryProvider, failureReasonRequirementRepositoryProvider, busProvider, mAppExecutorsProvider, mSharedPreferencesRepositoryProvider, nvSharedPreferencesRepositoryProvider, nvRoomDatabaseProvider, dsApiProvider, dwsApiProvider, authApiProvider);
  }

  /**
   * Builds the interactor from nine dependencies that are already resolved. It sets none of the
   * eight BaseDaoAccess members, so a direct caller must inject them separately, for example with
   * FailureReasonInteractorImpl_MembersInjector.
   */
  public static FailureReasonInteractorImpl newInstance(GetFailureReasonsUseCase gfruc, GetJobUseCase gjuc, GetJobsUseCase getJobsUseCase, GetParcelUseCase gpuc, WaypointUseCase wuc, ParcelRepository parcelRepository, JobRepository jobRepository, ScanRepository scanRepository, FailureReasonRequirementRepository failureReasonRequirementRepository) {
    return new FailureReasonInteractorImpl(gfruc, gjuc, getJobsUseCase, gpuc, wuc, parcelRepository, jobRepository, scanRepository, failureReasonRequirementRepository);
  }

  @Override
  public FailureReasonInteractorImpl get() {
    // Each constructor provider is queried once per get() call, from left to right in argument
    // order. Whether a value is new or shared is decided by the provider's binding, not here.
    FailureReasonInteractorImpl instance = newInstance((GetFailureReasonsUseCase) getFailureReasonsUseCaseProvider.get(), (GetJobUseCase) getJobUseCaseProvider.get(), (GetJobsUseCase) getJobsUseCaseProvider.get(), (GetParcelUseCase) getParcelUseCaseProvider.get(), (WaypointUseCase) waypointUseCaseProvider.get(), (ParcelRepository) parcelRepositoryProvider.get(), (JobRepository) jobRepositoryProvider.get(), (ScanRepository) scanRepositoryProvider.get(), (FailureReasonRequirementRepository) failureReasonRequirementRepositoryProvider.get());
    // Member injection runs only after the constructor has returned, because it writes into that
    // instance. These eight calls repeat FailureReasonInteractorImpl_MembersInjector.injectMembers
    // in the same order.
    BaseDaoAccess_MembersInjector.injectBus(instance, (RxBus) busProvider.get());
    BaseDaoAccess_MembersInjector.injectMAppExecutors(instance, (AppExecutors) mAppExecutorsProvider.get());
    BaseDaoAccess_MembersInjector.injectMSharedPreferencesRepository(instance, (PrefsStore) mSharedPreferencesRepositoryProvider.get());
    BaseDaoAccess_MembersInjector.injectNvSharedPreferencesRepository(instance, (NVSharedPreferencesRepository) nvSharedPreferencesRepositoryProvider.get());
    // The database, and the three API clients injected after it, come from their own providers on
    // every get(). Two interactors built by this factory share them only if those providers return
    // the same object.
    BaseDaoAccess_MembersInjector.injectNvRoomDatabase(instance, (NVRoomDatabase) nvRoomDatabaseProvider.get());
    BaseDaoAccess_MembersInjector.injectDsApi(instance, (DSApi) dsApiProvider.get());
    BaseDaoAccess_MembersInjector.injectDwsApi(instance, (DwsApi) dwsApiProvider.get());
    BaseDaoAccess_MembersInjector.injectAuthApi(instance, (AuthApi) authApiProvider.get());
    // If any provider or cast throws earlier, the exception propagates before this line and the
    // partly built instance is never handed out.
    return instance;
  }
}
