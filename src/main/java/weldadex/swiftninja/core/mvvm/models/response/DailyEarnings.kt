/*
 * Holds one date's planned, delivered and failed parcel counts, pickup counts and amounts split by
 * merchant and customer, and bonus earnings, with each snake_case JSON key tied to its property by
 * SerializedName.
 */
package weldadex.swiftninja.core.mvvm.models.response

import com.google.gson.annotations.SerializedName

/**
 * Only date has no default value, so Kotlin callers must pass it while every other field falls
 * back to zero or an empty list; bonusEarnings reads the key daily_bonus_earnings, and both size
 * lists hold DeliveredBySize entries.
 */
data class DailyEarnings(
    @SerializedName("date")
    val date: String,
    @SerializedName("planned_parcel_count")
    val plannedParcelCount: Int = 0,
    @SerializedName("delivered_parcel_count")
    val deliveredParcelCount: Int = 0,
    @SerializedName("failed_parcel_count")
    val failedParcelCount: Int = 0,
    @SerializedName("pickup_earnings")
    val pickupEarnings: Double = 0.0,
    @SerializedName("pickedup_merchant_count")
    val pickedupMerchantCount: Int = 0,
    @SerializedName("pickedup_merchant_amount")
    val pickedupMerchantAmount: Double = 0.0,
    @SerializedName("pickedup_customer_count")
    val pickedupCustomerCount: Int = 0,
    @SerializedName("pickedup_customer_amount")
    val pickedupCustomerAmount: Double = 0.0,
    @SerializedName("daily_bonus_earnings")
    val bonusEarnings: Double = 0.0,
    @SerializedName("earnings_by_size")
    val earningsBySize: List<DeliveredBySize> = emptyList(),
    @SerializedName("merged_deliveries_earnings")
    val mergedDeliveriesEarnings: List<DeliveredBySize> = emptyList(),
)
