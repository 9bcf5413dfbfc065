package net.solbeno.log;

/**
 * Why a config request was made; its value is sent as the request's "trigger".
 */
public enum ConfigTrigger implements org.apache.thrift.TEnum {
  APP_STARTUP(1),
  APP_REFRESH(2),
  APP_MESSAGE(3);

  private final int value;

  private ConfigTrigger(int value) {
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
  public static ConfigTrigger findByValue(int value) { 
    switch (value) {
      case 1:
        return APP_STARTUP;
      case 2:
        return APP_REFRESH;
      case 3:
        return APP_MESSAGE;
      default:
        return null;
    }
  }
}
