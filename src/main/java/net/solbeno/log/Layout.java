package net.solbeno.log;

/**
 * How a clicked item was laid out; goes into ClickInfo.layout as a byte.
 */
public enum Layout implements org.apache.thrift.TEnum {
  SIMPLE_LIST(1),
  MULTICOLUMN_LIST(2);

  private final int value;

  private Layout(int value) {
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
  public static Layout findByValue(int value) { 
    switch (value) {
      case 1:
        return SIMPLE_LIST;
      case 2:
        return MULTICOLUMN_LIST;
      default:
        return null;
    }
  }
}
