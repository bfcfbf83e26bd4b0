/*
 * Lists country codes and exposes them as a Kotlin EnumEntries list, built once from values() in
 * declaration order.
 */
package app.config;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CountryCode {
    SG,
    MY,
    TH,
    PH,
    ID,
    VN,
    MM,
    MA;

    public static EnumEntries<CountryCode> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
