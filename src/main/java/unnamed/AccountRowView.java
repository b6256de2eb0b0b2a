/*
 * Wraps an AccountView row and looks up its name, detail and avatar children once, at
 * construction, keeping them with the image request holder and view tracer it was given.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.apps.tiktok.account.ui.modalselector.AccountView;

/**
 * A View wrapper for account rows.
 *
 * <p>It contains AccountView as well as useful children including TextViews and ImageView.
 */
public final class AccountRowView {
  /**
   * Shared avatar image options: circle-cropped, with a fixed drawable resource shown as the
   * placeholder.
   */
  public static final ImageRequestOptions PLACEHOLDER_STYLE =
      ImageRequestOptions.create().circleCrop().placeholder(2131231089);

  public final AccountView accountView;
  
  public final TextView nameText;
  
  public final TextView detailText;
  
  public final ImageView avatarView;

  public final RequestManagerHolder presenter;

  public final ViewTracer peer;

  public AccountRowView(AccountView accountView, RequestManagerHolder presenter, ViewTracer peer) {
    this.accountView = accountView;
    this.presenter = presenter;
    this.peer = peer;
    // These lookups need the account ids to exist inside accountView's layout; a missing id leaves
    // that field null.
    this.nameText = accountView.findViewById(R.id.account_name);
    this.detailText = accountView.findViewById(R.id.account_detail);
    this.avatarView = accountView.findViewById(R.id.account_avatar);
  }
}
