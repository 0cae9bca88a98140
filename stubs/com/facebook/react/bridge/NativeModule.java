// Stand-in for React Native's runtime, the JavaScript host, whose engine is native and does not
// load on the JVM. Its JavaScript side is the log tag ReactNativeJS.
package com.facebook.react.bridge;

/** A native module, looked up from JavaScript by its name. */
public interface NativeModule {
  String getName();
}
