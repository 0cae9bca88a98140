// Stand-in for the capture service client: the service and its Bluetooth scanner are a device,
// so the events it posts on EventBus are plain value classes here.
package com.belvomex.capture;

/** An error reported by the capture service. */
public class CaptureError {
  private final String message;

  public CaptureError(String message) {
    this.message = message;
  }

  public String getMessage() {
    return message;
  }
}
