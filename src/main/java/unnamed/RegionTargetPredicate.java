package unnamed;

import java.util.function.Predicate;

public final class RegionTargetPredicate implements Predicate {
  public final WordProto target;

  public RegionTargetPredicate(WordProto target) {
    this.target = target;
  }

  /**
   * An unset word is treated as the default instance, so it matches a default target.
   */
  @Override
  public final boolean test(Object input) {
    WordProto target = this.target;
    WordProto word = ((StartWordPosition)input).word;
    if (word == null) {
      word = WordProto.DEFAULT_INSTANCE;
    }

    return word.equals(target);
  }
}
