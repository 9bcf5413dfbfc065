package net.solbeno.thrift;

public enum ImageEncoding implements org.apache.thrift.TEnum {
  JPEG(1),
  WEBP(2),
  PNG(3);

  private final int value;

  private ImageEncoding(int value) {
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
  public static ImageEncoding findByValue(int value) { 
    // Only codes 1 to 3 map to a constant. Zero and every other code return null, which callers
    // must check.
    switch (value) {
      case 1:
        return JPEG;
      case 2:
        return WEBP;
      case 3:
        return PNG;
      default:
        return null;
    }
  }
}
