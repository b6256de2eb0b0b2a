package unnamed;

/** How the carousel scales its items as they scroll past the centre. */
public abstract class ScalingAnimation {
}
