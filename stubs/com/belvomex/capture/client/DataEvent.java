// Stand-in for the capture service client: the service and its Bluetooth scanner are a device,
// so the events it posts on EventBus are plain value classes here.
package com.belvomex.capture.client;

import com.belvomex.capture.types.DecodedData;
import com.belvomex.capture.types.Device;

/** A scan: the data that a device decoded. */
public class DataEvent {
  private final Device device;
  private final DecodedData data;

  public DataEvent(Device device, DecodedData data) {
    this.device = device;
    this.data = data;
  }

  public Device getDevice() {
    return device;
  }

  public DecodedData getData() {
    return data;
  }
}
