/*
 * Maps a value of type T to an int through a single method.
 */
package unnamed;

public interface KeyToIntFunction<T>
{

  int toInt( T value );
}
