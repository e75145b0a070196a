/*
 * Fetches NcOption entries through the view model's lookup registry.
 */
package page2_1.viewmodel.loading

import kotlinx.coroutines.CoroutineScope
import lookup.NcOption
import page2_1.viewmodel.Page2_1ViewModel

internal class NcLoader(
  private val viewModel: Page2_1ViewModel,
) {
  suspend operator fun invoke(scope: CoroutineScope): List<NcOption> {
    // The loader stores nothing, so every call reaches the registry.
    return viewModel.lookupRegistry.loadNcOptions()
  }
}
