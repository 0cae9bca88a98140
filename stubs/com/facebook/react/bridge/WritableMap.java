// Stand-in for React Native's runtime, the JavaScript host, whose engine is native and does not
// load on the JVM. Its JavaScript side is the log tag ReactNativeJS.
package com.facebook.react.bridge;

import java.util.LinkedHashMap;
import java.util.Map;

/** A map for JavaScript; it prints its keys in the order they were put. */
public class WritableMap {
  private final Map<String, String> mValues = new LinkedHashMap<>();

  public void putString(String key, String value) {
    mValues.put(key, value);
  }

  @Override
  public String toString() {
    return mValues.toString();
  }
}
