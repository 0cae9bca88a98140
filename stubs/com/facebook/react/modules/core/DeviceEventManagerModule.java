// Stand-in for React Native's runtime, the JavaScript host, whose engine is native and does not
// load on the JVM. Its JavaScript side is the log tag ReactNativeJS.
package com.facebook.react.modules.core;

/** Holds the JavaScript module that receives device events. */
public final class DeviceEventManagerModule {
  private DeviceEventManagerModule() {}

  /** Emits an event to JavaScript's listeners of that name. */
  public interface RCTDeviceEventEmitter {
    void emit(String eventName, Object data);
  }
}
