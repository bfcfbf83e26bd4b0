/*
 * Gson model for a price estimate holding a nullable amount and a size label. Its setters return
 * this, so calls can be chained.
 */
package weldadex.swiftninja.core.api.model.response;

import com.google.gson.annotations.SerializedName;

public class PricingEstimateResponse {

    @SerializedName("estimated_amount")
    private Double estimatedAmount;

    @SerializedName("size")
    private String size;

    public Double getEstimatedAmount() {
        return this.estimatedAmount;
    }

    public String getSize() {
        return this.size;
    }

    /**
     * Returns the same instance, so a call like new
     * PricingEstimateResponse().setEstimatedAmount(12.5).setSize(s) builds it in one expression.
     */
    public PricingEstimateResponse setEstimatedAmount(Double estimatedAmount) {
        this.estimatedAmount = estimatedAmount;
        return this;
    }

    public PricingEstimateResponse setSize(String size) {
        this.size = size;
        return this;
    }

}
