package livedata

import androidx.lifecycle.MutableLiveData

/** The live state of a screen, which its view model sets. */
class MutableStateLiveData<T> : MutableLiveData<T>()
