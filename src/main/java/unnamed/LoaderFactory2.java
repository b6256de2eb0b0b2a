package unnamed;

public final class LoaderFactory2 {

    public final LoaderSource source;


    public LoaderFactory2(LoaderSource ahUpdate) {

        this.source = ahUpdate;
    }

    /**
     * Every call builds a new ToggleController over the same source.
     */
    public final ToggleController createLoader() {
        return new ToggleController(this.source);
    }
}
