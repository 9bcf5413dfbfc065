/*
 * Lists thirty icon categories, each paired with a code from 1 to 30 that follows declaration
 * order. getValue returns a constant's code, and findByValue reverses that with a switch, giving
 * null for any code outside 1 to 30, such as 0 or 31. A new constant needs both a unique code and
 * a matching case in findByValue. Without the case it can still be encoded through getValue, but
 * decoding its code would give null. Callers that decode codes must be ready for null.
 */
package net.solbeno.model.content;

import org.apache.thrift.TEnum;

public enum IconCategory implements TEnum{
  CALENDAR(1),
  CAMERA(2),
  CONTACTS(3),
  MONEY(4),
  FACEBOOK(5),
  FACEBOOK_MESSENGER(6),
  HEART(7),
  INSTAGRAM(8),
  INTERNET(9),
  KIK_MESSENGER(10),
  EMAIL(11),
  MAPS(12),
  TRANSPORTATION(13),
  MUSIC(14),
  NEWS(15),
  NOTES(16),
  PANDORA(17),
  PHONE(18),
  PHOTOS(19),
  RADIO(20),
  SETTINGS(21),
  SHOPPING(22),
  SNAPCHAT(23),
  STAR(24),
  MESSAGING(25),
  TWITTER(26),
  VIDEO(27),
  WEATHER(28),
  WHATSAPP(29),
  SOLBENO(30);

  /**
   * The integer code returned by getValue. It is fixed per constant and does not depend on
   * ordinal.
   */
  private final int value;

  IconCategory(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * The switch must stay in step with the constants above, one case per code.
   */
  public static IconCategory findByValue(int value) { 
    switch (value) {
      case 1:
        return CALENDAR;
      case 2:
        return CAMERA;
      case 3:
        return CONTACTS;
      case 4:
        return MONEY;
      case 5:
        return FACEBOOK;
      case 6:
        return FACEBOOK_MESSENGER;
      case 7:
        return HEART;
      case 8:
        return INSTAGRAM;
      case 9:
        return INTERNET;
      case 10:
        return KIK_MESSENGER;
      case 11:
        return EMAIL;
      case 12:
        return MAPS;
      case 13:
        return TRANSPORTATION;
      case 14:
        return MUSIC;
      case 15:
        return NEWS;
      case 16:
        return NOTES;
      case 17:
        return PANDORA;
      case 18:
        return PHONE;
      case 19:
        return PHOTOS;
      case 20:
        return RADIO;
      case 21:
        return SETTINGS;
      case 22:
        return SHOPPING;
      case 23:
        return SNAPCHAT;
      case 24:
        return STAR;
      case 25:
        return MESSAGING;
      case 26:
        return TWITTER;
      case 27:
        return VIDEO;
      case 28:
        return WEATHER;
      case 29:
        return WHATSAPP;
      case 30:
        return SOLBENO;
      default:
        return null;
    }
  }
}
