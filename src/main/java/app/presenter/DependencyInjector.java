/*
 * Static helpers that each copy one collaborator into a matching field of a MainPresenter: the
 * event bus, REST API, inbox repository, executors, interactor, two preference stores, service
 * manager and notification creator. Each method is a single assignment with no null check and no
 * return value. Every method writes a different field, so they can be called in any order, and
 * calling one again replaces the earlier value. The target fields must be visible from here, which
 * the shared app.presenter package allows.
 */
package app.presenter;

import weldadex.swiftninja.core.mvvm.data.repository.InboxMessageRepository;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.core.utils.AppExecutors;
import weldadex.swiftninja.core.utils.interfaces.NotificationCreator;

import app.interactor.InboxPresenter;
import app.prefs.PrefsStore;
import weldadex.swiftninja.mvvm.bus.RxBus;
import dagger.MembersInjector;
import weldadex.swiftninja.services.managers.IServiceManager;

/**
 * The class is abstract and declares no instance members, so Dagger's injectMembers from
 * MembersInjector is left to a subclass. The raw MembersInjector type names no target class.
 */
public abstract class DependencyInjector
        implements MembersInjector {

    public static void injectBus(MainPresenter mainPresenter, RxBus eventBus) {
        mainPresenter.bus = eventBus;
    }

    public static void injectDsApi(MainPresenter mainPresenter, DSApi dsApi) {
        mainPresenter.dsApi = dsApi;
    }

    public static void injectInboxMessageRepository(MainPresenter mainPresenter, InboxMessageRepository inboxMessageRepository) {
        mainPresenter.inboxMessageRepository = inboxMessageRepository;
    }

    public static void injectAppExecutors(MainPresenter mainPresenter, AppExecutors appExecutors) {
        mainPresenter.mAppExecutors = appExecutors;
    }

    /**
     * An InboxPresenter is stored in the field named mInteractor, so that field's declared type
     * must accept an InboxPresenter.
     */
    public static void injectInteractor(MainPresenter mainPresenter, InboxPresenter inboxPresenter) {
        mainPresenter.mInteractor = inboxPresenter;
    }

    public static void injectNvSharedPreferences(MainPresenter mainPresenter, NVSharedPreferencesRepository nvSharedPreferencesRepository) {
        mainPresenter.mNVSharedPreferences = nvSharedPreferencesRepository;
    }

    public static void injectServiceManager(MainPresenter mainPresenter, IServiceManager serviceManager) {
        mainPresenter.mServiceManager = serviceManager;
    }

    /**
     * A PrefsStore goes into mSharedPreferencesRepository, a field separate from the
     * NVSharedPreferencesRepository set above.
     */
    public static void injectSharedPreferencesRepository(MainPresenter mainPresenter, PrefsStore prefsStore) {
        mainPresenter.mSharedPreferencesRepository = prefsStore;
    }

    public static void injectNotificationCreator(MainPresenter mainPresenter, NotificationCreator notificationCreator) {
        mainPresenter.nvNotificationCreator = notificationCreator;
    }
}
