/*
 * Abstract option type; its shown variant None is one shared instance.
 */
package app.option;

public abstract class Option {
	public static final class None extends Option {
		public static final None INSTANCE = new None();
	}
}
