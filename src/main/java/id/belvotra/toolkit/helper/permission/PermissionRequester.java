package id.belvotra.toolkit.helper.permission;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface PermissionRequester {
   void bindFragment(Fragment fragment);

   void bindActivity(AppCompatActivity activity);

   void requestSinglePermissionInFragment(Fragment fragment, Function0 onGranted, Function0 onDenied, Function0 onPermanentlyDenied);

   void requestPermissionsInFragment(Fragment fragment, List<String> permissions, Function0<Unit> onGranted, Function0<Unit> onDenied, Function0<Unit> onPermanentlyDenied, Function1<? super Map<String, Boolean>, Unit> onResult);

   void requestSinglePermissionInActivity(AppCompatActivity activity, String permission, Function0<Unit> onGranted, Function0<Unit> onDenied, Function0<Unit> onPermanentlyDenied);

   void requestPermissionsInActivity(AppCompatActivity activity, List<String> permissions, Function0<Unit> onGranted, Function0<Unit> onDenied, Function0<Unit> onPermanentlyDenied, Function1<? super Map<String, Boolean>, Unit> onResult);

   public static final class PermissionRequestDefaults {
      public static void requestReadStoragePermissionInActivity(PermissionRequester requester, AppCompatActivity activity, Function0 onGranted, Function0 onPermanentlyDenied) {
         // Always uses the default denied callback. Callers supply only the granted and
         // permanently denied callbacks.
         requester.requestSinglePermissionInActivity(activity, "android.permission.READ_EXTERNAL_STORAGE", onGranted, PermissionHelper$checkPermission$1.INSTANCE, onPermanentlyDenied);
      }

      public static void requestSinglePermissionWithDefaults(PermissionRequester requester, Fragment fragment, Function0 onGranted, Function0 onPermanentlyDenied) {
         // No permission name is passed; the fragment variant takes only callbacks, and denial
         // always goes to the default callback.
         requester.requestSinglePermissionInFragment(fragment, onGranted, PermissionHelper$checkPermission$3.INSTANCE, onPermanentlyDenied);
      }

      // Bits 8, 16 and 32 of defaultsMask select the default callbacks
      public static void requestPermissionsInActivityWithDefaults(PermissionRequester requester, AppCompatActivity activity, List permissions, Function0 onGranted, Function0 onDenied, Function0 onPermanentlyDenied, Function1 onResult, int defaultsMask) {
         // A set bit replaces the caller's callback even when that callback is non-null. Bits
         // outside 8, 16 and 32 are ignored; for example, a mask of 24 replaces the denied and
         // permanently denied callbacks.
         if ((defaultsMask & 8) != 0) {
            onDenied = PermissionHelper$checkPermissions$1.INSTANCE;
         }

         if ((defaultsMask & 16) != 0) {
            onPermanentlyDenied = PermissionHelper$checkPermissions$2.INSTANCE;
         }

         if ((defaultsMask & 32) != 0) {
            onResult = PermissionHelper$checkPermissions$3.INSTANCE;
         }

         requester.requestPermissionsInActivity(activity, permissions, onGranted, onDenied, onPermanentlyDenied, onResult);
      }

      /**
       * Same bits as the activity variant. There is no result parameter, so the result callback is
       * the default when bit 32 is set and null otherwise.
       */
      public static void requestPermissionsInFragmentWithDefaults(PermissionRequester requester, Fragment fragment, List permissions, Function0 onGranted, Function0 onDenied, Function0 onPermanentlyDenied, int defaultsMask) {
         if ((defaultsMask & 8) != 0) {
            onDenied = PermissionHelper$checkPermissions$4.INSTANCE;
         }

         if ((defaultsMask & 16) != 0) {
            onPermanentlyDenied = PermissionHelper$checkPermissions$5.INSTANCE;
         }

         requester.requestPermissionsInFragment(fragment, permissions, onGranted, onDenied, onPermanentlyDenied, (defaultsMask & 32) != 0 ? PermissionHelper$checkPermissions$6.INSTANCE : null);
      }
   }
}
