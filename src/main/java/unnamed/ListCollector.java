/*
 * Binds a ResultPair by appending it to the request builder's params entries, using one shared
 * instance.
 */
package unnamed;

public final class ListCollector extends ItemBinder {
    public static final ListCollector INSTANCE = new ListCollector();

    @Override
    public final void bind(RequestBuilder adapter, Object val) {
        ResultPair resultPair = (ResultPair)val;
        // A null value is skipped, so nothing is appended.
        if(resultPair != null) {
            {
                adapter.params.entries.add(resultPair);
            }
        }
    }
}
