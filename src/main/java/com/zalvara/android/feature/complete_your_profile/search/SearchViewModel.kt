/*
 * Defines what the search screen needs: a state stream, a results stream, keyword updates and the
 * starting extras passed once through setParameters. Either getter may return null, and the screen
 * then has nothing to observe.
 */
package com.zalvara.android.feature.complete_your_profile.search

import android.os.Bundle
import androidx.lifecycle.LiveData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.complete_your_profile.search.models.Search

interface SearchViewModel {
    fun getState(): LiveData<ChatStrategy.State>?
    fun getSearchResults(): LiveData<Resource<List<Search>>>?
    fun updateKeyword(text: String)
    fun setParameters(bundle: Bundle)
}
