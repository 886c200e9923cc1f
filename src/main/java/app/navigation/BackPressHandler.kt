/*
 * Lets a component answer a back press with a Boolean result.
 */
package app.navigation

interface BackPressHandler {
  fun handleBackPressed(): Boolean
}
