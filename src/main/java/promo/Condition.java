/*
 * Single-method boolean predicate with no arguments, called through invoke().
 */
package promo;

public abstract interface Condition 
{
	public boolean invoke();
}
