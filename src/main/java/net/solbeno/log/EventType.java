/*
 * Gives each event type a fixed integer code for Thrift. The constructor stores the code, getValue
 * returns it, and findByValue maps a code back to its constant through one switch. Codes run from
 * 1 to 83 with no gaps and no repeats, so every code fits in a signed byte (at most 127) when
 * written into Event.type. A code outside that range, such as 0 or 84, decodes to null rather than
 * throwing, so callers must check the result for null.
 */
package net.solbeno.log;

/**
 * Event types; zlogConstants lists the fields each one requires. The value goes
 * into Event.type as a byte.
 */
public enum EventType implements org.apache.thrift.TEnum {
  /**
   * The number in parentheses is the wire code, not the declaration position: BROWSE has ordinal()
   * 0 but getValue() 1, so anything stored or sent should use getValue.
   */
  BROWSE(1),
  CLICK(2),
  DOWNLOAD(3),
  APPLY(4),
  PREVIEW(5),
  SEARCH(6),
  SHARE(7),
  STARTUP(8),
  UPLOAD(9),
  VOTE(10),
  INVENTORY(11),
  INSTALL(12),
  START(13),
  REFER(14),
  CONVERT(15),
  UNINSTALL(16),
  FAST_UNINSTALL(17),
  IMPRESSION(18),
  UPGRADE(19),
  ENQUEUE(20),
  SLOW_UNINSTALL(21),
  FRESH_INSTALL(22),
  SEARCH_COUNT(23),
  SOCIAL_CONNECT(24),
  LOGIN(25),
  LOGOUT(26),
  CREATE_LIST(27),
  DELETE_LIST(28),
  ADD_TO_LIST(29),
  REMOVE_FROM_LIST(30),
  FOLLOW_LIST(31),
  UNFOLLOW_LIST(32),
  PUBLISH_LIST(33),
  UNPUBLISH_LIST(34),
  APP_RESUME(35),
  APP_SUSPEND(36),
  SET_ICON(37),
  CHOOSE_TARGET(38),
  SHOW_MESSAGE(39),
  CLICK_MESSAGE(40),
  CONFIG_REQUEST(41),
  CLOSE(42),
  RECEIVE(43),
  LAUNCH(44),
  VIEW_CONTENTS(45),
  PASSIVE_VIEW(46),
  PURCHASE(47),
  REGISTER_ACCOUNT(48),
  NEW_CHALLENGE(49),
  ACCEPT_CHALLENGE(50),
  DECLINE_CHALLENGE(51),
  CHALLENGE_RESULT(52),
  START_MATCHED_RACE(53),
  MATCHED_RACE_RESULT(54),
  QUIT_RACE(55),
  LEVEL_UP(56),
  START_PRACTICE_RACE(57),
  QUIT_PRACTICE_RACE(58),
  FINISHED_PRACTICE_RACE(59),
  ACCEPT_PERMISSION(60),
  DECLINE_PERMISSION(61),
  CROP_IMAGE(62),
  ADJUST_IMAGE(63),
  PAGE_VIEW(64),
  PAGE_IMPR(65),
  PAGE_NOOP(66),
  SMRT_SEND_INTENT(67),
  SMRT_SEND(68),
  SMRT_SEND_CANCEL(69),
  SMRT_RECEIVE(70),
  SMRT_RECEIVE_ACCEPT(71),
  SMRT_RECEIVE_CANCEL(72),
  SMRT_CLICK_SHARE(73),
  SMRT_VIEW_VALUE_PROP(74),
  SMRT_VIEW_VERIFICATION_SCREEN(75),
  SMRT_SENT_VERIFICATION_CODE(76),
  SMRT_CANCEL_VERIFICATION(77),
  SMRT_PHONE_VERIFIED(78),
  SMRT_VALUE_PROP_OK(79),
  SMRT_VALUE_PROP_CANCEL(80),
  DISCARD_EDIT(81),
  SWIPE_PREVIEW(82),
  /**
   * A constant added after this one needs a matching case in findByValue, or its code decodes to
   * null; codes above 127 no longer fit the byte that Event.type carries.
   */
  REFERRED_INSTALL(83);

  /**
   * Wire code, set once by the constructor; it is final, so a constant's code never changes at run
   * time.
   */
  private final int value;

  /**
   * Runs once per constant with the number written beside it; the enum cannot be instantiated
   * anywhere else.
   */
  private EventType(int value) {
    this.value = value;
  }

  /**
   * Get the integer value of this enum value, as defined in the Thrift IDL.
   */
  public int getValue() {
    // Returns the stored code unchanged; a caller narrowing it to a byte keeps it exact because
    // every code here lies between 1 and 83.
    return value;
  }

  /**
   * Find a the enum type by its integer value, as defined in the Thrift IDL.
   * @return null if the value is not found.
   */
  public static EventType findByValue(int value) { 
    // Each case returns the constant whose constructor argument equals the case label, so
    // findByValue(x.getValue()) == x for every constant; for example 23 yields SEARCH_COUNT.
    switch (value) {
      case 1:
        return BROWSE;
      case 2:
        return CLICK;
      case 3:
        return DOWNLOAD;
      case 4:
        return APPLY;
      case 5:
        return PREVIEW;
      case 6:
        return SEARCH;
      case 7:
        return SHARE;
      case 8:
        return STARTUP;
      case 9:
        return UPLOAD;
      case 10:
        return VOTE;
      case 11:
        return INVENTORY;
      case 12:
        return INSTALL;
      case 13:
        return START;
      case 14:
        return REFER;
      case 15:
        return CONVERT;
      case 16:
        return UNINSTALL;
      case 17:
        return FAST_UNINSTALL;
      case 18:
        return IMPRESSION;
      case 19:
        return UPGRADE;
      case 20:
        return ENQUEUE;
      case 21:
        return SLOW_UNINSTALL;
      case 22:
        return FRESH_INSTALL;
      case 23:
        return SEARCH_COUNT;
      case 24:
        return SOCIAL_CONNECT;
      case 25:
        return LOGIN;
      case 26:
        return LOGOUT;
      case 27:
        return CREATE_LIST;
      case 28:
        return DELETE_LIST;
      case 29:
        return ADD_TO_LIST;
      case 30:
        return REMOVE_FROM_LIST;
      case 31:
        return FOLLOW_LIST;
      case 32:
        return UNFOLLOW_LIST;
      case 33:
        return PUBLISH_LIST;
      case 34:
        return UNPUBLISH_LIST;
      case 35:
        return APP_RESUME;
      case 36:
        return APP_SUSPEND;
      case 37:
        return SET_ICON;
      case 38:
        return CHOOSE_TARGET;
      case 39:
        return SHOW_MESSAGE;
      case 40:
        return CLICK_MESSAGE;
      case 41:
        return CONFIG_REQUEST;
      case 42:
        return CLOSE;
      case 43:
        return RECEIVE;
      case 44:
        return LAUNCH;
      case 45:
        return VIEW_CONTENTS;
      case 46:
        return PASSIVE_VIEW;
      case 47:
        return PURCHASE;
      case 48:
        return REGISTER_ACCOUNT;
      case 49:
        return NEW_CHALLENGE;
      case 50:
        return ACCEPT_CHALLENGE;
      case 51:
        return DECLINE_CHALLENGE;
      case 52:
        return CHALLENGE_RESULT;
      case 53:
        return START_MATCHED_RACE;
      case 54:
        return MATCHED_RACE_RESULT;
      case 55:
        return QUIT_RACE;
      case 56:
        return LEVEL_UP;
      case 57:
        return START_PRACTICE_RACE;
      case 58:
        return QUIT_PRACTICE_RACE;
      case 59:
        return FINISHED_PRACTICE_RACE;
      case 60:
        return ACCEPT_PERMISSION;
      case 61:
        return DECLINE_PERMISSION;
      case 62:
        return CROP_IMAGE;
      case 63:
        return ADJUST_IMAGE;
      case 64:
        return PAGE_VIEW;
      case 65:
        return PAGE_IMPR;
      case 66:
        return PAGE_NOOP;
      case 67:
        return SMRT_SEND_INTENT;
      case 68:
        return SMRT_SEND;
      case 69:
        return SMRT_SEND_CANCEL;
      case 70:
        return SMRT_RECEIVE;
      case 71:
        return SMRT_RECEIVE_ACCEPT;
      case 72:
        return SMRT_RECEIVE_CANCEL;
      case 73:
        return SMRT_CLICK_SHARE;
      case 74:
        return SMRT_VIEW_VALUE_PROP;
      case 75:
        return SMRT_VIEW_VERIFICATION_SCREEN;
      case 76:
        return SMRT_SENT_VERIFICATION_CODE;
      case 77:
        return SMRT_CANCEL_VERIFICATION;
      case 78:
        return SMRT_PHONE_VERIFIED;
      case 79:
        return SMRT_VALUE_PROP_OK;
      case 80:
        return SMRT_VALUE_PROP_CANCEL;
      case 81:
        return DISCARD_EDIT;
      case 82:
        return SWIPE_PREVIEW;
      case 83:
        return REFERRED_INSTALL;
      // Any code without a case, including 0 and negative values, lands here and yields null
      // instead of an exception.
      default:
        return null;
    }
  }
}
