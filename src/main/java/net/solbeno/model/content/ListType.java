package net.solbeno.model.content;

/**
 * User lists; the value goes into LogItem.listType and into the id of a list's log item.
 */
public enum ListType implements org.apache.thrift.TEnum {
  NORMAL(0),
  FAVORITES(1),
  RECENTLY_SHARED(2);

  private final int value;

  private ListType(int value) {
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
  public static ListType findByValue(int value) { 
    switch (value) {
      case 0:
        return NORMAL;
      case 1:
        return FAVORITES;
      case 2:
        return RECENTLY_SHARED;
      default:
        return null;
    }
  }
}
