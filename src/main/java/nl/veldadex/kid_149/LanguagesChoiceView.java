package nl.veldadex.kid_149;

import com.actionbarsherlock.app.SherlockFragment;

public class LanguagesChoiceView extends SherlockFragment
{
}
