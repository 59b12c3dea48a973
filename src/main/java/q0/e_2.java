/*
 * Holds content committed through an input method behind the c_2 interface and picks the
 * implementation by API level. On API 25 and up, a_2 delegates to a platform InputContentInfo.
 * Below 25, b_2 simply stores the content URI, description and link URI. Callers use a(), c(),
 * getDescription(), b() and d() without checking the version themselves.
 */
package q0;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

public final class e_2 {
    public final c_2 a;

    public interface c_2 {
        Uri a();

        ClipDescription getDescription();

        Uri c();

        void b();

        Object d();
    }

    public static final class a_2 implements c_2 {
        public final InputContentInfo a;

        /**
         * Wraps an InputContentInfo that already exists and arrives typed as Object. The cast
         * throws ClassCastException for anything else.
         */
        public a_2(Object obj) {
            this.a = (InputContentInfo) obj;
        }

        @Override
        public final Uri a() {
            return this.a.getContentUri();
        }

        @Override
        public final ClipDescription getDescription() {
            return this.a.getDescription();
        }

        @Override
        public final Uri c() {
            return this.a.getLinkUri();
        }

        @Override
        public final void b() {
            this.a.requestPermission();
        }

        @Override
        public final Object d() {
            return this.a;
        }

        public a_2(Uri contentUri, ClipDescription description, Uri linkUri) {
            this.a = new InputContentInfo(contentUri, description, linkUri);
        }
    }

    public static final class b_2 implements c_2 {
        public final Uri a;
        public final ClipDescription b;
        public final Uri c;

        public b_2(Uri contentUri, ClipDescription description, Uri linkUri) {
            this.a = contentUri;
            this.b = description;
            this.c = linkUri;
        }

        @Override
        public final Uri a() {
            return this.a;
        }

        @Override
        public final ClipDescription getDescription() {
            return this.b;
        }

        @Override
        public final Uri c() {
            return this.c;
        }

        /**
         * Below API 25 there is no platform object behind the values. Requesting permission
         * therefore does nothing, and d() returns null instead of an InputContentInfo.
         */
        @Override
        public final void b() {
        }

        @Override
        public final Object d() {
            return null;
        }
    }

    public e_2(a_2 api25Info) {
        this.a = api25Info;
    }

    /**
     * Builds the holder that suits the running version from raw values. The other constructor is
     * for wrapping an a_2 built around an InputContentInfo already received, as b_2 in this
     * package does.
     */
    public e_2(Uri contentUri, ClipDescription description, Uri linkUri) {
        if (Build.VERSION.SDK_INT >= 25) {
            this.a = new a_2(contentUri, description, linkUri);
        } else {
            this.a = new b_2(contentUri, description, linkUri);
        }
    }
}
