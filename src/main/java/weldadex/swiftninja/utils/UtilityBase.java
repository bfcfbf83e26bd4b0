/*
 * Declares an empty abstract base type with no members or behavior.
 */
package weldadex.swiftninja.utils;

public abstract class UtilityBase {}
