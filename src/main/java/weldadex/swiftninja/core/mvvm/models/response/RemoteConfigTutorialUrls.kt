/*
 * Groups the tutorial video links for each delivery and pickup flow, which Gson parses from the
 * TUTORIAL_URLS object of the remote configuration.
 */
package weldadex.swiftninja.core.mvvm.models.response

import com.google.gson.annotations.SerializedName

class RemoteConfigTutorialUrls {
    /**
     * Each property starts with a preset link. Because Gson builds this class through its
     * no-argument constructor, a key absent from the JSON keeps that link.
     */
    @SerializedName("NORMAL_DELIVERY_WITH_COD")
    var normalDeliveryWithCod = "https://vimeo.com/493628154/9229d86d7f"
    @SerializedName("NORMAL_DELIVERY_WITHOUT_COD")
    var normalDeliveryWithoutCod = "https://vimeo.com/493628052/f50a4436f5"
    @SerializedName("SUBSTITUTE_DELIVERY_WITH_COD")
    var substituteDeliveryWithCod = "https://vimeo.com/493628201/aae0dbc2a1"
    @SerializedName("SUBSTITUTE_DELIVERY_WITHOUT_COD")
    var substituteDeliveryWithoutCod = "https://vimeo.com/493628094/b66bc161b5"
    @SerializedName("PLACED_AT_LOCATION")
    var placedAtLocation = "https://vimeo.com/493628263/0070eb3e96"
    @SerializedName("CONTACTLESS_DELIVERY_WITH_COD")
    var contactlessDeliveryWithCod = "https://vimeo.com/493628310/cf393ec7ae"
    @SerializedName("CONTACTLESS_DELIVERY_WITHOUT_COD")
    var contactlessDeliveryWithoutCod = "https://vimeo.com/493628275/3ac857f800"
    @SerializedName("FAIL_DELIVERY")
    var failDelivery = "https://vimeo.com/493628354/2e32c65fbe"
    @SerializedName("RETURN_PICKUP")
    var returnPickup = "https://vimeo.com/493628395/f0b02f147f"
}
