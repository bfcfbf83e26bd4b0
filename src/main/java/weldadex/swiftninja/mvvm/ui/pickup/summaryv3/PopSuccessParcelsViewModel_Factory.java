/*
 * Creates PopSuccessParcelsViewModel instances for Dagger from six providers: waypoint repository,
 * waypoint photo repository, summary use case, shared-preferences repository, analytics helper and
 * coroutine dispatcher. get() asks every provider for a value and hands them, in constructor
 * order, to newInstance. The static create and newInstance let callers build the factory, or the
 * view model itself, with explicit arguments.
 */
package weldadex.swiftninja.mvvm.ui.pickup.summaryv3;

import dagger.internal.Factory;
import javax.inject.Provider;

import weldadex.swiftninja.core.mvvm.data.repository.WaypointPhotoRepository;
import weldadex.swiftninja.core.mvvm.data.repository.WaypointRepository;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.utils.AnalyticsHelper;
import weldadex.swiftninja.mvvm.domain.usecase.SummaryUseCase;

import kotlinx.coroutines.CoroutineDispatcher;


public final class PopSuccessParcelsViewModel_Factory implements Factory {
    private final Provider waypointPhotoRepositoryProvider;
    private final Provider analyticsHelperProvider;
    private final Provider summaryUseCaseProvider;

    private final Provider dispatcherProvider;
    private final Provider sharedPrefProvider;
    private final Provider waypointRepositoryProvider;

    /**
     * Provider positions must match the view model constructor: waypoint repository first,
     * dispatcher sixth. Field declaration order is unrelated to this mapping.
     */
    public PopSuccessParcelsViewModel_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6) {
        this.waypointRepositoryProvider = provider;
        this.waypointPhotoRepositoryProvider = provider2;
        this.summaryUseCaseProvider = provider3;
        this.sharedPrefProvider = provider4;
        this.analyticsHelperProvider = provider5;
        this.dispatcherProvider = provider6;
    }

    public static PopSuccessParcelsViewModel_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6) {
        return new PopSuccessParcelsViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Plain constructor call with arguments passed straight through, so the view model can be
     * built in tests without any providers.
     */
    public static PopSuccessParcelsViewModel newInstance(WaypointRepository waypointRepository, WaypointPhotoRepository waypointPhotoRepository, SummaryUseCase summaryUseCase, NVSharedPreferencesRepository nVSharedPreferencesRepository, AnalyticsHelper analyticsHelper, CoroutineDispatcher coroutineDispatcher) {
        return new PopSuccessParcelsViewModel(waypointRepository, waypointPhotoRepository, summaryUseCase, nVSharedPreferencesRepository, analyticsHelper, coroutineDispatcher);
    }

    /**
     * Returns a new view model on every call, because newInstance always invokes the constructor.
     * Whether the six dependencies are shared between calls depends on how their providers are
     * bound.
     */
    @Override
    public PopSuccessParcelsViewModel get() {
        return newInstance((WaypointRepository) this.waypointRepositoryProvider.get(), (WaypointPhotoRepository) this.waypointPhotoRepositoryProvider.get(), (SummaryUseCase) this.summaryUseCaseProvider.get(), (NVSharedPreferencesRepository) this.sharedPrefProvider.get(), (AnalyticsHelper) this.analyticsHelperProvider.get(), (CoroutineDispatcher) this.dispatcherProvider.get());
    }
}
