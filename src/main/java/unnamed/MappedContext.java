package unnamed;

/** What a lens module's context mapper makes of a Context (ModuleHolder.getContextMapper); no caller reads a member. */
public interface MappedContext {
}
