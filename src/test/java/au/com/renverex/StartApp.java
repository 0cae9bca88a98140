package au.com.renverex;

import com.belvomex.capture.android.events.ConnectionStateEvent;
import com.belvomex.capture.client.ConnectionState;
import com.belvomex.capture.client.DataEvent;
import com.belvomex.capture.client.DeviceStateEvent;
import com.belvomex.capture.types.DataSource;
import com.belvomex.capture.types.DecodedData;
import com.belvomex.capture.types.Device;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app as the host does and plays the capture service's part: it connects, reports a
 * ready scanner and posts a scan for each barcode in -Dscans (comma separated). Prints what
 * JavaScript received.
 *
 * <pre>mvn -q test -Dtest=StartApp -Dscans=4006381333931,ABC-123</pre>
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

  @Test
  public void run() {
    Robolectric.buildActivity(MainActivity.class).setup();

    EventBus bus = EventBus.getDefault();
    bus.postSticky(new ConnectionStateEvent(new ConnectionState(2, null)));
    bus.postSticky(new ConnectionStateEvent(new ConnectionState(4, null)));
    Device scanner = new Device("a0b1c2d3", "Scanner");
    bus.postSticky(new DeviceStateEvent(scanner, 2));
    DataSource code128 = DataSource.create(DataSource.ID_CODE_128, DataSource.STATUS_ENABLED);
    for (String barcode : System.getProperty("scans", "").split(",")) {
      if (!barcode.isEmpty()) {
        bus.post(new DataEvent(scanner, new DecodedData(code128, barcode)));
      }
    }

    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ReactNativeJS")) {
      System.out.println(item.tag + ": " + item.msg);
    }
  }
}
