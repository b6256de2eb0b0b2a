/*
 * Gives the CtaComponent contract a separate named type without adding members.
 */
package unnamed;

public interface TokenizedMarker extends CtaComponent {
}
