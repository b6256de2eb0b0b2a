/*
 * Mutable holder for one LensResponse, which is null until assigned.
 */
package unnamed;

public class ValueHolder6 {
	public LensResponse response;
	public ValueHolder6() {}
}
