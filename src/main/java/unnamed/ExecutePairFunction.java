/*
 * Pairs the stored argument with each applied value and runs that pair on the owner's executor,
 * which is cast to RequestExecutor on every call.
 */
package unnamed;

public final class ExecutePairFunction<T, R> implements Function4 {
    public final ExecutorHolder owner;
    public final Object argument;

    public ExecutePairFunction(ExecutorHolder owner, Object argument) {
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object apply(Object arg2) {
        RequestExecutor requestExecutor = (RequestExecutor) owner.executor;
        Object argument = this.argument;
        return requestExecutor.execute(new TypedPair<>(argument, arg2));
    }
}
