package com.belvomex.capture;

import com.belvomex.capture.types.DecodedData;
import com.belvomex.capture.types.Device;
import com.belvomex.json.JsonObject;

import javax.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * Represents a Capture Event object that can be serialized and deserialized
 * such that Event object can be easily passed to a native module of React-Native environment.
 *
 *  - Events can be read from a JSONObject with Event.valueOf(JSONObject).
 *
 *  - Events can be created with Event.create(int id, ...)
 *    and turned into a JSONObject with Event.toJsonObject().
 */
public final class Event implements JsonObject
{
  public static final int NOT_INITIALIZED = 0;
  public static final int DEVICE_ARRIVAL = 1;
  public static final int DEVICE_REMOVAL = 2;
  public static final int TERMINATE = 3;
  public static final int ERROR = 4;
  public static final int DATA_DECODED = 5;
  public static final int POWER_STATE = 6;
  public static final int BUTTON = 7;
  public static final int BATTERY_LEVEL_CHANGE = 8;
  public static final int LISTENER_START = 9;
  public static final int DEVICE_OWNERSHIP = 10;

  /**
   * Value of the "type" field in JSON; it selects which single value field is set. There is no
   * type 3, and valueOf rejects it like any other unlisted code.
   */
  public static final int TYPE_NONE = 0;
  public static final int TYPE_BYTE = 1;
  public static final int TYPE_LONG = 2;
  public static final int TYPE_STRING = 4;
  public static final int TYPE_DECODED_DATA = 5;
  public static final int TYPE_DEVICE = 6;

  /**
   * The constructor is private, so each factory fixes the type and sets at most one value field;
   * all others stay null.
   */
  public final int id;
  public final int type;
  public final @Nullable Byte byte_;
  public final @Nullable Integer int_;
  public final @Nullable DecodedData decodedData;
  public final @Nullable String string;
  public final @Nullable Device device;

  private Event(
    int id,
    int type,
    @Nullable Byte byte_,
    @Nullable Integer int_,
    @Nullable String string,
    @Nullable DecodedData decodedData,
    @Nullable Device device)
  {
    this.id = id;
    this.type = type;
    this.byte_ = byte_;
    this.int_ = int_;
    this.decodedData = decodedData;
    this.string = string;
    this.device = device;
  }

  /**
   * creates a Capture Client event having only an id.
   * The type of the event will be TYPE_NONE
   *
   * @param id the event id
   * @return The newly created Capture Client Event
   */
  public static Event create(int id)
  {
    return new Event(id, TYPE_NONE, null, null, null, null, null);
  }

  /**
   * creates a Capture Client event having a string value.
   * The type of the event will be TYPE_STRING.
   *
   * @param id the event id
   * @param string the event string value
   * @return The newly created Capture Client Event
   */
  public static Event create(int id, String string)
  {
    // Passing a bare null literal as the value does not compile, since it matches every
    // one-argument overload.
    return new Event(id, TYPE_STRING, null, null, string, null, null);
  }

  /**
   * creates a Capture Client event having a byte value.
   * The type of the event will be TYPE_BYTE.
   *
   * @param id the event id
   * @param byteValue the byte value of the Capture Event
   * @return The newly created Capture Client Event
   */
  public static Event create(int id, Byte byteValue)
  {
    return new Event(id, TYPE_BYTE, byteValue, null, null, null, null);
  }

  /**
   * creates a Capture Client event with an int value.
   * The type of the event will be TYPE_LONG.
   *
   * @param id the event id
   * @param intValue the the event int value
   * @return The newly created Capture Client Event
   */
  public static Event create(int id, Integer intValue)
  {
    // Named TYPE_LONG, but the value is held as a 32-bit Integer.
    return new Event(id, TYPE_LONG, null, intValue, null, null, null);
  }

  /**
   * creates a Capture Client event having a DecodedData as value

   * The type of the event will be TYPE_DECODED_DATA.
   *
   * @param id the event id
   * @param decodedData the event DecodedData value
   * @return The newly created Capture Client Event
   */
  public static Event create(int id, DecodedData decodedData)
  {
    return new Event(id, TYPE_DECODED_DATA, null, null, null, decodedData, null);
  }

  /**
   * creates a Capture Client event having a Device value.
   * The type of the event will be TYPE_DEVICE.
   *
   * @param id the event id
   * @param device the event Device value
   * @return The newly created Capture Client Event
   */
  public static Event create(int id, Device device)
  {
    return new Event(id, TYPE_DEVICE, null, null, null, null, device);
  }

  /**
   * converts a JSONObject representation to a CaptureEvent object
   *
   * @param eventJson the JSONObject representation
   * @return the newly created CaptureEvent object or throws an IllegalArgumentException for an unknown type
   */
  public static Event valueOf(JSONObject eventJson)
  {
    try {
      // A missing or non-numeric "id" or "type", or a missing "value" for any type other than
      // TYPE_NONE, throws JSONException, which is rethrown unchecked.
      int id = eventJson.getInt("id");
      int type = eventJson.getInt("type");
      switch(type) {
        case TYPE_STRING:
          return create(id, eventJson.getString("value"));
        case TYPE_LONG:
          return create(id, Integer.valueOf(eventJson.getInt("value")));
        case TYPE_BYTE:
          // The cast keeps only the low 8 bits: 200 becomes -56 and 256 becomes 0.
          return create(id, Byte.valueOf((byte) eventJson.getInt("value")));
        case TYPE_DECODED_DATA:
          return create(id, DecodedData.valueOf(eventJson.getJSONObject("value")));
        case TYPE_DEVICE:
          return create(id, Device.valueOf(eventJson.getJSONObject("value")));
        case TYPE_NONE:
          return create(id);
        default:
          throw new IllegalArgumentException("Event contained a value with an unknown type. Expected value to be a string, a long, a byte, decoded data or a device");
      }
    } catch (JSONException e) {
      // rethrow never returns; the throw keyword only satisfies the compiler.
      throw rethrow(e);
    }
  }

  /**
   * serializes the content of a CaptureEvent object into a JSONObject.
   *
   * @return the serialized JSON object
   */
  @Override
  public JSONObject toJsonObject()
  {
    try {
      JSONObject eventJson = new JSONObject();
      eventJson.put("id", id);
      eventJson.put("type", type);
      switch (type) {
        case TYPE_STRING:
          // A null value removes the key, so the output then has no "value" field.
          eventJson.put("value", string);
          break;
        case TYPE_LONG:
          eventJson.put("value", int_);
          break;
        case TYPE_BYTE:
          eventJson.put("value", byte_);
          break;
        case TYPE_DECODED_DATA:
          eventJson.put("value", decodedData.toJsonObject());
          break;
        case TYPE_DEVICE:
          eventJson.put("value", device.toJsonObject());
          break;
        case TYPE_NONE:
          // do nothing
      }
      return eventJson;
    } catch (JSONException e) {
      throw rethrow(e);
    }
  }

  public int getId()
  {
    return id;
  }

  public int getType()
  {
    return type;
  }

  public byte getByte()
  {
    // Returns 0 when no byte is held, which cannot be told apart from a real 0; check getType
    // first.
    return byte_ != null ? byte_ : 0;
  }

  public int getInt()
  {
    return int_ != null ? int_ : 0;
  }

  @Nullable
  public DecodedData getDecodedData()
  {
    return decodedData;
  }

  @Nullable
  public String getString()
  {
    return string;
  }

  @Nullable
  public Device getDevice()
  {
    return device;
  }

  /**
   * Uses every field that equals compares, so equal events hash alike.
   */
  @Override
  public int hashCode()
  {
    int result;
    result = id;
    result = 31 * result + type;
    result = 31 * result + (byte_ != null ? byte_.hashCode() : 0);
    result = 31 * result + (int_ != null ? int_.hashCode() : 0);
    result = 31 * result + (string != null ? string.hashCode() : 0);
    result = 31 * result + (decodedData != null ? decodedData.hashCode() : 0);
    result = 31 * result + (device != null ? device.hashCode() : 0);
    return result;
  }

  @Override
  public boolean equals(Object o)
  {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    Event that = (Event) o;

    if (id != that.id) {
      return false;
    }
    if (type != that.type) {
      return false;
    }
    if (byte_ != null ? !byte_.equals(that.byte_) : that.byte_ != null) {
      return false;
    }
    if (int_ != null ? !int_.equals(that.int_) : that.int_ != null) {
      return false;
    }
    if (string != null ? !string.equals(that.string) : that.string != null) {
      return false;
    }
    if (decodedData != null ? !decodedData.equals(that.decodedData) : that.decodedData != null) {
      return false;
    }
    return device != null ? device.equals(that.device) : that.device == null;
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // At call sites T is inferred as RuntimeException and the cast is erased, so the checked
    // exception is thrown as-is without a throws clause. The RuntimeException return type lets
    // callers write throw rethrow(e).
    throw (T) thrown;
  }
}
