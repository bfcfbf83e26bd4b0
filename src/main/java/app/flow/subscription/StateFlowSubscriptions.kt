/*
 * Extension that wraps a StateFlow in a CountedStateFlow, keeping the StateFlow type.
 */
package app.flow.subscription

import kotlinx.coroutines.flow.StateFlow

fun <T> StateFlow<T>.countedStateFlow(subscribedCounter: SubscribedCounter): StateFlow<T> =
    CountedStateFlow(subscribedCounter, this)
