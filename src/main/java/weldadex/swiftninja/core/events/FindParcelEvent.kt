/*
 * Pairs a raw input string with a Parcel that may be null.
 */
package weldadex.swiftninja.core.events

import weldadex.swiftninja.core.mvvm.domain.model.Parcel

class FindParcelEvent(val input: String, val parcel: Parcel?)
