package net.solbeno.log.latency;

import org.apache.thrift.TEnum;

public enum ActionState implements TEnum {
  /**
   * The integers travel on the wire, so never renumber or reuse them.
   */
  UNKNOWN(0),
  SUCCESSFUL(1),
  ABORTED(2),
  FAILED(3);

  private final int value;

  private ActionState(int value) {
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
  public static ActionState findByValue(int value) { 
    switch (value) {
      case 0:
        return UNKNOWN;
      case 1:
        return SUCCESSFUL;
      case 2:
        return ABORTED;
      case 3:
        return FAILED;
      // Unrecognised values yield null rather than UNKNOWN; callers must check.
      default:
        return null;
    }
  }
}
