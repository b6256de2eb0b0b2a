package unnamed;

/** The input that SingletonMapper accepts; it maps every one to itself. */
public final class MapperInput {
}
