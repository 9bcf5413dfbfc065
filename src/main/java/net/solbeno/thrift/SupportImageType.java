package net.solbeno.thrift;

public enum SupportImageType implements org.apache.thrift.TEnum {
  PROFILE_PICTURE(1),
  BACKGROUND_IMAGE(2),
  LOGO_BANNER(3),
  TITLE_IMAGE(4),
  LANDSCAPE_IMAGE(5);

  private final int value;

  private SupportImageType(int value) {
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
  public static SupportImageType findByValue(int value) { 
    // Codes run from 1 to 5 without gaps. Zero and any code above 5 return null, so an unknown
    // image type yields null, not an exception.
    switch (value) {
      case 1:
        return PROFILE_PICTURE;
      case 2:
        return BACKGROUND_IMAGE;
      case 3:
        return LOGO_BANNER;
      case 4:
        return TITLE_IMAGE;
      case 5:
        return LANDSCAPE_IMAGE;
      default:
        return null;
    }
  }
}
