// Stand-in for React Native's runtime, the JavaScript host, whose engine is native and does not
// load on the JVM. Its JavaScript side is the log tag ReactNativeJS.
package com.facebook.react;

import android.app.Application;

import java.util.List;

/** Holds the application's packages and makes its one ReactInstanceManager when first asked. */
public abstract class ReactNativeHost {
  private final Application mApplication;
  private ReactInstanceManager mReactInstanceManager;

  protected ReactNativeHost(Application application) {
    mApplication = application;
  }

  protected abstract List<ReactPackage> getPackages();

  public ReactInstanceManager getReactInstanceManager() {
    if (mReactInstanceManager == null) {
      mReactInstanceManager = new ReactInstanceManager(mApplication, getPackages());
    }
    return mReactInstanceManager;
  }
}
