package net.solbeno.model.layout;

/**
 * Preview layouts a client supports (ClientCapabilities). The app names no value, so
 * findByValue returns null.
 */
public enum PreviewLayout implements org.apache.thrift.TEnum {
  ;

  private final int value;

  private PreviewLayout(int value) {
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
  public static PreviewLayout findByValue(int value) { 
    switch (value) {
      default:
        return null;
    }
  }
}
