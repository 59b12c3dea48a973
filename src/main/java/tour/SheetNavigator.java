/*
 * Declares showing a sheet from a FragmentActivity and binding a sheet to TabActions.
 */
package tour;

import androidx.fragment.app.FragmentActivity;

import app.social.feeds.TabActions;

public abstract interface SheetNavigator
{
	public abstract void showSheet(FragmentActivity activity);
	
	public abstract void bindSheet(TabActions tabActions);
}
