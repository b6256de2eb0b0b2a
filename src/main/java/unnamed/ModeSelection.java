package unnamed;

/** The mode that the carousel selects: one of the three shared selections. It is one of the carousel's intents. */
public abstract class ModeSelection extends Closeables {
}
