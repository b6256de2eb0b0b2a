package unnamed;

public interface ValueProvider<T> {

    Observable3<T> getValue();
}
