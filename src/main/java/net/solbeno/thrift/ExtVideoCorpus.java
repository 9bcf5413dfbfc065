package net.solbeno.thrift;

/**
 * The external video service that hosted the video.
 */
public enum ExtVideoCorpus implements org.apache.thrift.TEnum {
  VIMEO(1),
  YOUTUBE(2),
  IVA(3);

  private final int value;

  private ExtVideoCorpus(int value) {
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
  public static ExtVideoCorpus findByValue(int value) { 
    // Codes start at 1, so 0 and anything above 3 return null, and callers must handle that.
    switch (value) {
      case 1:
        return VIMEO;
      case 2:
        return YOUTUBE;
      case 3:
        return IVA;
      default:
        return null;
    }
  }
}
