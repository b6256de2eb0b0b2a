/*
 * A final concrete MessageBase that adds no members of its own.
 */
package unnamed;

public final class PlainMessageBase extends MessageBase {
}
