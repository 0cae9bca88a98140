// Stand-in for the capture service client: the service and its Bluetooth scanner are a device,
// so the events it posts on EventBus are plain value classes here.
package com.belvomex.capture.android.events;

import com.belvomex.capture.client.ConnectionState;

/** A change of the connection to the capture service. */
public class ConnectionStateEvent {
  private final ConnectionState state;

  public ConnectionStateEvent(ConnectionState state) {
    this.state = state;
  }

  public ConnectionState getState() {
    return state;
  }
}
