package net.solbeno.model.layout;

import org.apache.thrift.TEnum;

/**
 * The integers 1 to 9 are the wire values. Lookup goes through findByValue rather than ordinal, so
 * a new constant also needs a case there.
 */
public enum BrowseLayout implements TEnum {
    ONE_COLUMN_IMAGE(1),
    TWO_COLUMN_IMAGE(2),
    ONE_COLUMN_SOUND(3),
    ONE_COLUMN_APP(4),
    TWO_COLUMN_LIVE_IMAGE(5),
    ONE_COLUMN_LIVE_IMAGE(6),
    DYNAMIC_GRID_LAYOUT(7),
    FIXED_GRID_LAYOUT(8),
    HARDCODED_LISTS_LAYOUT(9);

    private final int value;

    private BrowseLayout(int value) {
        this.value = value;
    }

    /**
     * Get the integer value of this enum value, as defined in the Thrift IDL.
     */
    public int getValue() {
        return value;
    }

    /**
     * Find a the enum type by its integer value, as defined in the Thrift IDL.
     * @return null if the value is not found.
     */
    public static BrowseLayout findByValue(int value) {
        // Any value outside 1 to 9 returns null instead of throwing, so callers must handle null.
        switch (value) {
            case 1:
                return ONE_COLUMN_IMAGE;
            case 2:
                return TWO_COLUMN_IMAGE;
            case 3:
                return ONE_COLUMN_SOUND;
            case 4:
                return ONE_COLUMN_APP;
            case 5:
                return TWO_COLUMN_LIVE_IMAGE;
            case 6:
                return ONE_COLUMN_LIVE_IMAGE;
            case 7:
                return DYNAMIC_GRID_LAYOUT;
            case 8:
                return FIXED_GRID_LAYOUT;
            case 9:
                return HARDCODED_LISTS_LAYOUT;
            default:
                return null;
        }
    }
}
