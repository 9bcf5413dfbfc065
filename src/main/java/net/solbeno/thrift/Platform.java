package net.solbeno.thrift;

/**
 * Zero maps to UNKNOWN_PLATFORM, so findByValue returns null only for codes below 0 or above 11.
 */
public enum Platform implements org.apache.thrift.TEnum {
  UNKNOWN_PLATFORM(0),
  WWW(1),
  MOBILE(2),
  TOUCH(3),
  ANDROID(4),
  API(5),
  IOS(6),
  WINPHONE(7),
  INTERNAL(8),
  FIREFOX(9),
  /**
   * TORTUGA has code 10 here but code 3 in ProductId, so codes of the two enums are not
   * interchangeable.
   */
  TORTUGA(10),
  WEBAPP(11);

  private final int value;

  private Platform(int value) {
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
  public static Platform findByValue(int value) { 
    switch (value) {
      case 0:
        return UNKNOWN_PLATFORM;
      case 1:
        return WWW;
      case 2:
        return MOBILE;
      case 3:
        return TOUCH;
      case 4:
        return ANDROID;
      case 5:
        return API;
      case 6:
        return IOS;
      case 7:
        return WINPHONE;
      case 8:
        return INTERNAL;
      case 9:
        return FIREFOX;
      case 10:
        return TORTUGA;
      case 11:
        return WEBAPP;
      default:
        return null;
    }
  }
}
