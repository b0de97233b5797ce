package com.torberex.menu.translation.feature.addplace.databinding

import androidx.constraintlayout.widget.Group
import databinding.LanguageSelectBinding

// fragment_language_form.xml is bound by databinding.LanguageSelectBinding; the screen reads its views under these names.
typealias FragmentLanguageFormBinding = LanguageSelectBinding

val LanguageSelectBinding.groupSource: Group get() = destGroup
val LanguageSelectBinding.btnSourceSelector: Group get() = sourceGroup
