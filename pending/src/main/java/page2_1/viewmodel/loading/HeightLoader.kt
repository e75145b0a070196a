/*
 * Loads height options by forwarding to the view model's lookup registry.
 */
package page2_1.viewmodel.loading

import kotlinx.coroutines.CoroutineScope
import lookup.HeightOption
import page2_1.viewmodel.Page2_1ViewModel

internal class HeightLoader(
  private val viewModel: Page2_1ViewModel,
) {
  /**
   * The operator form lets callers write loader(scope).
   */
  suspend operator fun invoke(scope: CoroutineScope): List<HeightOption> {
    return viewModel.lookupRegistry.loadHeightOptions()
  }
}
