/*
 * Abstract converter keyed by Rectangle producing ContentDescriptor values; declares no members.
 */
package unnamed;

public abstract class ContentDescriptor implements KeyedConverter<Rectangle, ContentDescriptor> {

}
