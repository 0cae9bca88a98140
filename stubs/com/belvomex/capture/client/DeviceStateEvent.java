// Stand-in for the capture service client: the service and its Bluetooth scanner are a device,
// so the events it posts on EventBus are plain value classes here.
package com.belvomex.capture.client;

import com.belvomex.capture.types.Device;

/** A device's new state. */
public class DeviceStateEvent {
  private final Device device;
  private final Integer state;

  public DeviceStateEvent(Device device, Integer state) {
    this.device = device;
    this.state = state;
  }

  public Device getDevice() {
    return device;
  }

  public Integer getState() {
    return state;
  }
}
