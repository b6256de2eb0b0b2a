package unnamed;

import android.os.Bundle;

import com.google.protobuf.contrib.android.ProtoParsers$InternalDontUse;

/**
 * Makes the component manager of a fragment (create()), and gives a fragment the proto argument (c())
 * that its component reads: the message stands in the fragment's arguments under
 * TIKTOK_FRAGMENT_ARGUMENT, as a bundle that holds it under "protoparsers".
 */
public final class ComponentManagerFactory {
  public static final String ARGUMENT_KEY = "TIKTOK_FRAGMENT_ARGUMENT";

  private ComponentManagerFactory() {}

  public static udm create(es fragment) {
    return new udm(fragment);
  }

  /** Binds the fragment to the account: its arguments name the account under the key that TikTok's fragments read. */
  public static void setAccount(es fragment, AccountId account) {
    FragmentComponentProvider.ensureArguments(fragment);
    fragment.m.putInt("TIKTOK_FRAGMENT_ACCOUNT_ID", account.id);
  }

  public static void c(es fragment, MessageLite argument) {
    FragmentComponentProvider.ensureArguments(fragment);
    Bundle holder = new Bundle();
    holder.putParcelable("protoparsers", new ProtoParsers$InternalDontUse<>(argument.toByteArray(), argument));
    fragment.m.putBundle(ARGUMENT_KEY, holder);
  }
}
