/*
 * Launches MainActivity under Robolectric and checks start-up through the ReactNativeJS log and
 * the content view. One test checks that the activity runs under MainApplication and that the
 * BelvoMex module is registered before the main component runs. The other checks that the boot
 * splash covers the first activity made in a process and no later one.
 */
package au.com.renverex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import com.zoontek.rnbootsplash.RNBootSplash;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  @Test
  public void hostStartsTheAppWithItsModuleAndMainComponent() {
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();

    assertTrue(controller.get().getApplication() instanceof MainApplication);
    // ReactActivity.onCreate builds the instance manager, which logs each module it registers,
    // before it logs the component it runs. Registration is therefore entry 0 and the run line
    // entry 1.
    assertEquals(
        "Registered native module BelvoMex",
        ShadowLog.getLogsForTag("ReactNativeJS").get(0).msg);
    assertEquals("Running \"reactNativeRestart\"", ShadowLog.getLogsForTag("ReactNativeJS").get(1).msg);
    controller.destroy();
  }

  @Test
  public void bootSplashLiesOverTheFirstActivityOnly() throws Exception {
    // A new process: nothing has shown the splash yet.
    Field shown = RNBootSplash.class.getDeclaredField("showHasRunOnce");
    shown.setAccessible(true);
    // The field is static, so it is set on null; clearing it makes the next launch count as the
    // first.
    shown.setBoolean(null, false);

    ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
    ViewGroup content = first.get().findViewById(android.R.id.content);
    ViewGroup splash = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
    // The two children are the root FrameLayout that ReactActivity sets, plus the splash layout
    // added last, on top of it.
    assertEquals(2, content.getChildCount());
    assertEquals(com.zoontek.rnbootsplash.R.id.bootsplash_layout_id, splash.getId());
    assertEquals(
        R.drawable.bootsplash, shadowOf(splash.getChildAt(0).getBackground()).getCreatedFromResId());
    first.destroy();

    ActivityController<MainActivity> second = Robolectric.buildActivity(MainActivity.class).setup();
    // By now the first launch has shown the splash, so this launch gets no splash layout.
    assertNull(second.get().findViewById(com.zoontek.rnbootsplash.R.id.bootsplash_layout_id));
    assertNotNull(second.get().findViewById(android.R.id.content));
    second.destroy();
  }
}
