/*
 * Mutable result of a quotation request. It holds three amounts, a pickup fee, an identifier, a
 * discount reason, an error message and a success flag. Each field is written through its own
 * setter and read through its own getter. Nothing in the class ties them together, so readers must
 * check isSuccess to choose between the amounts and the error message.
 */
package weldadex.swiftninja.events;

public class GetGrabOrderQuotationEvent {
    /**
     * Boxed like the other amounts, so a value never set reads as null, and unboxing it into a
     * double throws NullPointerException.
     */
    private Double discountAmount;
    private String errorMessage;
    private Double finalAmount;
    private String grabDiscountReason;
    private String grabId;
    private Double originalAmount;
    private Double pickupFee;
    /**
     * Starts false, so an event whose sender never calls setSuccess(true) reads as a failure.
     */
    private boolean isSuccess = false;

    public Double getDiscountAmount() {
        return discountAmount;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public Double getFinalAmount() {
        return finalAmount;
    }

    public String getGrabDiscountReason() {
        return grabDiscountReason;
    }

    public String getGrabId() {
        return grabId;
    }

    public Double getOriginalAmount() {
        return originalAmount;
    }

    public Double getPickupFee() {
        return pickupFee;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setDiscountAmount(Double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setFinalAmount(Double finalAmount) {
        this.finalAmount = finalAmount;
    }

    public void setGrabDiscountReason(String grabDiscountReason) {
        this.grabDiscountReason = grabDiscountReason;
    }

    public void setGrabId(String grabId) {
        this.grabId = grabId;
    }

    public void setOriginalAmount(Double originalAmount) {
        this.originalAmount = originalAmount;
    }

    public void setPickupFee(Double pickupFee) {
        this.pickupFee = pickupFee;
    }

    /**
     * The parameter name differs from the field, so the unqualified assignment reaches the field
     * without needing this.
     */
    public void setSuccess(boolean success) {
        isSuccess = success;
    }
}
