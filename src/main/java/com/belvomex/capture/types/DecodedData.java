/*
 * Holds one scan's decoded text with its DataSource and converts it to and from org.json. valueOf
 * reads back the "dataSource" object and "data" string that toJsonObject writes, so a round trip
 * gives an equal value. Any JSONException is passed to DataSource.rethrow, and whatever that
 * returns is thrown.
 */
package com.belvomex.capture.types;

import com.belvomex.json.JsonObject;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Objects;

/**
 * The text a scanner decoded, with the symbology it was read from.
 */
public final class DecodedData implements JsonObject
{
  private final DataSource dataSource;
  private final String data;

  public DecodedData(DataSource dataSource, String data)
  {
    this.dataSource = dataSource;
    this.data = data;
  }

  public static DecodedData valueOf(JSONObject decodedDataJson)
  {
    try {
      // getJSONObject and getString throw when their key is missing, so a partial object fails
      // here instead of yielding null fields.
      return new DecodedData(
        DataSource.valueOf(decodedDataJson.getJSONObject("dataSource")),
        decodedDataJson.getString("data"));
    } catch (JSONException e) {
      throw DataSource.rethrow(e);
    }
  }

  @Override
  public JSONObject toJsonObject()
  {
    try {
      JSONObject decodedDataJson = new JSONObject();
      decodedDataJson.put("dataSource", dataSource.toJsonObject());
      decodedDataJson.put("data", data);
      return decodedDataJson;
    } catch (JSONException e) {
      throw DataSource.rethrow(e);
    }
  }

  public String getString()
  {
    return data;
  }

  @Override
  public int hashCode()
  {
    // Hashes the same two fields that equals compares, so equal values always hash alike.
    return Objects.hash(dataSource, data);
  }

  @Override
  public boolean equals(Object o)
  {
    if (this == o) {
      return true;
    }
    // The exact class is checked; because the class is final, this matches instanceof apart from
    // null.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    DecodedData that = (DecodedData) o;
    return Objects.equals(dataSource, that.dataSource) && Objects.equals(data, that.data);
  }
}
