/*
 * The shown case of Visibility2, one shared value.
 */
package unnamed;

/** Shown. */
public enum Visible implements Visibility2 {
    INSTANCE
}
