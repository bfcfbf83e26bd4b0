/*
 * Declares an empty abstract type that has no members to inherit.
 */
package weldadex.swiftninja.utils;

public abstract class UtilityHelper {}
