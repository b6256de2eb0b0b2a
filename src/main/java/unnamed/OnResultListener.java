/*
 * Consumer of EmptyMarker5 values, adding no methods of its own.
 */
package unnamed;

public interface OnResultListener extends Consumer4<EmptyMarker5> {
}
