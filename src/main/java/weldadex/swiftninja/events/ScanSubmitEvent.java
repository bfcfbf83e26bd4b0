/*
 * Mutable result pairing an int value, zero by default, with a boxed success flag that is null
 * until set.
 */
package weldadex.swiftninja.events;

public class ScanSubmitEvent {
    int data;
    Boolean isSuccess;

    public int getData() {
        return data;
    }

    public Boolean getIsSuccess() {
        return isSuccess;
    }

    public void setData(int data) {
        this.data = data;
    }

    public void setIsSuccess(Boolean aSuccess) {
        isSuccess = aSuccess;
    }
}
