/*
 * Checks under Robolectric that DefaultUpcomingMessageView stays GONE until bound to a
 * LabelHolder, then turns VISIBLE with the label formatted into its release-date child, and goes
 * back to GONE when bound to DefaultHolder.INSTANCE. A second test expects
 * TypeMatcher3.INT_ARRAY_3D to report two holders with different labels as unequal.
 */
package com.belrorix.lenses.camera.upcoming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.DefaultHolder;
import unnamed.LabelHolder;
import unnamed.TypeMatcher3;

@RunWith(RobolectricTestRunner.class)
public class DefaultUpcomingMessageViewTest {

    @Test
    public void showsTheReleaseDateOfAnUpcomingLensAndHidesOtherwise() {
        Context context = RuntimeEnvironment.getApplication();
        DefaultUpcomingMessageView view = new DefaultUpcomingMessageView(context);
        TextView releaseDate = new TextView(context);
        releaseDate.setId(2131362205);
        view.addView(releaseDate);
        // The view is built in code, not inflated, so the child with the release-date id is added
        // first and onFinishInflate is called by hand, as inflation would call it after the
        // children exist.
        view.onFinishInflate();
        assertEquals(View.GONE, view.getVisibility());

        LabelHolder upcoming = new LabelHolder();
        upcoming.label = "May 5";
        view.bind(upcoming);
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(context.getString(2131951694, "May 5"), releaseDate.getText().toString());

        view.bind(DefaultHolder.INSTANCE);
        assertEquals(View.GONE, view.getVisibility());
    }

    @Test
    public void anUpcomingLensWhoseReleaseDateChangedIsNotTheSame() {
        LabelHolder may = new LabelHolder();
        may.label = "May 5";
        LabelHolder june = new LabelHolder();
        june.label = "June 1";
        assertFalse(TypeMatcher3.INT_ARRAY_3D.isEqual(may, june));
    }
}
