/*
 * Maps a request of type T to a result of type R.
 */
package unnamed;

/** Transforms requests. */
public interface RequestTransformer<T, R> {

  R transform(T request);
}
