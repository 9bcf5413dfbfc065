/*
 * Lists four icon contrast levels with codes 1 to 4. findByValue maps a code back to its constant
 * and returns null for any other integer, such as 5.
 */
package net.solbeno.model.content;

import org.apache.thrift.TEnum;

public enum IconContrast implements TEnum{
  DARK(1),
  LIGHT(2),
  MEDIUM(3),
  TRANSPARENT(4);

  /**
   * The code is fixed per constant by its constructor argument.
   */
  private final int value;

  IconContrast(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static IconContrast findByValue(int value) { 
    switch (value) {
      case 1:
        return DARK;
      case 2:
        return LIGHT;
      case 3:
        return MEDIUM;
      case 4:
        return TRANSPARENT;
      default:
        return null;
    }
  }
}
