/*
 * Kinds of proof-of-delivery verification. Each prints through toString as its stored string, and
 * every stored string equals its constant name.
 */
package app.config;

public enum PodVerificationType {
    DELIVERY_OTP("DELIVERY_OTP"),
    DELIVERY_ID_VERIFICATION("DELIVERY_ID_VERIFICATION"),
    DELIVERY_AGE_VERIFICATION("DELIVERY_AGE_VERIFICATION"),
    DELIVERY_SIGNATURE_VERIFICATION("DELIVERY_SIGNATURE_VERIFICATION"),
    NO_VERIFICATION("NO_VERIFICATION");

    private String value;

    PodVerificationType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
