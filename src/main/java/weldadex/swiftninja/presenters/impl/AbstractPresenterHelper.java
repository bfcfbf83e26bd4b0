/*
 * Empty abstract type; subclasses inherit nothing beyond what Object provides.
 */
package weldadex.swiftninja.presenters.impl;

public abstract class AbstractPresenterHelper {

}
