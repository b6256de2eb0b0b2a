/*
 * Receives the account-list subscription's results for a SelectAccountFragmentPeer and turns them
 * into view state and list contents. onValue splits each delivered list into the peer's sections
 * and picks the action item. onFailure switches to the error view and sets a retry or resolve
 * click on the error text, and onComplete switches to the progress view. The latest delivered list
 * is kept so findGoogleAccountById can search it, both from onValue and from the peer's
 * add-account callback.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

final class DataCallbacks implements SubscriptionCallbacks {
	final SelectAccountFragmentPeer peer;
	/**
	 * The list most recently passed to onValue; findGoogleAccountById searches it.
	 */
	private List<Account2> accounts;

	public DataCallbacks(SelectAccountFragmentPeer peer) 
	{
		this.peer = peer;
		this.accounts = kez.t();
	}
	@Override
	public final void onFailure(Throwable throwable) 
	{
		// The error state (2) is set first, so every failure path below has the error text
		// showing.
		peer.updateViewState(2);
	      if (throwable instanceof gtj) 
	      {
	        final gtj error = (gtj)throwable;
		    throw null;
	      }
	      if (throwable instanceof gth) 
	      {
	        final String message = throwable.getMessage();
	        final gth error = (gth)throwable;
		    throw null;
		  }
	      if (throwable instanceof gtk) 
	      {
	        final String message2 = throwable.getMessage();
	        final gtk error = (gtk)throwable;
		    throw null;
	      }
	      if (throwable instanceof gti) {
	        final int errorCode = ((gti)throwable).a;
	        throwable = new fdl(0);
	        }
	      // For a failure of this type the error text shows its localized message, and tapping the
	      // text runs ResolveErrorClickListener, wrapped by the trace handler under a named
	      // action.
	      if (throwable instanceof fdm) 
	      {
	        final fdm item = (fdm)throwable;
	        peer.errorText.setText(item.getLocalizedMessage());
	        final ResolveErrorClickListener resolveListener = new ResolveErrorClickListener(this, item);
	        final View.OnClickListener wrapOnClickListener = peer.traceHandler.wrapOnClickListener(resolveListener, "Resolve GCore Error");
	        peer.errorText.setOnClickListener(wrapOnClickListener);
	      }
	      else {
	        if (throwable instanceof AccountLoadException) {
	          final AccountLoadException loadException = (AccountLoadException)throwable;
		      throw null;
	        }
	        // Any other failure is logged with its throwable and shows a fixed error string;
	        // tapping the text runs ResolveErrorClickListener's counterpart
	        // ReloadAccountsClickListener, also trace-wrapped.
	        LogHelper.t(SelectAccountFragmentPeer.logger.c(), "Load accounts failed.", "com/google/apps/tiktok/account/ui/modalselector/SelectAccountFragmentPeer$DataCallbacks", "onError", '\u0219', "SelectAccountFragmentPeer.java", throwable);
	        peer.errorText.setText(2131952218);
	        final ReloadAccountsClickListener reloadListener = new ReloadAccountsClickListener(this);
	        final View.OnClickListener wrapOnClickListener = peer.traceHandler.wrapOnClickListener(reloadListener, "Reload Accounts From Error");
	        peer.errorText.setOnClickListener(wrapOnClickListener);
	      }
      
	}

	@Override
	public final void onValue(final Object o) 
	{
		final List<Account2> value = (List<Account2>)o;
	    // The check runs against the previously held list before it is replaced, so the switch to
	    // the list state (3) happens when the old list was empty.
	    if (this.accounts.isEmpty()) {
	      this.peer.updateViewState(3);
	    }
	    this.accounts = value;
	    // A pending added account is cleared once it appears in the new list, because the search
	    // runs over the list just stored.
	    if (this.peer.pendingAddedAccount != null && this.findGoogleAccountById(this.peer.pendingAddedAccount) != null) 
	    {
	      this.peer.pendingAddedAccount = null;
	    }
	    final ArrayList<Account2> list = new ArrayList<Account2>();
	    final ArrayList<Account2> others = new ArrayList<Account2>();
	    Account2 pseudonymousAccount = null;
	    // Pseudonymous accounts are held aside, and if several arrive the last one wins. Incognito
	    // accounts are dropped, accounts with state 2 go to managedAccounts, and the rest go to
	    // otherAccounts.
	    for (final Account2 account : value) {
	      if ("pseudonymous".equals(account.info.accountType)) {
	        pseudonymousAccount = account;
	      }
	      else if ("incognito".equals(account.info.accountType)) {
	        continue;
	      }
	      else if (account.state == 2) {
	        list.add(account);
	      }
	      else {
	        others.add(account);
	      }
	    }
	    this.peer.managedAccounts.b(list);
	    this.peer.otherAccounts.b(others);
	    this.peer.pseudonymousItems.b((pseudonymousAccount != null) ? kez.u(pseudonymousAccount) : kez.t());
	    final SelectAccountFragmentPeer peer = this.peer;
	    // Example: zero or one managed account gives true, three managed and two other accounts
	    // give false, and three managed with no others gives true. Because of the OR, once the
	    // flag is set it stays set.
	    final boolean showAllAccounts = list.size() > 1 ? others.isEmpty() : true;
	    peer.showAllAccounts |= showAllAccounts;
	    // While an added account is still pending, the action section holds ADDING_ACCOUNT instead
	    // of an add or show-more item.
	    if (this.peer.pendingAddedAccount != null) {
	      this.peer.actionItems.a(AccountListItem.ADDING_ACCOUNT);
	      this.peer.actionItems.c(true);
	    }
	    else {
	      this.peer.otherAccounts.c(this.peer.showAllAccounts);
	      this.peer.pseudonymousItems.c(this.peer.showAllAccounts);
	      if (this.peer.showAllAccounts) {
	        this.peer.actionItems.a(AccountListItem.ADD_ACCOUNT);
	        final AccountProviders providers = this.peer.accountsByType;
	        // The add item is enabled only when the provider map has an available entry under the
	        // same account-type key that findGoogleAccountById matches. If bit 0x1 of the options
	        // is set, options.enabled must also be true.
	        final boolean hasAccountHandler = providers.providers.containsKey("google") && providers.providers.get("google").isAvailable();
	        final SelectAccountOptions options = this.peer.arguments;
	        if ((options.bitField0 & 0x1) != 0x0) {
	          this.peer.actionItems.c(hasAccountHandler & options.enabled);
	        }
	        else {
	          this.peer.actionItems.c(hasAccountHandler);
	        }
	        // With an empty list and nothing able to add an account there is nothing to choose, so
	        // the activity finishes with an account error.
	        if (value.isEmpty() && !hasAccountHandler) {
	          this.peer.activityFinisher.finishWithAccountError();
	        }
	      }
	      else {
	        // When not everything is shown, a SHOW_MORE item takes the place of the add item.
	        this.peer.actionItems.a(AccountListItem.SHOW_MORE);
	        this.peer.actionItems.c(true);
	      }
	    }
	}

	@Override
	public final void onComplete()
	{
		// The end of the subscription shows the progress indicator again (state 1).
		peer.updateViewState(1);
	}
	
	/**
	 * Returns the first non-pseudonymous account of the account-type key checked in onValue whose
	 * info.photoUrl equals s, or null if there is none. s must not be null while any account is
	 * held, because s.equals is called on it.
	 */
	final Account2 findGoogleAccountById(final String s) {
	    for (final Account2 account : this.accounts) {
	      if (!account.info.isPseudonymous && "google".equals(account.info.accountType) && s.equals(account.info.photoUrl)) {
	        return account;
	      }
	    }
	    return null;
  }
}
