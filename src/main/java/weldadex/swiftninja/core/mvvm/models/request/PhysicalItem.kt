/*
 * Holds one item's identifiers, cash amounts, size, weight and status. Every property is nullable,
 * so any of them may be left unset.
 */
package weldadex.swiftninja.core.mvvm.models.request

import java.math.BigDecimal

data class PhysicalItem(
  val id: Long?,
  val tracking_id: String?,
  val stamp_id: String?,
  val dp_job_id: Long?,
  val failure_reason_id: Int?,
  val cash_delivery: BigDecimal?,
  val global_shipper_id: Int?,
  val parcel_size: String?,
  val action: String?,
  val status: String?,
  val parcel_weight: Double?,
  val total: Double?,
  val cash_pickup: BigDecimal?,
  val verification_method: String?,
  val rts: Boolean?
)
