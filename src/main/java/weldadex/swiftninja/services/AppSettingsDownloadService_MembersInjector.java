/*
 * Dagger members injector that populates ten non-private fields of an existing
 * AppSettingsDownloadService. They range from preference stores and the DSApi client to the Room
 * database, two use cases, a repository, an analytics helper, the RxBus and the service manager.
 * It keeps one Provider per dependency from construction; injectMembers draws a value from each
 * and routes it through a static setter that assigns the field. Nothing is validated or converted
 * on the way, so the service receives exactly what the providers return, null included.
 */
package weldadex.swiftninja.services;

import weldadex.swiftninja.core.mvvm.data.repository.AppealReasonRepository;
import weldadex.swiftninja.core.mvvm.data.source.local.NVRoomDatabase;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetMessageTemplatesUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.SurveyUseCase;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.core.utils.AnalyticsHelper;

import weldadex.swiftninja.mvvm.bus.RxBus;
import dagger.MembersInjector;
import javax.inject.Provider;
import app.prefs.PrefsStore;
import weldadex.swiftninja.services.managers.IServiceManager;

public final class AppSettingsDownloadService_MembersInjector implements MembersInjector<AppSettingsDownloadService> {
    /**
     * The PrefsStore provider feeds the field named mSharedPreferencesRepository, whereas
     * nvSharedPrefs receives the NVSharedPreferencesRepository; both stores are injected side by
     * side.
     */
    private final Provider<PrefsStore> mSharedPreferencesRepositoryProvider;
    private final Provider<NVSharedPreferencesRepository> nvSharedPrefsProvider;
    private final Provider<DSApi> dsApiProvider;
    private final Provider<RxBus> busProvider;
    /**
     * Only the database handle is passed along; this injector neither opens nor closes it, so its
     * lifecycle belongs to whatever binding supplies it.
     */
    private final Provider<NVRoomDatabase> nvRoomDatabaseProvider;
    private final Provider<GetMessageTemplatesUseCase> getMessageTemplatesUseCaseProvider;
    private final Provider<SurveyUseCase> surveyUseCaseProvider;
    private final Provider<AppealReasonRepository> appealReasonRepositoryProvider;
    private final Provider<AnalyticsHelper> analyticsHelperProvider;
    private final Provider<IServiceManager> serviceManagerProvider;

    /**
     * Ten positional parameters, each with a distinct Provider type argument, so passing them in
     * the wrong order fails to compile instead of misassigning a field.
     */
    public AppSettingsDownloadService_MembersInjector(
            Provider<PrefsStore> mSharedPreferencesRepositoryProvider,
            Provider<NVSharedPreferencesRepository> nvSharedPrefsProvider,
            Provider<DSApi> dsApiProvider,
            Provider<RxBus> busProvider,
            Provider<NVRoomDatabase> nvRoomDatabaseProvider,
            Provider<GetMessageTemplatesUseCase> getMessageTemplatesUseCaseProvider,
            Provider<SurveyUseCase> surveyUseCaseProvider,
            Provider<AppealReasonRepository> appealReasonRepositoryProvider,
            Provider<AnalyticsHelper> analyticsHelperProvider,
            Provider<IServiceManager> serviceManagerProvider) {

        this.mSharedPreferencesRepositoryProvider = mSharedPreferencesRepositoryProvider;
        this.nvSharedPrefsProvider = nvSharedPrefsProvider;
        this.dsApiProvider = dsApiProvider;
        this.busProvider = busProvider;
        this.nvRoomDatabaseProvider = nvRoomDatabaseProvider;
        this.getMessageTemplatesUseCaseProvider = getMessageTemplatesUseCaseProvider;
        this.surveyUseCaseProvider = surveyUseCaseProvider;
        this.appealReasonRepositoryProvider = appealReasonRepositoryProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
        this.serviceManagerProvider = serviceManagerProvider;
    }

    /**
     * Forwards straight to the constructor; a new injector is built on every call and no provider
     * is touched until injectMembers runs.
     */
    public static MembersInjector<AppSettingsDownloadService> create(
            Provider<PrefsStore> mSharedPreferencesRepositoryProvider,
            Provider<NVSharedPreferencesRepository> nvSharedPrefsProvider,
            Provider<DSApi> dsApiProvider,
            Provider<RxBus> busProvider,
            Provider<NVRoomDatabase> nvRoomDatabaseProvider,
            Provider<GetMessageTemplatesUseCase> getMessageTemplatesUseCaseProvider,
            Provider<SurveyUseCase> surveyUseCaseProvider,
            Provider<AppealReasonRepository> appealReasonRepositoryProvider,
            Provider<AnalyticsHelper> analyticsHelperProvider,
            Provider<IServiceManager> serviceManagerProvider) {

        return new AppSettingsDownloadService_MembersInjector(
                mSharedPreferencesRepositoryProvider,
                nvSharedPrefsProvider,
                dsApiProvider,
                busProvider,
                nvRoomDatabaseProvider,
                getMessageTemplatesUseCaseProvider,
                surveyUseCaseProvider,
                appealReasonRepositoryProvider,
                analyticsHelperProvider,
                serviceManagerProvider);
    }

    /**
     * Each provider's get is invoked once per call, in field order. If, say, the fifth provider
     * throws, the first four fields already hold new values while the remaining five keep their
     * prior contents, which is null on a fresh instance.
     */
    @Override
    public void injectMembers(AppSettingsDownloadService instance) {
        injectMSharedPreferencesRepository(instance, mSharedPreferencesRepositoryProvider.get());
        injectNvSharedPrefs(instance, nvSharedPrefsProvider.get());
        injectDsApi(instance, dsApiProvider.get());
        injectBus(instance, busProvider.get());
        injectNvRoomDatabase(instance, nvRoomDatabaseProvider.get());
        injectGetMessageTemplatesUseCase(instance, getMessageTemplatesUseCaseProvider.get());
        injectSurveyUseCase(instance, surveyUseCaseProvider.get());
        injectAppealReasonRepository(instance, appealReasonRepositoryProvider.get());
        injectAnalyticsHelper(instance, analyticsHelperProvider.get());
        injectServiceManager(instance, serviceManagerProvider.get());
    }

    /**
     * Public static setters like this one let a caller assign a single dependency without creating
     * the injector or calling the other providers.
     */
    public static void injectMSharedPreferencesRepository(
            AppSettingsDownloadService instance, PrefsStore mSharedPreferencesRepository) {

        instance.mSharedPreferencesRepository = mSharedPreferencesRepository;
    }

    public static void injectNvSharedPrefs(
            AppSettingsDownloadService instance, NVSharedPreferencesRepository nvSharedPrefs) {

        instance.nvSharedPrefs = nvSharedPrefs;
    }

    public static void injectDsApi(AppSettingsDownloadService instance, DSApi dsApi) {

        instance.dsApi = dsApi;
    }

    public static void injectBus(AppSettingsDownloadService instance, RxBus bus) {

        instance.bus = bus;
    }

    /**
     * Assigns the database reference as-is; no query or migration happens here.
     */
    public static void injectNvRoomDatabase(
            AppSettingsDownloadService instance, NVRoomDatabase nvRoomDatabase) {

        instance.nvRoomDatabase = nvRoomDatabase;
    }

    /**
     * The use case objects themselves are stored, not their results, so no templates or surveys
     * are loaded during injection.
     */
    public static void injectGetMessageTemplatesUseCase(
            AppSettingsDownloadService instance,
            GetMessageTemplatesUseCase getMessageTemplatesUseCase) {

        instance.getMessageTemplatesUseCase = getMessageTemplatesUseCase;
    }

    public static void injectSurveyUseCase(AppSettingsDownloadService instance, SurveyUseCase surveyUseCase) {

        instance.surveyUseCase = surveyUseCase;
    }

    public static void injectAppealReasonRepository(
            AppSettingsDownloadService instance,
            AppealReasonRepository appealReasonRepository) {

        instance.appealReasonRepository = appealReasonRepository;
    }

    public static void injectAnalyticsHelper(
            AppSettingsDownloadService instance, AnalyticsHelper analyticsHelper) {

        instance.analyticsHelper = analyticsHelper;
    }

    /**
     * The last field written by injectMembers, so it is skipped whenever any earlier provider
     * throws.
     */
    public static void injectServiceManager(
            AppSettingsDownloadService instance,
            IServiceManager serviceManager) {

        instance.serviceManager = serviceManager;
    }
}
