package id.zelory.compressor;

import android.content.Context;

import coroutine.g_2;
import coroutine.k0_2;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class a_2 {
    // Runs the compression block inside the coroutine context given as the first argument.
    public static Object a(Context context, File file, Function1 function, Continuation continuation) {
        return g_2.e(k0_2.b, new Compressor$compress$3(function, context, file, null), continuation);
    }
}
