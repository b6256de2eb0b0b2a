package unnamed;

/** A function of one value that a result mapper applies, kept as a shared instance. */
public abstract class LambdaFunction {
    public abstract Object applyTo(Object input);
}
