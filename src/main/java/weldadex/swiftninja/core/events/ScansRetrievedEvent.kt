/*
 * Holds a list of scans, which is empty when no argument is passed.
 */
package weldadex.swiftninja.core.events

import weldadex.swiftninja.core.mvvm.domain.model.Scan

data class ScansRetrievedEvent(val scans: List<Scan> = emptyList())
