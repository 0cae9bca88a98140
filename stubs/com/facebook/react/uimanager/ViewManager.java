// Stand-in for React Native's runtime, the JavaScript host, whose engine is native and does not
// load on the JVM. Its JavaScript side is the log tag ReactNativeJS.
package com.facebook.react.uimanager;

import android.view.View;

/** Makes and updates one kind of native view. */
public abstract class ViewManager<T extends View, C extends ReactShadowNode<?>> {
}
