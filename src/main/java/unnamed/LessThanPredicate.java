/*
 * Predicate that unboxes its argument as a Long and answers whether it is below the bound's
 * current count.
 */
package unnamed;

public final class LessThanPredicate<T, R> implements ObjectFunction
{
    public final TimeoutSource bound;

    public LessThanPredicate(TimeoutSource bound)
    {
        this.bound = bound;
    }

    @Override public Object test(Object argument)
    {
        // A null or non-Long argument throws here.
        long rand = (Long) argument;
        return rand < bound.count;
    }
}
