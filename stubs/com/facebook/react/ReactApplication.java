// Stand-in for React Native's runtime, the JavaScript host, whose engine is native and does not
// load on the JVM. Its JavaScript side is the log tag ReactNativeJS.
package com.facebook.react;

/** The application that owns the React Native host. */
public interface ReactApplication {
  ReactNativeHost getReactNativeHost();
}
