/*
 * Maps each input character to a value from 0 to 39 and collects the values in a buffer. Each full
 * group of three is passed to q_2.W. After each group, o_2.q is asked for a mode; when it returns
 * something other than 3, encoding stops and context.g is set to 0. B then handles the characters
 * still left in the buffer.
 */
package encoding

import encoding.d_2
import kotlin.jvm.internal.o_2
import kotlin.reflect.q_2

class X12Encoder : q_2() {
    override fun y(): Int = 3

    override fun c(context: d_2) {
        val buffer = StringBuilder()
        while (context.c()) {
            val c = context.b()
            context.f++

            q(c, buffer)

            // The mode check runs only at group boundaries, so a partly filled triple is never
            // flushed here.
            if (buffer.length % 3 == 0) {
                q_2.W(context, buffer)
                // Fall back to mode 0 as soon as the look-ahead prefers another mode
                val newModeCase = o_2.q(context.a, context.f, 3)
                if (newModeCase != 3) {
                    context.g = 0
                    break
                }
            }
        }

        B(context, buffer)
    }

    override fun B(context: d_2, buffer: StringBuilder) {
        context.d(context.a())
        val available = context.h.b - context.a()
        val count = buffer.length
        // Moves context.f back over the characters still in the buffer, which leaves them
        // unconsumed.
        context.f -= count
        // Unlatch unless at most one character is left and it exactly fills the free space
        if (context.a.length - context.i - context.f > 1 || available > 1 ||
            context.a.length - context.i - context.f != available
        ) {
            context.e('þ')
        }

        if (context.g < 0) {
            context.g = 0
        }
    }

    override fun q(c: Char, sb: StringBuilder): Int {
        val cValue: Char = when {
            c == '\r' -> '\u0000'
            c == '*' -> '\u0001'
            c == '>' -> '\u0002'
            c == ' ' -> '\u0003'
            // For example, '7' gives 7 + 4 = 11; letters follow the digits, so 'C' gives 2 + 14 =
            // 16.
            c >= '0' && c <= '9' -> (c.code - '0'.code + 4).toChar()
            c >= 'A' && c <= 'Z' -> (c.code - 'A'.code + 14).toChar()
            else -> {
                // rejects the character by throwing
                o_2.m(c)
                throw NullPointerException()
            }
        }
        sb.append(cValue)

        return 1
    }
}
