/*
 * Closed set of five singleton loading states, so a when over them needs no else branch.
 */
package weldadex.swiftninja.core.events

sealed class LoadingStatusEvent {
    data object DataFetchingEvent: LoadingStatusEvent()
    data object DataDownloadingEvent: LoadingStatusEvent()
    data object DataPersistingEvent: LoadingStatusEvent()
    data object LoadingDBDataEvent: LoadingStatusEvent()
    data object EndAllLoadingEvent: LoadingStatusEvent()
}
