/*
 * Data-free event that ResultEventHandler, in its picker state, treats as a request.
 */
package unnamed;

public final class PickerRequestEvent implements Event2 {
}
