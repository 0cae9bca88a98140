/*
 * Checks when DebounceBarcodeFilter lets a barcode list through. Nothing passes until some time
 * after the filter is made: 900 ms is too soon and 5000 ms is enough. After that, only a non-empty
 * list that differs from the last one emitted passes. The interval setters restart the wait from a
 * given time, 500 ms for the short one and 1000 ms for the standard one.
 */
package org.reactnative.camera.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableArray;

import org.junit.Test;

public class DebounceBarcodeFilterTest {

  private static WritableArray barcodes(String... values) {
    WritableArray array = Arguments.createArray();
    for (String value : values) {
      array.pushString(value);
    }
    return array;
  }

  @Test
  public void emitsEachNewListAfterTheCooldown() {
    long start = System.currentTimeMillis();
    DebounceBarcodeFilter filter = new DebounceBarcodeFilter();

    assertFalse(filter.isAllowToEmit(start + 900, barcodes("A")));
    long later = start + 5000;
    assertTrue(filter.isAllowToEmit(later, barcodes("A")));
    // The same list again at the same time is refused as a repeat.
    assertFalse(filter.isAllowToEmit(later, barcodes("A")));
    // An empty list is refused even though it differs from the last one.
    assertFalse(filter.isAllowToEmit(later, barcodes()));
    assertTrue(filter.isAllowToEmit(later, barcodes("A", "B")));
  }

  @Test
  public void intervalsSetTheNextCooldown() {
    // t lies beyond the first wait, so only the interval set from t decides each answer.
    long t = System.currentTimeMillis() + 5000;
    DebounceBarcodeFilter filter = new DebounceBarcodeFilter();

    filter.setShortTimestampInterval(t);
    // The short interval gives 500 ms: t + 499 is refused and t + 500 passes.
    assertFalse(filter.isAllowToEmit(t + 499, barcodes("A")));
    assertTrue(filter.isAllowToEmit(t + 500, barcodes("A")));

    filter.setStandardTimestampInterval(t);
    assertFalse(filter.isAllowToEmit(t + 999, barcodes("B")));
    assertTrue(filter.isAllowToEmit(t + 1000, barcodes("B")));
  }
}
