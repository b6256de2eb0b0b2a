package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * Applies the success function to the result of the input future once it is done, or the failure
 * function to the failure cause if the input future fails.
 */
public final class FallbackTransform<C, D> {

    private final ListenableFuture2<C> input;
    private final kri<C, D> successFunction;
    private final kri<Throwable, D> failureFunction;

    /**
     * Constructor of {@link FallbackTransform} that takes in failure function and success function
     */
    public FallbackTransform(
            ListenableFuture2<C> input,
            kri<C, D> successFunction,
            kri<Throwable, D> failureFunction) {
        this.input = input;
        this.successFunction = successFunction;
        this.failureFunction = failureFunction;
    }

    public final ListenableFuture<D> transform(Executor executor) {

        // The callback runs only once input is done, so getDone does not block.
        return CloseableFactory.combine(input).callAsync((krh<D>) () -> {
            Object result;
            try {
                if (false) {
                    throw (ExecutionException) null;
                }
                result = Futures2.getDone(input);
            } catch (ExecutionException e) {
                return failureFunction.a(e.getCause());
            } catch (RuntimeException | Error e) {
                return failureFunction.a(e);
            }
            // Reached only when getDone returned a value.
            return successFunction.a((C) result);
        }, executor);
    }
}
