/*
 * One-method contract that OverlayContainer casts its generated component to and calls to run
 * injection.
 */
package unnamed;

public interface Injectable {
	void inject();
}
