package net.solbeno.log;

/**
 * Kind of a Device. UNKNOWN_DEVICETYPE is the default.
 */
public enum DeviceType implements org.apache.thrift.TEnum {
  UNKNOWN_DEVICETYPE(0);

  private final int value;

  private DeviceType(int value) {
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
  public static DeviceType findByValue(int value) { 
    switch (value) {
      case 0:
        return UNKNOWN_DEVICETYPE;
      default:
        return null;
    }
  }
}
