package unnamed;

/** The base of the kinds of generated content, such as UserGeneratedType; each kind names itself in toString. */
public abstract class GeneratedTypeBase {
}
