package com.zalvara.android.feature.member_photo.presentation.member_photo.fragment

import androidx.appcompat.app.AppCompatActivity

/** Placeholder for the member's own photo screen (add photos). */
class MemberPhotoActivity : AppCompatActivity()
