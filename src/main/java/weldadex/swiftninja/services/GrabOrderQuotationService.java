/*
 * Requests a final price for one booking from the parcels passed in a start intent, and reports
 * the outcome as an event on the bus. onCreate injects the bus, service manager and api. Each
 * onStartCommand then reads the booking id and parcel list from the intent and hands them to
 * getOrderQuotationApi. That method builds the request, enqueues it asynchronously and fills that
 * request's own event in the callback. A 200 carries the amounts and an optional discount reason,
 * a 500 carries an error description, and other codes or transport failures carry only success
 * false. Callers learn the outcome only through posted events, since onBind returns null.
 */
package weldadex.swiftninja.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.api.model.request.FinalPriceRequest;
import weldadex.swiftninja.api.model.response.FinalPriceResponse;
import weldadex.swiftninja.events.GetGrabOrderQuotationEvent;
import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.mvvm.domain.model.Parcel;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.services.managers.IServiceManager;

import org.json.JSONObject;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import timber.log.Timber;

public class GrabOrderQuotationService extends Service {

  private final String TAG_LOG = "GrabOrderQuotationService";
  /**
   * Set by the members injector during onCreate and used only from the request callbacks.
   */
  RxBus bus;
  IServiceManager mServiceManager;
  DSApi dsApi;

  public void onCreate() {
    // Injection runs before super.onCreate and before any onStartCommand, so dsApi and bus are
    // already set when the first request is sent.
    NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(this);
    super.onCreate();
  }

  private void getOrderQuotationApi(final String grabBookingId, List<Parcel> parcels) {
    // Each request fills and posts its own event, so overlapping requests keep their own data.
    final GetGrabOrderQuotationEvent getGrabOrderQuotationEvent = new GetGrabOrderQuotationEvent();
    FinalPriceRequest request = new FinalPriceRequest();
    FinalPriceRequest.Grab grab = new FinalPriceRequest.Grab();
    List<FinalPriceRequest.Parcel> grabParcels = new ArrayList<>();
    // Only each parcel's cost is copied, in list order. For example, costs 10 and 20 become two
    // request parcels priced 10 and 20. An empty list sends a request with no parcels.
    for (Parcel parcel : parcels) {
      FinalPriceRequest.Parcel finalParcel = new FinalPriceRequest.Parcel();
      finalParcel.setPrice(parcel.getParcelCost());
      grabParcels.add(finalParcel);
    }
    grab.setParcels(grabParcels);
    grab.setGrabBookingId(grabBookingId);
    request.setGrab(grab);
    Timber.d(this.TAG_LOG, "Calling get grab final price api now...");
    this.dsApi
        .postFinalPrice(request)
        .enqueue(
            new Callback<FinalPriceResponse>() {
              public void onResponse(
                  Call<FinalPriceResponse> call, Response<FinalPriceResponse> response) {
                // Any 200 is treated as success unless reading the body throws. A null body or a
                // null grab section throws, which is caught and posted as success false.
                if (response.code() == 200) {
                  try {
                    // The discount reason is set only when the response has one; otherwise it is
                    // left unset on the event.
                    if (response.body().getGrab().getReason() != null) {
                      getGrabOrderQuotationEvent.setGrabDiscountReason(
                          response.body().getGrab().getReason());
                    }
                    getGrabOrderQuotationEvent.setSuccess(true);
                    getGrabOrderQuotationEvent.setGrabId(
                        grabBookingId);
                    getGrabOrderQuotationEvent.setOriginalAmount(
                        response.body().getOriginalAmount());
                    getGrabOrderQuotationEvent.setPickupFee(
                        response.body().getPickupFee());
                    getGrabOrderQuotationEvent.setDiscountAmount(
                        response.body().getDiscountAmount());
                    getGrabOrderQuotationEvent.setFinalAmount(
                        response.body().getFinalAmount());
                  } catch (Exception e) {
                    Timber.e(
                        GrabOrderQuotationService.this.TAG_LOG,
                        "failed parse response for grab 200 FinalPriceResponse",
                        e);
                    getGrabOrderQuotationEvent.setSuccess(false);
                  }
                  bus.post(getGrabOrderQuotationEvent);
                } else if (response.code() == 500) {
                  try {
                    // A 500 with no body gets a fixed message. Otherwise the description field is
                    // read from the body's text, and org.json's optString gives an empty string
                    // when that field is absent.
                    if (response.body() == null) {
                      getGrabOrderQuotationEvent.setErrorMessage(
                          "unknown exception");
                    } else {
                      getGrabOrderQuotationEvent.setErrorMessage(
                          new JSONObject(response.body().toString())
                              .optString("description"));
                    }
                    getGrabOrderQuotationEvent.setSuccess(false);
                    bus.post(getGrabOrderQuotationEvent);
                  } catch (Exception e2) {
                    Timber.e(
                        GrabOrderQuotationService.this.TAG_LOG,
                        "failed parse response for grab 500 FinalPriceResponse",
                        e2);
                  }
                } else {
                  // Codes other than 200 and 500 post a failure with no error message.
                  getGrabOrderQuotationEvent.setSuccess(false);
                  bus.post(getGrabOrderQuotationEvent);
                }
              }

              public void onFailure(Call<FinalPriceResponse> call, Throwable t) {
                // Transport errors and failures to process the call post a plain failure with no
                // message.
                getGrabOrderQuotationEvent.setSuccess(false);
                bus.post(getGrabOrderQuotationEvent);
              }
            });
  }

  public int onStartCommand(Intent intent, int flags, int startId) {
    // The parcel list is read as parcelables under the extra key orders.
    getOrderQuotationApi(
        intent.getStringExtra("grabBookingId"), intent.getParcelableArrayListExtra("orders"));
    // Not restarted by the system after its process is killed, as the request values would be lost.
    return Service.START_NOT_STICKY;
  }

  @Nullable
  public IBinder onBind(Intent intent) {
    return null;
  }
}
