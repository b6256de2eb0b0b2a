/*
 * Action subtype declaring a run method that takes no arguments and returns nothing.
 */
package unnamed;

public interface Action2 extends Action {
	void run();
}
