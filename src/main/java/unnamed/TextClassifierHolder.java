/*
 * Supplies a TextClassifier for a TextView, preferring one already set on the field.
 */
package unnamed;

import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

final class TextClassifierHolder {
  private final TextView textView;
  public TextClassifier textClassifier;

  public TextClassifierHolder(TextView textView) {
    this.textView = textView;
  }

  public final TextClassifier getTextClassifier() {
    if (textClassifier != null) {
      return textClassifier;
    } else {
      // Nothing is cached here. Each call asks the context's TextClassificationManager again and
      // falls back to TextClassifier.NO_OP when the service is unavailable.
      TextClassificationManager tcm =
          textView.getContext().getSystemService(TextClassificationManager.class);
      return tcm != null ? tcm.getTextClassifier() : TextClassifier.NO_OP;
    }
  }
}
