package au.com.renverex;

import android.bluetooth.BluetoothAdapter;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.react.ReactActivity;
import com.facebook.react.bridge.ReactContext;
import com.belvomex.capture.CaptureError;
import com.belvomex.capture.android.events.ConnectionStateEvent;
import com.belvomex.capture.client.ConnectionState;
import com.belvomex.capture.client.DataEvent;
import com.belvomex.capture.client.DeviceStateEvent;
import com.zoontek.rnbootsplash.RNBootSplash;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends ReactActivity {

  /**
   * Returns the name of the main component registered from JavaScript. This is used to schedule
   * rendering of the component.
   */
  @Override
  protected String getMainComponentName() {
    return "reactNativeRestart";
  }

   /**
    * Shows the splash screen.
    * @param savedInstanceState Saved instance state bundle variable.
    */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The splash is shown only after the base activity has been created from the saved state.
    super.onCreate(savedInstanceState);
    RNBootSplash.show(R.drawable.bootsplash, this); // <- display the generated bootsplash image from drawable.
    EventBus.getDefault().register(this);
  }

  @Override
  protected void onDestroy() {
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }

  /**
   * Sends the scanned barcode to the JS part, or an error status if that fails.
   * @param dataEvent DataEvent object.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onData(DataEvent dataEvent) {
    try {
      // Any failure, including a null payload or device, becomes a status message for JS, so it
      // does not escape the event bus handler. The exception text is appended with no separator.
      BelvoMex.sendScannedCode(getContext(), dataEvent.getData().getString(), dataEvent.getDevice().toString());
    } catch (Exception e) {
      BelvoMex.sendStatus(getContext(),"UNKNOWN ERROR" + e.toString(), "");
    }
  }

  /**
   * Sends current device status to JS part in case when android part is not connected to
   * the barcode scanner.
   * @param deviceEvent DeviceEvent object.
   */
  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void onCaptureDeviceStateChange(DeviceStateEvent deviceEvent) {
    int devState = deviceEvent.getState().intValue();
    // States 2, 4 and 8 count as ready; anything else is reported as not ready.
    switch(devState) {
        case 2:
        case 4:
        case 8:
          break;
        default:
          BelvoMex.sendStatus(getContext(), "NOT READY", deviceEvent.getDevice().getDeviceGuid());
          break;
    }
  }

  /**
   * Gets React Native Context from current activity.
   *
   * @return ReactContext ReactContext object.
   */
  private ReactContext getContext() {
    // May return null while the React instance is still starting.
    return getReactNativeHost().getReactInstanceManager().getCurrentReactContext();
  }

  /**
   * Sends the capture service connection status to the JS part.
   */
  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void onCaptureServiceConnectionStateChange(ConnectionStateEvent connectionStateEvent) {
    // Sticky: EventBus redelivers the last posted connection state when this activity registers,
    // so JS learns the current state even if it changed earlier.
    ConnectionState connectionState = connectionStateEvent.getState();
    // An error state is reported here first, and the switch below still runs. JS may therefore
    // receive both the error message and a state status for one event.
    if (connectionState.hasError()) {
      CaptureError error = connectionState.getError();
      switch (connectionState.intValue()) {
        case -47:
          // Bluetooth is off: ask the user to enable it.
          try {
            // If no activity handles the request, nothing is sent to JS.
            startActivity(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
          } catch (ActivityNotFoundException e) {
          }
          break;
        default:
          BelvoMex.sendStatus(getContext(), error.getMessage(), "");
          break;
      }
    }

    // Only states 0, 1, 2 and 4 produce a status; every other value sends nothing.
    switch (connectionState.intValue()) {
      case 0:
        BelvoMex.sendStatus(getContext(), "DISCONNECTED", "");
        break;
      case 1:
        BelvoMex.sendStatus(getContext(), "DISCONNECTING", "");
        break;
      case 2:
        BelvoMex.sendStatus(getContext(), "CONNECTING", "");
        break;
      case 4:
        BelvoMex.sendStatus(getContext(), "READY", "");
        break;
      default:
        break;
    }
  }
}
