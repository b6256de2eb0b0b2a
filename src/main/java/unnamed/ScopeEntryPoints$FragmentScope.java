package unnamed;

/** What a fragment scope hands out: the builder of its dialogs' component. */
public interface ScopeEntryPoints$FragmentScope {
  DialogComponentBuilder getDialogComponent();
}
