/*
 * Mutable result of a quotation request with an estimated amount, an error message and a success
 * flag, each set and read on its own.
 */
package weldadex.swiftninja.events;

public class GetOrderQuotationEvent {

    private String errorMessage;
    /**
     * Primitive double, so an unset estimate reads as 0.0 rather than null; isSuccess defaults to
     * false.
     */
    private double estimatedAmount;
    private boolean isSuccess = false;

    public String getErrorMessage() {
        return errorMessage;
    }

    public double getEstimatedAmount() {
        return estimatedAmount;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setEstimatedAmount(double estimatedAmount) {
        this.estimatedAmount = estimatedAmount;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }
}
