package com.google.apps.tiktok.account.ui.modalselector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Parcel;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.apps.cameralite.QuickSnap_Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import unnamed.Account2;
import unnamed.AccountError;
import unnamed.AccountInvalidationRunnable;
import unnamed.AppStartupTest;
import unnamed.CameraAppComponent;
import unnamed.R;
import unnamed.StartupHook;
import unnamed.StoredAccounts;

/**
 * The account selector that the app opens: sign-in is not rebuilt, so the one account to choose is the
 * pseudonymous one that the app's start stores; a tap on its row returns it, and back cancels the choice.
 */
@RunWith(RobolectricTestRunner.class)
public final class SelectAccountActivityTest {
  @Test
  public void aTapOnUseWithoutAnAccountReturnsThePseudonymousAccount() throws Exception {
    QuickSnap_Application application = (QuickSnap_Application) RuntimeEnvironment.getApplication();
    Account2 pseudonymous = AppStartupTest.accountsAfterTheStart(application).get(0);
    SelectAccountActivity activity = startSelector(application);
    View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
    View row = findText(dialog, activity.getString(R.string.select_account_without_account));
    assertNotNull(row);
    // The list shows in place of the progress indicator.
    assertEquals(View.GONE, dialog.findViewById(R.id.select_account_progress).getVisibility());
    row.performClick();
    ShadowLooper.idleMainLooper();

    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    assertEquals(pseudonymous.id.id, shadowOf(activity).getResultIntent().getIntExtra("account_id", -1));
  }

  @Test
  public void backOnTheListCancelsTheChoiceWithTheAccountError() throws Exception {
    QuickSnap_Application application = (QuickSnap_Application) RuntimeEnvironment.getApplication();
    AppStartupTest.accountsAfterTheStart(application);
    SelectAccountActivity activity = startSelector(application);
    Dialog dialog = ShadowDialog.getLatestDialog();

    dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    ShadowLooper.idleMainLooper();

    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    assertTrue(shadowOf(activity).getResultIntent().getSerializableExtra("account_error") instanceof AccountError);
  }

  /**
   * The list opened on the first run before the start's account sync has stored the account has nothing to choose (no
   * sign-in service adds one): the selector closes with the account error. Its list shows the account once stored.
   */
  @Test
  public void aListOpenedBeforeTheStartsAccountSyncShowsTheAccountThatItStores() throws Exception {
    QuickSnap_Application application = (QuickSnap_Application) RuntimeEnvironment.getApplication();
    AppStartupTest.accountsAfterTheStart(application);
    CameraAppComponent component = (CameraAppComponent) application.get();
    // The accounts as the first run's start finds them, before its sync has written.
    component.accountDataStore().database.store.updateData(stored -> StoredAccounts.DEFAULT_INSTANCE, Runnable::run).get();
    SelectAccountActivity activity = startSelector(application);
    View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
    String row = activity.getString(R.string.select_account_without_account);
    assertNull(findText(dialog, row));
    for (long end = System.nanoTime() + 10_000_000_000L; !activity.isFinishing() && System.nanoTime() < end; ) {
      Thread.sleep(10);
      ShadowLooper.idleMainLooper();
    }
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    assertTrue(shadowOf(activity).getResultIntent().getSerializableExtra("account_error") instanceof AccountError);

    // The start's account sync, as its startup hook runs it.
    for (StartupHook hook : component.startupHooks()) {
      if (hook instanceof AccountInvalidationRunnable) {
        ((AccountInvalidationRunnable) hook).run();
      }
    }
    for (long end = System.nanoTime() + 10_000_000_000L; findText(dialog, row) == null && System.nanoTime() < end; ) {
      Thread.sleep(10);
      ShadowLooper.idleMainLooper();
    }
    assertNotNull(findText(dialog, row));
  }

  /** Starts the selector with the intent that the app makes for it, and idles until its list shows. */
  private static SelectAccountActivity startSelector(QuickSnap_Application application) throws Exception {
    Intent intent = ((CameraAppComponent) application.get()).getCameraSwitchEvent().createIntent(null).get();
    // Android hands the intent to the activity through a parcel (the start goes through the system).
    Parcel parcel = Parcel.obtain();
    intent.writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    intent = Intent.CREATOR.createFromParcel(parcel);
    parcel.recycle();

    SelectAccountActivity activity = Robolectric.buildActivity(SelectAccountActivity.class, intent).setup().get();
    ShadowLooper.idleMainLooper();
    return activity;
  }

  private static View findText(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      return view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = findText(((ViewGroup) view).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }
}
