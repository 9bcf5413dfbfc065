package net.solbeno.log;

import org.apache.thrift.TEnum;

/**
 * These numbers are what goes on the wire, so existing constants must keep their values.
 */
public enum StartLocation implements TEnum {
  UNKNOWN_LOCATION(0),
  GAMES_WIDGET(1),
  PREVIEW_SCREEN(2);

  private final int value;

  private StartLocation(int value) {
    this.value = value;
  }

  /**
   * Get the integer value of this enum value.
   */
  public int getValue() {
    return value;
  }

  /**
   * Find the enum value by its integer value.
   * @return null if the value is not found.
   */
  public static StartLocation findByValue(int value) { 
    // Unrecognised numbers return null rather than throwing, so callers must handle null.
    switch (value) {
      case 0:
        return UNKNOWN_LOCATION;
      case 1:
        return GAMES_WIDGET;
      case 2:
        return PREVIEW_SCREEN;
      default:
        return null;
    }
  }
}
