/*
 * Checks that PositionBarcodeFilter keeps, in their original order, only the barcodes whose
 * bounding boxes lie wholly within a vertical band of the frame.
 */
package org.reactnative.camera.utils;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;

import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PositionBarcodeFilterTest {

  @Test
  public void keepsBarcodesInsideTheBandInOrder() {
    // For a 1000 by 800 frame the band runs from 461 to 909.
    FirebaseVisionBarcode lower = new FirebaseVisionBarcode(new Rect(100, 800, 300, 909));
    // Top 460 is one above the band, so this box is dropped. Boxes touching either bound, such as
    // lower at 909 and upper at 461, are kept.
    FirebaseVisionBarcode acrossTop = new FirebaseVisionBarcode(new Rect(100, 460, 300, 600));
    // This box spans the full width from 0 to 800 and is still kept, so only the vertical position
    // decides.
    FirebaseVisionBarcode upper = new FirebaseVisionBarcode(new Rect(0, 461, 800, 500));
    // Bottom 910 is one past the band, so this box is dropped.
    FirebaseVisionBarcode acrossBottom = new FirebaseVisionBarcode(new Rect(100, 850, 300, 910));

    assertEquals(
        List.of(lower, upper),
        PositionBarcodeFilter.filterBarcodeByPositions(
            List.of(lower, acrossTop, upper, acrossBottom), 1000, 800));
  }
}
