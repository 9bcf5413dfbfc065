package net.solbeno.log;

/**
 * Operating system of a Device. UNKNOWN_OS is the default.
 */
public enum OsClass implements org.apache.thrift.TEnum {
  UNKNOWN_OS(0),
  ANDROID(1);

  private final int value;

  private OsClass(int value) {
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
  public static OsClass findByValue(int value) { 
    switch (value) {
      case 0:
        return UNKNOWN_OS;
      case 1:
        return ANDROID;
      default:
        return null;
    }
  }
}
