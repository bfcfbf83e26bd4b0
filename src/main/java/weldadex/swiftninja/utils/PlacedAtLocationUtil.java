/*
 * Four fixed place labels held as public string constants.
 */
package weldadex.swiftninja.utils;

public class PlacedAtLocationUtil {
  public static final String PLACE_RISER        = "Riser";
  public static final String PLACE_DOOR_GATE    = "Between Door/Gate";
  public static final String PLACE_SHOE_RACK   = "Shoe Rack";
  public static final String PLACE_OTHER        = "Other";
}
