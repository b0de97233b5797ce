/*
 * A sign-up screen that turns user input into SignUpIntent values and redraws itself from
 * SignUpState. onCreate sends ViewCreated with the nav-args item, and initView localizes the
 * labels, hides the email and password fields for non-email sign types, and attaches listeners
 * that each call setIntent. render copies the state back onto the inputs, the checkboxes, the
 * button and the progress bar. onEvent carries out the one-shot SignUpEffect navigation. The view
 * model from viewModels holds the shared state and reaches the base class through getViewModel.
 */
package com.torberex.menu.translation.feature.auth.presentation.signup

import com.torberex.menu.translation.core.mvi.MVIViewModel
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.torberex.menu.translation.R
import com.torberex.menu.translation.core.mvi.MviEvent
import com.torberex.menu.translation.core.mvi.MviState
import com.torberex.menu.translation.core.util.LangSet
import com.torberex.menu.translation.feature.auth.databinding.FragmentSignUpBinding
import com.torberex.menu.translation.feature.auth.presentation.model.SignType
import com.torberex.menu.translation.feature.common.ext.defaultOption
import com.torberex.menu.translation.feature.common.ext.navigateToDeepLink
import com.torberex.menu.translation.feature.common.ext.navigateToDeepLinkWithOptions
import com.torberex.menu.translation.feature.common.ext.navigateToSignIn
import com.torberex.menu.translation.feature.common.ext.setInputText
import com.torberex.menu.translation.feature.common.util.KeyboardChecker
import dagger.hilt.android.AndroidEntryPoint

/**
 * 회원가입 화면
 */
@AndroidEntryPoint
class SignUp : SignUpBaseFragment<FragmentSignUpBinding, SignUpIntent, SignUpState, SignUpEffect>(FragmentSignUpBinding::inflate) {

    /** navigation args */
    private val navArgs by navArgs<SignUpArgs>()

    /**
     * Scoped to this fragment by viewModels, so the same instance outlives a recreated view and
     * keeps the form state across it.
     */
    private val viewModel by viewModels<SignUpViewModel>()

    override val title: String = LangSet["signup"]

    /**
     * The base fragment gets its view model only through this method, so render and onEvent are
     * driven by this same instance.
     */
    override fun getViewModel(): MVIViewModel<SignUpIntent, SignUpState, SignUpEffect> {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Sent from onCreate, not from view setup, so it is tied to the fragment instance and not
        // to each new view. Whether a repeat call is skipped is up to dispatchIfInitial.
        viewModel.dispatchIfInitial(SignUpIntent.ViewCreated(navArgs.item))
    }

    override fun render(state: SignUpState) {
        binding {
            // A format error wins over an "already exists" message. For example, emailErrorMessage
            // null and emailExistMessage "taken" shows "taken", while both set shows only the
            // format error.
            val emailMessage = state.emailErrorMessage ?: state.emailExistMessage
            val idMessage = state.idErrorMessage ?: state.idExistMessage

            inputEmail.apply {
                setInputText(state.email)
                error = emailMessage
                // A null or blank message turns the error off, so the field does not keep an empty
                // error row.
                isErrorEnabled = !emailMessage.isNullOrBlank()
            }

            inputId.apply {
                setInputText(state.id)
                error = idMessage
                isErrorEnabled = !idMessage.isNullOrBlank()
            }

            inputPassword.apply {
                setInputText(state.password)
                error = state.passwordErrorMessage
                isErrorEnabled = !state.passwordErrorMessage.isNullOrBlank()
            }

            // The dropdown lists each language's local name. A new adapter is built on every
            // render, so the list always matches the current state.
            val localNames = state.nativeLanguageList.map { it.local }
            val nativeLanguageAdapter = ArrayAdapter(
                requireContext(),
                R.layout.support_simple_spinner_dropdown_item,
                localNames
            )
            (inputNativeLanguage.editText as? AutoCompleteTextView)?.apply {
                // 1. 어댑터 설정하고
                setAdapter(nativeLanguageAdapter)
                // 2. 초기값이 있다면 텍스트 설정
                val defaultValue = state.selectedLanguage?.origin.orEmpty()
                // Passing false stops the AutoCompleteTextView from filtering on this programmatic
                // text. The field shows the selected language's origin value, or an empty string
                // when nothing is selected.
                setText(defaultValue, false)
                // 3. 리스너를 다시 연결합니다.
                setOnItemClickListener { parent, view, position, id ->
                    val selected = nativeLanguageAdapter.getItem(position)
                    // The position indexes the adapter just built, so the value sent is the local
                    // name string at that row. A null item sends nothing.
                    selected?.let { setIntent(SignUpIntent.NativeLanguageSelected(it)) }
                }
            }

            // Setting isChecked here fires the change listeners from initView whenever the value
            // actually changes, so a state-driven change is also sent back as an Allow…Changed
            // intent.
            cbAll.isChecked = state.isAllowAllTerms
            cbService.isChecked = state.isAllowServiceTerms
            cbPrivacy.isChecked = state.isAllowPrivacyTerms
            cbPrivacyOptional.isChecked = state.isAllowPrivacyOptionalTerms
            cbThird.isChecked = state.isAllowThirdTerms
            cbAge.isChecked = state.isAllowAgeTerms
            cbEvent.isChecked = state.isAllowEventPush

            // Whether submitting is allowed and whether loading shows are decided entirely in
            // state; the view only mirrors them.
            btnSignUp.isEnabled = state.enableSignUp
            pbLoading.isVisible = state.visibleProgressBar
        }
    }

    override fun initView() {
        binding {
            val view = this
            val args = navArgs.item

            // For any sign type other than email, no email or password is typed here. The sign
            // type's icon replaces those fields, and the sign-in prompt and button are hidden.
            if (args.signType != SignType.EMAIL()) {
                view.apply {
                    // disable email, password input
                    inputEmail.isVisible = false
                    inputPassword.isVisible = false
                    // set icon, "already passed" text
                    ivIcon.setImageResource(args.signType.icon)
                    ivIcon.isVisible = true

                    tvAlreadySigned.isVisible = false
                    btnSignIn.isVisible = false
                }
            }

            // All visible text comes from LangSet keys and is set once here, not in render.
            view.inputEmail.hint = LangSet["email"]
            view.inputId.hint = LangSet["username"]
            view.inputPassword.hint = LangSet["password"]
            view.inputNativeLanguage.hint = LangSet["native_language"]
            view.tvNativeLanguageDesc.text = LangSet["select_native_lang_guide_2"]
            view.tvServiceDetail.text = LangSet["long_detail_view"]
            view.tvPrivacyDetail.text = LangSet["long_detail_view"]
            view.tvPrivacyOptionalDetail.text = LangSet["long_detail_view"]
            view.btnSignUp.text = LangSet["sign_up_btn"]
            view.tvAlreadySigned.text = LangSet["signin_kind"]
            view.btnSignIn.text = LangSet["sign_in_ttl"]

            // Only onTextChanged is used, and it sends the whole current text on every change, not
            // just the edited part.
            view.inputEmail.editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s?.let { setIntent(SignUpIntent.EmailChanged(it.toString())) }
                }
                override fun afterTextChanged(s: Editable?) {}
            })

            // Same pattern as the email field: each change sends the full ID text.
            view.inputId.editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s?.let { setIntent(SignUpIntent.IdChanged(it.toString())) }
                }
                override fun afterTextChanged(s: Editable?) {}
            })

            // Same pattern for the password: each change sends the full text.
            view.inputPassword.editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s?.let { setIntent(SignUpIntent.PasswordChanged(it.toString())) }
                }
                override fun afterTextChanged(s: Editable?) {}
            })

            view.cbAll.setOnCheckedChangeListener { _, isChecked ->
                setIntent(SignUpIntent.AllowAllChanged(isChecked))
            }
            // The box and its label report separately. Toggling the box sends AllowAllChanged with
            // the new value, while tapping the label sends AllTermsTextClicked with no value, so
            // the view model decides what a label tap means.
            view.tvAll.apply {
                text = LangSet["terms_agree_all"]
                setOnClickListener { setIntent(SignUpIntent.AllTermsTextClicked) }
            }

            // Each terms row below follows the same pairing of a checked-change intent for the box
            // and a click intent for its label.
            view.cbService.setOnCheckedChangeListener { _, isChecked ->
                setIntent(SignUpIntent.AllowServiceChanged(isChecked))
            }
            view.tvService.apply {
                text = LangSet["flt_join_serviceagree_txt"]
                setOnClickListener { setIntent(SignUpIntent.ServiceTextClicked) }
            }

            view.cbPrivacy.setOnCheckedChangeListener { _, isChecked ->
                setIntent(SignUpIntent.AllowPrivacyChanged(isChecked))
            }
            view.tvPrivacy.apply {
                text = LangSet["flt_join_privacyagree_txt"]
                setOnClickListener { setIntent(SignUpIntent.PrivacyTextClicked) }
            }

            view.cbPrivacyOptional.setOnCheckedChangeListener { _, isChecked ->
                setIntent(SignUpIntent.AllowPrivacyOptionalChanged(isChecked))
            }
            view.tvPrivacyOptional.apply {
                text = LangSet["flit_join_privacyagree3_txt"]
                setOnClickListener { setIntent(SignUpIntent.PrivacyOptionalTextClicked) }
            }

            view.cbThird.setOnCheckedChangeListener { _, isChecked ->
                setIntent(SignUpIntent.AllowThirdChanged(isChecked))
            }
            view.tvThird.apply {
                text = LangSet["flt_join_privacyagree2_txt"]
                setOnClickListener { setIntent(SignUpIntent.ThirdTextClicked) }
            }

            view.cbAge.setOnCheckedChangeListener { _, isChecked ->
                setIntent(SignUpIntent.AllowAgeChanged(isChecked))
            }
            view.tvAge.apply {
                text = LangSet["flt_join_ageagree2_txt"]
                setOnClickListener { setIntent(SignUpIntent.AgeTermsClicked) }
            }

            view.cbEvent.setOnCheckedChangeListener { _, isChecked ->
                setIntent(SignUpIntent.AllowEventChanged(isChecked))
            }
            view.tvEvent.apply {
                text = LangSet["flt_join_eventagree_txt"]
                setOnClickListener { setIntent(SignUpIntent.EventPushClicked) }
            }

            // The detail links only send an intent. Opening the terms content is handled by the
            // view model, for example through a NavigateDeepLink effect.
            view.tvServiceDetail.setOnClickListener {
                // Service Detail Terms
                setIntent(SignUpIntent.ServiceTermsClicked)
            }

            view.tvPrivacyDetail.setOnClickListener {
                setIntent(SignUpIntent.PrivacyTermsClicked)
            }

            view.tvPrivacyOptionalDetail.setOnClickListener {
                // Privacy OptionalDetail Terms
                setIntent(SignUpIntent.ThirdTermsClicked)
            }

            // Submitting sends a single intent. Validation, the request and the progress bar are
            // driven by state, and the button is clickable only when enableSignUp is true.
            view.btnSignUp.setOnClickListener {
                setIntent(SignUpIntent.SignUpSubmitted)
            }

            // This button is hidden for non-email sign types, so this path exists only in the
            // email flow.
            view.btnSignIn.setOnClickListener {
                setIntent(SignUpIntent.LoginLinkClicked)
            }

            // 키보드가 보이면 하단 위젯을 숨긴다
            KeyboardChecker(
                requireActivity().window,
                viewLifecycleOwner.lifecycle,
                { isShown ->
                    view.groupBottomWidget.isGone = isShown
                }
            )
        }
    }

    /**
     * Runs once per effect, separate from render, so navigation is not repeated when state is
     * redrawn.
     */
    override fun onEvent(event: SignUpEffect) {
        // The when covers only the SignUpEffect cases shown.
        when (event) {
            is SignUpEffect.NavigateDeepLink -> {
                // With navOptions present, the deep link uses them. When navOptions is null the
                // let is skipped and the elvis branch navigates with defaultOption.
                event.navOptions?.let {
                    navigateToDeepLinkWithOptions(
                        event.deepLink.getUri(),
                        it
                    )
                } ?: navigateToDeepLink(event.deepLink.getUri(), defaultOption)
            }

            // Goes to sign in, and popUpTo with inclusive false keeps auth_home on the back stack
            // while removing everything above it, so going back from sign in returns to auth_home,
            // not to this screen.
            SignUpEffect.NoEffect -> navigateToSignIn {
                popUpTo(R.id.auth_home) {
                    inclusive = false
                }
                // The enter and exit animations slide for forward navigation, and the popEnter and
                // popExit pair apply when sign in is later popped.
                anim {
                    enter = R.anim.slide_in_enter
                    exit = R.anim.slide_in_exit
                    popEnter = R.anim.slide_out_enter
                    popExit = R.anim.slide_out_exit
                }
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
