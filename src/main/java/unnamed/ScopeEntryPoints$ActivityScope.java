package unnamed;

/** What the activity scope hands out: the activity's dialog factory and the application's handle. */
public interface ScopeEntryPoints$ActivityScope {
  DialogFactory getDialogFactory();

  AppComponentHandle getApplicationComponent();
}
