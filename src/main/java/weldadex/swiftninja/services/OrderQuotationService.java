/*
 * Fetches a pricing estimate for a delivery and posts the outcome on the bus as a single event
 * object held by the service. onCreate injects the dependencies, and onStartCommand copies ten
 * string extras into fields and calls postOrderQuotation. postOrderQuotation builds the request
 * from those fields and enqueues it. The callback sends a usable response to
 * onOrderQuotationSuccess and everything else to onOrderQuotationFailure, and both post the same
 * shared event. Because the fields and the event live on the service, each new start overwrites
 * the values of the one before.
 */
package weldadex.swiftninja.services;

import android.app.Service;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.IBinder;

import androidx.annotation.Nullable;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.api.model.request.PricingEstimateRequest;
import weldadex.swiftninja.core.api.model.response.NVResponse;
import weldadex.swiftninja.api.model.response.PricingEstimateResponse;
import weldadex.swiftninja.events.GetOrderQuotationEvent;
import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.core.rest.DSApi;
import weldadex.swiftninja.services.managers.IServiceManager;
import weldadex.swiftninja.utils.ErrorUtil;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import timber.log.Timber;

public class OrderQuotationService extends Service {

  private final String TAG_LOG = "OrderQuotationService";
  RxBus bus;
  IServiceManager mServiceManager;
  DSApi dsApi;
  /**
   * Created once per service instance and reused by every request, which is why postOrderQuotation
   * clears its error message before each call.
   */
  private GetOrderQuotationEvent getOrderQuotationEvent;
  private String reservationId;
  private String orderId;
  private String deliveryType;
  private String weight;
  private String size;
  private String toLatitude;
  private String toLongitude;
  private String shipperId;
  private String fromLatitude;
  private String fromLongitude;

  /**
   * Sets the request fields and dependencies directly, without injection; orderId stays null here.
   */
  public OrderQuotationService(
      String reservationId,
      String deliveryType,
      String weight,
      String size,
      String toLatitude,
      String toLongitude,
      String fromLatitude,
      String fromLongitude,
      String shipperId,
      RxBus bus,
      IServiceManager mServiceManager,
      DSApi dsApi) {
    this(bus, mServiceManager, dsApi);
    this.reservationId = reservationId;
    this.deliveryType = deliveryType;
    this.weight = weight;
    this.size = size;
    this.toLatitude = toLatitude;
    this.toLongitude = toLongitude;
    this.fromLatitude = fromLatitude;
    this.fromLongitude = fromLongitude;
    this.shipperId = shipperId;
  }

  public OrderQuotationService(RxBus bus, IServiceManager mServiceManager, DSApi dsApi) {
    this.getOrderQuotationEvent = new GetOrderQuotationEvent();
    this.bus = bus;
    this.mServiceManager = mServiceManager;
    this.dsApi = dsApi;
  }

  /**
   * The platform creates a declared Service through its no-argument constructor; dependencies then
   * arrive in onCreate.
   */
  public OrderQuotationService() {
    this.getOrderQuotationEvent = new GetOrderQuotationEvent();
  }

  @Nullable
  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  @Override
  public void onCreate() {
    NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(this);

    super.onCreate();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // With a null intent the fields keep their earlier values, and a request is still sent with
    // them.
    if (intent != null) {
      BaseBundle extras = intent.getExtras();

      // getString returns null for a missing key, and that null is passed to the matching request
      // setter.
      this.reservationId = extras.getString("reservationId");
      this.orderId = extras.getString("orderId");
      this.deliveryType = extras.getString("deliveryType");
      this.weight = extras.getString("weight");
      this.size = extras.getString("size");
      this.toLatitude = extras.getString("toLatitude");
      this.toLongitude = extras.getString("toLongitude");
      this.shipperId = extras.getString("shipperId");
      this.fromLatitude = extras.getString("fromLatitude");
      this.fromLongitude = extras.getString("fromLongitude");
    }
    postOrderQuotation();
    // Not restarted by the system after its process is killed, as the request values would be lost.
    return Service.START_NOT_STICKY;
  }

  public void postOrderQuotation() {
    try {
      // Clears any message left by an earlier failure, since the same event object is reused.
      getOrderQuotationEvent.setErrorMessage(null);
      Timber.tag(TAG_LOG).d("Preparing payload of app info");

      PricingEstimateRequest requestInfo =
          new PricingEstimateRequest()
              .setReservationId(reservationId)
              .setDeliveryType(deliveryType)
              .setWeight(weight)
              .setSize(size)
              .setToLatitude(toLatitude)
              .setToLongitude(toLongitude)
              .setLegacyShipperId(shipperId)
              .setFromLatitude(fromLatitude)
              .setFromLongitude(fromLongitude);

      Timber.tag(TAG_LOG).d("Calling get order quotation api now...");
      dsApi
          .postOrderQuotation(requestInfo)
          .enqueue(
              new Callback<NVResponse<PricingEstimateResponse>>() {
                @Override
                public void onResponse(
                    Call<NVResponse<PricingEstimateResponse>> call,
                    Response<NVResponse<PricingEstimateResponse>> response) {
                  // Success requires a successful HTTP status, a non-null body and no error flag
                  // in that body. For example, a 200 whose body reports an error still takes the
                  // failure path.
                  if (response.isSuccessful() && response.body() != null && !response.body().hasError()) {
                    onOrderQuotationSuccess(response.body().getData());
                  } else {
                    // With an error title of Invalid and a message of Bad weight, the event
                    // message becomes Invalid, a blank line, then Bad weight. When no error is
                    // found, the message stays null.
                    NVResponse error = ErrorUtil.parseNVResponse(response);
                    if (error.getError() != null) {
                      getOrderQuotationEvent.setErrorMessage(
                          String.format(
                              "%s\n\n%s", error.getError().getTitle(), error.getError().getMessage()));
                    }
                    onOrderQuotationFailure();
                  }
                }

                @Override
                public void onFailure(
                    Call<NVResponse<PricingEstimateResponse>> call, Throwable t) {
                  onOrderQuotationFailure();
                }
              });
    } catch (Exception ex) {
      // Exceptions thrown while building or enqueuing the request are reported the same way as a
      // failed call.
      Timber.tag(TAG_LOG).e(ex.getMessage());
      onOrderQuotationFailure();
    }
  }

  private void onOrderQuotationFailure() {
    getOrderQuotationEvent.setSuccess(false);
    bus.post(getOrderQuotationEvent);
  }

  private void onOrderQuotationSuccess(PricingEstimateResponse data) {
    try {
      // If reading the amount throws, for example on null data, the event goes out as a failure
      // instead; it is posted in either case.
      double estimatedAmount = data.getEstimatedAmount();
      Timber.tag(this.TAG_LOG).d("Nice! we have order quotation of " + estimatedAmount);
      getOrderQuotationEvent.setSuccess(true);
      getOrderQuotationEvent.setEstimatedAmount(estimatedAmount);
    } catch (Exception e) {
      Timber.tag(this.TAG_LOG).e(e, "failed to parse response for 200 order quotation");
      getOrderQuotationEvent.setSuccess(false);
    }
    bus.post(getOrderQuotationEvent);
  }
}
