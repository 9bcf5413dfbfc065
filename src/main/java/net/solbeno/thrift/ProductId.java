package net.solbeno.thrift;

/**
 * Zero maps to UNKNOWN_PRODUCT, so findByValue returns null only for codes outside 0 to 9.
 */
public enum ProductId implements org.apache.thrift.TEnum {
  UNKNOWN_PRODUCT(0),
  RINGTONES_AND_WALLPAPERS(1),
  QUBE(2),
  TORTUGA(3),
  SAY(4),
  /**
   * INTERNAL is 5 here but 8 in Platform, so the same name does not imply the same code.
   */
  INTERNAL(5),
  WALLPAPERS(6),
  SNAKK(7),
  RINGTONES(8),
  SNAKK_IMESSAGE(9);

  private final int value;

  private ProductId(int value) {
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
  public static ProductId findByValue(int value) { 
    switch (value) {
      case 0:
        return UNKNOWN_PRODUCT;
      case 1:
        return RINGTONES_AND_WALLPAPERS;
      case 2:
        return QUBE;
      case 3:
        return TORTUGA;
      case 4:
        return SAY;
      case 5:
        return INTERNAL;
      case 6:
        return WALLPAPERS;
      case 7:
        return SNAKK;
      case 8:
        return RINGTONES;
      case 9:
        return SNAKK_IMESSAGE;
      default:
        return null;
    }
  }
}
