/*
 * Lists three style attribute ids; ModeListAdapter reads values at indexes 0 to 2.
 */
package unnamed;

public final class ModeListStyleable {
  public static final int[] STYLEABLE_ATTRS = {2130969038, 2130969039, 2130969592};
}
