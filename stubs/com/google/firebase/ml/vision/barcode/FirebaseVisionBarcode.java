// Stand-in for Firebase ML vision's barcode, which no registry here serves: only its box.
package com.google.firebase.ml.vision.barcode;

import android.graphics.Rect;

/** A barcode found in a camera frame, with the box it lies in. */
public class FirebaseVisionBarcode {
  private final Rect boundingBox;

  public FirebaseVisionBarcode(Rect boundingBox) {
    this.boundingBox = boundingBox;
  }

  public Rect getBoundingBox() {
    return boundingBox;
  }
}
