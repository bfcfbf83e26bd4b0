/*
 * Holds the estimated_amount and size keys of a reply; estimatedAmount stays null if its key is
 * absent, and the setters return this so they can be chained.
 */
package weldadex.swiftninja.api.model.response;

import com.google.gson.annotations.SerializedName;

public class PricingEstimateResponse {

    @SerializedName("estimated_amount")
    private Double estimatedAmount;

    @SerializedName("size")
    private String size;

    public Double getEstimatedAmount() {
        return estimatedAmount;
    }

    public String getSize() {
        return size;
    }

    public PricingEstimateResponse setEstimatedAmount(Double estimatedAmount) {
        this.estimatedAmount = estimatedAmount;
        return this;
    }

    public PricingEstimateResponse setSize(String size) {
        this.size = size;
        return this;
    }

}
