// Stand-in for the testing library's Lottie animation view, which the app uses in place of Lottie's
// own view: a plain subclass of it.
package com.google.android.testing.elizabot.contrib.ui.lottie;

import android.content.Context;
import android.util.AttributeSet;
import com.airbnb.lottie.LottieAnimationView;

public class TestableLottieAnimationView extends LottieAnimationView {

  public TestableLottieAnimationView(Context context) {
    super(context);
  }

  public TestableLottieAnimationView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
