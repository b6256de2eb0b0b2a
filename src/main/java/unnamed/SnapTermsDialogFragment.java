package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

/**
 * The dialog that SystemFeedbackCallback adds when the Snap camera features need their terms of
 * service agreed to: it says so, and its button closes it.
 */
public final class SnapTermsDialogFragment extends BaseDialogFragment {
  @Override
  public Dialog h(Bundle savedInstanceState) {
    return new AlertDialog.Builder(requireActivity(), b)
        .setMessage(R.string.snap_terms_of_service_required)
        .setPositiveButton(android.R.string.ok, (dialog, which) -> bl())
        .create();
  }
}
