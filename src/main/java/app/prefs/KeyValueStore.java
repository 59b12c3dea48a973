/*
 * String key-value contract: read one key, write one key, clear everything.
 */
package app.prefs;

public abstract interface KeyValueStore 
{
	public abstract void clear();
	
	public abstract String getValue(String key);
	
	public abstract void putValue(String key, String value);
}
