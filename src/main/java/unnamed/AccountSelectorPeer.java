package unnamed;

import androidx.fragment.app.Fragment;

/** The base of an account selector's peer: the fragment that hosts the selector. */
public abstract class AccountSelectorPeer {
  public Fragment hostFragment;
}
