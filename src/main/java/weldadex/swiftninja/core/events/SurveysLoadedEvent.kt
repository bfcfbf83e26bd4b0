/*
 * Wraps a required list of surveys, with data-class equality and copy.
 */
package weldadex.swiftninja.core.events

import weldadex.swiftninja.core.mvvm.domain.model.Survey

data class SurveysLoadedEvent(val surveys: List<Survey>)
