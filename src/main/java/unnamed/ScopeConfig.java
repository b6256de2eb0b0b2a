package unnamed;

/**
 * The configuration that ComponentScopeFactory builds a scope from. The request-executor holders
 * (LazyHolder) take the session scope itself (MultiComponentScope).
 */
public class ScopeConfig {
}
