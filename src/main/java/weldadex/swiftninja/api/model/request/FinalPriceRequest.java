/*
 * Builds a nested JSON body of the form {"grab": {"grab_booking_id": ..., "parcels": [{"price":
 * ...}]}}: the outer object holds one Grab, which holds a booking id and a list of Parcel entries,
 * each with a price.
 */
package weldadex.swiftninja.api.model.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FinalPriceRequest {

    @SerializedName("grab")
    private Grab grab;

    public Grab getGrab() {
        return grab;
    }

    public void setGrab(Grab grab) {
        this.grab = grab;
    }

    public static class Parcel {

        @SerializedName("price")
        private Double price;

        public Double getPrice() {
            return price;
        }

        public void setPrice(Double price) {
            this.price = price;
        }
    }

    public static class Grab {

        @SerializedName("grab_booking_id")
        private String grabBookingId;

        @SerializedName("parcels")
        private List<Parcel> parcels;

        public String getGrabBookingId() {
            return grabBookingId;
        }

        public List<Parcel> getParcels() {
            return parcels;
        }

        public void setGrabBookingId(String grabBookingId) {
            this.grabBookingId = grabBookingId;
        }

        /**
         * The list is stored by reference, so later changes the caller makes to it show up in what
         * Gson writes; a null list is omitted under default Gson settings.
         */
        public void setParcels(List<Parcel> parcels) {
            this.parcels = parcels;
        }
    }

}
