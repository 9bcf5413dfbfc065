package net.solbeno.thrift;

/**
 * Code 0 is DOWNLOADS_ALLTIME, so findByValue(0) returns a real option. Only codes outside 0 to 9
 * give null.
 */
public enum SortOption implements org.apache.thrift.TEnum {
  DOWNLOADS_ALLTIME(0),
  DOWNLOADS_WEEK(1),
  DOWNLOADS_MONTH(2),
  NEWEST(3),
  FEATURED(4),
  MOVERS(5),
  RELEVANCY(6),
  RATING(7),
  /**
   * PERSONAL is 8 here but 1 in ProfileType.
   */
  PERSONAL(8),
  TITLE(9);

  private final int value;

  private SortOption(int value) {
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
  public static SortOption findByValue(int value) { 
    switch (value) {
      case 0:
        return DOWNLOADS_ALLTIME;
      case 1:
        return DOWNLOADS_WEEK;
      case 2:
        return DOWNLOADS_MONTH;
      case 3:
        return NEWEST;
      case 4:
        return FEATURED;
      case 5:
        return MOVERS;
      case 6:
        return RELEVANCY;
      case 7:
        return RATING;
      case 8:
        return PERSONAL;
      case 9:
        return TITLE;
      default:
        return null;
    }
  }
}
