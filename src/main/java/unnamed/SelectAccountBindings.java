/*
 * Pairs a SelectAccountActivity with the AccountStore it was given; both are final and set once in
 * the constructor.
 */
package unnamed;

import com.google.apps.tiktok.account.ui.modalselector.SelectAccountActivity;

/** Holds the SelectAccountActivity and its dependencies. */
public final class SelectAccountBindings {
  public final SelectAccountActivity activity;

  public SelectAccountBindings(SelectAccountActivity activity, AccountStore dependencies) {
    this.activity = activity;
    this.dependencies = dependencies;
  }

  public final AccountStore dependencies;

}
