/*
 * A view model that holds only the list fetcher and adds no behavior.
 */
package app.welvono

import androidx.lifecycle.ViewModel
import app.content.fetch.WelvoNoListFetcher

class WelvoNoViewModel(
  val getWelvoNoListUseCase: WelvoNoListFetcher,
) : ViewModel()
