package net.solbeno.model.layout;

import org.apache.thrift.TEnum;

/**
 * Thrift writes the integer from getValue, not the name or position, so renumbering breaks data
 * written earlier; a new constant needs an unused number and a case below.
 */
public enum ItemLayout implements TEnum {
  /** Item with title on top of background. */
  TITLE_WITH_BACKGROUND(1),
  /** Only the item thumb. */
  ONLY_THUMB(2),
  /** Player for audio items. */
  SIMPLE_AUDIO_PLAYER(3),
  /** Detailed audio item. Shows more details about the item. */
  DETAILED_AUDIO_PLAYER(4),
  DETAILED_THUMB(5),
  /** Detailed item with wide thumb. */
  DETAILED_THUMB_WIDE(6),
  ICON_AND_FEATURED(7),
  /** Detailed item with wide thumb and a badge. */
  DETAILED_THUMB_WIDE_BADGED(8),
  DETAILED_RIGHT_THUMB_BADGED(9),
  THUMB_WITH_TITLE_AND_PUBLISH_STATE(10),
  /** Icon overlaid on the title */
  ICON_OVER_TITLE(100),
  /** Icon beside the title */
  ICON_BY_TITLE(101);

  private final int value;

  private ItemLayout(int value) {
    this.value = value;
  }

  /**
   * Get the integer value of this enum value, as defined in the Thrift IDL.
   */
  public int getValue() {
    return value;
  }

  /**
   * Find the enum type by its integer value, as defined in the Thrift IDL.
   * @return null if the value is not found.
   */
  public static ItemLayout findByValue(int value) { 
    switch (value) {
      case 1:
        return TITLE_WITH_BACKGROUND;
      case 2:
        return ONLY_THUMB;
      case 3:
        return SIMPLE_AUDIO_PLAYER;
      case 4:
        return DETAILED_AUDIO_PLAYER;
      case 5:
        return DETAILED_THUMB;
      case 6:
        return DETAILED_THUMB_WIDE;
      case 7:
        return ICON_AND_FEATURED;
      case 8:
        return DETAILED_THUMB_WIDE_BADGED;
      case 9:
        return DETAILED_RIGHT_THUMB_BADGED;
      case 10:
        return THUMB_WITH_TITLE_AND_PUBLISH_STATE;
      // Numbering jumps from 10 to 100, so 11 through 99 have no constant and, like any other
      // unmatched number, return null.
      case 100:
        return ICON_OVER_TITLE;
      case 101:
        return ICON_BY_TITLE;
      default:
        return null;
    }
  }
}
