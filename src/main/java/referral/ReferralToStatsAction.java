/*
 * Navigation direction for the action id returned by getActionId, carrying a count, a month, a
 * year and a root-stack flag. getArguments packs the four fields into a fresh Bundle on each call.
 * equals and hashCode both use all four fields, so actions with equal values behave as the same
 * key in hash maps and sets.
 */
package referral;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import id.belvotra.referral.R;

public final class ReferralToStatsAction implements NavDirections
{
	public final int totalZalvatroCount;
	public final int month;
    public final int year;
    public final boolean isRootStack;
    
    public ReferralToStatsAction()
    {
    	// The no-argument form sends zero for all three numbers and false for isRootStack.
    	this(0, 0, 0, false);
    }
    
    public ReferralToStatsAction(int totalZalvatroCount, int month, int year, boolean isRootStack)
    {
        this.totalZalvatroCount = totalZalvatroCount;
        this.month = month;
        this.year = year;
        this.isRootStack = isRootStack;
    }
    
	@Override
	public final int getActionId()
	{
		return R.id.action_NavMyReferralFragment_to_NavReferralStatsDashboardFragment;
	}
	
	@Override
	public final Bundle getArguments()
	{
		Bundle arguments = new Bundle();
		// The key strings must stay in step with whatever reads this Bundle; a renamed key would
		// come back as Bundle's default, 0 or false.
		arguments.putInt("totalZalvatroCount", this.totalZalvatroCount);
		arguments.putInt("month", this.month);
		arguments.putInt("year", this.year);
		arguments.putBoolean("isRootStack", this.isRootStack);
		
		return arguments;
	}
	
   
    @Override
    public final String toString()
    {
    	StringBuilder output = new StringBuilder("ActionNavMyReferralFragmentToNavReferralStatsDashboardFragment(totalZalvatroCount=");
    	output.append(this.totalZalvatroCount);
       	output.append(", month=");
        output.append(this.month);
        output.append(", year=");
        output.append(this.year);
        output.append(", isRootStack=");
        output.append(this.isRootStack);
        output.append(')');
        
        return output.toString();
    }
    
    @Override
    public final boolean equals(Object other)
    {
        if (this == other) 
        {
            return true;
        }
        if (!(other instanceof ReferralToStatsAction)) 
        {
            return false;
        }
        ReferralToStatsAction other2 = (ReferralToStatsAction)other;
		
		// ret never becomes true: each differing int field returns false early, and the flag
		// comparison decides the rest.
		boolean ret = false;
		
		if (this.totalZalvatroCount != other2.totalZalvatroCount)
		{
			return ret;
		}
		
		if (this.month != other2.month)
		{
			return ret;
		}
		
		if (this.year != other2.year)
		{
			return ret;
		}
		
		return this.isRootStack == other2.isRootStack;
    }
       
    /**
     * Returns a hash code value for the object.
     * @return  a hash code value for this object.
     */
    @Override
    public final int hashCode() 
    {
    	// Folds the fields with multiplier 31. For (1, 2, 3, true): 1*31=31, +2=33, *31=1023,
    	// +3=1026, *31=31806, +1=31807. Int overflow on large counts just wraps.
    	int hash = this.totalZalvatroCount * 31;
    	hash += this.month;
    	hash = hash * 31;
    	hash += this.year;
        hash = hash * 31;
        
        int isRootStackVal = 0;
        
        if (this.isRootStack)
        {
        	isRootStackVal = 1;
        }
        
        return hash + isRootStackVal;
    }
}
