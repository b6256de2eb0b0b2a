/*
 * Generic marker interface that extends TypeMarker and adds no members.
 */
package unnamed;

public interface TypedToken<T> extends TypeMarker {
}
