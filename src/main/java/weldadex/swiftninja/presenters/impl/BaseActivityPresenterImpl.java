/*
 * Drives a base activity view: between onStart and onStop it listens on an RxBus and routes each
 * event by its type to view callbacks for network state, logout dialogs, alerts and inbox message
 * popups. Driver, session and GPS settings are read from two preference stores, the PrefsStore and
 * the NVSharedPreferencesRepository, under string keys. Inbox work, such as refreshing the unread
 * count, loading messages to prompt and saving message changes, goes through the interactor. View
 * calls triggered by connectivity changes are moved to the main thread, and the unread count
 * refresh after reconnecting runs on the disk IO executor.
 */
package weldadex.swiftninja.presenters.impl;

import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;

import io.reactivex.rxjava3.disposables.Disposable;

import app.config.FeatureFlag;

import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

import logging.AppLogger;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.events.ConnectionStatusEvent;
import weldadex.swiftninja.events.DisplayAlertEvent;
import weldadex.swiftninja.events.InboxMessageToPromptEvent;
import weldadex.swiftninja.events.LogoutEvent;
import weldadex.swiftninja.events.LogoutProgressEvent;
import weldadex.swiftninja.events.MessagePaginationEvent;
import weldadex.swiftninja.events.MessageReceiveEvent;
import weldadex.swiftninja.interactors.impl.BaseActivityInteractorImpl;
import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.mvvm.data.repository.InboxMessageRepository;
import weldadex.swiftninja.mvvm.domain.model.InboxMessage;
import weldadex.swiftninja.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.services.managers.IServiceManager;
import weldadex.swiftninja.core.utils.AppExecutors;
import weldadex.swiftninja.utils.DateTimeExtKt;
import weldadex.swiftninja.utils.DateTimeUtil;
import weldadex.swiftninja.utils.GpsLocationUtil;
import weldadex.swiftninja.utils.NVNotificationCreator;
import weldadex.swiftninja.wrappers.LocationLatLng;

import app.prefs.PrefsStore;

import views.BaseActivityView;

public class BaseActivityPresenterImpl {
    /**
     * Set only by the first and third constructors; every inbox call below depends on it.
     */
    private BaseActivityInteractorImpl mInteractor;

    @Inject
    RxBus bus;

    @Inject
    PrefsStore mSharedPreferencesRepository;

    @Inject
    NVDriverApplication mApplication;

    @Inject
    NVNotificationCreator nvNotificationCreator;

    @Inject
    AppExecutors mAppExecutors;

    @Inject
    NVSharedPreferencesRepository mNVSharedPreferences;

    @Inject
    DSApi dsApi;

    @Inject
    IServiceManager mServiceManager;

    @Inject
    InboxMessageRepository inboxMessageRepository;

    private BaseActivityView view;

    /**
     * Null until onStart subscribes; kept so that onStop can dispose of it.
     */
    private Disposable busSubscription;
    public BaseActivityPresenterImpl(BaseActivityView view)
    {
        // Injection must run before the interactor is built, because it needs the injected inbox
        // repository.
        NVDriverApplication.getComponent(NVDriverApplication.getInstance()).inject(this);
        this.view = view;
        mInteractor = new BaseActivityInteractorImpl(inboxMessageRepository);
    }

    /**
     * Sets only the view, the bus and the prefs store; the interactor and the other collaborators
     * stay null, so only methods that touch these three fields can be used.
     */
    public BaseActivityPresenterImpl(BaseActivityView view, RxBus bus, PrefsStore sharedPrefsRepo)
    {
        this.view = view;
        this.bus = bus;
        this.mSharedPreferencesRepository = sharedPrefsRepo;
    }

    public BaseActivityPresenterImpl(BaseActivityView view, RxBus bus, PrefsStore sharedPrefsRepo,
                                     NVDriverApplication application, BaseActivityInteractorImpl interactor,
                                     NVNotificationCreator nvNotificationCreator, AppExecutors appExecutors,
                                     NVSharedPreferencesRepository sharedPreferencesRepository)
    {
        this.view = view;
        this.bus = bus;
        this.mSharedPreferencesRepository = sharedPrefsRepo;
        this.mApplication = application;
        this.mInteractor = interactor;
        this.nvNotificationCreator = nvNotificationCreator;
        this.mAppExecutors = appExecutors;
        this.mNVSharedPreferences = sharedPreferencesRepository;
    }

    public NVSharedPreferencesRepository getNvSharedPref() {
        return this.mNVSharedPreferences;
    }

    public LocationLatLng getMyLocation()
    {
        // Takes the application's last known location, which may be null.
        Location location = NVDriverApplication.getInstance().getLastLocation();

        double latitude = (location == null) ? 0 : location.getLatitude();
        double longitude = (location == null) ? 0 : location.getLongitude();
        long locationTime = (location == null) ? 0 : location.getTime();

        LocationLatLng locationModel = new LocationLatLng();
        // A null location yields zeros for all three values, so the returned model is then left
        // unset; the same happens if any one of latitude, longitude or time equals 0.
        if (latitude != 0 && longitude != 0 && locationTime != 0) {
            locationModel.setLat(latitude);
            locationModel.setLng(longitude);
            locationModel.setTime(locationTime);
        }
        return locationModel;
    }

    public boolean isGPSTurnedOn(LocationManager manager) {
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public long lastMillisGpsWarningShown() {
        // Returns -1 when no warning time has been stored yet.
        return this.mNVSharedPreferences.getPreference("LAST_MILLIS_GPS_WARNING_SHOWN", -1L);
    }

    public long showGpsWarningPeriodInMs() {
        // -1 when unset, which canShowGpsDialog treats as never showing the warning.
        return this.mNVSharedPreferences.getPreference("SHOW_GPS_WARNING_PERIOD_IN_MS", -1L);
    }

    public boolean shouldEnforceGpsTurnedOn()  {
        return this.mNVSharedPreferences.getPreference("POD_ENFORCE_GPS_ON", false);
    }

    /**
     * Example with a period of 300000 ms: if the warning was last shown 200000 ms ago, the result
     * is false; at 300000 ms or later, it is true. If no time was ever stored, the last shown
     * value is -1, so the elapsed time is now plus 1, which clears any period up to that size.
     */
    public boolean canShowGpsDialog(LocationManager manager) {
        long plannedSpacingMillis = showGpsWarningPeriodInMs();
        // A disabled period or GPS already on suppresses the dialog before any time check is made.
        if (plannedSpacingMillis == -1 || isGPSTurnedOn(manager)) {
            return false;
        } else if (plannedSpacingMillis == 0) {
            return true;
        }
        long timeSinceLastGpsShown = DateTimeUtil.getCurrentTimeMillis() - lastMillisGpsWarningShown();
        return timeSinceLastGpsShown >= plannedSpacingMillis;
    }

    public void storeGpsShownTime()  {
        // Records the timestamp that canShowGpsDialog later subtracts from the current time.
        this.mNVSharedPreferences.setPreference("LAST_MILLIS_GPS_WARNING_SHOWN", System.currentTimeMillis());
    }

    public void onStart()
    {
        // Every bus event, of any type, is handed to setupEventSubscriptions.
        busSubscription = bus.getObservable()
                .subscribe(this::setupEventSubscriptions);
    }

    public void onStop()
    {
        // Guards onStop being called without a previous onStart.
        if (busSubscription == null) {
            return;
        }
        busSubscription.dispose();
    }

    /**
     * Only the first matching type is handled, and events of any other type are ignored.
     */
    public void setupEventSubscriptions(Object event)
    {
        if(event instanceof ConnectionStatusEvent) {
            connectionStatusChangedEvent((ConnectionStatusEvent) event);
        }
        else if(event instanceof LogoutEvent)
        {
            onLogoutEvent((LogoutEvent)event);
        }
        else if(event instanceof LogoutProgressEvent)
        {
            onLogoutProgressEvent((LogoutProgressEvent)event);
        }
        else if(event instanceof MessageReceiveEvent)
        {
            messageReceived((MessageReceiveEvent)event);
        }
        else if(event instanceof MessagePaginationEvent)
        {
            onMessagePaginationEvent((MessagePaginationEvent)event);
        }
        else if (event instanceof DisplayAlertEvent) {
            DisplayAlertEvent myEvent = (DisplayAlertEvent)event;
            view.displayAlert(myEvent);
        }
        else if (event instanceof InboxMessageToPromptEvent) {
            List<InboxMessage> messages = ((InboxMessageToPromptEvent) event).getMessages();
            // An empty list triggers neither the unread count refresh nor popups; otherwise the
            // count is refreshed once before any popup is shown.
            if (!messages.isEmpty()) {
                getUnreadMessageCountViaApi();
                for (InboxMessage message : messages) {
                    // Only messages still flagged to prompt produce a dialog; see
                    // displayMessagePopup.
                    displayMessagePopup(message);
                }
            }
        }
    }

    public long getUnreadMessagesAndPayslipsCount(){
       // Example: 3 unread messages and 2 unread payslips give 5.
       return mSharedPreferencesRepository.getUnreadMessageCount() + mSharedPreferencesRepository.getUnreadPayslipCount();
    }

    public void getUnreadMessageCountViaApi() {
        mInteractor.getUnreadMessageCountViaApi();
    }

    public void connectionStatusChangedEvent(ConnectionStatusEvent myEvent) {
        AppLogger.d("connection status:  " + myEvent.isHasConnection());
        // View callbacks are posted to the main thread, so this method may be called from the bus
        // thread.
        mAppExecutors.mainThread().execute(() -> {
            if(myEvent.isHasConnection())
            {
                view.networkRestored();
                // The inbox refresh is considered only when coming back online from an offline
                // state, not on every connected event.
                if (myEvent.getWasPreviouslyOffNetwork()) {
                    // Defaults: 0 when no sync time was stored, and a threshold of 600000 ms,
                    // which is ten minutes.
                    long inboxUnreadCountLastUpdatedAt = mNVSharedPreferences.getPreference("INBOX_UNREAD_COUNT_LAST_SYNC_AT", 0L);
                    long inboxUnreadCountIntervalThreshold = mNVSharedPreferences.getPreference("THRESHOLD_TO_SYNC_UNREAD_COUNT", 600000L);
                    if (DateTimeExtKt.hasIntervalElapsedSinceLastSync(inboxUnreadCountLastUpdatedAt, inboxUnreadCountIntervalThreshold)) {
                        // The API call is run on the disk IO executor to keep it off the main
                        // thread.
                        mAppExecutors.diskIO().execute(this::getUnreadMessageCountViaApi);
                    }
                }
            }
            else
            {
                view.networkUnavailable();
            }
        });
    }

    public Long getDriverId()
    {
        return mSharedPreferencesRepository.getDriverId();
    }

    public String getSystemId()
    {
        return mSharedPreferencesRepository.getSystemId();
    }

    public boolean isLoggedIn() {
        // A stored driver id is what counts as being logged in here.
        return mSharedPreferencesRepository.hasDriverId();
    }

    public String getUsername() {
        return mSharedPreferencesRepository.getUsername();
    }

    public boolean isWorkManagerPodUpload()  {
        return this.getNvSharedPref().getPreference("WORK_MANAGER_POD_UPLOAD", false);
    }

    public Boolean isRequireProofForPudoDelivery()  {
        return mSharedPreferencesRepository.isRequireProofForPudoDelivery();
    }

    public void onResume() {
        // Keeps the logout progress dialog up while a logout is still loading, and dismisses it
        // otherwise.
        if (!mNVSharedPreferences.getPreference("IS_LOG_OUT_LOADING", false)) {
            view.dismissLogoutProgressDialog();
        }

        // trigger synchronization of messages which needs to be prompted
        mInteractor.loadMessagesToPrompt();
    }

    public void onLogoutEvent(LogoutEvent myEvent)
    {
        // A pending POD or POH blocks logout entirely.
        if (myEvent.getHasPendingPod() || myEvent.getHasPendingPoh())
        {
            view.showLogoutPreventionDialog();
        }
        else
        {
            // Only a null value skips the sequencing dialogs; an empty collection still shows one
            // of them.
            if(myEvent.getRouteIdsLocallySequenced() != null)
            {
                // The dialog variant depends on whether the stored feature set, empty by default,
                // contains the waypoint sequencing v2 flag.
                if (mNVSharedPreferences.getPreference("FEATURE_SET", new HashSet<String>()).contains(FeatureFlag.WAYPOINT_SEQUENCING_V2_ENABLED.toString())) {
                    view.showLogoutWithUnconfirmedSequenceDialog(myEvent.getRouteIdsLocallySequenced());
                } else {
                    view.setDialogContentsAndShowDialog(myEvent.getRouteIdsLocallySequenced());
                }
            }
            else
            {
                view.navigateToLogout();
            }
        }
    }

    void onLogoutProgressEvent(LogoutProgressEvent myEvent) {
        if (myEvent.getInProgress()) {
            view.showLogoutProgressDialog();
        } else {
            view.dismissLogoutProgressDialog();
        }
    }

    void messageReceived(MessageReceiveEvent event) {
        AppLogger.d("received fcm message receive event");
        // The popup shows only on success, but the unread count is refreshed either way.
        if (event.getIsSuccess()) {
            displayMessagePopup(event.getMessage());
        }
        getUnreadMessageCountViaApi();
    }

    void onMessagePaginationEvent(MessagePaginationEvent event) {
        // Only the first page of a successful result is scanned, so messages on later pages never
        // raise notifications or popups here.
        if (event.getIsSuccess() && event.getCurrentPage() == 1) {
            for (InboxMessage message : event.getMessages()) {
                // A null read time marks a message as unread; each one gets a notification, and a
                // popup if it is flagged to prompt.
                if (message.getReadTime() == null) {
                    AppLogger.d("sending FCM notif for mid: " + message.getId());
                    nvNotificationCreator.sendFcmServiceNotification(message);
                    displayMessagePopup(message);
                }
            }
        }
    }

    private void displayMessagePopup(InboxMessage message) {
        // Messages not flagged to prompt are skipped, so the flag decides whether a popup appears.
        if (!message.getToPrompt()) {
            return;
        }
        AppLogger.d("displaying message popup for mid: " + message.getId());
        view.showInboxMessageDialog(message);
        // Clears the flag after showing the dialog, so a later check on this same object skips it.
        updateMessageToPrompt(message, false);
    }

    public void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        mSharedPreferencesRepository.registerOnSharedPreferenceChangeListener(listener);
    }

    public void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        mSharedPreferencesRepository.unregisterOnSharedPreferenceChangeListener(listener);
    }

    public boolean isLocationStale(LocationManager manager) {
        // Returns false whenever GPS is off, without consulting the staleness check.
        return isGPSTurnedOn(manager) && GpsLocationUtil.INSTANCE.isLocationStale(mNVSharedPreferences);
    }

    public void updateMessageToPrompt(InboxMessage message, boolean toPrompt) {
        // Changes the passed object in place before handing it to the interactor, so callers
        // holding it see the new flag.
        message.setToPrompt(toPrompt);
        mInteractor.updateMessage(message);
    }
}
