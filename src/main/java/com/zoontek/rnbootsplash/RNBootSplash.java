/*
 * Covers the activity's content with a full-screen layout holding one view whose background is the
 * given drawable, added on top through addContentView on the UI thread. A static flag makes later
 * calls return early; it is set only inside the posted runnable, so it takes effect once the UI
 * thread has run that task.
 */
package com.zoontek.rnbootsplash;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public class RNBootSplash {
  private static boolean showHasRunOnce = false;

  public static void show(final int drawableId, @NonNull final Activity activity) {
    if (showHasRunOnce) {
      return;
    } else {
      activity.runOnUiThread(new Runnable() {
        public void run() {
          Context context = activity.getApplicationContext();
          LinearLayout layout = new LinearLayout(context);
          LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

          View view = new View(context);
          view.setBackgroundResource(drawableId);
          layout.setId(R.id.bootsplash_layout_id);
          // With no layout transition, adding or removing the child view happens at once, without
          // animation.
          layout.setLayoutTransition(null);
          layout.addView(view, layoutParam);

          activity.addContentView(layout, layoutParam);

          showHasRunOnce = true;
        }
      });
    }
  }
}
