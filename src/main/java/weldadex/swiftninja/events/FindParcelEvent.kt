/*
 * Pairs the input string with a Parcel that may be null.
 */
package weldadex.swiftninja.events

import weldadex.swiftninja.mvvm.domain.model.Parcel

class FindParcelEvent(val input: String,
                      val parcel: Parcel?)
