// Stand-in for React Native's runtime, the JavaScript host, whose engine is native and does not
// load on the JVM. Its JavaScript side is the log tag ReactNativeJS.
package com.facebook.react;

import android.view.View;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ReactShadowNode;
import com.facebook.react.uimanager.ViewManager;

import java.util.List;

/** A set of native modules and view managers that the host registers. */
public interface ReactPackage {
  List<NativeModule> createNativeModules(ReactApplicationContext reactContext);

  List<ViewManager<View, ReactShadowNode<?>>> createViewManagers(ReactApplicationContext reactContext);
}
