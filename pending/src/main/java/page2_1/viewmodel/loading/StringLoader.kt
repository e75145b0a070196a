/*
 * Loads string options for a fixed key from the view model's lookup registry.
 */
package page2_1.viewmodel.loading

import kotlinx.coroutines.CoroutineScope
import lookup.StringOption
import page2_1.viewmodel.Page2_1ViewModel

internal class StringLoader(
  private val viewModel: Page2_1ViewModel,
  private val key: String,
) {
  suspend operator fun invoke(scope: CoroutineScope): List<StringOption> {
    return viewModel.lookupRegistry.loadStringOptions(key)
  }
}
