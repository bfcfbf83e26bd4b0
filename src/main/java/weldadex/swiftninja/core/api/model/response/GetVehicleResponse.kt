/*
 * Models a vehicle reply from JSON with a vehicles list of records and a not_found list of plain
 * strings.
 */
package weldadex.swiftninja.core.api.model.response

import com.google.gson.annotations.SerializedName

data class GetVehicleResponse(
    @SerializedName("vehicles")
    val vehicles: List<Vehicle>,
    @SerializedName("not_found")
    val notFound: List<String>
) {
    /**
     * Each record carries a numeric id, a system id string, the vehicle number in plain and
     * trimmed form, a truck type id and name, and an enabled flag.
     */
    data class Vehicle(
        @SerializedName("id")
        val id: Long,
        @SerializedName("system_id")
        val systemId: String,
        @SerializedName("vehicle_number")
        val vehicleNumber: String,
        @SerializedName("trimmed_vehicle_number")
        val trimmedVehicleNumber: String,
        @SerializedName("truck_type_id")
        val truckTypeId: Long,
        @SerializedName("truck_type")
        val truckType: String,
        @SerializedName("is_enabled")
        val isEnabled: Boolean
    )
}
