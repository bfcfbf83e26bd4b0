/*
 * Declares an empty abstract base type that holds no fields or methods.
 */
package weldadex.swiftninja.presenters.impl;

public abstract class PresenterBase {
}
