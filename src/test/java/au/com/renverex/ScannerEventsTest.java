/*
 * Drives MainActivity with the events the capture service posts on EventBus and checks the
 * NEW_BARCODE and NEW_STATUS events that reach JavaScript, read back from the ReactNativeJS log.
 * Each test launches a fresh activity, then destroys it and clears sticky events. The cases cover
 * scans, a scan without data, device states, connection states with and without errors, Bluetooth
 * being off, and a sticky state posted before the activity exists.
 */
package au.com.renverex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;

import com.belvomex.capture.CaptureError;
import com.belvomex.capture.android.events.ConnectionStateEvent;
import com.belvomex.capture.client.ConnectionState;
import com.belvomex.capture.client.DataEvent;
import com.belvomex.capture.client.DeviceStateEvent;
import com.belvomex.capture.types.DataSource;
import com.belvomex.capture.types.DecodedData;
import com.belvomex.capture.types.Device;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** The capture service posts its events on EventBus; JavaScript sees what MainActivity emits. */
@RunWith(RobolectricTestRunner.class)
public class ScannerEventsTest {
  /**
   * One scanner is used for every scan; its name is what shows up as DEVICE in each barcode event.
   */
  private static final Device SCANNER = new Device("guid-1", "Scanner S700");
  private final EventBus bus = EventBus.getDefault();
  private ActivityController<MainActivity> controller;

  @Before
  public void launch() {
    controller = Robolectric.buildActivity(MainActivity.class).setup();
  }

  @After
  public void reset() {
    controller.destroy();
    // The default bus keeps the last sticky event of each type across tests. Without this, the
    // next launch would receive that event when it registers.
    bus.removeAllStickyEvents();
  }

  /** What JavaScript received, one emitted event a line. */
  private static List<String> jsEvents() {
    List<String> events = new ArrayList<>();
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ReactNativeJS")) {
      // Keeps only emitted events, which the emitter logs as name, space, then map. This drops the
      // module-registration and run lines.
      if (item.msg.startsWith("NEW_")) {
        events.add(item.msg);
      }
    }
    return events;
  }

  private static DataEvent scan(String text) {
    return new DataEvent(SCANNER, new DecodedData(DataSource.create(DataSource.ID_EAN_13, 1), text));
  }

  private void postConnection(int state, CaptureError error) {
    bus.postSticky(new ConnectionStateEvent(new ConnectionState(state, error)));
  }

  @Test
  public void scansReachJavaScriptInOrder() {
    bus.post(scan("4006381333931"));
    bus.post(scan("ABC-123"));

    assertEquals(List.of(
        "NEW_BARCODE {BARCODE=4006381333931, DEVICE=Scanner S700}",
        "NEW_BARCODE {BARCODE=ABC-123, DEVICE=Scanner S700}"), jsEvents());
  }

  @Test
  public void scanWithoutDataGivesUnknownErrorStatus() {
    bus.post(new DataEvent(SCANNER, null));

    // A DataEvent with null data still gives exactly one event, and it is a status, not a barcode.
    assertEquals(1, jsEvents().size());
    assertTrue(jsEvents().get(0), jsEvents().get(0).startsWith("NEW_STATUS {STATUS=UNKNOWN ERROR"));
  }

  @Test
  public void deviceStatesOtherThanReadyOnesGiveNotReady() {
    // Four sticky device states give one NOT READY between them, not one per event.
    for (int state : new int[] {2, 4, 8, 1}) {
      bus.postSticky(new DeviceStateEvent(SCANNER, state));
    }

    assertEquals(List.of("NEW_STATUS {STATUS=NOT READY}"), jsEvents());
  }

  @Test
  public void connectionStatesGiveTheirStatus() {
    // Five connection states give four statuses, so one of them emits nothing, and the last, state
    // 4, gives READY.
    for (int state : new int[] {0, 1, 2, 3, 4}) {
      postConnection(state, null);
    }

    assertEquals(List.of(
        "NEW_STATUS {STATUS=DISCONNECTED}",
        "NEW_STATUS {STATUS=DISCONNECTING}",
        "NEW_STATUS {STATUS=CONNECTING}",
        "NEW_STATUS {STATUS=READY}"), jsEvents());
  }

  @Test
  public void connectionErrorsGiveTheirMessageFirst() {
    // An error's message is emitted as the status before the state's own status. For (0, "Service
    // stopped") this gives the message and then DISCONNECTED; for (-32, "Timeout") it gives only
    // the message.
    postConnection(0, new CaptureError("Service stopped"));
    postConnection(-32, new CaptureError("Timeout"));

    assertEquals(List.of(
        "NEW_STATUS {STATUS=Service stopped}",
        "NEW_STATUS {STATUS=DISCONNECTED}",
        "NEW_STATUS {STATUS=Timeout}"), jsEvents());
  }

  @Test
  public void bluetoothOffAsksToEnableIt() {
    // This error state emits nothing to JavaScript and instead starts the system request to enable
    // Bluetooth.
    postConnection(-47, new CaptureError("Bluetooth is off"));

    assertEquals(List.of(), jsEvents());
    assertEquals(
        BluetoothAdapter.ACTION_REQUEST_ENABLE,
        shadowOf(controller.get()).getNextStartedActivity().getAction());
  }

  @Test
  public void stickyConnectionStateReachesAnActivityStartedLater() {
    // The activity is gone before the state is posted, so only the sticky copy can reach the next
    // one. Clearing the log drops the first launch's lines.
    controller.destroy();
    postConnection(4, null);
    ShadowLog.clear();

    controller = Robolectric.buildActivity(MainActivity.class).setup();

    assertEquals(List.of("NEW_STATUS {STATUS=READY}"), jsEvents());
  }
}
