package org.reactnative.camera.utils;

import android.graphics.RectF;

import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode;

import java.util.ArrayList;
import java.util.List;

public class PositionBarcodeFilter {

  public static List<FirebaseVisionBarcode> filterBarcodeByPositions(List<FirebaseVisionBarcode> barcodes, int height, int width) {
    // caculate size rect
    // Keeps a horizontal band across the full width. A height of 1000 gives top 461 and bottom
    // 909.
    int bottom = (int) Math.round(height / 1.1);
    int top = (int) Math.round(height / 2.17);
    RectF rectF = new RectF(0, top, width, bottom);

    List<FirebaseVisionBarcode> data = new ArrayList<>();
    for (FirebaseVisionBarcode barcode : barcodes) {
      RectF newRect = new RectF(barcode.getBoundingBox());

      // The whole bounding box must lie inside the band. Boxes that cross its edge are dropped.
      if (rectF.contains(newRect)) {
        data.add(barcode);
      }
    }

    return data;
  }
}
