package com.zalvara.android.feature.chat.presentation.chat_window.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.list.ChatFileItem
import app.chat.list.FileDownloadContract
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

/** Opens a file message: downloads it, keeps it on the device and opens it in a viewer. */
class ChatFileViewModel(
    private val fileDownloader: FileDownloadContract,
    private val io: CoroutineDispatcher,
) : ViewModel() {

    fun open(file: ChatFileItem) {
        viewModelScope.launch(io) {
            val path = fileDownloader.downloadSaveFile(file.url, file.name) {}
            if (path.isEmpty()) return@launch
            fileDownloader.saveFileInfo(path, file.size, file.id)
            fileDownloader.openPdf(path)
        }
    }
}
