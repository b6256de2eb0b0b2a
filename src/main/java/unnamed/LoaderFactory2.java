/*
 * Creates a new ToggleController from the stored Clock on each createLoader call.
 */
package unnamed;

public final class LoaderFactory2 {

    public final Clock source;


    public LoaderFactory2(Clock ahUpdate) {

        this.source = ahUpdate;
    }

    public final ToggleController createLoader() {
        return new ToggleController(this.source);
    }
}
