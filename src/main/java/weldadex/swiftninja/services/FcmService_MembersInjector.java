/*
 * Dagger members injector that fills eight non-private fields of an existing FcmService: an FCM
 * token helper, a PrefsStore, an RxBus, two factories, a token uploader, an inbox message
 * repository and a clawback use case. Providers given at construction are kept, and every
 * injectMembers call fetches one value from each and assigns it through a public static setter.
 * The same setters can be called alone to set one field. None of them checks its dependency
 * argument, so a null dependency is stored as-is.
 */
package weldadex.swiftninja.services;

import weldadex.swiftninja.core.mvvm.data.repository.InboxMessageRepository;
import weldadex.swiftninja.core.utils.factories.HandlerFactory;
import weldadex.swiftninja.mvvm.domain.usecase.ClawbackUseCase;
import weldadex.swiftninja.mvvm.fcmUploader.FcmServiceTokenUploader;
import weldadex.swiftninja.utils.FcmTokenRegistrationUtil;
import weldadex.swiftninja.utils.factories.NotificationCreatorFactory;

import weldadex.swiftninja.mvvm.bus.RxBus;
import dagger.MembersInjector;
import javax.inject.Provider;
import app.prefs.PrefsStore;

public final class FcmService_MembersInjector implements MembersInjector<FcmService> {
    /**
     * Two FCM-related helpers are injected separately, the token registration utility here and the
     * token uploader further down, each in its own field.
     */
    private final Provider<FcmTokenRegistrationUtil> mFcmTokenRegistrationUtilProvider;
    private final Provider<PrefsStore> mSharedPreferencesRepositoryProvider;
    private final Provider<RxBus> mBusProvider;
    /**
     * Both factory providers deliver the factory objects, not the handlers or notification
     * creators they make, so nothing is created during injection.
     */
    private final Provider<HandlerFactory> handlerFactoryProvider;
    private final Provider<NotificationCreatorFactory> notificationCreatorFactoryProvider;
    private final Provider<FcmServiceTokenUploader> mFcmServiceTokenUploaderProvider;
    private final Provider<InboxMessageRepository> inboxMessageRepositoryProvider;
    private final Provider<ClawbackUseCase> clawbackUseCaseProvider;

    /**
     * Each of the eight parameters has a different Provider type argument, so an order mismatch
     * between this constructor, create and callers is a compile error.
     */
    public FcmService_MembersInjector(
            Provider<FcmTokenRegistrationUtil> mFcmTokenRegistrationUtilProvider,
            Provider<PrefsStore> mSharedPreferencesRepositoryProvider,
            Provider<RxBus> mBusProvider,
            Provider<HandlerFactory> handlerFactoryProvider,
            Provider<NotificationCreatorFactory> notificationCreatorFactoryProvider,
            Provider<FcmServiceTokenUploader> mFcmServiceTokenUploaderProvider,
            Provider<InboxMessageRepository> inboxMessageRepositoryProvider,
            Provider<ClawbackUseCase> clawbackUseCaseProvider) {

        this.mFcmTokenRegistrationUtilProvider = mFcmTokenRegistrationUtilProvider;
        this.mSharedPreferencesRepositoryProvider = mSharedPreferencesRepositoryProvider;
        this.mBusProvider = mBusProvider;
        this.handlerFactoryProvider = handlerFactoryProvider;
        this.notificationCreatorFactoryProvider = notificationCreatorFactoryProvider;
        this.mFcmServiceTokenUploaderProvider = mFcmServiceTokenUploaderProvider;
        this.inboxMessageRepositoryProvider = inboxMessageRepositoryProvider;
        this.clawbackUseCaseProvider = clawbackUseCaseProvider;
    }

    /**
     * Only forwards to the constructor; each call yields a fresh injector and no provider is
     * queried yet.
     */
    public static MembersInjector<FcmService> create(
            Provider<FcmTokenRegistrationUtil> mFcmTokenRegistrationUtilProvider,
            Provider<PrefsStore> mSharedPreferencesRepositoryProvider,
            Provider<RxBus> mBusProvider,
            Provider<HandlerFactory> handlerFactoryProvider,
            Provider<NotificationCreatorFactory> notificationCreatorFactoryProvider,
            Provider<FcmServiceTokenUploader> mFcmServiceTokenUploaderProvider,
            Provider<InboxMessageRepository> inboxMessageRepositoryProvider,
            Provider<ClawbackUseCase> clawbackUseCaseProvider) {

        return new FcmService_MembersInjector(
                mFcmTokenRegistrationUtilProvider,
                mSharedPreferencesRepositoryProvider,
                mBusProvider,
                handlerFactoryProvider,
                notificationCreatorFactoryProvider,
                mFcmServiceTokenUploaderProvider,
                inboxMessageRepositoryProvider,
                clawbackUseCaseProvider);
    }

    /**
     * Runs the eight setters in declaration order; an exception from one provider halts the rest,
     * so a failing uploader provider, for example, leaves the inbox repository and clawback use
     * case unset by this call.
     */
    @Override
    public void injectMembers(FcmService instance) {
        injectMFcmTokenRegistrationUtil(instance, mFcmTokenRegistrationUtilProvider.get());
        injectMSharedPreferencesRepository(instance, mSharedPreferencesRepositoryProvider.get());
        injectMBus(instance, mBusProvider.get());
        injectHandlerFactory(instance, handlerFactoryProvider.get());
        injectNotificationCreatorFactory(instance, notificationCreatorFactoryProvider.get());
        injectMFcmServiceTokenUploader(instance, mFcmServiceTokenUploaderProvider.get());
        injectInboxMessageRepository(instance, inboxMessageRepositoryProvider.get());
        injectClawbackUseCase(instance, clawbackUseCaseProvider.get());
    }

    public static void injectMFcmTokenRegistrationUtil(
            FcmService instance,
            FcmTokenRegistrationUtil mFcmTokenRegistrationUtil) {

        instance.mFcmTokenRegistrationUtil = mFcmTokenRegistrationUtil;
    }

    public static void injectMSharedPreferencesRepository(
            FcmService instance, PrefsStore mSharedPreferencesRepository) {

        instance.mSharedPreferencesRepository = mSharedPreferencesRepository;
    }

    public static void injectMBus(FcmService instance, RxBus mBus) {

        instance.mBus = mBus;
    }

    public static void injectHandlerFactory(FcmService instance, HandlerFactory handlerFactory) {

        instance.handlerFactory = handlerFactory;
    }

    /**
     * Stores the factory object only; no notification creator is built here.
     */
    public static void injectNotificationCreatorFactory(
            FcmService instance,
            NotificationCreatorFactory notificationCreatorFactory) {

        instance.notificationCreatorFactory = notificationCreatorFactory;
    }

    public static void injectMFcmServiceTokenUploader(
            FcmService instance,
            FcmServiceTokenUploader mFcmServiceTokenUploader) {

        instance.mFcmServiceTokenUploader = mFcmServiceTokenUploader;
    }

    /**
     * Assigns the repository reference directly; the injector makes no copy and does no inbox
     * loading.
     */
    public static void injectInboxMessageRepository(
            FcmService instance,
            InboxMessageRepository inboxMessageRepository) {

        instance.inboxMessageRepository = inboxMessageRepository;
    }

    /**
     * Last setter in the injection sequence, so it is skipped whenever any earlier provider
     * throws.
     */
    public static void injectClawbackUseCase(FcmService instance, ClawbackUseCase clawbackUseCase) {

        instance.clawbackUseCase = clawbackUseCase;
    }
}
