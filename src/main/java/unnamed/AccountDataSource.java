package unnamed;

/** The source of an account's data, which an account's loader is handed (LensProvider id 1). */
public interface AccountDataSource {
}
