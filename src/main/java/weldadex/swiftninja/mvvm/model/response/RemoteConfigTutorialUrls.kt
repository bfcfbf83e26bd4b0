/*
 * Holds one tutorial video link for each delivery scenario, filled by Gson as the TUTORIAL_URLS
 * object inside RemoteConfig. Each property starts with a built-in link and is overwritten only
 * when its key appears in the remote JSON. The with-COD and without-COD keys map to separate
 * properties.
 */
package weldadex.swiftninja.mvvm.model.response

import com.google.gson.annotations.SerializedName

class RemoteConfigTutorialUrls {

    /**
     * Every property here is a var, so code can reassign a link after the config has loaded.
     */
    @SerializedName("NORMAL_DELIVERY_WITH_COD")
    var normalDeliveryWithCod: String = "https://vimeo.com/493628154/9229d86d7f"
    @SerializedName("NORMAL_DELIVERY_WITHOUT_COD")
    var normalDeliveryWithoutCod: String = "https://vimeo.com/493628052/f50a4436f5"
    @SerializedName("SUBSTITUTE_DELIVERY_WITH_COD")
    var substituteDeliveryWithCod: String = "https://vimeo.com/493628201/aae0dbc2a1"
    @SerializedName("SUBSTITUTE_DELIVERY_WITHOUT_COD")
    var substituteDeliveryWithoutCod: String = "https://vimeo.com/493628094/b66bc161b5"
    @SerializedName("PLACED_AT_LOCATION")
    var placedAtLocation: String = "https://vimeo.com/493628263/0070eb3e96"
    @SerializedName("CONTACTLESS_DELIVERY_WITH_COD")
    var contactlessDeliveryWithCod: String = "https://vimeo.com/493628310/cf393ec7ae"
    @SerializedName("CONTACTLESS_DELIVERY_WITHOUT_COD")
    var contactlessDeliveryWithoutCod: String = "https://vimeo.com/493628275/3ac857f800"
    @SerializedName("FAIL_DELIVERY")
    var failDelivery: String = "https://vimeo.com/493628354/2e32c65fbe"
    @SerializedName("RETURN_PICKUP")
    var returnPickup: String = "https://vimeo.com/493628395/f0b02f147f"
}
