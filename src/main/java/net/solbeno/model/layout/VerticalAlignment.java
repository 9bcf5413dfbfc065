package net.solbeno.model.layout;

/**
 * Vertical alignment in ItemLayoutParams. The app names no value, so findByValue returns
 * null.
 */
public enum VerticalAlignment implements org.apache.thrift.TEnum {
  ;

  private final int value;

  private VerticalAlignment(int value) {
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
  public static VerticalAlignment findByValue(int value) { 
    switch (value) {
      default:
        return null;
    }
  }
}
