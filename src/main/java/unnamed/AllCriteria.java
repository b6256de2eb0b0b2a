/*
 * Shared singleton query criterion matching everything, printed as QueryCriteria.All.
 */
package unnamed;

public final class AllCriteria extends LongHasher {
    public static final AllCriteria INSTANCE = new AllCriteria();

    @Override
    public final String toString() {
        return "QueryCriteria.All";
    }
}
