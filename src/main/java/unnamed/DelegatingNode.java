/*
 * Adds a single public mutable Node delegate to IntDivision and nothing more.
 */
package unnamed;

public final class DelegatingNode extends IntDivision {

  public Node delegate;
}
