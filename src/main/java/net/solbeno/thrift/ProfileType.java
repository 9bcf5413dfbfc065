package net.solbeno.thrift;

public enum ProfileType implements org.apache.thrift.TEnum {
  PERSONAL(1),
  BRAND(2);

  private final int value;

  private ProfileType(int value) {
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
  public static ProfileType findByValue(int value) { 
    // Only 1 and 2 are defined. Zero and any other code return null rather than a default profile
    // type.
    switch (value) {
      case 1:
        return PERSONAL;
      case 2:
        return BRAND;
      default:
        return null;
    }
  }
}
