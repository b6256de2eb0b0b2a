/*
 * Handles a tap by copying the panel's current query string to the system clipboard, not the
 * tapped view's text, then shows a short snackbar and logs the click against the text view.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

public final class CopyClickListener implements View.OnClickListener {
    public final ResultPanelPeer panel;
    public final TextView textView;

    public CopyClickListener(ResultPanelPeer resultPanelPeer, TextView textView) {
        this.panel = resultPanelPeer;
        this.textView = textView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ResultPanelPeer resultPanelPeer = this.panel;
        TextView textView = this.textView;
        String str = resultPanelPeer.query;
        ClipboardManager clipboardManager = (ClipboardManager) resultPanelPeer.fragment.an().getSystemService("clipboard");
        ClipData newPlainText = ClipData.newPlainText(resultPanelPeer.fragment.an().getString(2131951959), str);
        // getClass() throws a NullPointerException here if the clipboard service lookup returned
        // null, before setPrimaryClip is called.
        clipboardManager.getClass();
        clipboardManager.setPrimaryClip(newPlainText);
        Snackbar.make(view, 2131951959, Snackbar.LENGTH_SHORT).show();
        resultPanelPeer.eventLogger.log(ClickEventFactory.create(), textView);
    }
}
