package unnamed;

/** A transform that is activating (TypeMapper2's kind 20 gives ActiveState2 for it). */
public final class ActivatingState extends Transformers {
}
