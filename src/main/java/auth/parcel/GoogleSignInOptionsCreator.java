package auth.parcel;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class GoogleSignInOptionsCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.v(parcel);
    boolean isIdTokenRequested = false;
    boolean serverAuthCodeRequested = false;
    boolean forceCodeForRefreshToken = false;
    int versionCode = 0;
    Account account = null;
    String serverClientId = null;
    String hostedDomain = null;
    ArrayList scopes = null;
    ArrayList extensions = null;
    String logSessionId = null;

    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      switch ((char) header) {
        case '\u0001':
          versionCode = SafeParcelReader.q(parcel, header);
          break;
        case '\u0002':
          scopes = SafeParcelReader.i(parcel, header, Scope.CREATOR);
          break;
        case '\u0003':
          account = (Account) SafeParcelReader.e(parcel, header, Account.CREATOR);
          break;
        case '\u0004':
          isIdTokenRequested = SafeParcelReader.k(parcel, header);
          break;
        case '\u0005':
          serverAuthCodeRequested = SafeParcelReader.k(parcel, header);
          break;
        case '\u0006':
          forceCodeForRefreshToken = SafeParcelReader.k(parcel, header);
          break;
        case '\u0007':
          serverClientId = SafeParcelReader.f(parcel, header);
          break;
        case '\b':
          hostedDomain = SafeParcelReader.f(parcel, header);
          break;
        case '\t':
          extensions = SafeParcelReader.i(parcel, header, GoogleSignInOptionsExtensionParcelable.CREATOR);
          break;
        case '\n':
          logSessionId = SafeParcelReader.f(parcel, header);
          break;
        default:
          SafeParcelReader.u(parcel, header);
      }
    }

    SafeParcelReader.j(parcel, end);
    // Reads a static field so GoogleSignInOptions is initialized before use.
    Object creator = GoogleSignInOptions.CREATOR;
    HashMap extensionMap = new HashMap();
    if (extensions != null) {
      Iterator iterator = extensions.iterator();

      while (iterator.hasNext()) {
        GoogleSignInOptionsExtensionParcelable extension = (GoogleSignInOptionsExtensionParcelable) iterator.next();
        extensionMap.put(Integer.valueOf(extension.r), extension);
      }
    }

    return new GoogleSignInOptions(versionCode, scopes, account, isIdTokenRequested, serverAuthCodeRequested,
        forceCodeForRefreshToken, serverClientId, hostedDomain, extensionMap, logSessionId);
  }

  @Override
  public final Object[] newArray(int size) {
    return new GoogleSignInOptions[size];
  }
}
