package net.solbeno.model.layout;

import org.apache.thrift.TEnum;

/**
 * Each constant's integer is what goes on the wire, not its ordinal. Renumbering a constant
 * changes how existing encoded data is read.
 */
public enum ActionType implements TEnum {
    BROWSE_ACTION(1),
    PREVIEW_ACTION(2),
    SHARE_URL_ACTION(3),
    LINK_ACTION(4);

    private final int value;

    private ActionType(int value) {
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
    public static ActionType findByValue(int value) {
        // Unknown values, such as 5, return null instead of throwing, so callers must handle null.
        switch (value) {
            case 1:
                return BROWSE_ACTION;
            case 2:
                return PREVIEW_ACTION;
            case 3:
                return SHARE_URL_ACTION;
            case 4:
                return LINK_ACTION;
            default:
                return null;
        }
    }
}
