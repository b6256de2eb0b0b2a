package unnamed;

/**
 * Function of no arguments that returns System.nanoTime() as a boxed Long each time it is invoked.
 */
public final class NanoClock extends ArityFunction implements mec {

    public static final NanoClock INSTANCE = new NanoClock();

    public NanoClock() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return System.nanoTime();
    }

}
