// Stand-in for the capture service client: the service and its Bluetooth scanner are a device,
// so the events it posts on EventBus are plain value classes here.
package com.belvomex.capture.client;

/** The client connected to the capture service. */
public class CaptureClient {
}
