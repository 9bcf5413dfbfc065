package net.solbeno.model.layout;

import org.apache.thrift.TEnum;

public enum HorizontalAlignment implements TEnum {
  LEFT(1),
  CENTER(2),
  RIGHT(3);

  private final int value;

  private HorizontalAlignment(int value) {
    this.value = value;
  }

  /**
   * Get the integer value of this enum value, as defined in the Thrift IDL.
   */
  public int getValue() {
    return value;
  }

  /**
   * Find the enum type by its integer value, as defined in the Thrift IDL.
   * @return null if the value is not found.
   */
  public static HorizontalAlignment findByValue(int value) { 
    // Any number outside 1 to 3 yields null rather than an exception, so a caller reading newer
    // data must handle null.
    switch (value) {
      case 1:
        return LEFT;
      case 2:
        return CENTER;
      case 3:
        return RIGHT;
      default:
        return null;
    }
  }
}
