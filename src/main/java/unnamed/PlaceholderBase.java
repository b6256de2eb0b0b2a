/*
 * Extends LensResult2 without adding fields or behaviour of its own.
 */
package unnamed;

public class PlaceholderBase extends LensResult2 {
}
