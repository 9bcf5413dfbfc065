/*
 * Maps each content category to the fixed integer that Thrift writes on the wire, and maps that
 * integer back again. The private constructor stores each constant's number, getValue reads it
 * when serialising, and findByValue turns a number read from the wire into a constant, returning
 * null when no constant has that number. The numbers have gaps, so a constant's ordinal position
 * can't stand in for its number.
 */
package net.solbeno.thrift;

/**
 * Implementing TEnum means callers reach the number through getValue, never through the constant's
 * name or ordinal.
 */
public enum ContentType implements org.apache.thrift.TEnum {
  ANY_CTYPE(0),
  WALLPAPER(1),
  THEME(2),
  GAME(3),
  RINGTONE(4),
  TXT(5),
  LISTS(6),
  WALLPAPER_MAKER(7),
  APPLICATION(8),
  VIDEO(9),
  APP_IMAGE(10),
  SCREENSAVER_MAKER(11),
  /**
   * Number 12 has no constant, so from here on ordinal and value differ: PERSONALISER is ordinal
   * 12 but value 13, and findByValue(12) returns null.
   */
  PERSONALISER(13),
  OTHER_FILE(14),
  VOICE_MAKER(15),
  THEME_MAKER(16),
  COMMENT(17),
  AVATAR(18),
  PEOPLE(19),
  FORUM(20),
  RINGTONE_MAKER(21),
  PARTNER_BANNER(22),
  PARTNER_PATTERN(23),
  GENERIC(24),
  GROUP_BANNER(25),
  GROUP(26),
  GROUP_PATTERN(27),
  SPORT(28),
  PROFILE(29),
  EDITORIAL(30),
  STICKER(31),
  ICON_PACK(32),
  ICON(33),
  WIDGET_THEME(34),
  /**
   * Numbers 35 through 37 have no constant, so a message carrying any of them decodes to null.
   */
  WIDGET_BUTTON(38),
  BRANCH_SHARE(39),
  ADVERTISEMENT(40),
  APPBOY_CAMPAIGN(41),
  INTERSTITIAL_AD(42),
  MEDIUM_RECTANGLE_AD(43),
  BANNER_AD(44),
  APPBOY_MESSAGE(45),
  CONTENT_WALLPAPER(46),
  CONTENT_SUPPORT_IMAGE(47),
  CONTENT_EXT_VIDEO(48),
  CONTENT_EDITORIAL(49),
  NOTIFICATION_SOUND(50),
  CONTACT_RINGTONE(51),
  ALARM_SOUND(52),
  ANDROID_LIVE_WALLPAPER(53),
  ANDROID_GAME(54),
  ANDROID_WIDGET(55),
  ANDROID_APP(56),
  PARALLAX_WALLPAPER(57),
  /**
   * Number 58 has no constant.
   */
  LICENSED_RINGTONE(59),
  LICENSED_NOTIFICATION_SOUND(60),
  IOS_WALLPAPER(61),
  /**
   * The numbers jump from 61 to 101, and each private variant sits 100 above a constant of the
   * same base name: WALLPAPER 1 and WALLPAPER_PRIVATE 101, THEME 2 and 102, RINGTONE 4 and 104,
   * TXT 5 and 105, VIDEO 9 and 109.
   */
  WALLPAPER_PRIVATE(101),
  THEME_PRIVATE(102),
  RINGTONE_PRIVATE(104),
  TXT_PRIVATE(105),
  VIDEO_PRIVATE(109),
  /**
   * From 110 the numbers run without a gap up to 128.
   */
  TORTUGA_ASSET(110),
  TORTUGA_BANK_ACCOUNT(111),
  TORTUGA_HERO_EYE(112),
  TORTUGA_HERO_HEADGEAR(113),
  TORTUGA_HERO_MOUTH(114),
  TORTUGA_HERO_TINT(115),
  TORTUGA_LEVEL(116),
  TORTUGA_PLAYER(117),
  TORTUGA_RACE(118),
  TORTUGA_REPLAY(119),
  TORTUGA_VEHICLE(120),
  TORTUGA_VEHICLE_PAINT_COLOR(121),
  TORTUGA_VEHICLE_PAINT_FINISH(122),
  TORTUGA_VEHICLE_RIM(123),
  TORTUGA_VEHICLE_THEME(124),
  TORTUGA_VEHICLE_TYRE(125),
  TORTUGA_ENGINE_TUNING(126),
  TORTUGA_SUSPENSION_TUNING(127),
  TORTUGA_PRACTICE_RACE(128);

  /**
   * The wire number, fixed at construction. Each constant has a distinct number, which the switch
   * in findByValue depends on, since two identical case labels would not compile.
   */
  private final int value;

  private ContentType(int value) {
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
  public static ContentType findByValue(int value) { 
    // Every case must be kept in step with the constant list: a constant added above without a
    // matching case here makes findByValue return null for its number. The switch never calls
    // values(), which returns a new array on each call, so a lookup allocates nothing.
    switch (value) {
      case 0:
        return ANY_CTYPE;
      case 1:
        return WALLPAPER;
      case 2:
        return THEME;
      case 3:
        return GAME;
      case 4:
        return RINGTONE;
      case 5:
        return TXT;
      case 6:
        return LISTS;
      case 7:
        return WALLPAPER_MAKER;
      case 8:
        return APPLICATION;
      case 9:
        return VIDEO;
      case 10:
        return APP_IMAGE;
      case 11:
        return SCREENSAVER_MAKER;
      case 13:
        return PERSONALISER;
      case 14:
        return OTHER_FILE;
      case 15:
        return VOICE_MAKER;
      case 16:
        return THEME_MAKER;
      case 17:
        return COMMENT;
      case 18:
        return AVATAR;
      case 19:
        return PEOPLE;
      case 20:
        return FORUM;
      case 21:
        return RINGTONE_MAKER;
      case 22:
        return PARTNER_BANNER;
      case 23:
        return PARTNER_PATTERN;
      case 24:
        return GENERIC;
      case 25:
        return GROUP_BANNER;
      case 26:
        return GROUP;
      case 27:
        return GROUP_PATTERN;
      case 28:
        return SPORT;
      case 29:
        return PROFILE;
      case 30:
        return EDITORIAL;
      case 31:
        return STICKER;
      case 32:
        return ICON_PACK;
      case 33:
        return ICON;
      case 34:
        return WIDGET_THEME;
      case 38:
        return WIDGET_BUTTON;
      case 39:
        return BRANCH_SHARE;
      case 40:
        return ADVERTISEMENT;
      case 41:
        return APPBOY_CAMPAIGN;
      case 42:
        return INTERSTITIAL_AD;
      case 43:
        return MEDIUM_RECTANGLE_AD;
      case 44:
        return BANNER_AD;
      case 45:
        return APPBOY_MESSAGE;
      case 46:
        return CONTENT_WALLPAPER;
      case 47:
        return CONTENT_SUPPORT_IMAGE;
      case 48:
        return CONTENT_EXT_VIDEO;
      case 49:
        return CONTENT_EDITORIAL;
      case 50:
        return NOTIFICATION_SOUND;
      case 51:
        return CONTACT_RINGTONE;
      case 52:
        return ALARM_SOUND;
      case 53:
        return ANDROID_LIVE_WALLPAPER;
      case 54:
        return ANDROID_GAME;
      case 55:
        return ANDROID_WIDGET;
      case 56:
        return ANDROID_APP;
      case 57:
        return PARALLAX_WALLPAPER;
      case 59:
        return LICENSED_RINGTONE;
      case 60:
        return LICENSED_NOTIFICATION_SOUND;
      case 61:
        return IOS_WALLPAPER;
      case 101:
        return WALLPAPER_PRIVATE;
      case 102:
        return THEME_PRIVATE;
      case 104:
        return RINGTONE_PRIVATE;
      case 105:
        return TXT_PRIVATE;
      case 109:
        return VIDEO_PRIVATE;
      case 110:
        return TORTUGA_ASSET;
      case 111:
        return TORTUGA_BANK_ACCOUNT;
      case 112:
        return TORTUGA_HERO_EYE;
      case 113:
        return TORTUGA_HERO_HEADGEAR;
      case 114:
        return TORTUGA_HERO_MOUTH;
      case 115:
        return TORTUGA_HERO_TINT;
      case 116:
        return TORTUGA_LEVEL;
      case 117:
        return TORTUGA_PLAYER;
      case 118:
        return TORTUGA_RACE;
      case 119:
        return TORTUGA_REPLAY;
      case 120:
        return TORTUGA_VEHICLE;
      case 121:
        return TORTUGA_VEHICLE_PAINT_COLOR;
      case 122:
        return TORTUGA_VEHICLE_PAINT_FINISH;
      case 123:
        return TORTUGA_VEHICLE_RIM;
      case 124:
        return TORTUGA_VEHICLE_THEME;
      case 125:
        return TORTUGA_VEHICLE_TYRE;
      case 126:
        return TORTUGA_ENGINE_TUNING;
      case 127:
        return TORTUGA_SUSPENSION_TUNING;
      case 128:
        return TORTUGA_PRACTICE_RACE;
      // Negative numbers, the gaps such as 12, 58 or 100, and anything above 128 all end here. No
      // exception is thrown, so callers must handle the null themselves.
      default:
        return null;
    }
  }
}
