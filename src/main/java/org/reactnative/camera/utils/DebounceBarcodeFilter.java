/*
 * Decides whether a batch of detected barcodes may be emitted: a call passes only once the given
 * time has reached a stored deadline and the batch is non-null, non-empty and not equal to the
 * last batch that passed. The constructor puts the deadline one second ahead, the two setters move
 * it 1000 or 500 ms past a given time, and isAllowToEmit never moves it.
 */
package org.reactnative.camera.utils;

import com.facebook.react.bridge.WritableArray;

public class DebounceBarcodeFilter {
  private final long MAGIC_TIME_INTERVAL = 1000;
  private final long MAGIC_SHORT_TIME_INTERVAL = 500;

  private long mTimestamp;
  private WritableArray previousbarcodesDetected = null;

  public DebounceBarcodeFilter() {
    mTimestamp = System.currentTimeMillis() + MAGIC_TIME_INTERVAL;
  }

  public boolean isAllowToEmit(long currentTimestamp, WritableArray barcodesDetected) {
    // check timestamp
    if (mTimestamp > currentTimestamp) {
      return false;
    }

    // check same values not allow to emit
    if (barcodesDetected == null || barcodesDetected.size() <= 0 || (previousbarcodesDetected != null && barcodesDetected.equals(previousbarcodesDetected))) {
      return false;
    }

    // Only a batch that passes is remembered, so a rejected batch never becomes the one later
    // batches are compared against.
    previousbarcodesDetected = barcodesDetected;
    return true;
  }

  public void setStandardTimestampInterval(long currentTimestamp) {
    mTimestamp = currentTimestamp + MAGIC_TIME_INTERVAL;
  }

  public void setShortTimestampInterval(long currentTimestamp) {
    mTimestamp = currentTimestamp + MAGIC_SHORT_TIME_INTERVAL;
  }
}
