package unnamed;

/** A carousel use case that is active: TypeMatcher.BOOLEAN_ARRAY picks it out of the use cases. */
public abstract class ActiveDescriptor extends Descriptor2 {
}
