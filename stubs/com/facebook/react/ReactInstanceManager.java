// Stand-in for React Native's runtime, the JavaScript host, whose engine is native and does not
// load on the JVM. Its JavaScript side is the log tag ReactNativeJS.
package com.facebook.react;

import android.content.Context;
import android.util.Log;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;

import java.util.List;

/** Makes the React context and registers every package's native modules and view managers. */
public class ReactInstanceManager {
  private final ReactApplicationContext mCurrentReactContext;

  ReactInstanceManager(Context context, List<ReactPackage> packages) {
    mCurrentReactContext = new ReactApplicationContext(context);
    for (ReactPackage reactPackage : packages) {
      for (NativeModule module : reactPackage.createNativeModules(mCurrentReactContext)) {
        Log.i(ReactContext.TAG, "Registered native module " + module.getName());
      }
      reactPackage.createViewManagers(mCurrentReactContext);
    }
  }

  public ReactContext getCurrentReactContext() {
    return mCurrentReactContext;
  }
}
