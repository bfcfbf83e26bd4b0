/*
 * An empty abstract class with no members that can only be used through subclasses.
 */
package weldadex.swiftninja.core.utils;

public abstract class ProviderBase {}
