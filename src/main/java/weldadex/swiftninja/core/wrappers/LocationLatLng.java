package weldadex.swiftninja.core.wrappers;

/**
 * A location fix: latitude, longitude and the fix's time in milliseconds; zero while unset.
 */
public class LocationLatLng {
  private double lat;
  private double lng;
  private long time;

  public double getLat() {
    return lat;
  }

  public void setLat(double lat) {
    this.lat = lat;
  }

  public double getLng() {
    return lng;
  }

  public void setLng(double lng) {
    this.lng = lng;
  }

  public long getTime() {
    return time;
  }

  public void setTime(long time) {
    this.time = time;
  }
}
