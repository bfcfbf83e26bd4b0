/*
 * Carries a snapshot of the app build and the device it runs on as a JSON request body, mapping
 * each field to a snake_case key through Gson.
 */
package weldadex.swiftninja.api.model.request;

import com.google.gson.annotations.SerializedName;

public class DeviceDetailsRequest {

    @SerializedName("current_app_version_code")
    private Integer currentAppVersionCode;

    @SerializedName("current_app_version_name")
    private String currentAppVersionName;

    @SerializedName("os")
    private String os;

    @SerializedName("os_version")
    private String osVersion;

    @SerializedName("manufacturer")
    private String manufacturer;

    @SerializedName("brand")
    private String brand;

    @SerializedName("product")
    private String product;

    @SerializedName("model")
    private String model;

    @SerializedName("rooted")
    private Boolean rooted;

    /**
     * Takes all nine values by position, so callers must keep this argument order; any boxed
     * argument may be null, and with a default Gson setup a null field is left out of the JSON.
     */
    public DeviceDetailsRequest(Integer currentAppVersionCode, String currentAppVersionName, String os, String osVersion, String manufacturer, String brand, String product, String model, Boolean rooted) {
        this.currentAppVersionCode = currentAppVersionCode;
        this.currentAppVersionName = currentAppVersionName;
        this.os = os;
        this.osVersion = osVersion;
        this.manufacturer = manufacturer;
        this.brand = brand;
        this.product = product;
        this.model = model;
        this.rooted = rooted;
    }
}
