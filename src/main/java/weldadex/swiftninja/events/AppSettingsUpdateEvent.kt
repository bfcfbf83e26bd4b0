/*
 * Reports whether an app settings update succeeded and whether features changed.
 */
package weldadex.swiftninja.events

class AppSettingsUpdateEvent(val isSuccess: Boolean, val isFeaturesUpdated: Boolean)
