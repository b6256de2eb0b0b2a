/*
 * Shared two-argument function that returns the logical OR of two Boolean arguments.
 */
package unnamed;

public final class OrOperator extends FunctionReference implements BinaryFunction {
    public static final OrOperator INSTANCE = new OrOperator();

    public OrOperator() {
        super(2, boolean.class, "", "", 0);
    }

    @Override
    public final Object apply(Object t1, Object t2) {
        // Both operands are unboxed and evaluated, because | does not short-circuit; a null
        // argument throws NullPointerException.
        return (Boolean) t1 | (Boolean) t2;
    }
}
