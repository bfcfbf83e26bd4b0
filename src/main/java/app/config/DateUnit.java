/*
 * Lists the date units DAY, MONTH and YEAR, exposed through a Kotlin EnumEntries list built once
 * from values().
 */
package app.config;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DateUnit {
    DAY,
    MONTH,
    YEAR;

    public static EnumEntries<DateUnit> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
