/*
 * Declares an empty abstract helper type with no fields or methods.
 */
package weldadex.swiftninja.presenters.impl;

public abstract class PresenterHelper {
}
