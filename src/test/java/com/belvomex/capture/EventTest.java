/*
 * Checks that Event values of six types, with payloads of different kinds, survive a round trip
 * through JSON text, and that valueOf rejects bad input. After reading back, both equals and
 * hashCode must match, and the decoded-data and device payloads must keep their fields.
 */
package com.belvomex.capture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.belvomex.capture.types.DataSource;
import com.belvomex.capture.types.DecodedData;
import com.belvomex.capture.types.Device;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventTest {

  /** Serializes as the native module hands it on, as text, and reads it back. */
  private static Event roundTrip(Event event) throws JSONException {
    // Going through a string, not the JSONObject itself, makes every payload be reparsed, as the
    // receiving side sees it.
    return Event.valueOf(new JSONObject(event.toJsonObject().toString()));
  }

  @Test
  public void everyTypeSurvivesJson() throws JSONException {
    DecodedData decoded =
        new DecodedData(DataSource.create(DataSource.ID_QR_CODE, DataSource.STATUS_ENABLED), "ABC-123");
    // The payloads cover no value, a negative Byte, an Integer larger than a short, a String and
    // two nested JSON objects.
    Event[] events = {
        Event.create(Event.TERMINATE),
        Event.create(Event.BUTTON, Byte.valueOf((byte) -3)),
        Event.create(Event.BATTERY_LEVEL_CHANGE, Integer.valueOf(70000)),
        Event.create(Event.ERROR, "no scanner"),
        Event.create(Event.DATA_DECODED, decoded),
        Event.create(Event.DEVICE_ARRIVAL, new Device("guid-1", "Scanner S700")),
    };
    for (Event event : events) {
      Event read = roundTrip(event);
      assertEquals(event, read);
      assertEquals(event.hashCode(), read.hashCode());
    }
    assertEquals("ABC-123", roundTrip(events[4]).getDecodedData().getString());
    assertEquals("guid-1", roundTrip(events[5]).getDevice().getDeviceGuid());
  }

  @Test
  public void unknownTypeAndMissingIdAreRejected() throws JSONException {
    // Type 3 makes valueOf throw IllegalArgumentException, while an object with no id gives
    // JSONException.
    assertThrows(IllegalArgumentException.class,
        () -> Event.valueOf(new JSONObject("{\"id\":1,\"type\":3,\"value\":\"x\"}")));
    assertThrows(JSONException.class, () -> Event.valueOf(new JSONObject("{\"type\":0}")));
  }
}
