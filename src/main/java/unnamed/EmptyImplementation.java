/*
 * Implements Placeholder2 with no members of its own.
 */
package unnamed;

public final class EmptyImplementation implements Placeholder2
{
}
