// Members of app.common.ComponentProvider moved here unchanged: copies of
// library internals merged into the class by the optimizer (a measurement value supplier, the
// split-install dex loader / dex path list accessor / native library installer, and a payload
// mapper run for its effect). The class implemented app.functional.Mapper<Payload, Payload>,
// app.support.ValueSupplier<Any>, app.splitload.DexPathListAccessor, DexLoader and
// NativeLibraryInstaller for them; none of those types exists and no app caller uses a
// ComponentProvider as one. This file is kept out of the build (build-excluded.txt).

package app.common

import app.functional.Mapper
import app.payload.Payload
import app.splitload.DexLoader
import app.splitload.DexPathListAccessor
import app.splitload.NativeLibraryInstaller
import app.splitload.SplitLoadSupport
import app.support.StorageFactory
import app.support.ValueSupplier
import app.util4.AppUtils
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.HashSet

class ComponentProviderLibraryCopies : Mapper<Payload, Payload>, ValueSupplier<Any>, DexPathListAccessor, DexLoader,
    NativeLibraryInstaller {

    override fun zza(): Any {
        return com.google.android.gms.internal.measurement.l_2.r.zza().zzk()
    }

    override fun loadDex(
        classLoader: ClassLoader,
        dexFile: File,
        optimizedDirectory: File,
        verify: Boolean
    ): Boolean {
        return SplitLoadSupport.loadDex(classLoader, dexFile, optimizedDirectory, verify, ComponentProvider(), "zip", StorageFactory())
    }

    override fun install(classLoader: ClassLoader, files: HashSet<File>?) {
        SplitLoadSupport.install(classLoader, files)
    }

    /**
     * Every dex file is accepted for loading.
     */
    override fun canLoad(pathList: Any?, dexFile: File?, optimizedDirectory: File?): Boolean = true


    override fun makeDexElements(
        pathList: Any?,
        files: ArrayList<File>?,
        optimizedDirectory: File?,
        suppressedExceptions: ArrayList<IOException>?
    ): Array<Any?> {
        // The method is looked up by name with the (ArrayList, File, ArrayList) signature.
        // Failures on individual files are collected in suppressedExceptions instead of being
        // thrown.
        return AppUtils.invokeMethodWithArrays(
            instance = pathList!!,
            name = "makeDexElements",
            paramOneType = ArrayList::class.java,
            paramOneValue = files,
            paramTwoType = File::class.java,
            paramTwoValue = optimizedDirectory,
            paramThreeType = ArrayList::class.java,
            paramThreeValue = suppressedExceptions
        ) as Array<Any?>
    }


    override fun apply(payload: Payload): Payload {
        // This is called only for its effect. The result is dropped and the payload is returned
        // unchanged.
        ViewModelScopes.instance.get()
        return payload
    }

}
