package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/** The base of the project's text fields: a plain EditText. */
public class BaseEditText extends EditText {
    public BaseEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
