/*
 * Swaps fragments into the host's container, keeping one instance per fragment class and one back
 * stack entry per BackStackTag.
 */
package app.navigation

import timber.log.Timber
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE

class FragmentNavigator(private val host: FragmentHost) {

  fun showFragment(fragment: Fragment,
                   backStack: BackStackTag = BackStackTag.Main,
                   forceReplace: Boolean = false
  ) {

    Timber.d("Showing fragment ${fragment.javaClass.simpleName}, backStack=$backStack, forceReplace=$forceReplace")


    val fragmentTag = fragment::class.java.canonicalName
    // The tag is the class's canonical name, so a second instance of the same class is ignored
    // unless forceReplace is set.
    val fragmentExists = host.getSupportFragmentManager().findFragmentByTag(fragmentTag) != null

    if (!fragmentExists || forceReplace) {
      val fragmentTransaction = host.getSupportFragmentManager().beginTransaction()

      Timber.d("Start fragmentTransaction")

      fragmentTransaction.setCustomAnimations(
          R.anim.slide_in_right,
          R.anim.slide_out_left,
          R.anim.slide_in_left,
          R.anim.slide_out_right)

      fragmentTransaction.replace(host.containerId, fragment, fragmentTag)
      // The pop is queued before the commit, so an earlier entry with this name and every entry
      // above it are removed first. Showing twice on Main leaves one Main entry.
      host.getSupportFragmentManager().popBackStack(backStack.toString(), POP_BACK_STACK_INCLUSIVE)
      fragmentTransaction.addToBackStack(backStack.toString())
      // Commits even after the host's state is saved, at the risk of the change being lost on
      // restore.
      fragmentTransaction.commitAllowingStateLoss()

      Timber.d("End fragmentTransaction")

    } else {
      Timber.d("Fragment with tag %s already present", fragmentTag)
    }

    Timber.d("******* FRAGMENT LIST START *********")
    host.getSupportFragmentManager().fragments.forEachIndexed { index, fragment1 ->
      Timber.d("$index) Fragment ${fragment1.javaClass.simpleName}")
    }
    Timber.d("******* FRAGMENT LIST END *********")

  }
}
