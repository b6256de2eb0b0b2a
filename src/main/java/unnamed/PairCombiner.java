/*
 * Two-argument function that builds a new pjx from the first argument's c field and the second
 * argument.
 */
package unnamed;

public final class PairCombiner extends ArityFunction implements BinaryFunction {
	public static final PairCombiner INSTANCE = new PairCombiner();

	public PairCombiner() {
		// Declares an arity of two.
		super(2);
	}

	@Override
	public final Object apply(Object arg1, Object arg2) {
		pjx first = (pjx) arg1;
		CameraFacing2 second = (CameraFacing2) arg2;
		return new pjx(first.c, second);
	}
}
