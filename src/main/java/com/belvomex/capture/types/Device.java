/*
 * Identifies a scanner by guid and name and converts it to and from a JSON object with "guid" and
 * "name" keys; valueOf reads exactly what toJsonObject writes. Equality and hashing use both
 * fields, so the same guid under a different name counts as a different Device.
 */
package com.belvomex.capture.types;

import com.belvomex.json.JsonObject;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Objects;

/**
 * A scanner known to the capture service: its unique guid and its friendly name.
 */
public final class Device implements JsonObject
{
  private final String guid;
  private final String name;

  public Device(String guid, String name)
  {
    this.guid = guid;
    this.name = name;
  }

  public static Device valueOf(JSONObject deviceJson)
  {
    try {
      // A missing key makes getString throw, and the error is handed to DataSource.rethrow, as in
      // DecodedData.
      return new Device(deviceJson.getString("guid"), deviceJson.getString("name"));
    } catch (JSONException e) {
      throw DataSource.rethrow(e);
    }
  }

  @Override
  public JSONObject toJsonObject()
  {
    try {
      JSONObject deviceJson = new JSONObject();
      deviceJson.put("guid", guid);
      deviceJson.put("name", name);
      return deviceJson;
    } catch (JSONException e) {
      throw DataSource.rethrow(e);
    }
  }

  public String getDeviceGuid()
  {
    return guid;
  }

  /**
   * The friendly name, which is what JavaScript shows as the DEVICE of a scan.
   */
  @Override
  public String toString()
  {
    return name;
  }

  @Override
  public int hashCode()
  {
    return Objects.hash(guid, name);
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

    Device that = (Device) o;
    // Both fields must match: Device("guid-1", "A") does not equal Device("guid-1", "B").
    return Objects.equals(guid, that.guid) && Objects.equals(name, that.name);
  }
}
