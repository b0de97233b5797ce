/*
 * Shows a configurable alert dialog whose whole look comes from one AlertDialogSpec passed in the
 * fragment arguments. onCreate reads the spec, and initView then applies it to the bound views.
 * The illustration, title and message each get their content, visibility, alignment and horizontal
 * bias. The two buttons get text, click handlers, width behaviour, order and wrapping, and each
 * click runs the spec's callback and then dismisses the dialog. spec is lateinit, so it has to be
 * set in onCreate before anything reads it.
 */
package com.torberex.menu.translation.core

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import com.torberex.menu.translation.R
import com.torberex.menu.translation.core.base.BaseBindingDialogFragment
import com.torberex.menu.translation.core.databinding.DialogTorberexStyleBinding
import com.torberex.menu.translation.core.ext.applyMargins
import kotlin.jvm.internal.t_2
import kotlin.reflect.q_2

class TorberexDialog : BaseBindingDialogFragment<DialogTorberexStyleBinding>(DialogTorberexStyleBinding::inflate) {

    override fun getTheme(): Int = R.style.BaseDialogFragmentStyle

    lateinit var spec: AlertDialogSpec

    override fun initView() = withBinding {
        // Text and button margins use 16 when the illustration is shown and 24 when it is not,
        // passed through t_2.C before use.
        val defaultTextMargin = t_2.C(if (spec.visibleIllustration) 16 else 24)

        ivIllust.run {
            // A null image, title or message leaves whatever the layout already set, while
            // visibility is still taken from the spec.
            spec.illustrationImage?.let {
                setImageResource(it)
            }
            isVisible = spec.visibleIllustration
            q_2.N(container, R.id.iv_illust, spec.illustrationImageAlign.toBias())
        }

        tvTitle.run {
            spec.title?.let {
                text = it
            }
            isVisible = spec.visibleTitle
            textAlignment = spec.titleAlign.toGravity()
            applyMargins(defaultTextMargin)
            q_2.N(container, R.id.tv_title, spec.titleAlign.toBias())

        }

        tvMessage.run {
            spec.message?.let {
                text = it
            }
            isVisible = spec.visibleMessage
            // Lets a message longer than the view's height scroll inside the text view.
            movementMethod = ScrollingMovementMethod()
            textAlignment = spec.messageAlign.toGravity()
            q_2.N(container, R.id.tv_message, spec.messageAlign.toBias())

        }

        layoutButton.run {
            applyMargins(defaultTextMargin)
            tvPositive.run {
                spec.positiveText?.let {
                    text = it
                }
                isVisible = spec.visiblePositiveButton
                setOnClickListener {
                    // The spec's callback runs first, then the dialog closes, so the callback
                    // still runs while the fragment is attached.
                    spec.positiveClicked.invoke()
                    dismiss()
                }
            }

            tvNegative.run {
                spec.negativeText?.let {
                    text = it
                }
                isVisible = spec.visibleNegativeButton
                setOnClickListener {
                    spec.negativeClicked.invoke()
                    dismiss()
                }
            }

            // Width behaviour of both buttons when their width is match-constraint
            val dimension = when (spec.buttonSize) {
                DialogButtonSize.MATCH_PARENT -> ConstraintSet.MATCH_CONSTRAINT_SPREAD
                DialogButtonSize.WRAP_CONTENT -> ConstraintSet.MATCH_CONSTRAINT_WRAP
            }
            // Cloning copies the container's current constraints so applyTo changes only the
            // positive button's width default; the second set below clones again and so keeps this
            // change.
            ConstraintSet().apply {
                clone(container)
                getConstraint(R.id.tv_positive).layout.widthDefault = dimension
                applyTo(container)
            }

            ConstraintSet().apply {
                clone(container)
                getConstraint(R.id.tv_negative).layout.widthDefault = dimension
                applyTo(container)
            }

            setHorizontalBias(spec.buttonAlign.toBias())
            // The order of referenced ids is the order the buttons are laid out: multi-line puts
            // positive first, and single-line puts negative before positive in the row.
            referencedIds = if (spec.buttonLineType == DialogButtonLineType.MULTI_LINE) {
                intArrayOf(R.id.tv_positive, R.id.tv_negative)

            } else {
                intArrayOf(R.id.tv_negative, R.id.tv_positive)

            }
            // Two elements per row keeps both buttons on one line; one per row stacks them.
            setMaxElementsWrap(
                when (spec.buttonLineType) {
                    DialogButtonLineType.SINGLE_LINE -> 2
                    DialogButtonLineType.MULTI_LINE -> 1
                }
            )
        }

        // When false, back presses and touches outside the dialog do not close it.
        isCancelable = spec.cancelable
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // as? turns a missing or non-AlertDialogSpec value into null, which the next line turns
        // into a NullPointerException; requireArguments itself throws if no arguments bundle was
        // set.
        val argument = requireArguments().getSerializable("KEY_SPEC") as? AlertDialogSpec
        spec = argument ?: throw NullPointerException("Argument must not be null")

    }

    companion object {

        const val DEFAULT_FLAG = 0
    }

}
