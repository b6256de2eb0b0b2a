/*
 * Drives DefaultTextInputView in an activity with KeyboardShownEvent2 states and editor actions,
 * collecting what its fallbackLazy observable emits. With ReturnKeyType.Done, return sends the
 * text, empties the field and reports the keyboard closed. With ReturnKeyType.Return, it inserts a
 * line break at the cursor and editing goes on.
 */
package com.belrorix.lenses.camera.textinput;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.KeyboardShownEvent2;
import unnamed.KeyboardStateChanged;
import unnamed.KeyboardType;
import unnamed.Observable3;
import unnamed.ReturnKeyType;
import unnamed.SelectionUpdate;
import unnamed.TextChangedEvent;

@RunWith(RobolectricTestRunner.class)
public final class DefaultTextInputViewTest {
  private DefaultTextInputView view;
  /**
   * JUnit makes a new test instance for each test, so each test starts with an empty list of
   * events.
   */
  private final List<Object> events = new ArrayList<>();

  @Before
  public void setUp() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    view = new DefaultTextInputView(activity);
    activity.setContentView(view);
    ((Observable3<Object>) view.fallbackLazy.get()).subscribe(events::add);
  }

  @Test
  public void returnEndsASingleLineInput() {
    view.accept(new KeyboardShownEvent2("ab", 1, 1, KeyboardType.Text, ReturnKeyType.Done));
    assertEquals(EditorInfo.IME_ACTION_DONE, view.getImeOptions());
    assertFalse(view.multiLine);
    // Showing the keyboard emits a KeyboardStateChanged with keyboardOpen set, which is the first
    // event.
    assertTrue(((KeyboardStateChanged) events.get(0)).keyboardOpen);

    view.onEditorAction(EditorInfo.IME_ACTION_DONE);

    // Done gives exactly three events in order: the keyboard open, the final text ab with
    // clearingText set and forceChange clear, and the keyboard closed; after that the field is
    // empty.
    TextChangedEvent changed = (TextChangedEvent) events.get(1);
    assertEquals("ab", changed.text);
    assertTrue(changed.clearingText);
    assertFalse(changed.forceChange);
    assertFalse(((KeyboardStateChanged) events.get(2)).keyboardOpen);
    assertEquals(3, events.size());
    assertEquals("", view.getText().toString());
  }

  @Test
  public void returnBreaksTheLineOfAMultiLineInput() {
    view.accept(new KeyboardShownEvent2("ab", 1, 1, KeyboardType.Text, ReturnKeyType.Return));
    assertTrue(view.multiLine);

    // Return on a multi-line field inserts a newline at the cursor: ab with the cursor at 1
    // becomes a, newline, b, with the selection start at 2, and is sent with forceChange set.
    view.onEditorAction(EditorInfo.IME_ACTION_UNSPECIFIED);

    TextChangedEvent changed = (TextChangedEvent) events.get(events.size() - 1);
    assertEquals("a\nb", changed.text);
    assertEquals(2, changed.selectionStart);
    assertTrue(changed.forceChange);
    assertEquals("a\nb", view.getText().toString());
    assertTrue(view.editing);

    view.accept(new SelectionUpdate(0, 9));
    // After SelectionUpdate(0, 9), the selection start reads 3, the length of the three-character
    // text.
    assertEquals(3, view.getSelectionStart());
  }
}
