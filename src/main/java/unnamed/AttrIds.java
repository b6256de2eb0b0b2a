/*
 * Holds two fixed int arrays, each built from two attribute constants, set once in the static
 * initializer.
 */
package unnamed;

public final class AttrIds {
  public static final int[] primaryAttrs;
  public static final int[] secondaryAttrs;

  static {
    primaryAttrs = new int[]{R.attr.isBitmap, R.attr.recyclable};
    secondaryAttrs = new int[]{R.attr.webdialogBackground, R.attr.blurBehind};
  }
}
