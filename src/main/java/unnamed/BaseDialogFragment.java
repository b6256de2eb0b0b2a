package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentManager;

/**
 * The base of the app's injected dialog fragments: while c is set (the default), the fragment's
 * view is shown in a dialog of theme b that h makes, instead of in a container. The dialog shows
 * while the fragment is started and goes with its view; bl dismisses it and removes the fragment,
 * and so does closing the dialog.
 */
public class BaseDialogFragment extends BaseFragment
    implements DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {
  /** The theme of the dialog; 0 for the context's default dialog theme. */
  public int b;
  /** Whether the fragment shows its view in a dialog. */
  public boolean c = true;
  public Dialog dialog;
  private boolean dismissed;

  /** The context of the fragment's host, or null while the fragment is not attached. */
  public Context getContextIfAttached() {
    return getHost() == null ? null : requireActivity();
  }

  /** Makes the dialog that shows the fragment's view; a subclass may make its own. */
  public Dialog h(Bundle savedInstanceState) {
    return new Dialog(requireActivity(), b);
  }

  /** The fragment's dialog; an error while it has none. */
  public final Dialog bm() {
    if (dialog == null) {
      throw new IllegalStateException("DialogFragment " + this + " does not have a Dialog.");
    }
    return dialog;
  }

  /** Adds the fragment under the tag, so that its dialog shows once the fragment starts. */
  public void show(FragmentManager manager, String tag) {
    dismissed = false;
    manager.beginTransaction().add(this, tag).commit();
  }

  /** A numbered callback that the app's dialog fragments trace; the base does nothing with it. */
  public void aK(int value) {
  }

  /**
   * Called by the system feedback dialog once its window is shown with a clear background; what the
   * call does is not shown anywhere in the app, so the base does nothing with it.
   */
  public void t() {
  }

  /** Dismisses the dialog and removes the fragment. */
  public void bl() {
    if (dismissed) {
      return;
    }
    dismissed = true;
    if (dialog != null) {
      dialog.setOnDismissListener(null);
      dialog.dismiss();
    }
    getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
  }

  /** The dialog is made with the inflater, so that the view is inflated in the dialog's context. */
  @Override
  public LayoutInflater k(Bundle savedInstanceState) {
    LayoutInflater inflater = super.k(savedInstanceState);
    if (!c) {
      return inflater;
    }
    dialog = h(savedInstanceState);
    // As androidx's DialogFragment does, whatever the dialog's builder said: no fragment here makes
    // itself uncancelable, so back cancels the dialog (onCancel).
    dialog.setCancelable(true);
    dismissed = false;
    return inflater.cloneInContext(dialog.getContext());
  }

  @Override
  public void m() {
    super.m();
    if (dialog != null) {
      View view = getView();
      if (view != null && view.getParent() == null) {
        dialog.setContentView(view);
      }
      dialog.setOnCancelListener(this);
      dialog.setOnDismissListener(this);
      dialog.show();
    }
  }

  @Override
  public void n() {
    super.n();
    if (dialog != null) {
      dialog.hide();
    }
  }

  @Override
  public void ab() {
    super.ab();
    if (dialog != null) {
      dialog.setOnDismissListener(null);
      dialog.dismiss();
      dialog = null;
    }
  }

  @Override
  public void onCancel(DialogInterface dialogInterface) {
  }

  /** The dialog was closed (back, a touch outside, or its own dismiss): the fragment goes too. */
  @Override
  public void onDismiss(DialogInterface dialogInterface) {
    if (!dismissed) {
      dialog = null;
      bl();
    }
  }
}
