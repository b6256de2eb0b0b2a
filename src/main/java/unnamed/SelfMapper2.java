/*
 * Abstract base that sets KeyedConverter's type arguments to Rectangle and SelfMapper2, adding
 * nothing else.
 */
package unnamed;

public abstract class SelfMapper2 implements KeyedConverter<Rectangle, SelfMapper2> {
}
