/*
 * Optional metadata nested in JobData, wrapping nullable grab booking data.
 */
package weldadex.swiftninja.mvvm.model.request

data class Metadata(val grab: GrabData?)
