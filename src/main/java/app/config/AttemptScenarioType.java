package app.config;

public enum AttemptScenarioType {
    DELIVERY,
    PICKUP,
    RETURN_PICKUP,
    PUDO_PICKUP,
    PUDO_PICK,
    PUDO_711MY_PICKUP,
    IMPLANT_MANIFEST,
    DELIVERY_ATTEMPT_SIGNATURE;

    /**
     * True for the scenarios that collect parcels, the ones whose job mode is PICK_UP.
     */
    public static boolean isPickup(AttemptScenarioType type) {
        return type == PICKUP || type == RETURN_PICKUP || type == PUDO_PICKUP || type == PUDO_PICK
                || type == PUDO_711MY_PICKUP || type == IMPLANT_MANIFEST;
    }
}
