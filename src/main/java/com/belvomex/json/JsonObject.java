package com.belvomex.json;

import org.json.JSONObject;

/**
 * A value that serializes itself into a JSONObject, so that it can be handed to JavaScript.
 */
public interface JsonObject
{
  JSONObject toJsonObject();
}
