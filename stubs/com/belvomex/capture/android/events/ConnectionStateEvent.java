// Stand-in for the capture service client: the service and its Bluetooth scanner are a device,
// so the events it posts on EventBus are plain value classes here.
package com.belvomex.capture.android.events;

import com.belvomex.capture.client.CaptureClient;
import com.belvomex.capture.client.ConnectionState;

/** A change of a client's connection to the capture service. */
public class ConnectionStateEvent {
  private final ConnectionState state;
  private final CaptureClient client;

  public ConnectionStateEvent(ConnectionState state, CaptureClient client) {
    this.state = state;
    this.client = client;
  }

  public ConnectionState getState() {
    return state;
  }

  public CaptureClient getClient() {
    return client;
  }
}
