/*
 * Plain class, so two instances compare by identity, not field values.
 */
package weldadex.swiftninja.core.events

class AppSettingsUpdateEvent(val isSuccess: Boolean, val isFeaturesUpdated: Boolean)
