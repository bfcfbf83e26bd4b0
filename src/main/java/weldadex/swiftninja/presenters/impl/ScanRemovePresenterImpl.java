/*
 * Presenter for a scan-to-remove screen: it holds the parcels still to remove and those already
 * scanned off, and sends the view its feedback. setParcelsToScan indexes the expected parcels by
 * tracking id. validateScan moves a matching parcel from toRemoveParcels to the front of
 * removedParcels, and undoRemovedParcel moves it back. Route and submit results come in as bus
 * events, but only between onResume, which subscribes, and onPause, which disposes. After
 * onDestroy the view is null, and the two event handlers then do nothing.
 */
package weldadex.swiftninja.presenters.impl;

import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.Fragment;

import app.config.ScanOutcome;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.R;
import weldadex.swiftninja.core.events.RouteRetrievedEvent;
import weldadex.swiftninja.events.ScanSubmitEvent;
import weldadex.swiftninja.interactors.impl.ScanInteractorImpl;
import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.core.mvvm.domain.model.Parcel;
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository;
import weldadex.swiftninja.mvvm.ui.camerax.CameraTab;
import weldadex.swiftninja.services.managers.IServiceManager;
import weldadex.swiftninja.views.slidingtab.layouts.ScannerTab;

import views.ScanRemoveView;

/**
 * The two lists are exposed by reference through their getters, so callers see every later add and
 * remove.
 */
public class ScanRemovePresenterImpl {
    private ScanRemoveView mView;

    ScanInteractorImpl scanInteractor;
    RxBus bus;
    private Disposable busSubscription;
    IServiceManager mServiceManager;

    private boolean allowScan = true;
    private List<Fragment> tabFragments = new ArrayList<>();
    /**
     * Keyed by tracking id. This is the only lookup validateScan uses to decide whether a scanned
     * string belongs to this screen.
     */
    private Map<String, Parcel> parcelMap = new HashMap<>();

    private List<Parcel> toRemoveParcels = new ArrayList<>();
    private List<Parcel> removedParcels = new ArrayList<>();

    NVSharedPreferencesRepository nvSharedPreferencesRepository;

    public ScanRemovePresenterImpl(ScanRemoveView view) {
        // The app component fills scanInteractor, bus, mServiceManager and
        // nvSharedPreferencesRepository through the generated members injector before the view is
        // stored.
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(this);
        mView = view;
    }

    public void clearAllScannedParcels() {
        toRemoveParcels.clear();
        removedParcels.clear();
    }

    public void onPause() {
        if (busSubscription != null)
            busSubscription.dispose();
    }

    /**
     * Hands the route to the interactor before the view rebuilds, so initViews can read route
     * state that is already set.
     */
    public void onRouteRetrievedEvent(RouteRetrievedEvent event) {
        if (mView == null)
            return;

        scanInteractor.setRoute(event.getRoute());
        mView.initViews();
    }

    public void onScanSubmitEventReceived(ScanSubmitEvent event) {
        if (mView == null)
            return;

        // hideLoading runs after either branch, so a failed submit also clears the loading state
        // started in submitScanRemoved.
        if (event.getIsSuccess())
            mView.onScanSubmitted();
        else
            mView.onSubmitFailed();

            mView.hideLoading();

    }

    /**
     * Clears first so that repeated calls keep exactly two tabs, scanner then camera.
     */
    public void setFragments() {
        ScannerTab pendingScannerTab = new ScannerTab();
        tabFragments.clear();
        tabFragments.add(pendingScannerTab);
        tabFragments.add(new CameraTab());
    }

    /**
     * Set parcel list to scan
     * @param parcels
     */
    public void setParcelsToScan(List<Parcel> parcels) {
        // Replaces the map but appends to toRemoveParcels. Parcels that share a tracking id
        // collapse to the last one, so for inputs A, B, A2 (A and A2 both with id "X"), the map
        // and the added values hold B and A2.
        parcelMap = new HashMap<>();
        for (Parcel parcel : parcels)
            parcelMap.put(parcel.getTrackingId(), parcel);

        toRemoveParcels.addAll(parcelMap.values());
    }

    @VisibleForTesting
    public void setupEventSubscriptions(Object event) {
        // Bus events of any other type are ignored.
        if (event instanceof ScanSubmitEvent)
            onScanSubmitEventReceived((ScanSubmitEvent) event);
        else if (event instanceof RouteRetrievedEvent)
            onRouteRetrievedEvent((RouteRetrievedEvent) event);
    }

    /**
     * Sends the live removedParcels list and an empty second list. The outcome
     * arrives later as a ScanSubmitEvent, and only while subscribed.
     */
    public void submitScanRemoved(int routeId) {
        mView.showLoading();
        scanInteractor.persistScanData(routeId, removedParcels, new ArrayList<>());
    }

    /**
     * The parcel goes to the end of toRemoveParcels. remove drops only the first equal entry from
     * removedParcels.
     */
    public void undoRemovedParcel(Parcel parcelToAdd) {
        toRemoveParcels.add(parcelToAdd);
        removedParcels.remove(parcelToAdd);
    }

    public boolean validateScan(String scanResultStr) {
        boolean isParcelValid = false;
        // The scanned string must equal a tracking id exactly. For example, "X1" finds a parcel
        // only if one was registered under "X1".
        Parcel scannedParcel = parcelMap.get(scanResultStr);
        if (scannedParcel != null) {
            if (!isDuplicateScan(scannedParcel)) {
                isParcelValid = true;
                mView.showScanToast(scanResultStr, R.string.label_success_scan);
                // Adds to removedParcels before the view refreshes, so isDuplicateScan reports a
                // second scan of the same parcel as a duplicate.
                addRemovedParcelToFront(scannedParcel);
                removeToRemoveParcel(scannedParcel);

                mView.playSound(ScanOutcome.SUCCESS);
                mView.updateView();
            } else {
                mView.showScanToast(scanResultStr, R.string.label_duplicate_scan);
                mView.playSound(ScanOutcome.DUPLICATE);
            }
        } else {
            mView.showScanToast(scanResultStr, R.string.label_wrong_scan);
            mView.playSound(ScanOutcome.ERROR);
        }

        return isParcelValid;
    }

    /**
     * Takes every collaborator and the parcel map directly, without going through the app
     * component.
     */
    public ScanRemovePresenterImpl(ScanRemoveView mView, ScanInteractorImpl scanInteractor, RxBus bus, Disposable busSubscription, IServiceManager mServiceManager, Map<String, Parcel> parcelMapTest, NVSharedPreferencesRepository nvSharedPreferencesRepository) {
        this.mView = mView;
        this.scanInteractor = scanInteractor;
        this.bus = bus;
        this.busSubscription = busSubscription;
        this.mServiceManager = mServiceManager;
        this.parcelMap = parcelMapTest;
        this.nvSharedPreferencesRepository = nvSharedPreferencesRepository;
    }

    public void addRemovedParcelToFront(Parcel scannedParcel) {
        removedParcels.add(0, scannedParcel);
    }

    public boolean getAllowScanning() {
        return allowScan;
    }

    public List<Fragment> getFragments() {
        return tabFragments;
    }

    public List<Parcel> getRemovedParcels() {
        return removedParcels;
    }

    public void getRoute(int routeId) {
        scanInteractor.getRouteById(routeId);
    }

    public List<Parcel> getToRemoveParcels() {
        return toRemoveParcels;
    }

    /**
     * Relies on Parcel equality, so an equal but distinct instance also counts as a duplicate.
     */
    public boolean isDuplicateScan(Parcel scannedParcel) {
        return removedParcels.contains(scannedParcel);
    }

    public void onDestroy() {
        mView = null;
    }

    public void onResume() {
        // Each call replaces busSubscription, so onPause disposes only the most recent
        // subscription.
        busSubscription = bus.getObservable().subscribe(this::setupEventSubscriptions);
    }

    public void removeToRemoveParcel(Parcel parcel) {
        toRemoveParcels.remove(parcel);
    }

    public void setAllowScanning(boolean allowScan) {
        this.allowScan = allowScan;
    }
}
