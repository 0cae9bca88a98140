// Stand-in for React Native's runtime, the JavaScript host, whose engine is native and does not
// load on the JVM. Its JavaScript side is the log tag ReactNativeJS.
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;

import com.facebook.react.modules.core.DeviceEventManagerModule.RCTDeviceEventEmitter;

/** The context of the running JavaScript: its event emitter hands events to JavaScript. */
public class ReactContext extends ContextWrapper {
  /** The log tag of the JavaScript side. */
  public static final String TAG = "ReactNativeJS";

  private final RCTDeviceEventEmitter mEmitter =
      (eventName, data) -> Log.i(TAG, eventName + " " + data);

  public ReactContext(Context base) {
    super(base);
  }

  public <T> T getJSModule(Class<T> jsInterface) {
    return jsInterface.cast(mEmitter);
  }
}
