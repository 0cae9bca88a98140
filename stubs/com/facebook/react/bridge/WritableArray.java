// Stand-in for React Native's runtime, the JavaScript host, whose engine is native and does not
// load on the JVM. Its JavaScript side is the log tag ReactNativeJS.
package com.facebook.react.bridge;

import java.util.ArrayList;
import java.util.List;

/** An array for JavaScript; two arrays are equal when their contents are. */
public class WritableArray {
  private final List<String> mValues = new ArrayList<>();

  public int size() {
    return mValues.size();
  }

  public void pushString(String value) {
    mValues.add(value);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof WritableArray && mValues.equals(((WritableArray) o).mValues);
  }

  @Override
  public int hashCode() {
    return mValues.hashCode();
  }
}
