/*
 * Holds contact-list data that is handed between Android components as a Parcelable: a
 * ContactsInfo carries contact and suggestion lists of Contact entries plus three counters.
 * Contact entries are built from a User by fromUser, which picks the display name and derives the
 * sort key and age, and they can be overwritten in place with copyFrom. Equality and hashing of
 * Contact use userId alone. Each parcel writer and its matching Parcel constructor must keep the
 * same field order.
 */
package com.ixtefen.ruma.contacts;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ixtefen.ruma.common.image.AvatarUriHelper;
import com.ixtefen.ruma.model.User;
import com.ixtefen.ruma.common.util.DateUtils;
import com.ixtefen.ruma.common.util.ListFormatter;

import java.util.ArrayList;
import java.util.Locale;

public class ContactsInfo implements Parcelable {
    public int newCount;
    public int totalCount;
    public int blockedCount;
    public ArrayList<Contact> contacts;
    public ArrayList<Contact> suggestions;

    public ContactsInfo() {
    }

    public static class Contact implements Parcelable {
        public long userId;
        public String displayName;
        public String sortKey;
        public Uri avatarUri;
        public int status;
        public int type;
        public int level;
        public String note;

        /**
         * Null name, sort key and note become empty strings, so readers of these fields need no
         * null check after construction. The gender argument is stored in status and the age
         * argument in type, and avatarUri goes through AvatarUriHelper.toUri.
         */
        public Contact(long userId, String name, String sortKey, String avatarUri, int gender, int age, String note, int level) {
            this.userId = userId;
            this.displayName = name == null ? "" : name;
            this.sortKey = sortKey == null ? "" : sortKey;
            this.avatarUri = AvatarUriHelper.toUri(avatarUri);
            this.status = gender;
            this.type = age;
            this.note = note == null ? "" : note;
            this.level = level;
        }

        public static Contact fromUser(User user, Locale sortLocale) {
            // The alias wins over the plain name when one is set
            String name = TextUtils.isEmpty(user.alias) ? user.name : user.alias;
            // Age is -1 when the birthday is 0 or negative; otherwise DateUtils.getAge computes it
            // from the birthday value.
            int age = user.birthday > 0 ? DateUtils.getAge(user.birthday) : -1;
            // The sort key comes from the chosen name, so an alias also decides where the contact
            // sorts.
            String listSortKey = ListFormatter.getSortKey(name, sortLocale);
            return new Contact(
                    user.id,
                    name,
                    listSortKey,
                    user.avatar,
                    user.gender, age,
                    user.signature,
                    user.role
            );
        }

        /**
         * Copies every field of other into this entry and turns null strings into empty ones, as
         * the constructor does; the Uri reference is shared rather than copied. Passing null
         * throws NullPointerException.
         */
        public void copyFrom(Contact other) {
            this.userId = other.userId;
            this.displayName = other.displayName == null ? "" : other.displayName;
            this.sortKey = other.sortKey == null ? "" : other.sortKey;
            this.avatarUri = other.avatarUri;
            this.status = other.status;
            this.type = other.type;
            this.note = other.note == null ? "" : other.note;
            this.level = other.level;
        }

        @Override
        public int hashCode() {
            // Folds the 64-bit id into 32 bits by XOR of its high and low halves, which keeps it
            // consistent with equals on userId; for example, userId 0x100000002 gives 1 ^ 2 = 3.
            return (int) (userId ^ (userId >>> 32));
        }

        @Override
        public boolean equals(Object other) {
            // Only userId is compared, so two entries with different names but the same id are
            // equal, and list lookups such as contains or remove match by id alone.
            return other instanceof Contact && ((Contact) other).userId == this.userId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order userId, name, sort key, avatar, status, type, note, level must match the
            // reads in Contact(Parcel) exactly, because parcel values carry no names.
            dest.writeLong(this.userId);
            dest.writeString(this.displayName);
            dest.writeString(this.sortKey);
            dest.writeParcelable(this.avatarUri, flags);
            dest.writeInt(this.status);
            dest.writeInt(this.type);
            dest.writeString(this.note);
            dest.writeInt(this.level);
        }

        protected Contact(Parcel in) {
            this.userId = in.readLong();
            this.displayName = in.readString();
            this.sortKey = in.readString();
            this.avatarUri = in.readParcelable(Uri.class.getClassLoader());
            this.status = in.readInt();
            this.type = in.readInt();
            this.note = in.readString();
            this.level = in.readInt();
        }

        public static final Parcelable.Creator<Contact> CREATOR = new Parcelable.Creator<Contact>() {
            @Override
            public Contact createFromParcel(Parcel source) {
                return new Contact(source);
            }

            @Override
            public Contact[] newArray(int size) {
                return new Contact[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.contacts);
        dest.writeTypedList(this.suggestions);
    }

    protected ContactsInfo(Parcel in) {
        // readTypedList fills the list it is given, so each list is created first; contacts are
        // read before suggestions, in the order writeToParcel wrote them.
        this.contacts = new ArrayList<Contact>();
        in.readTypedList(this.contacts, Contact.CREATOR);
        this.suggestions = new ArrayList<Contact>();
        in.readTypedList(this.suggestions, Contact.CREATOR);
    }

    public static final Parcelable.Creator<ContactsInfo> CREATOR = new Parcelable.Creator<ContactsInfo>() {
        @Override
        public ContactsInfo createFromParcel(Parcel source) {
            return new ContactsInfo(source);
        }

        @Override
        public ContactsInfo[] newArray(int size) {
            return new ContactsInfo[size];
        }
    };
}
