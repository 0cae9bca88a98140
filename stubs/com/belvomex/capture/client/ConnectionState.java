// Stand-in for the capture service client: the service and its Bluetooth scanner are a device,
// so the events it posts on EventBus are plain value classes here.
package com.belvomex.capture.client;

import com.belvomex.capture.CaptureError;

import javax.annotation.Nullable;

/** The state of the connection to the capture service, with the error that caused it if any. */
public class ConnectionState {
  private final int state;
  private final @Nullable CaptureError error;

  public ConnectionState(int state, @Nullable CaptureError error) {
    this.state = state;
    this.error = error;
  }

  public int intValue() {
    return state;
  }

  public boolean hasError() {
    return error != null;
  }

  @Nullable
  public CaptureError getError() {
    return error;
  }
}
