package unnamed;

/** The carousel use case that ArrayTypeMatcher picks out from the others. */
public abstract class SpecialDescriptor extends Descriptor2 {
}
