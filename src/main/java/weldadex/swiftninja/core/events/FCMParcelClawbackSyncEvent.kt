/*
 * Declares a class with no properties, so an instance carries no data beyond its type.
 */
package weldadex.swiftninja.core.events

class FCMParcelClawbackSyncEvent
