/*
 * Registers the BelvoMex module with React Native, supplying no native views and one module
 * instance per application context.
 */
package au.com.renverex

import android.view.View
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ReactShadowNode
import com.facebook.react.uimanager.ViewManager

class BelvoMexPackage : ReactPackage {
  /**
   * Returns an empty list, so this package adds no native UI components.
   */
  override fun createViewManagers(
    reactContext: ReactApplicationContext
  ): List<ViewManager<View, ReactShadowNode<*>>> =
    emptyList<ViewManager<View, ReactShadowNode<*>>>().toMutableList()

  /**
   * Each React context gets its own BelvoMex bound to that context.
   */
  override fun createNativeModules(
    reactContext: ReactApplicationContext
  ): List<NativeModule> = arrayListOf<NativeModule>(BelvoMex(reactContext))
}
