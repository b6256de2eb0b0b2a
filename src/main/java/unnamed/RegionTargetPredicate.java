/*
 * Matches StartWordPosition items whose word equals the held target, and treats a missing word as
 * the default word instance before comparing.
 */
package unnamed;

import java.util.function.Predicate;

public final class RegionTargetPredicate implements Predicate {
  public final RenderableWord target;

  public RegionTargetPredicate(RenderableWord target) {
    this.target = target;
  }

  @Override
  public final boolean test(Object input) {
    RenderableWord target = this.target;
    RenderableWord word = ((StartWordPosition)input).word;
    if (word == null) {
      word = RenderableWord.DEFAULT_INSTANCE;
    }

    return word.equals(target);
  }
}
