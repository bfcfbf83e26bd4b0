package views;

import java.util.List;

import weldadex.swiftninja.core.mvvm.domain.model.DPJob;
import weldadex.swiftninja.core.mvvm.domain.model.DPZone;
import weldadex.swiftninja.core.mvvm.domain.model.ParcelPhoto;

/**
 * The Grab parcel processing screen that GrabParcelPresenterImpl drives: the quotation progress and
 * result, the DP jobs, zones and photos it loads, and the end of the processing.
 */
public interface GrabParcelView {
    void showProgress();

    void dismissProgress();

    void onPriceEstimated(double estimatedPrice);

    void showQuotationFailed();

    void showQuotationError(String message);

    void onFinish(boolean isFail);

    void onDpJobsLoaded(List<DPJob> dpJobsByWaypointId);

    void onDpZonesLoaded(List<DPZone> dpZones);

    void showPhotos(List<ParcelPhoto> photos);
}
