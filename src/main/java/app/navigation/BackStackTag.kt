/*
 * Names fragment back stack entries; toString returns the tag string that FragmentNavigator uses.
 */
package app.navigation

enum class BackStackTag(val tag:String) {
  Main("BACKSTACK_TAG"),
  Menu("MENU_BACKSTACK_TAG"),
  MainWizard("MAINWIZARD_TAG"),
  SleepWizard("SLEEPWIZARD_TAG");

  override fun toString(): String = tag
}
