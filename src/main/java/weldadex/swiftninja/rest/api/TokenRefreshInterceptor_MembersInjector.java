/*
 * Dagger members injector for TokenRefreshInterceptor that writes nine dependencies straight into
 * its non-private fields: two preference stores, a service manager, the application object, three
 * REST API interfaces, a Gson instance and an FCM token helper. Providers arrive through the
 * constructor or create and are held for the injector's lifetime. Each injectMembers call fetches
 * one value from every provider and passes it to the static setter for that field. The public
 * static setters can also be called alone to set a single field without building the injector.
 */
package weldadex.swiftninja.rest.api;

import com.google.gson.Gson;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.AuthApi;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.core.rest.DwsApi;
import weldadex.swiftninja.utils.FcmTokenRegistrationUtil;

import dagger.MembersInjector;
import javax.inject.Provider;
import app.prefs.PrefsStore;
import weldadex.swiftninja.services.managers.IServiceManager;

public final class TokenRefreshInterceptor_MembersInjector implements MembersInjector<TokenRefreshInterceptor> {
    /**
     * The field this provider fills, mSharedPreferencesRepository, is typed PrefsStore, while
     * NVSharedPreferencesRepository goes to mNvSharedPreferences; the two are separate types and
     * must not be swapped.
     */
    private final Provider<PrefsStore> mSharedPreferencesRepositoryProvider;
    private final Provider<NVSharedPreferencesRepository> mNvSharedPreferencesProvider;
    private final Provider<IServiceManager> mServiceManagerProvider;
    private final Provider<NVDriverApplication> mApplicationProvider;
    private final Provider<DSApi> dsApiProvider;
    private final Provider<DwsApi> dwsApiProvider;
    private final Provider<AuthApi> authApiProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<FcmTokenRegistrationUtil> fcmTokenRegistrationUtilProvider;

    /**
     * Parameter order here must match create and every caller; since each Provider has a distinct
     * type argument, a swap fails to compile rather than silently misassigning a field.
     */
    public TokenRefreshInterceptor_MembersInjector(
            Provider<PrefsStore> mSharedPreferencesRepositoryProvider,
            Provider<NVSharedPreferencesRepository> mNvSharedPreferencesProvider,
            Provider<IServiceManager> mServiceManagerProvider,
            Provider<NVDriverApplication> mApplicationProvider,
            Provider<DSApi> dsApiProvider,
            Provider<DwsApi> dwsApiProvider,
            Provider<AuthApi> authApiProvider,
            Provider<Gson> gsonProvider,
            Provider<FcmTokenRegistrationUtil> fcmTokenRegistrationUtilProvider) {

        this.mSharedPreferencesRepositoryProvider = mSharedPreferencesRepositoryProvider;
        this.mNvSharedPreferencesProvider = mNvSharedPreferencesProvider;
        this.mServiceManagerProvider = mServiceManagerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.dsApiProvider = dsApiProvider;
        this.dwsApiProvider = dwsApiProvider;
        this.authApiProvider = authApiProvider;
        this.gsonProvider = gsonProvider;
        this.fcmTokenRegistrationUtilProvider = fcmTokenRegistrationUtilProvider;
    }

    /**
     * Static factory that only forwards its arguments to the constructor; it does no validation or
     * caching, so each call yields a new injector.
     */
    public static MembersInjector<TokenRefreshInterceptor> create(
            Provider<PrefsStore> mSharedPreferencesRepositoryProvider,
            Provider<NVSharedPreferencesRepository> mNvSharedPreferencesProvider,
            Provider<IServiceManager> mServiceManagerProvider,
            Provider<NVDriverApplication> mApplicationProvider,
            Provider<DSApi> dsApiProvider,
            Provider<DwsApi> dwsApiProvider,
            Provider<AuthApi> authApiProvider,
            Provider<Gson> gsonProvider,
            Provider<FcmTokenRegistrationUtil> fcmTokenRegistrationUtilProvider) {

        return new TokenRefreshInterceptor_MembersInjector(
                mSharedPreferencesRepositoryProvider,
                mNvSharedPreferencesProvider,
                mServiceManagerProvider,
                mApplicationProvider,
                dsApiProvider,
                dwsApiProvider,
                authApiProvider,
                gsonProvider,
                fcmTokenRegistrationUtilProvider);
    }

    /**
     * Fields are set one by one in declaration order. A provider that throws leaves the earlier
     * fields set and the later ones as they were. A null instance fails with NullPointerException
     * at the first assignment, after the first provider has already been asked.
     */
    @Override
    public void injectMembers(TokenRefreshInterceptor instance) {
        injectMSharedPreferencesRepository(instance, mSharedPreferencesRepositoryProvider.get());
        injectMNvSharedPreferences(instance, mNvSharedPreferencesProvider.get());
        injectMServiceManager(instance, mServiceManagerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectDsApi(instance, dsApiProvider.get());
        injectDwsApi(instance, dwsApiProvider.get());
        injectAuthApi(instance, authApiProvider.get());
        injectGson(instance, gsonProvider.get());
        injectFcmTokenRegistrationUtil(instance, fcmTokenRegistrationUtilProvider.get());
    }

    public static void injectMSharedPreferencesRepository(
            TokenRefreshInterceptor instance,
            PrefsStore mSharedPreferencesRepository) {

        instance.mSharedPreferencesRepository = mSharedPreferencesRepository;
    }

    public static void injectMNvSharedPreferences(
            TokenRefreshInterceptor instance,
            NVSharedPreferencesRepository mNvSharedPreferences) {

        instance.mNvSharedPreferences = mNvSharedPreferences;
    }

    public static void injectMServiceManager(TokenRefreshInterceptor instance, IServiceManager mServiceManager) {

        instance.mServiceManager = mServiceManager;
    }

    /**
     * Takes NVDriverApplication itself rather than a supertype, so the interceptor's field is
     * bound to that concrete class.
     */
    public static void injectMApplication(TokenRefreshInterceptor instance, NVDriverApplication mApplication) {

        instance.mApplication = mApplication;
    }

    /**
     * The three API setters that follow each fill a separate field with no ordering dependence
     * between them; nothing here chooses between DSApi, DwsApi and AuthApi.
     */
    public static void injectDsApi(TokenRefreshInterceptor instance, DSApi dsApi) {

        instance.dsApi = dsApi;
    }

    public static void injectDwsApi(TokenRefreshInterceptor instance, DwsApi dwsApi) {

        instance.dwsApi = dwsApi;
    }

    public static void injectAuthApi(TokenRefreshInterceptor instance, AuthApi authApi) {

        instance.authApi = authApi;
    }

    public static void injectGson(TokenRefreshInterceptor instance, Gson gson) {

        instance.gson = gson;
    }

    public static void injectFcmTokenRegistrationUtil(
            TokenRefreshInterceptor instance,
            FcmTokenRegistrationUtil fcmTokenRegistrationUtil) {

        instance.fcmTokenRegistrationUtil = fcmTokenRegistrationUtil;
    }
}
