package com.google.android.apps.cameralite.capture;

import unnamed.StillImageActivityBase;

/** The activity that a still-image capture request lands on; its peer reads the launching intent. */
public final class StillImageSpringboardActivity extends StillImageActivityBase {
}
