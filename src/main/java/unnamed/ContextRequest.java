package unnamed;

/** The request that a ContextHolder4 keeps for its context; its users read nothing from it. */
public interface ContextRequest {
}
