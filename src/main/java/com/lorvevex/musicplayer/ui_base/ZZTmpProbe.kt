package com.lorvevex.musicplayer.ui_base

import androidx.appcompat.app.AppCompatActivity
import app.util.WriteSettingsContract
import androidx.activity.result.contract.ActivityResultContracts

class ZZTmpProbe : AppCompatActivity() {
    val a = registerForActivityResult(WriteSettingsContract()) { }
    val b = registerForActivityResult(ActivityResultContracts.GetContent()) { }
    val c: androidx.activity.result.contract.ActivityResultContract<Int?, Int?> = WriteSettingsContract()
}
