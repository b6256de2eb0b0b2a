package unnamed;

public interface Converter<F, T> {
}
