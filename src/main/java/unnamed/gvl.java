package unnamed;

/** The feature flags that IntentDependencies holds; no file reads a member of them. */
public interface gvl {
}
