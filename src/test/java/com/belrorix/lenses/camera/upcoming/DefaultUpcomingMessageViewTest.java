package com.belrorix.lenses.camera.upcoming;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.DefaultHolder;
import unnamed.LabelHolder;

@RunWith(RobolectricTestRunner.class)
public class DefaultUpcomingMessageViewTest {

    @Test
    public void showsTheReleaseDateOfAnUpcomingLensAndHidesOtherwise() {
        Context context = RuntimeEnvironment.getApplication();
        DefaultUpcomingMessageView view = new DefaultUpcomingMessageView(context);
        TextView releaseDate = new TextView(context);
        releaseDate.setId(2131362205);
        view.addView(releaseDate);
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
}
