/*
 * Presents the grab-parcel screen by forwarding job, zone and photo requests to an interactor and
 * starting a price-quote service through the service manager. Outcomes come back as events on a
 * shared RxBus. The bus subscription exists only between onResume and onPause, so events posted
 * while paused never reach this presenter. setupEventSubscriptions routes each incoming event by
 * type to a handler that pushes data to the GrabParcelView. A quote request shows progress and
 * starts OrderQuotationService; the matching quotation event stops that service, hides the
 * progress and reports a price, a generic failure or an error message.
 */
package weldadex.swiftninja.presenters.impl;

import androidx.annotation.VisibleForTesting;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.core.events.CompletableCompleteEvent;
import weldadex.swiftninja.core.events.DPJobsRetrievedEvent;
import weldadex.swiftninja.core.events.DpZonesLoadedEvent;
import weldadex.swiftninja.events.GetOrderQuotationEvent;
import weldadex.swiftninja.core.events.ParcelPhotosLoadedEvent;
import weldadex.swiftninja.interactors.impl.GrabParcelInteractorImpl;
import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.core.mvvm.domain.model.DPZone;
import weldadex.swiftninja.mvvm.domain.model.Parcel;
import weldadex.swiftninja.core.mvvm.domain.model.ParcelPhoto;
import weldadex.swiftninja.mvvm.domain.usecase.GetDpJobsUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetDpZonesUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.GetParcelPhotosUseCase;
import weldadex.swiftninja.core.mvvm.domain.usecase.SaveParcelPhotoUseCase;
import weldadex.swiftninja.services.OrderQuotationService;
import weldadex.swiftninja.services.managers.IServiceManager;

import views.GrabParcelView;

import logging.AppLogger;

public class GrabParcelPresenterImpl {

  /**
   * Fallback delivery type sent with a quote when the parcel has none.
   */
  public static final String SERVICE_TYPE_NINJA_STANDARD = "STANDARD";

  RxBus bus;
  IServiceManager mServiceManager;
  GetDpJobsUseCase getDpJobsUseCase;
  GetDpZonesUseCase getDpZonesUseCase;
  GetParcelPhotosUseCase getParcelPhotosUseCase;
  SaveParcelPhotoUseCase saveParcelPhotoUseCase;
  GrabParcelInteractorImpl mInteractor;

  /**
   * Set by onResume and disposed by onPause; null until the first onResume.
   */
  private Disposable busSubscription;
  private GrabParcelView mView;
  private static final String TAG_LOG = "GrabParcelPresenter";

  /**
   * Dependencies are injected from the application component before the view is stored, so bus,
   * mServiceManager and mInteractor are ready for any method called afterwards.
   */
  public GrabParcelPresenterImpl(GrabParcelView view) {
    NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(this);

    this.mView = view;
  }

  /**
   * Sets only bus, view and service manager; mInteractor stays null, so only the quotation and bus
   * paths can be exercised through this constructor.
   */
  @VisibleForTesting
  public GrabParcelPresenterImpl(GrabParcelView view,
                                 RxBus bus,
                                 IServiceManager serviceManager) {

    this.bus = bus;
    this.mView = view;
    this.mServiceManager = serviceManager;
  }

  // Dispatches bus events to their handlers.
  private void setupEventSubscriptions(Object event) {
    // Events of any other type fall through every branch and are ignored.
    if (event instanceof GetOrderQuotationEvent) {
      onGetOrderQuotationEvent((GetOrderQuotationEvent) event);
    } else if (event instanceof DPJobsRetrievedEvent) {
      onDPJobsRetrieved((DPJobsRetrievedEvent) event);
    } else if (event instanceof DpZonesLoadedEvent) {
      onDPZonesRetrieved((DpZonesLoadedEvent) event);
    } else if (event instanceof ParcelPhotosLoadedEvent) {
      onParcelPhotosRetrieved((ParcelPhotosLoadedEvent) event);
    } else if (event instanceof CompletableCompleteEvent) {
      onCompletableComplete((CompletableCompleteEvent) event);
    }
  }

  public void onGetOrderQuotationEvent(GetOrderQuotationEvent event) {
    AppLogger.log(TAG_LOG, "Event received with " + event.isSuccess());
    // Stops the service started by orderQuotationApi and hides its progress before any outcome is
    // shown, so every result path leaves the screen idle.
    mServiceManager.stopService(OrderQuotationService.class);
    mView.dismissProgress();

    if (event.isSuccess()) {
      double quotation = event.getEstimatedAmount();
      mView.onPriceEstimated(quotation);
    } else if (event.getErrorMessage() == null) {
      mView.showQuotationFailed();
    } else {
      mView.showQuotationError(event.getErrorMessage());
    }
  }

  public void onPause() {
    AppLogger.log(TAG_LOG, "Event bus un-register");

    // Guards against onPause arriving before any onResume, when no subscription exists yet.
    if (busSubscription != null) {
      busSubscription.dispose();
    }
  }

  public void onResume() {
    AppLogger.log(TAG_LOG, "Event bus register");

    // Each call replaces the stored subscription, so onResume and onPause are expected to
    // alternate.
    busSubscription = bus.getObservable()
        .subscribe(
            this::setupEventSubscriptions
        );
  }

  public void getDpJobsByWaypointId(int waypointId) {
    mInteractor.getDpJobsByWaypointId(waypointId);
  }

  public void getAllDPZones() {
    mInteractor.getAllDPZones();
  }

  public void orderQuotationApi(Parcel parcel, DPZone dpZone, long reservationId, int shipperID) {
    mView.showProgress();

    // A null delivery type becomes STANDARD; a non-null one, even an empty string, is passed
    // through as is.
    String deliveryType = (parcel.getDeliveryType() != null) ? parcel.getDeliveryType() : SERVICE_TYPE_NINJA_STANDARD;
    Map<String, Object> bundle = new HashMap<>();

    // Every value is stored as its String.valueOf text, for example reservationId 42 becomes "42"
    // and shipperID 7 becomes "7".
    bundle.put("reservationId", String.valueOf(reservationId));
    bundle.put("deliveryType", deliveryType);
    bundle.put("weight", String.valueOf(parcel.getParcelWeight()));
    bundle.put("toLatitude", String.valueOf(dpZone.getLatitude()));
    bundle.put("toLongitude", String.valueOf(dpZone.getLongitude()));
    bundle.put("shipperId", String.valueOf(shipperID));

    // The last argument is the name given to the service manager for this start; the outcome is
    // handled when a GetOrderQuotationEvent reaches onGetOrderQuotationEvent.
    mServiceManager.initiateService(
        OrderQuotationService.class,
        bundle,
        "OrderQuotationService"
    );
  }

  private void onCompletableComplete(CompletableCompleteEvent event) {
    // onFinish receives the negation of success: true means the operation failed and false means
    // it succeeded.
    mView.onFinish(!event.isSuccess());
  }

  private void onDPJobsRetrieved(DPJobsRetrievedEvent event) {
    mView.onDpJobsLoaded(event.getDpJobs());
  }

  private void onDPZonesRetrieved(DpZonesLoadedEvent event) {
    mView.onDpZonesLoaded(event.getDpZones());
  }

  public void clearAndSavePhotosForParcel(Parcel parcel, List<ParcelPhoto> photos) {
    // Clearing passes both the job id and the parcel id, while deletePhotoForParcel below passes
    // only the job id with the photo.
    mInteractor.clearAndSavePhotosForParcel(parcel.getJobId(), parcel.getId(), photos);
  }

  public void deletePhotoForParcel(Parcel parcel, ParcelPhoto photo) {
    mInteractor.deletePhoto(parcel.getJobId(), photo);
  }

  public void getPhotosFromParcel(long parcelId) {
    mInteractor.getParcelPhotos(parcelId);
  }

  private void onParcelPhotosRetrieved(ParcelPhotosLoadedEvent event) {
    mView.showPhotos(event.getPhotos());
  }
}
