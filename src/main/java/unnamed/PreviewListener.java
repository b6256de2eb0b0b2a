/*
 * CtaComponent subtype that adds no members of its own.
 */
package unnamed;

public interface PreviewListener extends CtaComponent
{
}
