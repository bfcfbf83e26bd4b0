/*
 * Holds one day's earnings summary decoded by Gson, with each property matched to its snake_case
 * JSON key through @SerializedName rather than by its Kotlin name. Parcel counts, pickup counts
 * and amounts sit beside the lists of category earnings, targets and size breakdowns. The
 * lastUpdatedAt value stays a raw string and is not parsed here.
 */
package weldadex.swiftninja.core.mvvm.models.response

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection, so the non-null Kotlin types do not stop a missing key
 * from leaving a field null. Both deliveredBySize and mergedDeliveries reuse the DeliveredBySize
 * element type.
 */
data class TodayEarningData(
    @SerializedName("last_updated_at")
    val lastUpdatedAt: String,
    @SerializedName("planned_parcel_count")
    val plannedParcelCount : Int,
    @SerializedName("delivered_parcel_count")
    val deliveredParcelCount : Int,
    @SerializedName("failed_parcel_count")
    val failedParcelCount: Int,
    @SerializedName("region")
    val region: String,
    @SerializedName("density")
    val density: String,
    @SerializedName("amount")
    val amount : Double,
    @SerializedName("earnings_by_category")
    val earningsByCategory: List<ParcelEarningsByCategory>,
    @SerializedName("targets")
    val targets: List<TargetDetails>,
    @SerializedName("monthly_density_category")
    val monthlyDensityCategory: String,
    @SerializedName("monthly_umk_category")
    val monthlyUMKCategory: Int,
    @SerializedName("driver_type")
    val driverType: String,
    @SerializedName("daily_bonus")
    val dailyBonus: Double,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("target_parcel_count")
    val targetParcelCount: Int,
    @SerializedName("pickedup_merchant_count")
    val pickedupMerchantCount: Int,
    @SerializedName("pickedup_merchant_amount")
    val pickedupMerchantAmount: Double,
    @SerializedName("pickedup_customer_count")
    val pickedupCustomerCount: Int,
    @SerializedName("pickedup_customer_amount")
    val pickedupCustomerAmount: Double,
    @SerializedName("delivered_by_size")
    val deliveredBySize: List<DeliveredBySize>,
    @SerializedName("merged_deliveries")
    val mergedDeliveries: List<DeliveredBySize>
)
