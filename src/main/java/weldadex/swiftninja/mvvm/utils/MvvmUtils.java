/*
 * Empty abstract class with no members, so it cannot be instantiated directly.
 */
package weldadex.swiftninja.mvvm.utils;

public abstract class MvvmUtils {
}
