/*
 * Declares an empty abstract class with no members or behaviour.
 */
package weldadex.swiftninja.mvvm.locationUpdate;

public abstract class LocationUpdateBase {
}
