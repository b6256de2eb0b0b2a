package unnamed;

/**
 * Maps any rectangle to this shared mapper instance.
 */
public final class SelfMapper3 extends ContentDescriptor {
    public static final SelfMapper3 INSTANCE = new SelfMapper3();

	@Override
	public final ContentDescriptor transform(Rectangle value) {
		Rectangle rectangle = (Rectangle)value;
		return this;
	}
}
