package weldadex.swiftninja.core.mvvm.models.response

import com.google.gson.annotations.SerializedName

data class MonthlyBonusThresholds(

    //The monthlyBonusThreshold model is meant to store
    //the targets that a driver needs to complete in order to get Monthly Bonus.
    // The different targets are deliveries, success_rate, customer_complaints and fradulent_behaviour

    @SerializedName("deliveries") val deliveries: Int,
    @SerializedName("success_rate") val successRate: Int,
    @SerializedName("customer_complaints") val customerComplaints: Int,
    @SerializedName("fradulent_behaviour") val fraudulentBehavior: Int
)
