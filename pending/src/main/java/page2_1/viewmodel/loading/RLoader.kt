/*
 * Fetches ROption entries from the view model's lookup registry.
 */
package page2_1.viewmodel.loading

import kotlinx.coroutines.CoroutineScope
import lookup.ROption
import page2_1.viewmodel.Page2_1ViewModel

internal class RLoader(
  private val viewModel: Page2_1ViewModel,
) {
  suspend operator fun invoke(scope: CoroutineScope): List<ROption> {
    // The result is passed back without filtering.
    return viewModel.lookupRegistry.loadROptions()
  }
}
