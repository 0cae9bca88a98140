// Stand-in for React Native's runtime, the JavaScript host, whose engine is native and does not
// load on the JVM. Its JavaScript side is the log tag ReactNativeJS.
package com.facebook.react.bridge;

/** Makes the maps and arrays that are handed to JavaScript. */
public final class Arguments {
  private Arguments() {}

  public static WritableMap createMap() {
    return new WritableMap();
  }

  public static WritableArray createArray() {
    return new WritableArray();
  }
}
