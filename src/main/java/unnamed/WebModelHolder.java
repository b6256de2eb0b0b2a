package unnamed;

import java.util.function.Function;

/** Holds the models of one web window, one per class, each built the first time it is asked for. */
public interface WebModelHolder {
    /** The model bound under type, or null when none is bound. */
    <T> T getModel(Class<T> type);

    /** The holder's models, looked up as the window finds them now. */
    default WebModelHolder a() {
        return this;
    }

    /** The model bound under type passed through mapper, or defaultValue when none is bound. */
    default <T, R> R b(Class<T> type, Function<? super T, ? extends R> mapper, R defaultValue) {
        T model = getModel(type);
        return model == null ? defaultValue : mapper.apply(model);
    }
}
