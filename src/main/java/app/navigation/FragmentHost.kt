/*
 * Supplies the FragmentManager and the container view id that FragmentNavigator places fragments
 * into.
 */
package app.navigation

import androidx.fragment.app.FragmentManager

interface FragmentHost {
  fun getSupportFragmentManager(): FragmentManager
  val containerId: Int
}
