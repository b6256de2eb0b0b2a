/*
 * Abstract descriptor whose priority, kind, name and label are fixed at construction and served by
 * final getters that subclasses cannot override.
 */
package unnamed;

public abstract class BaseDescriptor
		extends UriRequestState {
	public final int priority;
	public final LensSource kind;
	public final String name;
	public final String label;

	/**
	 * Kind, name and label are read from the spec only here, so reassigning the spec's fields
	 * later does not change this descriptor.
	 */
	public BaseDescriptor(DescriptorSpec spec, int priority) {
		this.priority = priority;
		this.kind = spec.kind;
		this.name = spec.name;
		this.label = spec.label;
	}

	@Override
	public final String getLabel() {
		return label;
	}

	@Override
	public final LensSource getKind() {
		return kind;
	}

	@Override
	public final int getPriority() {
		return priority;
	}

	@Override
	public final String getName() {
		return name;
	}
}
