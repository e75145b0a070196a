package rog

import androidx.lifecycle.ViewModel

/** The profile-screening panel's view model; the panel reads nothing from it yet. */
class ROGProfileViewModel : ViewModel()
