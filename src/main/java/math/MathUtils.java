/*
 * Bounds an int to an inclusive range and rejects a range whose min is greater than its max.
 */
package math;

import preconditions.ArgumentChecks;

public abstract class MathUtils extends MathUtilsBase {
  public static int clamp(int value, int min, int max) {
    ArgumentChecks.checkArgument(min <= max,"min (%s) must be less than or equal to max (%s)",min, max);
    // Example: clamp(15, 0, 10) gives max(15, 0) = 15, then min(15, 10) = 10.
    return Math.min(Math.max(value, min), max);
  }
}
