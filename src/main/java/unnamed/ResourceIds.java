/*
 * Holds five public static int arrays of identifier values, grouped by name. Each is a single
 * shared array instance, and layoutAttrs and iconAttrs begin with the same value.
 */
package unnamed;

public final class ResourceIds {
  public static final int[] layoutAttrs = {16843173, 16843551, 2130968626};
  public static final int[] dimenAttrs = {2130969108, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114};
  public static final int[] viewAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969105, 2130969115, 2130969116, 2130969117, 2130969884};
  public static final int[] textAttrs = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
  public static final int[] iconAttrs = {16843173, 16844052};
}
