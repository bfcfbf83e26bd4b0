/*
 * Holds a vehicle as Gson reads it from camelCase keys; any key the payload leaves out stays null.
 */
package co.weldadex.apiclients.drivermanagement.models

import com.google.gson.annotations.SerializedName

data class Vehicle(
    // Type of vehicle
    @SerializedName("vehicleType")
    val vehicleType: String? = null,
    @SerializedName("vehicleNo")
    val vehicleNo: String? = null,
    @SerializedName("capacity")
    val capacity: Int? = null
)
