/*
 * Holds one driver record read from JSON by Gson, with each property mapped from a snake_case key
 * through @SerializedName. Renaming a Kotlin property leaves the wire name unchanged, but editing
 * an annotation string changes which key is read. Every property is nullable with a null default,
 * so a key that is absent or sent as null ends up as null rather than failing.
 */
package co.weldadex.apiclients.drivermanagement.models

import com.google.gson.annotations.SerializedName
import java.time.OffsetDateTime

/**
 * Vehicles, contacts and zone preferences are lists whose elements may themselves be null, so
 * callers must check both the list and each entry.
 */
data class DriverResponseInnerData (

    @SerializedName("id") val id : Long? = null,
    @SerializedName("system_id") val systemId : String? = null,
    @SerializedName("first_name") val firstName : String? = null,
    @SerializedName("last_name") val lastName : String? = null,
    @SerializedName("license_number") val licenseNumber : String? = null,
    @SerializedName("driver_type") val driverType : String? = null,
    @SerializedName("driver_type_id") val driverTypeId : Long? = null,
    @SerializedName("availability") val availability : Boolean? = null,
    @SerializedName("vehicles") val vehicles : List<Vehicle?>? = null,
    @SerializedName("contacts") val contacts : List<Contact?>? = null,
    @SerializedName("zone_preferences") val zonePreferences : List<ZonePreference?>? = null,
    @SerializedName("username") val username : String? = null,
    @SerializedName("comments") val comments : String? = null,
    @SerializedName("hub_id") val hubId : Long? = null,
    @SerializedName("employment_start_date") val employmentStartDate : OffsetDateTime? = null,
    @SerializedName("employment_type") val employmentType : String? = null,
    @SerializedName("license_type") val licenseType : String? = null,
    @SerializedName("dpms_id") val dpmsId : Long? = null,
    @SerializedName("cif_email") val cifEmail : String? = null,
    @SerializedName("is_cif_migrated") val isCifMigrated : Boolean? = null,
    @SerializedName("phone_verified_at") val phoneVerifiedAt : OffsetDateTime? = null,
    @SerializedName("display_name") val displayName : String? = null,
    @SerializedName("current_suspension") val currentSuspension : Suspension? = null
)
