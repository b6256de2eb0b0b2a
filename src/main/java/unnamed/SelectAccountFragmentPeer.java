/*
 * Holds the account selector's state and collaborators: the injected services, the dialog's views,
 * four list sections over one binding adapter, and the callbacks for adding an account. The
 * constructor builds the binders, the adapter and its sections, then registers both add-account
 * callbacks with the futures mixin. The fragment fills in the view fields later in its dialog
 * builder. DataCallbacks writes the sections and showAllAccounts from loaded lists, while
 * updateViewState switches between the progress, error and list views.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.apps.tiktok.account.ui.modalselector.AccountView;

/**
 * Fragment peer for selecting an account.
 */
public final class SelectAccountFragmentPeer extends AccountSelectorPeer
{
  public final SelectAccountFragment fragment;
  public final SubscriptionMixin dataSource;
  public final AccountLoader accountManager;
  public final AccountDataStore configStore;
  public final AccountErrorFinisher activityFinisher;
  public final AccountProviders accountsByType;
  public final TraceWrapper traceHandler;
  public final FutureCallbacksMixin callbackRegistry;
  public final Activity activity;
  public final SelectAccountOptions arguments;
  public CircularProgressIndicator progressIndicator;
  public TextView errorText;
  public static final Logger3 logger = Logger3.h("com/google/apps/tiktok/account/ui/modalselector/SelectAccountFragmentPeer");
  public final ListSection<Account2> managedAccounts;
  public final ListSection<Account2> otherAccounts;
  public final ListSection<Object> actionItems;
  public final ListSection<Object> pseudonymousItems;
  public final DataCallbacks dataCallbacks;
  public final BindingAdapter<Object, ? extends View> adapter;
  /**
   * Starts from the options' selected flag and is saved and restored with the fragment's state;
   * DataCallbacks can only turn it on.
   */
  public boolean showAllAccounts;
  public RecyclerView recyclerView;

  /**
   * Id of an account whose addition succeeded but which was not yet in the loaded list. It is
   * saved with the fragment's state, and DataCallbacks clears it once the account shows up.
   */
  public String pendingAddedAccount;
  public final FuturesCallback<NewAccount, Void> newAccountResultCallbacks;
  public final FuturesCallback<Void, String> addAccountCallbacks;
  public final ItemViewBinder<Account2, AccountView> accountBinder;
  public final ItemViewBinder<Account2, View> pseudonymousBinder;
  public final ItemViewBinder<Object, View> actionBinder;
  public final ItemViewBinder<Object, View> progressBinder;
  

  public SelectAccountFragmentPeer(
	  SelectAccountOptions arguments, Activity activity, SelectAccountFragment fragment,
	  FutureCallbacksMixin callbackRegistry, SubscriptionMixin dataSource, AccountLoader accountManager,
	  AccountDataStore configStore, AccountErrorFinisher activityFinisher, AccountProviders accountsByType,
	  TraceWrapper traceHandler)
  {
    this.dataCallbacks = new DataCallbacks(this);
    // Result of creating an account. Pending shows progress (1) and failure returns to the list
    // (3). Success sets RESULT_OK (-1) with the new id under "new_account_id" and finishes the
    // activity without a transition animation.
    this.newAccountResultCallbacks = new FuturesCallback() {
      @Override
      public final void onFailure(final Object o, final Throwable t) {
        SelectAccountFragmentPeer.this.updateViewState(3);
      }
      
      @Override
      public final void onPending(final Object o) {
        SelectAccountFragmentPeer.this.updateViewState(1);
      }
      
      @Override
      public final void onSuccess(final Object o, final Object o2) {
        final NewAccount newAccount = (NewAccount)o;
        final Void void1 = (Void)o2;
        final AccountErrorFinisher activityFinisher = SelectAccountFragmentPeer.this.activityFinisher;
        activityFinisher.activity.setResult(-1, new Intent().putExtra("new_account_id", newAccount.a));
        activityFinisher.activity.finish();
        activityFinisher.activity.overridePendingTransition(0, 0);
      }
    };
    // Add-account flow: pending shows the ADDING_ACCOUNT item, and failure puts back ADD_ACCOUNT
    // or SHOW_MORE according to showAllAccounts.
    this.addAccountCallbacks = new FuturesCallback() {
      @Override
      public final void onFailure(final Object o, final Throwable t) {
        SelectAccountFragmentPeer.this.actionItems.a(SelectAccountFragmentPeer.this.showAllAccounts ? AccountListItem.ADD_ACCOUNT : AccountListItem.SHOW_MORE);
      }
      
      @Override
      public final void onPending(final Object o) {
        SelectAccountFragmentPeer.this.actionItems.a(AccountListItem.ADDING_ACCOUNT);
      }
      
      @Override
      public final void onSuccess(final Object o, final Object o2) {
        final String s = (String)o2;
        // The returned id is looked up in the last loaded list. If it is found, the account is
        // selected at once through AccountSelectedEvent; otherwise it is kept as pending so a
        // later load can match and clear it.
        final Account2 googleAccountById = SelectAccountFragmentPeer.this.dataCallbacks.findGoogleAccountById(s);
        if (googleAccountById != null) {
          Objects2.sendEvent(AccountSelectedEvent.of(googleAccountById), SelectAccountFragmentPeer.this.fragment);
        }
        else {
          SelectAccountFragmentPeer.this.pendingAddedAccount = s;
          SelectAccountFragmentPeer.this.actionItems.a(AccountListItem.ADDING_ACCOUNT);
        }
      }
    };
    this.accountBinder = new AccountViewBinder(this);
    this.pseudonymousBinder = new PseudonymousAccountBinder(this);
    this.actionBinder = new ActionItemBinder(this);
    this.progressBinder = new ProgressItemBinder();
    final AdapterBuilder adapterBuilder = new AdapterBuilder<>();
    // ItemBinderSelector picks the binder for each item, the equivalence is built from the
    // stable-id function, and a ListDiffer is supplied.
    adapterBuilder.binderFunction = new ItemBinderSelector(this);
    final StableIdFunction stableIdFunction = (StableIdFunction) (adapterBuilder.stableIdFunction = StableIdFunction.p);
    adapterBuilder.equivalence = new kai<>(stableIdFunction, kaf.a);
    adapterBuilder.differ = new ListDiffer<>();
    // Fails with a NullPointerException when no binder function is set.
    adapterBuilder.binderFunction.getClass();
    // Requires an equivalence whenever a differ is given, which holds here because both are set
    // above.
    kbg.q(adapterBuilder.differ != null ? adapterBuilder.equivalence != null : true,
        "DataDiffer was provided without a StableIdFunction or Equivalence.");
    if (adapterBuilder.equivalence != null && adapterBuilder.differ == null) {
      adapterBuilder.differ = new DefaultListDiffer<>();
    }
    this.adapter = new BindingAdapter<>(adapterBuilder.binderFunction, adapterBuilder.stableIdFunction,
        adapterBuilder.equivalence, adapterBuilder.differ);
    this.arguments = arguments;
    this.activity = activity;
    this.fragment = fragment;
    this.dataSource = dataSource;
    this.accountManager = accountManager;
    this.configStore = configStore;
    this.activityFinisher = activityFinisher;
    this.accountsByType = accountsByType;
    this.traceHandler = traceHandler;
    this.callbackRegistry = callbackRegistry;
    // Initial value only; the fragment may overwrite it from saved state, and DataCallbacks ORs in
    // its own result.
    this.showAllAccounts = arguments.selected;
    final boolean providedSectionIndices = true;
    kbg.e(providedSectionIndices);
    final SectionedList sections = new SectionedList<>(this.adapter);
    // Sections are requested with indices 0 to 3 for the managed, other, action and pseudonymous
    // items. The action and pseudonymous sections are passed false at creation, and DataCallbacks
    // passes them their real flags once accounts arrive.
    this.managedAccounts = sections.a(0);
    this.otherAccounts = sections.a(1);
    (this.actionItems = sections.a(2)).c(false);
    (this.pseudonymousItems = sections.a(3)).c(false);
    // Both callbacks are registered with the futures mixin once, when the peer is built.
    callbackRegistry.registerCallback(this.newAccountResultCallbacks);
    callbackRegistry.registerCallback(this.addAccountCallbacks);
  }
  
  /**
   * An account is identified by id.id; any other item is its own id.
   */
  public static Object toStableId(final Object o) {
    // Example: two Account2 objects with equal id.id give the same id across reloads, and each
    // AccountListItem constant is its own id.
    if (o instanceof Account2) {
      return ((Account2)o).id.id;
    }
    return o;
  }

  public final void loadAccounts() {
    // Used after a successful result for request code 1. It asks for data no more than a few
    // seconds stale, while the fragment's first subscription allows same-day data, and it reuses
    // dataCallbacks.
    this.dataSource.subscribe(this.accountManager.getAllAccounts(), Staleness.FEW_SECONDS, this.dataCallbacks);
  }
  
  /**
   * Shows the progress indicator for 1, the error text for 2 and the account list for 3.
   */
  public final void updateViewState(final int n) {
    // Example n = 2: the indicator is GONE (8), the error text is VISIBLE (0) and the list is
    // INVISIBLE (4), so the list keeps its space while hidden. All three views must already be set
    // by the fragment's dialog builder.
    this.progressIndicator.setVisibility((n == 1) ? 0 : 8);
    if (n == 1) {
      // After the indicator's show delay, if it has one; repeated calls restart the wait.
      this.progressIndicator.show();
    }
    this.errorText.setVisibility((n == 2) ? 0 : 8);
    this.recyclerView.setVisibility((n == 3) ? 0 : 4);
  }

}
