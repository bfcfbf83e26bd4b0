/*
 * Suspend contract for DeliveryWindowPrediction records, read and deleted per route id, matched by
 * route and postcode, and purged by an expiry cutoff.
 */
package weldadex.swiftninja.core.mvvm.domain.repository

import weldadex.swiftninja.core.mvvm.domain.model.DeliveryWindowPrediction

interface IDeliveryWindowPredictionRepository {

    suspend fun insertAll(deliveryWindowPredictions: List<DeliveryWindowPrediction>)

    suspend fun getDeliveryWindowPredictionsByRouteId(routeId: Long): List<DeliveryWindowPrediction>?

    suspend fun getDeliveryWindowPredictionForRouteIdAndPostcode(routeId: Long, postCode: String): DeliveryWindowPrediction?
    suspend fun deleteDeliveryWindowPredictionByRouteId(routeId: Long)
    /**
     * The cutoff is passed as a Long value.
     */
    suspend fun deleteDeliveryWindowPredictionsByExpiredDateBefore(date: Long)

    }
