/*
 * Extension that wraps any Flow in a CountedFlow.
 */
package app.flow.subscription

import kotlinx.coroutines.flow.Flow

fun <T> Flow<T>.countedFlow(subscribedCounter: SubscribedCounter): Flow<T> = CountedFlow(subscribedCounter, this)
