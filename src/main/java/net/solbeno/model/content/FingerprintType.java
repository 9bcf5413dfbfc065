/*
 * Marks a fingerprint as taken of the original file (code 1) or of a variant (code 2). findByValue
 * maps a code back to its constant.
 */
package net.solbeno.model.content;

import org.apache.thrift.TEnum;

public enum FingerprintType implements TEnum{
  ORIGINAL_FILE(1),
  VARIANT(2);

  private final int value;

  FingerprintType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Any code other than 1 or 2 returns null.
   */
  public static FingerprintType findByValue(int value) { 
    switch (value) {
      case 1:
        return ORIGINAL_FILE;
      case 2:
        return VARIANT;
      default:
        return null;
    }
  }
}
