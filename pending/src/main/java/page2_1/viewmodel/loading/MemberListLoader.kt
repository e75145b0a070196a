/*
 * Fetches member list options from the view model's lookup registry.
 */
package page2_1.viewmodel.loading

import kotlinx.coroutines.CoroutineScope
import lookup.MemberListOption
import page2_1.viewmodel.Page2_1ViewModel

internal class MemberListLoader(
  private val viewModel: Page2_1ViewModel,
) {
  /**
   * Suspends until the registry's load finishes.
   */
  suspend operator fun invoke(scope: CoroutineScope): List<MemberListOption> {
    return viewModel.lookupRegistry.loadMemberListOptions()
  }
}
