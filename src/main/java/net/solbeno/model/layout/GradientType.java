package net.solbeno.model.layout;

import org.apache.thrift.TEnum;

/**
 * The integers are the wire values. LINEAR_GRADIENT (1) is the default a Gradient gets from its
 * no-argument constructor and from clear().
 */
public enum GradientType implements TEnum {
    LINEAR_GRADIENT(1),
    RADIAL_GRADIENT(2);

    private final int value;

    private GradientType(int value) {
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
    public static GradientType findByValue(int value) {
        // Anything but 1 or 2 returns null.
        switch (value) {
            case 1:
                return LINEAR_GRADIENT;
            case 2:
                return RADIAL_GRADIENT;
            default:
                return null;
        }
    }
}
