/*
 * Preference contract that mixes named flags and strings (login, first launch, tutorial, PIN,
 * tokens, user, device, language) with generic storage. Typed reads and writes key values by a
 * string plus a KClass, objects are stored by class alone, and cached strings have their own put
 * and get. Not every getter has a setter here: isCoachmarkShown, getPhoneNumber and
 * getCustomerName are read-only in this interface. clearAll and removeValue are the only removal
 * calls.
 */
package app.prefs;

import kotlin.Pair;
import kotlin.reflect.KClass;

public abstract interface PreferenceStore
{
	public abstract boolean isLoggedIn();
	
	public abstract boolean isFirstLaunch();
	
	public abstract void setLoggedIn(boolean value);
	
	public abstract boolean isNotificationEnabled();
	
	public abstract String getAccessToken();
	
	public abstract void setRefreshToken(String value);
	
	public abstract String getCachedValue(String key);
	
	public abstract void setFirstLaunch(boolean value);
	
	public abstract <T> T getObject(KClass<T> type);
	
	public abstract String getRefreshToken();
	
	public abstract void setNotificationEnabled(boolean value);
	
	public abstract String getUserId();
	
	public abstract <T> T readValue(String key, KClass<T> type);
	
	public abstract String getDeviceId();
	
	public abstract String getFcmToken();
	
	public abstract String getLanguage();
	
	/**
	 * The city is a pair of a String and an Integer, and setSelectedCity takes the same shape.
	 */
	public abstract Pair<String, Integer> getSelectedCity();
	
	public abstract void setAccessToken(String token);
	
	public abstract <T> T loadTypedValue(String key, KClass<T> expectedType);
	
	public abstract void clearAll();
	
	public abstract void removeValue(String key);
	
	public abstract boolean isTutorialShown();
	
	/**
	 * A raw KClass and an Object are taken here, so unlike getObject nothing checks at compile
	 * time that the value matches the type.
	 */
	public abstract void putObject(KClass type, Object value);
	
	public abstract boolean isProfileComplete();
	
	public abstract void setTutorialShown(boolean value);
	
	public abstract void setUserId(String value);
	
	/**
	 * T ties the value to the KClass, so a mismatch is caught at compile time; writeValue has the
	 * same shape.
	 */
	public abstract <T> void saveTypedValue(String key, T value, KClass<T> type);
	
	public abstract void putCachedValue(String key, String value);
	
	public abstract void setDeviceId(String value);
	
	public abstract void setSelectedCity(Pair<String, Integer> city);
	
	public abstract boolean isOnboardingComplete();
	
	public abstract boolean isPinSet();
	
	public abstract void setProfileComplete(boolean value);
	
	public abstract <T> void writeValue(String key, T value, KClass<T> type);
	
	public abstract String getPhoneNumber();
	
	public abstract void setFcmToken(String value);
	
	public abstract String getCustomerName();
	
	public abstract void setLanguage(String value);
	
	public abstract void setPinSet(boolean value);
	
	public abstract void setOnboardingComplete(boolean value);
	
	public abstract boolean isCoachmarkShown();
}
