package net.solbeno.log;

/**
 * Log levels. AndroidLogger logs a level whose value is at least its threshold (ERROR at start).
 * EVENT and COUNT are the levels that zlogConstants.levelPayloadType maps to Event and Counter
 * payloads.
 */
public enum Level implements org.apache.thrift.TEnum {
  SPAM(1),
  DEBUG(2),
  INFO(3),
  WARNING(4),
  ERROR(5),
  ALERT(6),
  EVENT(7),
  COUNT(8),
  PERF(9),
  STAT(10),
  DIAG(11);

  private final int value;

  private Level(int value) {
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
  public static Level findByValue(int value) { 
    switch (value) {
      case 1:
        return SPAM;
      case 2:
        return DEBUG;
      case 3:
        return INFO;
      case 4:
        return WARNING;
      case 5:
        return ERROR;
      case 6:
        return ALERT;
      case 7:
        return EVENT;
      case 8:
        return COUNT;
      case 9:
        return PERF;
      case 10:
        return STAT;
      case 11:
        return DIAG;
      default:
        return null;
    }
  }
}
