package unnamed;

/** A view that takes the configuration it is handed (NgsArBarView takes its IconsConfiguration). */
public interface GenericCallback<T> {
    void updateState(Object state);
}
