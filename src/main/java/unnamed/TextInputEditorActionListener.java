/*
 * Handles the keyboard's editor action for a DefaultTextInputView. For a key-down event, or an
 * action with no key event, it reads the text and the selection. In multi-line mode it replaces
 * the selection with a newline; otherwise the text is left unchanged. It then reports the text and
 * cursor range to the view, deactivates the view in single-line mode, and always consumes the
 * action by returning true.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.belrorix.lenses.camera.textinput.DefaultTextInputView;

public final class TextInputEditorActionListener implements TextView.OnEditorActionListener {
   public final DefaultTextInputView textInputView;

   public TextInputEditorActionListener(DefaultTextInputView view) {
      this.textInputView = view;
   }

   @Override
   public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
      // Action 0 is KeyEvent.ACTION_DOWN, so a hardware Enter applies the edit only on key-down,
      // not again on key-up.
      if (event == null || event.getAction() == 0) {
         DefaultTextInputView inputView = this.textInputView;
         String text = String.valueOf(inputView.getText());

         int originalCursorPosition = inputView.getSelectionStart();
         int originalCursorPosition2 = inputView.getSelectionEnd();
         int insertCursorPosition = originalCursorPosition;
         int insertCursorEnd = originalCursorPosition2;

         if (inputView.multiLine) {
            // Replace the selection with a line break and collapse the cursor behind it
            String newText = text.substring(0, originalCursorPosition) + "\n" + text.substring(originalCursorPosition2);
            text = newText;
            // For example, text "abcd" with selection 1..3 becomes "a\nd" with the cursor
            // collapsed at 2.
            insertCursorPosition = originalCursorPosition + 1;

            // The editing flag is false only while the text and selection are rewritten here, and
            // is restored before the change is reported.
            inputView.editing = false;
            inputView.setText(text);
            inputView.setSelection(insertCursorPosition, insertCursorPosition);
            inputView.editing = true;
            insertCursorEnd = insertCursorPosition;
         }
         // In single-line mode the unchanged text and the original selection range are reported,
         // and the trailing true is passed in both modes.
         inputView.notifyTextChanged(text, insertCursorPosition, insertCursorEnd, true);
         // Deactivation happens only when multiLine is false.
         if (!inputView.multiLine) {
            inputView.deactivate();
         }
      }

      return true;
   }
}
