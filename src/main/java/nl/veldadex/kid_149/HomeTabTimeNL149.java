package nl.veldadex.kid_149;

import com.actionbarsherlock.app.SherlockFragment;

public class HomeTabTimeNL149 extends SherlockFragment
{
}
