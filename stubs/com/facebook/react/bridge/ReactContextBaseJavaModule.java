// Stand-in for React Native's runtime, the JavaScript host, whose engine is native and does not
// load on the JVM. Its JavaScript side is the log tag ReactNativeJS.
package com.facebook.react.bridge;

/** Base of the native modules bound to a React context. */
public abstract class ReactContextBaseJavaModule implements NativeModule {
  /** No module here reads its context back, so it is not kept. */
  public ReactContextBaseJavaModule(ReactApplicationContext reactContext) {
  }
}
