package com.torberex.menu.translation.feature.menudetail.databinding

import android.widget.TextView
import app.binding.ContentsDialogBinding

// dialog_tr_result.xml is bound by app.binding.ContentsDialogBinding; the screen reads its views under these names.
typealias DialogTrResultBinding = ContentsDialogBinding

val ContentsDialogBinding.moveResultPage: TextView get() = correctionButton
