/*
 * Marks a Consumer4 of Headers; it declares no members of its own.
 */
package unnamed;

public interface MetadataParserFactory extends Consumer4<Headers> {
}
