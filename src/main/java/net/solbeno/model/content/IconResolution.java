/*
 * Lists seven icon resolutions, whose codes run from 1 to 7 in order, starting at LDPI and ending
 * at HIRES.
 */
package net.solbeno.model.content;

import org.apache.thrift.TEnum;

public enum IconResolution implements TEnum{
  LDPI(1),
  MDPI(2),
  HDPI(3),
  XHDPI(4),
  XXHDPI(5),
  XXXHDPI(6),
  HIRES(7);

  private final int value;

  IconResolution(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Inverts getValue and returns null for codes outside 1 to 7, such as 0 or 8, so callers must
   * handle null.
   */
  public static IconResolution findByValue(int value) { 
    switch (value) {
      case 1:
        return LDPI;
      case 2:
        return MDPI;
      case 3:
        return HDPI;
      case 4:
        return XHDPI;
      case 5:
        return XXHDPI;
      case 6:
        return XXXHDPI;
      case 7:
        return HIRES;
      default:
        return null;
    }
  }
}
