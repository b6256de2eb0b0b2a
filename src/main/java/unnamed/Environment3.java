/*
 * Two-valued environment choice, PROD or DEV, with no fields or behaviour.
 */
package unnamed;

public enum Environment3 {
    PROD,
    DEV;

    private Environment3() {
    }
}
