/*
 * Hint value naming a LensSource, which getLens returns, plus an autoHide flag; equality and
 * hashing cover both fields.
 */
package unnamed;

public final class NonTranslatedHint extends AbstractLensHolder
{
	public final LensSource hintId;
	public final boolean autoHide;

	public NonTranslatedHint(LensSource hintId, boolean autoHide)
	{
		this.hintId = hintId;
		this.autoHide = autoHide;
	}

	@Override
	public final LensSource getLens()
	{
		return this.hintId;
	}

	@Override
	public final boolean equals(Object o)
	{
		if (this != o)
		{
			if (o instanceof NonTranslatedHint)
			{
				NonTranslatedHint other = (NonTranslatedHint) o;
				if (ObjectsUtil.areEqual(this.hintId, other.hintId) && this.autoHide == other.autoHide) return true;
			}
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode()
	{
		LensSource h = this.hintId;
		// Example: hintId hash 5 and autoHide true give (31*5+1)*31+1 = 4837. The final +1 is the
		// same for every instance.
		int r = (31 * (h != null ? h.hashCode() : 0) + (this.autoHide ? 1 : 0)) * 31 + 1;
		return r;
	}

	@Override
	public final String toString()
	{
		return "NonTranslated(hintId=" + this.hintId + ", autoHide=" + this.autoHide + ", animated=true)";
	}
}
