/*
 * Consumer of ItemSourceEvent values that also exposes its items as an Observable3 of ItemList.
 */
package unnamed;

public interface ItemSource extends Consumer2<ItemSourceEvent> {
    Observable3<ItemList> items();
}
