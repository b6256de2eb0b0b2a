/*
 * Paging-mode value pairing a next-page trigger stream with a fixed page size of 50; equality,
 * hashing and text all derive from the trigger alone.
 */
package unnamed;

public final class AllItemsPage extends PagingMode {
    public final Observable3<?> nextPageTrigger;

    public AllItemsPage(Observable3<?> nextPageTrigger) {
        this.nextPageTrigger = nextPageTrigger;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof AllItemsPage) && ObjectsUtil.areEqual(this.nextPageTrigger, ((AllItemsPage) obj).nextPageTrigger);
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The fixed size 50 stands in for a second field in the 31-multiplier hash, so pages with
        // equal triggers hash alike.
        return (this.nextPageTrigger.hashCode() * 31) + 50;
    }

    @Override
    public final String toString() {
        return "All(nextPageTrigger=" + this.nextPageTrigger + ", itemsPerPage=50)";
    }
}
