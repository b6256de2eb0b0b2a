/*
 * Abstract base with no members that fixes KeyedConverter's type arguments to Rectangle and
 * ResultStage.
 */
package unnamed;

public abstract class ResultStage implements KeyedConverter<Rectangle, ResultStage> {
}
