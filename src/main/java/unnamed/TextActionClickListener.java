/*
 * Click handler for the three text actions on a selected string; each action first logs a click
 * event through the controller. Define opens a search for a localized query built around the text,
 * plus optional stickiness data. Web search passes the raw text to the launcher. Copy puts the
 * text on the clipboard and confirms with a snackbar.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.net.Uri;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import java.util.Locale;

public final class TextActionClickListener implements View.OnClickListener {
    public final TextActionsController controller;
    public final String text;
    // 0 = define, 1 = web search, 2 = copy to clipboard.
    private int mode;

    /**
     * Leaves mode at its default 0, the define action.
     */
    public TextActionClickListener(TextActionsController controller, String text) {
        this.controller = controller;
        this.text = text;
    }

    // The unused array parameters only select which action this listener performs.
    public TextActionClickListener(TextActionsController controller, String text, byte[] searchTag) {
        mode = 1;
        this.controller = controller;
        this.text = text;
    }

    public TextActionClickListener(TextActionsController controller, String text, char[] copyTag) {
        mode = 2;
        this.controller = controller;
        this.text = text;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                {
                    TextActionsController controller = this.controller;
                    String text = this.text;
                    controller.logger.log(ClickEventFactory.create(), view);
                    IntentLauncher launcher = controller.intentLauncher;
                    // The string resource 2131951939 is formatted with the text as its argument to
                    // produce the query.
                    String query = launcher.urlFactory.context.getString(2131951939, text);
                    // Arguments are passed as (query, text), so the tap text is the formatted
                    // query and the Term value is the raw selection. The language comes from the
                    // default locale, for example "en".
                    kao<String> stickiness = StickinessEncoder.encodeStickiness(query, text, Locale.getDefault().getLanguage());
                    Uri.Builder builder = SearchUrlFactory.newBuilder().appendQueryParameter("q", query);
                    // The stick parameter is added only when encoding produced a value; otherwise
                    // the search still opens with q alone.
                    if (stickiness.b()) {
                        builder.appendQueryParameter("stick", stickiness.a());
                    }
                    launcher.launchUri(builder.build());
                    return;
                }
            case 1:
                {
                    TextActionsController controller = this.controller;
                    String text = this.text;
                    controller.logger.log(ClickEventFactory.create(), view);
                    controller.intentLauncher.launchSearch(text);
                    return;
                }
            // Any mode other than 0 or 1 copies; of the constructors, only the char[] one sets 2.
            default:
                {
                    TextActionsController controller = this.controller;
                    String text = this.text;
                    controller.logger.log(ClickEventFactory.create(), view);
                    ClipboardManager clipboardManager = (ClipboardManager) controller.context.getSystemService("clipboard");
                    // The toast message string also serves as the clip's label.
                    clipboardManager.setPrimaryClip(ClipData.newPlainText(controller.context.getString(R.string.text_copied_toast_message), text));
                    Snackbar.make(view, R.string.text_copied_toast_message, Snackbar.LENGTH_SHORT).show();
                    return;
                }
        }
    }
}
