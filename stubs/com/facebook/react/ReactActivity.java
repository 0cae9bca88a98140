// Stand-in for React Native's runtime, the JavaScript host, whose engine is native and does not
// load on the JVM. Its JavaScript side is the log tag ReactNativeJS.
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import com.facebook.react.bridge.ReactContext;

/** Shows the root view that JavaScript renders into and runs the main component there. */
public abstract class ReactActivity extends Activity {

  protected abstract String getMainComponentName();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(new FrameLayout(this));
    getReactNativeHost().getReactInstanceManager();
    Log.i(ReactContext.TAG, "Running \"" + getMainComponentName() + "\"");
  }

  protected final ReactNativeHost getReactNativeHost() {
    return ((ReactApplication) getApplication()).getReactNativeHost();
  }
}
