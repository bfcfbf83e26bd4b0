/*
 * Holds one static method, noOp, which takes nothing and does nothing.
 */
package weldadex.swiftninja.utils;

public abstract class UtilityStatics {
  public static void noOp() {}
}
