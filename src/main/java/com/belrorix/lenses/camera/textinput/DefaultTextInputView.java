/*
 * Edit field for a keyboard session run by models passed to accept; it reports back through an
 * optional TextInputObserver. A keyboard-shown model loads text and selection, sets IME action and
 * input type, makes the field focusable, turns editing on and requests focus. Gaining focus shows
 * the soft keyboard through the lazily obtained InputMethodManager, and losing focus hides it.
 * While editing is true, each text change goes from onTextChanged through notifyTextChanged to the
 * listener. An empty-output model or releasing back calls deactivate, which ends the session and
 * reports the keyboard closed.
 */
package com.belrorix.lenses.camera.textinput;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import unnamed.BaseEditText;
import unnamed.EmptyOutput;
import unnamed.InvalidStateException;
import unnamed.KeyboardShownEvent2;
import unnamed.KeyboardStateChanged;
import unnamed.KeyboardType;
import unnamed.Lazy;
import unnamed.Lazies;
import unnamed.ResponseParam;
import unnamed.ResponseParamConsumer;
import unnamed.ReturnKeyType;
import unnamed.SelectionUpdate;
import unnamed.StatusCodes2;
import unnamed.TextChangedEvent;
import unnamed.TextInputEditorActionListener;
import unnamed.TextInputMethodProvider;
import unnamed.TextInputObserver;

public final class DefaultTextInputView
        extends BaseEditText
        implements ResponseParamConsumer
{

    /**
     * Read in onFocusChanged and cast to InputMethodManager there.
     */
    public final Lazy inputMethodManager = Lazies.newLazy(new TextInputMethodProvider(this));
    /**
     * Gates notifyTextChanged; turned off around setText in accept and before the clear in
     * deactivate, so programmatic text changes are not reported.
     */
    public boolean editing;
    public boolean multiLine = true;
    /**
     * May be null, in which case every event is dropped.
     */
    public TextInputObserver listener;
    public final Lazy fallbackLazy = Lazies.newLazy(new TextInputMethodProvider(this, null));

    public DefaultTextInputView(Context context)
    {
        this(context, null);
    }

    public DefaultTextInputView(Context context, AttributeSet attrSet)
    {
        this(context, attrSet, 0);
    }

    public DefaultTextInputView(Context context, AttributeSet attrSet, int defStyle)
    {
        super(context, attrSet, defStyle);
        // Editor actions from the IME are handled by a TextInputEditorActionListener that holds
        // this view.
        this.setOnEditorActionListener(new TextInputEditorActionListener(this));
    }

    /**
     * forceChange is false only when clearingText is true and multiLine is false; onTextChanged
     * passes false for clearingText, so its events always carry true.
     */
    public final void notifyTextChanged(String text, int selectionStart, int selectionEnd, boolean clearingText)
    {
        if (!editing) return;

        boolean forceChange = false;
        if (!clearingText || multiLine)
        {
            forceChange = true;
        }

        TextInputObserver listener = this.listener;
        if (listener != null)
        {
            listener.emitValue(new TextChangedEvent(text, selectionStart, selectionEnd, clearingText, forceChange));
        }
    }

    /**
     * Normalises the range before the platform call. Example, text length 5: (3,1) becomes (3,3);
     * (7,9) or (-1,2) become (5,5). Null text counts as length 0.
     */
    @Override
    public final void setSelection(int start, int stop)
    {
        if (start > stop) {
            stop = start;
        }

        Editable text = this.getText();
        int selectionStart = 0;

        if (text != null)
        {
            selectionStart = text.length();
        }

        // Out-of-range selections collapse to the end of the text
        if (start < 0 || stop < 0 || start > selectionStart || stop > selectionStart)
        {
            start = selectionStart;
            stop = selectionStart;
        }

        super.setSelection(start, stop);
    }

    /**
     * editing is cleared first so text.clear does not emit a TextChangedEvent. Focusability is
     * removed so the field stays inert until the next keyboard-shown model.
     */
    public final void deactivate()
    {
        editing = false;
        Editable text = this.getText();
        if (text != null)
        {
            text.clear();
        }

        this.setFocusable(false);
        this.setFocusableInTouchMode(false);
        this.clearFocus();
        TextInputObserver listener = this.listener;
        if (listener != null)
        {
            listener.emitValue(new KeyboardStateChanged(false));
        }

    }

    @Override
    public final void accept(ResponseParam model)
    {
        String modelTag = "Accept model: " + model;
        if (model instanceof KeyboardShownEvent2)
        {
            // Off while text and selection are loaded, so setText does not echo the model's text
            // back to the listener.
            this.editing = false;

            KeyboardShownEvent2 keyboardEvent = (KeyboardShownEvent2) model;
            this.setText(keyboardEvent.text);
            this.setSelection(keyboardEvent.start, keyboardEvent.end);

            int imeOptions;
            // Maps by enum position, so reordering ReturnKeyType constants changes the IME action;
            // positions above 5 throw InvalidStateException.
            switch (keyboardEvent.returnKeyType.ordinal())
            {
                case 0:
                    imeOptions = EditorInfo.IME_ACTION_DONE;
                    break;
                case 1:
                    imeOptions = EditorInfo.IME_ACTION_GO;
                    break;
                case 2:
                    imeOptions = EditorInfo.IME_ACTION_NEXT;
                    break;
                case 3:
                    imeOptions = EditorInfo.IME_ACTION_UNSPECIFIED;
                    break;
                case 4:
                    imeOptions = EditorInfo.IME_ACTION_SEARCH;
                    break;
                case 5:
                    imeOptions = EditorInfo.IME_ACTION_SEND;
                    break;
                default:
                    throw new InvalidStateException();
            }

            this.setImeOptions(imeOptions);

            boolean allowNewLine;
            label48: {
                // Return key on text and URL keyboards inserts a new line
                if (keyboardEvent.returnKeyType == ReturnKeyType.Return)
                {
                    KeyboardType keyboardType = keyboardEvent.keyboardType;
                    if (keyboardType != KeyboardType.Text)
                    {
                        if (keyboardType == KeyboardType.Url)
                        {
                            allowNewLine = true;
                            break label48;
                        }
                    } else {
                        allowNewLine = true;
                        break label48;
                    }
                }

                allowNewLine = false;
            }

            this.multiLine = allowNewLine;
            if (this.multiLine) {
                // The IME action was already applied, so the variable is reused for the input
                // type. The multi-line flag is ORed onto the code StatusCodes2 derives from the
                // keyboard type.
                imeOptions = StatusCodes2.toStatusCode(keyboardEvent.keyboardType);
                this.setInputType(imeOptions | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            } else {
                this.setInputType(StatusCodes2.toStatusCode(keyboardEvent.keyboardType));
            }

            // These undo deactivate's focus removal. editing is restored before requestFocus, and
            // the resulting focus gain shows the soft keyboard in onFocusChanged.
            this.setFocusable(true);
            this.setFocusableInTouchMode(true);
            this.editing = true;
            this.requestFocus();
            TextInputObserver listener = this.listener;
            if (listener != null)
            {
                listener.emitValue(new KeyboardStateChanged(true));
            }
        } else {
            // Other model types are ignored.
            if (model instanceof EmptyOutput)
            {
                this.deactivate();
                return;
            }

            if (model instanceof SelectionUpdate) {
                SelectionUpdate selection = (SelectionUpdate) model;
                this.setSelection(selection.start, selection.end);
                return;
            }
            return;
        }

    }

    @Override
    public final void onFocusChanged(boolean isFocused, int direction, Rect previousRect)
    {
        super.onFocusChanged(isFocused, direction, previousRect);
        InputMethodManager inputMethodManager = (InputMethodManager) this.inputMethodManager.get();

        if (isFocused)
        {
            inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
        } else {
            inputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }

    @Override
    public final boolean onKeyPreIme(int keyCode, KeyEvent event)
    {
        // Only the release of back ends the session; both down and up still go to the superclass,
        // and a null event passes straight through.
        if (event != null && keyCode == KeyEvent.KEYCODE_BACK)
        {
            if (event.getAction() == KeyEvent.ACTION_UP)
            {
                this.deactivate();
            }

            keyCode = KeyEvent.KEYCODE_BACK;
        }

        return super.onKeyPreIme(keyCode, event);
    }


    @Override
    public final void onTextChanged(CharSequence charSeq, int start, int before, int after)
    {
        super.onTextChanged(charSeq, start, before, after);
        // Selection is read after the superclass has applied the change, so the event carries the
        // caret position after the edit.
        if (charSeq != null)
        {
            this.notifyTextChanged(charSeq.toString(), this.getSelectionStart(), this.getSelectionEnd(), false);
        }

    }

}
