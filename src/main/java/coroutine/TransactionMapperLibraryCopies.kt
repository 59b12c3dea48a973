package coroutine

// Library copies moved out of TransactionMapper.kt, unchanged: the optimizer merged these members of
// kotlinx.coroutines (DebugStrings), zxing (datamatrix Base256Encoder) and androidx.multidex
// (class-path installers) into the module class. Nothing in the app calls them; the served libraries
// provide them. Kept out of the build.

import app.support.AppUtils
import barcode.EncodingState
import barcode.SymbolEncoder
import classpath.PathElementFactory
import dexloader.DexLoader
import dispatch.InterceptedContinuation
import java.io.File
import kotlin.coroutines.Continuation

class TransactionMapperLibraryCopies : DexLoader, SymbolEncoder {

    companion object {
        @JvmStatic
        fun debugString(continuation: Continuation<*>): String =
            if (continuation is InterceptedContinuation) {
                continuation.toString()
            } else {
                // toString may throw, so the class name is used instead.
                runCatching { "$continuation@${identityHex(continuation)}" }
                    .getOrElse { "${continuation.javaClass.name}@${identityHex(continuation)}" }
            }

    }

    override fun encode(state: EncodingState) {
        // Slot 0 is reserved for the length prefix filled in below.
        val buffer = StringBuilder().append('\u0000')
        while (state.hasMoreCharacters()) {
            buffer.append(state.currentChar())
            state.position++
            if (AppUtils.lookAheadMode(state.message, state.position, 5) != 5) {
                state.newEncoding = 0
                break
            }
        }
        val dataCount = buffer.length - 1
        // The +1 counts the one-character length prefix.
        val currentSize = state.codewordCount() + dataCount + 1
        state.updateSymbolInfo(currentSize)
        val mustPad = state.symbolInfo.dataCapacity - currentSize > 0
        // With no input left and no spare capacity, slot 0 keeps its zero.
        if (state.hasMoreCharacters() || mustPad) {
            // Length prefix: one character up to 249, two characters above.
            if (dataCount <= 249) {
                buffer.setCharAt(0, dataCount.toChar())
            } else {
                if (dataCount > 1555) {
                    throw IllegalStateException("Message length not in valid ranges: $dataCount")
                }
                // For 300 this gives 250 then 50; the largest, 1555, gives 255 then 55.
                buffer.setCharAt(0, (dataCount / 250 + 249).toChar())
                buffer.insert(1, (dataCount % 250).toChar())
            }
        }
        val length = buffer.length
        for (i in 0 until length) {
            // Pseudo-randomizes each codeword by its position.
            var value = (state.codewordCount() + 1) * 149 % 255 + 1 + buffer[i].code
            if (value > 255) {
                value -= 256
            }
            state.writeCodeword(value.toChar())
        }
    }

    override fun loadDex(loader: ClassLoader, dexFile: File, optimizedDir: File, flag: Boolean): Boolean =
        AppUtils.loadDex(loader, dexFile, optimizedDir, flag)

    override fun addToClassLoader(loader: ClassLoader, files: HashSet<*>) {
        AppUtils.installLibraries(loader, files, PathElementFactory())
    }
}
