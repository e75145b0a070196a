/*
 * Loads two-string options for a fixed string pair through the view model's lookup registry.
 */
package page2_1.viewmodel.loading

import kotlinx.coroutines.CoroutineScope
import lookup.TwoStringOption
import page2_1.viewmodel.Page2_1ViewModel

internal class TwoStringLoader(
  private val viewModel: Page2_1ViewModel,
  private val first: String,
  private val second: String,
) {
  suspend operator fun invoke(scope: CoroutineScope): List<TwoStringOption> {
    // Passes first and second in the order they were given to the constructor.
    return viewModel.lookupRegistry.loadTwoStringOptions(first, second)
  }
}
