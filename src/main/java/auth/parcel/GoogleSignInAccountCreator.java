package auth.parcel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class GoogleSignInAccountCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.v(parcel);
    String id = null;
    String idToken = null;
    String email = null;
    String displayName = null;
    Uri photoUrl = null;
    String serverAuthCode = null;
    String obfuscatedIdentifier = null;
    ArrayList grantedScopes = null;
    String givenName = null;
    String familyName = null;
    long expirationTimeSecs = 0L;
    int versionCode = 0;

    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      switch ((char) header) {
        case '\u0001':
          versionCode = SafeParcelReader.q(parcel, header);
          break;
        case '\u0002':
          id = SafeParcelReader.f(parcel, header);
          break;
        case '\u0003':
          idToken = SafeParcelReader.f(parcel, header);
          break;
        case '\u0004':
          email = SafeParcelReader.f(parcel, header);
          break;
        case '\u0005':
          displayName = SafeParcelReader.f(parcel, header);
          break;
        case '\u0006':
          photoUrl = (Uri) SafeParcelReader.e(parcel, header, Uri.CREATOR);
          break;
        case '\u0007':
          serverAuthCode = SafeParcelReader.f(parcel, header);
          break;
        case '\b':
          expirationTimeSecs = SafeParcelReader.r(parcel, header);
          break;
        case '\t':
          obfuscatedIdentifier = SafeParcelReader.f(parcel, header);
          break;
        case '\n':
          grantedScopes = SafeParcelReader.i(parcel, header, Scope.CREATOR);
          break;
        case '\u000b':
          givenName = SafeParcelReader.f(parcel, header);
          break;
        case '\f':
          familyName = SafeParcelReader.f(parcel, header);
          break;
        default:
          SafeParcelReader.u(parcel, header);
      }
    }

    SafeParcelReader.j(parcel, end);
    return new GoogleSignInAccount(versionCode, id, idToken, email, displayName, photoUrl, serverAuthCode,
        expirationTimeSecs, obfuscatedIdentifier, grantedScopes, givenName, familyName);
  }

  @Override
  public final Object[] newArray(int size) {
    return new GoogleSignInAccount[size];
  }
}
