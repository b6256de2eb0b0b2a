/*
 * Produces, on each call, either the system InputMethodManager for the input view's context or a
 * fresh TextInputBinding result. The secondary constructor selects the latter, and its marker
 * argument is not used.
 */
package unnamed

import android.view.inputmethod.InputMethodManager
import com.belrorix.lenses.camera.textinput.DefaultTextInputView

class TextInputMethodProvider(val inputView: DefaultTextInputView) :
    ArityFunction<Any>(0), Producer<Any> {

  // 0 produces the InputMethodManager, 1 produces the value of a TextInputBinding
  private var variant = 0

  constructor(inputView: DefaultTextInputView, marker: ByteArray?) : this(inputView) {
    variant = 1
  }

  override fun produce(): Any = when (variant) {
    0 -> inputView.context.getSystemService("input_method") as InputMethodManager
    else -> TextInputBinding(inputView).create()
  }
}
