package unnamed;

/**
 * Turns a number of SyncRequest's namespaces list back into its ProductArea; a number outside the
 * table gives UNRECOGNIZED.
 */
public final class NamespaceConverter implements Converter<Integer, ProductArea> {
    @Override
    public final ProductArea invoke(Integer number) {
        for (ProductArea area : ProductArea.values()) {
            if (area != ProductArea.UNRECOGNIZED && area.size() == number) {
                return area;
            }
        }
        return ProductArea.UNRECOGNIZED;
    }
}
