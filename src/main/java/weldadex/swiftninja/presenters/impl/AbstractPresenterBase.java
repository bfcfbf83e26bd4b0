/*
 * Empty abstract base type that declares no fields, methods or constructors.
 */
package weldadex.swiftninja.presenters.impl;

public abstract class AbstractPresenterBase {
}
