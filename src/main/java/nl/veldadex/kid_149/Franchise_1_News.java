package nl.veldadex.kid_149;

import com.actionbarsherlock.app.SherlockFragment;

public class Franchise_1_News extends SherlockFragment
{
}
