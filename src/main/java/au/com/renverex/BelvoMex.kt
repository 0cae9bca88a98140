/*
 * Delivers barcode scans and status text from native Android code to the JavaScript side of a
 * React Native app as device events. Native callers use the static companion functions. These pack
 * the values into a map and emit it through the device event emitter of the context they pass in.
 */
package au.com.renverex

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.WritableMap
import com.facebook.react.modules.core.DeviceEventManagerModule

class BelvoMex(reactContext: ReactApplicationContext) :
  ReactContextBaseJavaModule(reactContext) {
  override fun getName(): String {
    return "BelvoMex"
  }
  companion object {
    /**
     * Map keys that JavaScript listeners read: NEW_BARCODE events carry BARCODE and DEVICE, and
     * NEW_STATUS events carry STATUS.
     */
    val BARCODE = "BARCODE"
    val DEVICE = "DEVICE"
    val STATUS = "STATUS"
    private val TAG = this::class.simpleName
    private const val NEW_BARCODE = "NEW_BARCODE"
    private const val NEW_STATUS = "NEW_STATUS"
    private fun sendEvent(reactContext: ReactContext,
                          eventName: String,
                          params: WritableMap) {
      reactContext
        .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
        .emit(eventName, params)
    }
    @JvmStatic
    fun sendScannedCode(reactContext: ReactContext?, data: String, device: String) {
      val params = Arguments.createMap()
      params.putString(BARCODE, data)
      params.putString(DEVICE, device)
      // With a null context the map is still built, but the event is silently dropped.
      if (reactContext != null) {
        sendEvent(reactContext, NEW_BARCODE, params)
      }
    }
    @JvmStatic
    fun sendStatus(reactContext: ReactContext?, status: String, device: String) {
      val params = Arguments.createMap()
      params.putString(STATUS, status)
      if (reactContext != null) {
        sendEvent(reactContext, NEW_STATUS, params)
      }
    }
  }
}
