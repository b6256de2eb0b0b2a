/*
 * Checks that LogListView measures no taller than the camera_perf_debug_list_height dimension
 * while collapsed, and that it takes the full exact height it is given once expanded is set.
 */
package com.belrorix.lenses.camera.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public final class LogListViewTest {
  @Test
  public void staysWithinItsCapUntilExpanded() {
    Context context = RuntimeEnvironment.getApplication();
    int cap = context.getResources().getDimensionPixelSize(unnamed.R.dimen.camera_perf_debug_list_height);
    LogListView list = new LogListView(context);
    // onFinishInflate is called directly because the view is built in code rather than inflated.
    list.onFinishInflate();
    // A height 500 pixels over the cap gives an EXACTLY spec that the collapsed view must measure
    // below.
    int tall = cap + 500;

    list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(tall, View.MeasureSpec.EXACTLY));
    assertTrue(list.getMeasuredHeight() <= cap);

    list.expanded = true;
    list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(tall, View.MeasureSpec.EXACTLY));
    assertEquals(tall, list.getMeasuredHeight());
  }
}
