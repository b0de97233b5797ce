package databinding

import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

// fragment_check_admin_form.xml is bound by databinding.RadioDialogBinding; the screen reads its views under these names.
typealias FragmentCheckAdminFormBinding = RadioDialogBinding

val RadioDialogBinding.rbIsAdmin: RadioButton get() = firstRadio
val RadioDialogBinding.rbIsNotAdmin: RadioButton get() = secondRadio
val RadioDialogBinding.rgCheckAdmin: RadioGroup get() = radioGroup
val RadioDialogBinding.tvTitle: TextView get() = titleText
val RadioDialogBinding.tvSubmit: TextView get() = subtitleText
